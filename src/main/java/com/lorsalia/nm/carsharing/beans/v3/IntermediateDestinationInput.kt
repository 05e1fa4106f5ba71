package com.lorsalia.nm.carsharing.beans.v3

/**
 * A new intermediate destination: its address and where it is.
 */
data class IntermediateDestinationInput(
    val name: String,
    val coordinates: Coordinates
)
