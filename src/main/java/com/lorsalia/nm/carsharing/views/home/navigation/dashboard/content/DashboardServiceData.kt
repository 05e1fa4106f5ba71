/*
 * Holds the sharing types, and its size sets the pager's page count.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

data class DashboardServiceData(
    val types: List<CarSharingType>
)
