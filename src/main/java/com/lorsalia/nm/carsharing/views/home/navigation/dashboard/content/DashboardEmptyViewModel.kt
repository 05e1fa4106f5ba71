/*
 * Turns each emission of the role repository's sharing-type LiveData into DashboardServiceData for
 * the dashboard, and the mapping only runs while services has an active observer.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository
import javax.inject.Inject

class DashboardEmptyViewModel  @Inject constructor(
    appRoleRepository: AppRoleRepository,
    private val parkingLotRepository: ParkingLotRepository
): ViewModel() {

    var services: LiveData<DashboardServiceData> =
        Transformations.map(appRoleRepository.appSharingTypes) {
            DashboardServiceData(it)
        }
}
