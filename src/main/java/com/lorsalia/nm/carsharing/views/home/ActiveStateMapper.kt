/*
 * Turns account activity data into a LiveData of the home screen's active state, running
 * repository lookups on the IO dispatcher inside a liveData builder. Rental, booking and charging
 * are checked in that order, and each found case emits its own state, so a later emit replaces an
 * earlier value for observers. A local flag records whether anything was emitted, and Empty is
 * sent only when no case matched.
 */
package com.lorsalia.nm.carsharing.views.home

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

import kotlinx.coroutines.Dispatchers

/**
 * Maps the account activities to the active state shown on the home screen:
 * a rental, a booking or a charging session in progress, or nothing.
 */
internal class ActiveStateMapper(private val viewModel: HomeViewModel) :
    Function<AccountActivityData?, LiveData<HomeViewModel.ActiveState>?> {
    override fun apply(accountActivity: AccountActivityData?): LiveData<HomeViewModel.ActiveState> {
        return liveData(Dispatchers.IO) {
            // Set by every branch that emits, so the fallback below knows whether any state was
            // produced.
            var isDataEmitted = false

            accountActivity?.let { accountActivityData ->
                accountActivityData.activities?.let { activity ->
                    if(activity.isAnyRentalInProgress){
                        // Assumes a rental in progress always carries a rental id; a null id
                        // throws here.
                        val user = viewModel.onDemandCarRentalActionRepository.getRentalByIDFromDB(activity.currentOndemandCarRentalId!!)
                        user?.let {
                            // The state is compared by enum name, so only PRE_PICKUP gives
                            // RentalAvailable and any other stored state gives RentalInProgress.
                            if(user.car.rentalState == VehicleState.PRE_PICKUP.name){
                                emit(HomeViewModel.ActiveState.RentalAvailable(user))
                            }else{
                                emit(HomeViewModel.ActiveState.RentalInProgress(user))
                            }
                            isDataEmitted = true
                        }
                    }
                }

                accountActivityData.booking?.let {
                    val booking = viewModel.carBookingRepository.getBookingByIDFromDB(it.bookingId)
                    booking?.let { carBooking ->
                        if (carBooking.car.rentalId == null && carBooking.car.assignedVehicleId != null) {
                            emit(HomeViewModel.ActiveState.BookingAvailable(carBooking))
                            isDataEmitted = true
                        } else if (carBooking.car.assignedVehicleId != null){
                            emit(HomeViewModel.ActiveState.BookingInProgress(carBooking))
                            isDataEmitted = true
                        }
                    }
                }

                accountActivityData.activities?.let { activity ->
                    val sessionId = activity.currentPersonalChargingSessionId
                    sessionId?.let {
                        val remChargingInProgress = it.toLong()

                        if (activity.isChargingSessionInProgress) {
                            val sessionResp = viewModel.chargePointsRepository.getRemoteChargingSession(remChargingInProgress.toInt())
                            val cpResp = viewModel.chargePointsRepository.getRemoteChargePoints()

                            // Both remote calls must return data; if either has none, no charging
                            // state is emitted.
                            if(sessionResp.data != null && cpResp.data != null){
                                emit(HomeViewModel.ActiveState.ChargingInProgress(sessionResp.data!!, cpResp.data!!))
                                isDataEmitted = true
                            }
                        }
                    }
                }
            }

            // Also reached when accountActivity is null, which then yields Empty.
            if(!isDataEmitted){
                emit(HomeViewModel.ActiveState.Empty)
            }
        }
    }
}
