package com.lorsalia.nm.carsharing.beans.v3

/**
 * Role codes of the account (GET account/self/roles).
 */
data class RolesOutput(
    val roles: List<String>?
)
