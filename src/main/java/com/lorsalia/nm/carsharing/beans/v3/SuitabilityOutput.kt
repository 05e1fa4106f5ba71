/*
 * Pairs a nullable suitability flag with the user's nullable state.
 */
package com.lorsalia.nm.carsharing.beans.v3

data class SuitabilityOutput(
    val suitable: Boolean?,
    val userState: UserState?
)
