package com.lorsalia.nm.carsharing.beans.v3

/**
 * Request for a password reset mail.
 */
data class ResetPasswordInput(
    val email: String
)
