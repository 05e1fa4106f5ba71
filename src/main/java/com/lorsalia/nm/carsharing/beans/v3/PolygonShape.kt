package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * GeoJSON-like outline of a parking lot: a type and its list of [lng, lat] points.
 */
data class PolygonShape(
    val type: String,
    val coordinates: ArrayList<ArrayList<Double>>
) : Serializable
