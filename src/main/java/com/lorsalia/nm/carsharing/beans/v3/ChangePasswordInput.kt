package com.lorsalia.nm.carsharing.beans.v3

/**
 * Body of PUT account/self/change-password.
 */
data class ChangePasswordInput(
    val currentPswd: String,
    val newPswd: String,
    val confirmNewPswd: String
)
