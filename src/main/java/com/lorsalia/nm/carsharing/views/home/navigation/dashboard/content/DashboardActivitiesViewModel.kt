/*
 * Turns the account-activities stream into dashboard state. Each new AccountActivityData value
 * restarts a coroutine on the IO dispatcher, which looks up rental details and bookings and picks
 * cards in a fixed priority. It posts the results into private mutable LiveData that are exposed
 * read-only. services filters the sharing types of the app role. update() asks the repository for
 * a reload and flags refresh on success, while activeActivity carries a navigation event that
 * doneNavigateToActiveActivity clears.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository

import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DashboardActivitiesViewModel @Inject constructor(
    var accountActivitiesRepository: AccountActivitiesRepository,
    var carBookingRepository: CarBookingRepository,
    var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository,
    private val parkingLotRepository: ParkingLotRepository,
    appRoleRepository: AppRoleRepository
) : ViewModel() {

    /**
     * Only feeds bookingAvailable through switchMap, and the liveData builder runs only while
     * bookingAvailable is observed, so every other card below is posted only while something
     * observes bookingAvailable.
     */
    private val accountActivities: LiveData<AccountActivityData?> = accountActivitiesRepository.accountActivitiesLive

    /**
     * Each card starts as null; a null value means there is currently no such activity.
     */
    private val _bookingInProgress = MutableLiveData<BookingInProgress?>(null)
    private val _rentalAvailable = MutableLiveData<RentalAvailable?>(null)
    private val _rentalInProgress = MutableLiveData<RentalInProgress?>(null)
    private val _chargingInProgress = MutableLiveData<ChargingInProgress?>(null)
    private val _futurePrenotation = MutableLiveData<FuturePrenotation?>(null)
    /**
     * Has no initial value, so observers receive nothing until the first pass of bookingAvailable
     * finishes.
     */
    private val _prenotations = MutableLiveData<List<CarBookingData>>()
    private val _activeActivity = MutableLiveData<Long?>(null)
    val bookingInProgress: LiveData<BookingInProgress?> = _bookingInProgress
    val rentalAvailable: LiveData<RentalAvailable?> = _rentalAvailable
    val rentalInProgress: LiveData<RentalInProgress?> = _rentalInProgress
    val chargingInProgress: LiveData<ChargingInProgress?> = _chargingInProgress
    val futurePrenotation: LiveData<FuturePrenotation?> = _futurePrenotation
    val prenotations: LiveData<List<CarBookingData>> = _prenotations
    val activeActivity: LiveData<Long?> = _activeActivity

    /**
     * Each update() call adds one more source to this mediator; it only ever receives true.
     */
    private var _refresh = MediatorLiveData<Boolean>()
    var refresh: LiveData<Boolean> = _refresh

    /**
     * Copies the sharing types and drops Bike and PeerToPeer; remove takes out only the first
     * match, so [Car, Bike, PeerToPeer] becomes [Car].
     */
    var services: LiveData<DashboardServiceData> = Transformations.map(appRoleRepository.appSharingTypes) { values ->

        val list = values.toMutableList()
        list.remove(CarSharingType.Bike)
        list.remove(CarSharingType.PeerToPeer)


        return@map DashboardServiceData(list)
    }

    /**
     * Decides cards in order: rental first, then the booking only if no rental card was set, then
     * charging independently, then a future prenotation only when nothing else applies.
     */
    var bookingAvailable: LiveData<BookingAvailable?> =
        Transformations.switchMap(accountActivities) { data ->
        liveData(Dispatchers.IO) {

            // isAllNull records whether any card was set; bookingToRemoveFromList keeps a booking
            // shown as a card out of the prenotations list.
            var isAllNull = true
            var bookingToRemoveFromList: Long? = null

            // Requires currentOndemandCarRentalId to be non-null when a rental is flagged,
            // otherwise !! throws. A PRE_PICKUP rental becomes RentalAvailable, and any other
            // state becomes RentalInProgress.
            if (data?.activities?.isAnyRentalInProgress == true) {
                val rental = onDemandCarRentalActionRepository.getRental(data.activities!!.currentOndemandCarRentalId!!)
                if (rental != null) {
                    if (rental.rentalState == VehicleState.PRE_PICKUP.name) {
                        _rentalAvailable.postValue(RentalAvailable(data.activities!!.currentOndemandCarRentalId!!))
                        isAllNull = false
                    } else {
                        _rentalAvailable.postValue(null)
                        _rentalInProgress.postValue(RentalInProgress(data.activities!!.currentOndemandCarRentalId!!))
                        isAllNull = false
                    }
                } else {
                    _rentalAvailable.postValue(null)
                    _rentalInProgress.postValue(null)
                }
            } else if (data?.activities != null) {
                _rentalAvailable.postValue(null)
                _rentalInProgress.postValue(null)
            }


            // A booking without rentalId emits BookingAvailable. One with a rentalId and an
            // assigned vehicle becomes BookingInProgress, and with no vehicle it sets neither
            // card.
            if (isAllNull) {
                if (data?.booking != null) {
                    if (data.booking!!.rentalId == null) {
                        bookingToRemoveFromList = data.booking!!.bookingId
                        emit(BookingAvailable(data.booking!!.bookingId))
                        _bookingInProgress.postValue(null)
                        isAllNull = false
                    } else {
                        if (data.booking!!.assignedVehicleId != null) {
                            bookingToRemoveFromList = data.booking!!.bookingId
                            emit(null)
                            _bookingInProgress.postValue(BookingInProgress(data.booking!!.bookingId))
                            isAllNull = false
                        } else {
                            emit(null)
                            _bookingInProgress.postValue(null)
                        }
                    }

                } else {
                    emit(null)
                    _bookingInProgress.postValue(null)
                }
            } else {
                emit(null)
                _bookingInProgress.postValue(null)
            }

            // Requires currentPersonalChargingSessionId when charging is flagged; setting
            // isAllNull here suppresses the future prenotation.
            if (data?.activities?.isChargingSessionInProgress == true) {
                _chargingInProgress.postValue(ChargingInProgress(data.activities!!.currentPersonalChargingSessionId!!))
                isAllNull = false
            } else if (data?.activities != null) {
                _chargingInProgress.postValue(null)
            }

            val prenotations = carBookingRepository
                .getBookings()
                .toMutableList()

            // With no other card, the first booking becomes the future prenotation and leaves the
            // list: bookings [7, 9] give future 7 and list [9].
            if (isAllNull && prenotations.isNotEmpty()) {
                _futurePrenotation.postValue(FuturePrenotation(prenotations[0].car.bookingId))
                prenotations.removeIf {
                    it.car.bookingId == prenotations[0].car.bookingId
                }
            } else {
                _futurePrenotation.postValue(null)
            }

            // Drops the booking already shown as BookingAvailable or BookingInProgress so it is
            // not listed twice.
            prenotations.removeIf {
                it.car.bookingId == bookingToRemoveFromList
            }
            _prenotations.postValue(prenotations)
        }
    }

    /**
     * Requests activities with rental detail; only a SUCCESS status sets refresh, and other
     * statuses are ignored.
     */
    fun update() {
        _refresh.addSource(
            accountActivitiesRepository.getCurrentActivityWithRentalDetail(
                true
            )
        ) { result ->
            if (result.status == Result.Status.SUCCESS) {
                _refresh.postValue(true)
            }
        }
    }

    /**
     * Publishes the booking id as a navigation request to the observer.
     */
    fun goToActiveActivity(data: CarBookingData) {
        _activeActivity.postValue(data.car.bookingId)
    }

    /**
     * Resets the request to null so an observer does not navigate again on the same value.
     */
    fun doneNavigateToActiveActivity() {
        _activeActivity.postValue(null)
    }

}
