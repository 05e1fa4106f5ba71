package com.lorsalia.nm.carsharing.beans.roles.rule

/**
 * The roles an account can hold; code is the name the server lists in the account's roles.
 */
enum class Role(val code: String) {
    /**
     * The code strings, not the constant names, are matched against the server's list.
     */
    CS_USER("CS_USER"),
    MY_AUTO("MY_AUTO"),
    P2P("P2P"),
    CAR_BOOKING("CAR_BOOKING"),
    CAR_ONDEMAND("CAR_ONDEMAND"),
    BIKE("BIKE"),
    CHARGING_SESSION("CHARGING_SESSION"),
    OWNER("OWNER"),
    OWNER_VEHICLE_ADD("OWNER_VEHICLE_ADD"),
    CUSTOM_ROLE_ACCOUNT("CUSTOM_ROLE_ACCOUNT")
}
