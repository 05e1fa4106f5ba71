/*
 * Chooses which card the dashboard shows by watching the account's activity summary and publishing
 * one DashboardDataResult state. Each activity emission goes through activities, which checks for
 * a booking, then an on-demand rental, then a charging session, and otherwise loads future
 * bookings. Each branch writes into the shared _dashboardDataResult mediator with postValue.
 * loadChargingSession and checkCurrentActivities attach repository LiveData as mediator sources,
 * so those sources run only while the dashboard result is observed. The activities chain likewise
 * runs only while activities itself has an observer.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository

import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardViewModel @Inject constructor(
    private val accountActivitiesRepository: AccountActivitiesRepository,
    internal val carBookingRepository: CarBookingRepository,
    internal val onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository,
    private val chargingRepository: ChargePointsRepository,
    private val parkingLotRepository: ParkingLotRepository

) : ViewModel() {

    /**
     * States posted to the dashboard; Booking, FreeFloating and BookingList carry only a Boolean
     * flag, which this class sets to true in every post.
     */
    sealed class DashboardDataResult {
        object Init : DashboardDataResult()
        object Empty : DashboardDataResult()
        data class Booking(val bookingDetailBean: Boolean) : DashboardDataResult()
        data class FreeFloating(val rentalDetailBean: Boolean) : DashboardDataResult()
        data class Charging(val sessionID: Int) : DashboardDataResult()
        data class BookingList(val bookings: Boolean): DashboardDataResult()
    }


    /**
     * Shared sink for every branch below; it holds null until the first post, and because
     * postValue delivers later, a read of value may not yet see a pending post.
     */
    internal var _dashboardDataResult = MediatorLiveData<DashboardDataResult>()
    val dashboardDataResult: LiveData<DashboardDataResult> = _dashboardDataResult

    private val accountActivities: LiveData<AccountActivityData?> =
        accountActivitiesRepository.accountActivitiesLive

    /**
     * switchMap drops the previous inner LiveData on each new activity emission; the inner builder
     * emits nothing itself, so the outcome reaches observers only through _dashboardDataResult.
     */
    var activities: LiveData<Boolean> =
        Transformations.switchMap(accountActivities) {
            liveData(Dispatchers.IO) {
                viewModelScope.launch(Dispatchers.Main) {
                    // Branches are checked in the order booking, rental, charging, so when several
                    // flags are true only the first match is handled; a booking flag without a
                    // booking id falls through to the rental check.
                    if (it != null && it.activities?.isBookingInProgress == true && it.activities?.currentCarBookingId != null) {
                        viewModelScope.launch(Dispatchers.IO) {
                            val carBooking =
                                carBookingRepository.getBookingByID(it.activities.currentCarBookingId)

                            // Falls back to the future bookings only when the current booking is not found
                            if(carBooking == null || viewModelScope.launch(Dispatchers.Main){
                                    // Reached only when carBooking is non-null, because of the
                                    // short-circuit ||; launch returns a Job, so this side is
                                    // never null and a found booking never leads to the fallback.
                                    _dashboardDataResult.postValue(DashboardDataResult.Booking(true))
                                } == null) {
                                viewModelScope.launch(Dispatchers.Main) {
                                loadFuturePrenotations()
                                }
                            }
                        }
                    } else if (it != null && it.activities?.isAnyRentalInProgress == true) {
                        // The !! below throws a NullPointerException if a rental is flagged as in
                        // progress without a rental id.
                        viewModelScope.launch(Dispatchers.IO) {
                            // Falls back to the future bookings only when the current rental is not found
                            if (onDemandCarRentalActionRepository.getRental(it.activities.currentOndemandCarRentalId!!) == null ||
                                viewModelScope.launch(Dispatchers.Main){
                                    _dashboardDataResult.postValue(DashboardDataResult.FreeFloating(true))
                                } == null) {
                                viewModelScope.launch(Dispatchers.Main) {
                                    loadFuturePrenotations()
                                }
                            }
                        }
                    }
                    else if (it != null && it.activities?.isChargingSessionInProgress == true) {
                        // The same !! rule applies to the charging session id; the Long id is
                        // narrowed to Int inside loadChargingSession.
                        loadChargingSession(it.activities.currentPersonalChargingSessionId!!)
                    }
                    else {
                        loadFuturePrenotations()
                    }
                }
            }
        }


    fun checkCurrentActivities() {
        // Each source's observer is empty, so emissions never change the dashboard state; the
        // sources are only kept active while _dashboardDataResult has an active observer.
        _dashboardDataResult.addSource(carBookingRepository.getBookings(
            arrayListOf(
                BookingState.OPEN,
                BookingState.TO_BE_APPROVED
            )
        )) {

        }

        _dashboardDataResult.addSource(parkingLotRepository.getAllParkingLot(ServiceType.BOOKING_CAR.value)) {

        }

        _dashboardDataResult.addSource(parkingLotRepository.getAllParkingLot(ServiceType.ONDEMAND_CAR.value)) {

        }
    }

    /**
     * The Long-to-Int conversion keeps the low 32 bits, so 4294967297 becomes 1 and an id beyond
     * the Int range looks up a different session.
     */
    private fun loadChargingSession(sessionID: Long) {
        _dashboardDataResult.addSource(chargingRepository.getChargingSessionById(sessionID.toInt())) {
            when (it.status) {
                // Cached (ROOM) and network (SUCCESS) results are handled alike; every other
                // status, and null data, leaves the state unchanged.
                Result.Status.ROOM, Result.Status.SUCCESS  -> {
                    it.data?.let {
                        // Skips the post when the state is already Charging for this session, so repeated emissions
                        // for the same session do not re-notify observers.
                        if (_dashboardDataResult.value != DashboardDataResult.Charging(sessionID = it.sessionId)) {
                            _dashboardDataResult.postValue(
                                DashboardDataResult.Charging(
                                    sessionID = it.sessionId
                                )
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the booking list when any booking exists and Empty otherwise, posting only when the
     * state type changes.
     */
    private fun loadFuturePrenotations() {

        viewModelScope.launch(Dispatchers.IO) {
            carBookingRepository.getBookings().also {
                if (it.isEmpty()) {
                    if (_dashboardDataResult.value !is DashboardDataResult.Empty) {
                        _dashboardDataResult.postValue(DashboardDataResult.Empty)
                    }
                } else {
                    // Checks the type, not the value, so a new BookingList(true) is skipped while
                    // one is already shown.
                    if (_dashboardDataResult.value !is DashboardDataResult.BookingList) {
                        _dashboardDataResult.postValue(
                            DashboardDataResult.BookingList(true)

                        )
                    }
                }
            }
        }

    }
}
