/*
 * Backs a screen that shows one car booking, exposing it as LiveData and turning user actions into
 * one-shot navigation or error events. The screen calls loadBooking with an id, and switchMap
 * turns that id into the repository's live booking. Environment settings are read once from the
 * database on an IO coroutine. pickUpBooking and showMapPosition read the current booking and post
 * pickup arguments, an error or a map position. The matching done methods post null so each event
 * is consumed once.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.maps_core.bean.MapPosition

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingAvailableViewModel @Inject constructor(
    var carBookingRepository: CarBookingRepository,
    var environmentSettingsRepository: EnvironmentSettingsRepository,
    var bluetoothTokenRepository: BluetoothTokenRepository,
) : ViewModel() {
    private var environmentSettings: EnvironmentSettingsOutput? = null
    /**
     * Drives booking. It stays null until loadBooking posts an id.
     */
    private val bookingID = MutableLiveData<Long?>(null)

    private val _mapPosition = MutableLiveData<MapPosition?>(null)
    private val _error = MutableLiveData<Int?>(null)
    private val _pickUpBooking = MutableLiveData<BookingRentalArguments?>(null)
    private val _activeActivity = MutableLiveData<Long?>(null)

    val mapPosition: LiveData<MapPosition?> get() = _mapPosition
    val error: LiveData<Int?> get() = _error
    val pickUpBooking: LiveData<BookingRentalArguments?> get() = _pickUpBooking
    val activeActivity: LiveData<Long?> get() = _activeActivity

    /**
     * Re-subscribes each time bookingID changes. A null id gives no source, so booking keeps no
     * value. As with any switchMap, booking.value only updates while the view observes it.
     */
    val booking = Transformations.switchMap(bookingID) {
        if (it == null) {
            null
        } else {
            carBookingRepository.getBookingByIDLive(it)
        }
    }

    init {
        // Until this finishes, environmentSettings is null, so pickup arguments get false or null
        // for the settings-based fields.
        viewModelScope.launch(Dispatchers.IO) {
            environmentSettings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
        }
    }

    fun loadBooking(id: Long) {
        // postValue applies the id later on the main thread, so bookingID.value may still be the
        // previous id right after this call.
        bookingID.postValue(id)
    }

    /**
     * Does nothing if no booking value is loaded. When offline and the car is already opened via
     * Bluetooth, it posts an error string resource instead of arguments.
     */
    fun pickUpBooking(isOffline: Boolean, currentPosition:MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.let {
                if (isOffline && it.car.vehicleOpenedViaBT) {
                    _error.postValue(R.string.errore_veicolo_gia_aperto_ble)
                } else {
                    // Bluetooth must be enabled both on the vehicle and in the general settings
                    // before the token is requested. Both branches post the same arguments.
                    if (it.vehicle?.bluetoothEnabled == true && environmentSettings?.general != null && environmentSettings!!.general!!.bluetoothEnabled) {
                        bluetoothTokenRepository.getBookingBluetoothToken(it.car.bookingId)
                        _pickUpBooking.postValue(
                            createPickUpArgs(it, currentPosition)
                        )
                    } else {
                        _pickUpBooking.postValue(
                            createPickUpArgs(it, currentPosition)
                        )
                    }
                }
            }
        }
    }

    /**
     * The plate comes from the vehicle first and falls back to the car's plate.
     */
    private fun createPickUpArgs(carBookingData: CarBookingData, currentPosition: MapPosition) =
        BookingRentalArguments(
            VehicleState.PICKUP,
            CarSharingType.Booking,
            carBookingData.car.bookingId,
            carBookingData.car.rentalId,
            bookingInput = CarPickupInput.create(
                carBookingData.vehicle?.plate ?: carBookingData.car.plate,
                currentPosition
            ),
            fuelSupply = carBookingData.vehicle?.fuelSupply,
            bluetoothEnabled = carBookingData.vehicle?.bluetoothEnabled,
            chargingState = carBookingData.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage?:false,
            pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy,
            vehicleState = VehicleState.PICKUP
        )

    /**
     * Clears the event so that re-observing the LiveData doesn't trigger the pickup navigation
     * again.
     */
    fun doneNavigatePickUp() {
        _pickUpBooking.postValue(null)
    }

    /**
     * Posts only when the booking has a departure parking lot with a reference position.
     */
    fun showMapPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.let {
                it.departureParkingLot?.referencePosition?.let {
                    _mapPosition.postValue(
                        MapPosition(
                            it.lat,
                            it.lng
                        ))
                }
            }
        }
    }

    fun goToActiveActivity() {
        // Posts null when no id has been loaded, which looks the same as the cleared state.
        _activeActivity.postValue(bookingID.value)
    }

    fun doneNavigateToMap() {
        _mapPosition.postValue(null)
    }

    fun doneWithError() {
        _error.postValue(null)
    }

    fun doneNavigateToActiveActivity() {
        _activeActivity.postValue(null)
    }
}
