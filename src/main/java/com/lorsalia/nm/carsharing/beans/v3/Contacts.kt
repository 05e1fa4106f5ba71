package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Support contacts of the tenant.
 */
data class Contacts(
    val helpDeskEmail: String?,
    val callCenterNumber: String?
) : Serializable
