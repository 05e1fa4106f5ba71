/*
 * Lists the four states in which a user can be reported.
 */
package com.lorsalia.nm.carsharing.beans.v3

enum class UserState {
    REGISTERED,
    ACTIVATED,
    SUSPENDED,
    DISABLED
}
