package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName

/**
 * Tenant settings read before sign-in; isFormLoginType picks the e-mail and password form over
 * the browser sign-in.
 */
data class AppSettingsOutput(
    val faqUrl: String?,
    val registrationUrl: String?,
    val callCenterNumber: String?,
    @SerializedName("formLoginType")
    val isFormLoginType: Boolean
)
