/*
 * A view model for a single car booking's detail screen. It loads the booking as LiveData keyed by
 * a posted id and reads environment settings from the database once, at start. It turns user
 * actions (show on map, pick up, modify, delete, drop off) into one-shot LiveData events that the
 * screen observes and then clears through the matching done… method. Drop-off goes through
 * checkRechargeOptions. For electric vehicles, that step can pass through a charge-point alert, a
 * charge-point lookup or a not-plugged reason before goToDropOff posts the arguments. Most actions
 * read booking.value and environmentSettings, so they post nothing, or fall back to defaults,
 * while those are still null.
 */
package com.lorsalia.nm.carsharing.views.details.content.booking

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The bluetooth token repository is internal rather than private, so code in the same module can
 * reach it directly.
 */
class BookingDetailViewModel @Inject constructor(
    private val carBookingRepository: CarBookingRepository,
    private val environmentSettingsRepository: EnvironmentSettingsRepository,
    internal val bluetoothTokenRepository: BluetoothTokenRepository,
    private val chargePointsRepository: ChargePointsRepository
) : ViewModel() {
    /**
     * Filled once by the init coroutine on the IO dispatcher. Until then it is null, so every
     * settings check below acts as if the feature were off: bluetoothEnabled == true fails and
     * carsharingUsage falls back to false.
     */
    private var environmentSettings: EnvironmentSettingsOutput? = null

    /**
     * Feeds booking through switchMap, so posting a new id swaps which repository LiveData is
     * observed.
     */
    private val bookingID = MutableLiveData<Long?>(null)
    /**
     * Holds a string resource id for the message to show; null means no error is pending.
     */
    private val _error = MutableLiveData<Int?>(null)
    /**
     * Set by dropOffBooking before any check and read later by goToDropOff. That read may come
     * only after the user answers the charge-point alert or gives a not-plugged reason, so
     * dropOffBooking must run first or null is posted.
     */
    private var bookingRentalArguments: BookingRentalArguments? = null

    private val _mapPosition = MutableLiveData<MapPosition?>(null)
    val mapPosition: LiveData<MapPosition?>
        get() = _mapPosition


    /**
     * Posts a position only when the departure parking lot has a reference position; otherwise no
     * event is emitted.
     */
    fun showMapPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.departureParkingLot?.referencePosition?.let { referencePosition ->
                _mapPosition.postValue(
                    MapPosition(referencePosition.lat, referencePosition.lng)
                )
            }
        }
    }

    /**
     * Resetting to null marks the navigation as consumed, so an observer that re-subscribes does
     * not navigate again.
     */
    fun doneNavigateToMap() {
        _mapPosition.postValue(null)
    }

    val error: LiveData<Int?>
        get() = _error

    private val _pickUpBooking = MutableLiveData<BookingRentalArguments?>(null)
    val pickUpBooking: LiveData<BookingRentalArguments?>
        get() = _pickUpBooking

    /**
     * An offline pickup is refused with an error if the car was already opened via bluetooth. A
     * booking bluetooth token is requested only when both the vehicle and the general settings
     * enable bluetooth. That request is made before the pickup arguments are posted, and the
     * arguments are posted whether or not it is made.
     */
    fun pickUpBooking(isOffline: Boolean, position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.let { carBookingData ->
                if (isOffline) {
                    if (carBookingData.car.vehicleOpenedViaBT) {
                        _error.postValue(R.string.errore_veicolo_gia_aperto_ble)
                        // Leaves the whole coroutine, so no pickup event is posted.
                        return@launch
                    }
                }
                carBookingData.vehicle?.let { vehicleOutput ->
                    if (vehicleOutput.bluetoothEnabled == true) {

                        environmentSettings?.general?.let { generalEnvironmentSettings ->
                            // se posso aprire e chiudere con bluetooth e il veicolo ha bluetooth apro e chiudo con bluetooth
                            if (generalEnvironmentSettings.bluetoothEnabled == true) {
                                bluetoothTokenRepository.getBookingBluetoothToken(
                                    carBookingData.car.bookingId
                                )
                            }
                        }

                    }
                }
                _pickUpBooking.postValue(
                    createPickUpArgs(carBookingData, position)
                )
            }
        }
    }

    fun doneNavigatePickUp() {
        _pickUpBooking.postValue(null)
    }


    /**
     * Runs asynchronously, so an action triggered right after construction can still see
     * environmentSettings as null.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            environmentSettings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
        }
    }

    fun doneWithError() {
        _error.postValue(null)
    }

    /**
     * A null id maps to no source, so booking keeps its previous value. As a switchMap result,
     * booking is only computed while something observes it, and the actions that read
     * booking.value rely on the screen observing it.
     */
    val booking: LiveData<CarBookingData?> = Transformations.switchMap(bookingID) { value ->
        if (value == null) {
            null
        } else carBookingRepository.getBookingByIDLive(value)
    }

    internal val _bookingDelete = MediatorLiveData<Boolean?>()
    val bookingDelete: LiveData<Boolean?>
        get() = _bookingDelete

    /**
     * postValue applies the id later on the main thread, so bookingID.value is not yet set when
     * this returns. The getBookingById LiveData is attached to _chargePoints with an empty
     * callback: its emissions are ignored, and attaching it only keeps that source observed while
     * _chargePoints is active.
     */
    fun loadBooking(id: Long) {
        this.bookingID.postValue(id)
        _chargePoints.addSource(
            carBookingRepository.getBookingById(
                id,
                null
            )
        ) { }
    }

    fun doneWithBookingDelete() {
        _bookingDelete.postValue(null)
    }

    internal val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    fun setLoading(value: Boolean) {
        _loading.postValue(value)
    }

    /**
     * Reads the already-applied id, so calling this before loadBooking's post lands does nothing.
     * Each emission of the delete result launches a coroutine. Statuses other than SUCCESS and
     * ERROR leave loading set to true.
     */
    fun deleteBookingById() {
        val bookingId = bookingID.value
        if (bookingId != null) {
            _loading.postValue(true)
            _bookingDelete.addSource(
                carBookingRepository.deleteBookingById(bookingId)
            ) { deleteBookingByIdResult ->
                viewModelScope.launch(Dispatchers.IO) {
                    // On success the loading flag is cleared and the booking's local bluetooth
                    // data is deleted before true is posted.
                    if (deleteBookingByIdResult?.status == Result.Status.SUCCESS) {
                        _loading.postValue(false)
                        bluetoothTokenRepository.deleteBookingBluetooth(bookingId)
                        _bookingDelete.postValue(true)
                    } else if (deleteBookingByIdResult?.status == Result.Status.ERROR) {
                        _loading.postValue(false)
                        _bookingDelete.postValue(false)
                    }
                }

            }

        }
    }

    private val _modifyBooking = MutableLiveData<Bundle?>(null)
    val modifyBooking: LiveData<Bundle?>
        get() = _modifyBooking

    fun doneWithModifyBooking() {
        _modifyBooking.postValue(null)
    }

    /**
     * Prefers the vehicle plate over the booking's car plate. chargePointsCarsharingUsage defaults
     * to false when the settings are missing.
     */
    private fun createPickUpArgs(
        carBookingData: CarBookingData,
        mapPosition: MapPosition,
    ): BookingRentalArguments {
        return BookingRentalArguments(
            VehicleState.PICKUP,
            CarSharingType.Booking,
            carBookingData.car.bookingId,
            carBookingData.car.rentalId,
            CarPickupInput.create(
                carBookingData.vehicle?.plate ?: carBookingData.car.plate,
                mapPosition
            ),
            fuelSupply = carBookingData.vehicle?.fuelSupply,
            bluetoothEnabled = carBookingData.vehicle?.bluetoothEnabled,
            chargingState = carBookingData.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage
                ?: false,
            pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy,
            vehicleState = VehicleState.PICKUP
        )
    }

    /**
     * Raised when charge points fail to load, the list is empty, or none is "AVAILABLE".
     */
    private val _errorCharging = MutableLiveData(false)
    val errorCharging: LiveData<Boolean>
        get() = _errorCharging

    fun doneWithErrorCharging() {
        _errorCharging.postValue(false)
    }


    /**
     * Posts the edit arguments only when the rental has not started (rentalId null) or the
     * settings allow changes after the booking starts; otherwise nothing is posted.
     */
    fun modifyBooking() {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.let { carBookingData ->
                if (carBookingData.car.rentalId == null || (environmentSettings?.actions?.booking?.enabledBookingModificationAfterBookingStart == true)) {
                    _modifyBooking.postValue(Bundle().apply {
                        putBoolean("EXTRA_CARPOOLING", carBookingData.car.carpooling)
                        putInt("EXTRA_SEATS_COUNT", carBookingData.car.seatsCount)
                        putSerializable("PICKUP", carBookingData.departureParkingLot)
                        putSerializable("DROPOFF", carBookingData.destinationParkingLot)
                        putSerializable("INTERMEDIATE", carBookingData.intermediateDestination)
                        putBoolean(
                            "plate_assigned",
                            !carBookingData.vehicle?.plate.isNullOrBlank()
                        )
                        putLong("bookingId", carBookingData.car.bookingId)
                        putSerializable("endDate", carBookingData.car.endDate)
                        // se la prenotazione non è ancora partita
                        if (carBookingData.car.rentalId == null) {
                            putSerializable("startDate", carBookingData.car.startDate)
                        } else {
                            putSerializable("startDate", carBookingData.action?.pickupDate)
                        }
                    })
                }
            }

        }
    }

    fun doneNavigateDropOff() {
        _dropOffBooking.postValue(null)
    }

    private val _dropOffBooking = MutableLiveData<BookingRentalArguments?>(null)
    val dropOffBooking: LiveData<BookingRentalArguments?>
        get() = _dropOffBooking

    /**
     * The drop-off arguments are built before the offline check, so they stay stored even when the
     * offline drop-off is refused because the car was already closed via bluetooth.
     */
    fun dropOffBooking(isOffline: Boolean, position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            booking.value?.let { carBookingData ->
                bookingRentalArguments = createDropOffArgs(carBookingData, position)
                if (isOffline) {
                    if (carBookingData.car.vehicleClosedViaBT) {
                        _error.postValue(R.string.errore_veicolo_gia_chiuso_ble)
                        return@launch
                    }
                }
                // Same token rule as pickup: the vehicle flag and the general bluetooth flag must
                // both be true.
                carBookingData.vehicle?.let { vehicleOutput ->
                    environmentSettings?.let { env ->
                        if (vehicleOutput.bluetoothEnabled == true && env.general?.bluetoothEnabled == true) {
                            bluetoothTokenRepository.getBookingBluetoothToken(carBookingData.car.bookingId)
                        }
                    }
                }
                checkRechargeOptions(carBookingData, position)
            }
        }
    }

    /**
     * Decides how drop-off proceeds from fuel type and settings. "PETROL" or null fuel leads
     * straight to drop-off. "ELECTRICITY" with carsharingUsage false or null also leads straight
     * to drop-off. "ELECTRICITY" with usage true and policy "REQUIRED" triggers the charge-point
     * lookup. "ELECTRICITY" with usage true and any other policy, including null, posts the alert.
     */
    private fun checkRechargeOptions(
        carBookingData: CarBookingData,
        mapPosition: MapPosition
    ) {
        if (carBookingData.vehicle?.fuelSupply.isNullOrEmpty() || carBookingData.vehicle?.fuelSupply != "ELECTRICITY") {
            goToDropOff()
            return
        }
        if (environmentSettings?.chargePoints?.carsharingUsage == true) {
            when (environmentSettings?.actions?.dropoff?.pluggedInPolicy) {
                "REQUIRED" -> loadChargePoints()
                else -> _chargePointsAlert.postValue(true)
            }
        } else goToDropOff()
    }

    /**
     * A given reason is written into the stored arguments object itself. A null reason keeps
     * whatever reason was set before. If dropOffBooking never ran, null is posted.
     */
    fun goToDropOff(motivation: UnpluggedReason? = null) {
        bookingRentalArguments?.let { arguments ->
            motivation?.let { reason ->
                arguments.notPluggedInMotivation = reason
            }
        }
        _dropOffBooking.postValue(bookingRentalArguments)
    }

    /**
     * Launched on Main because MediatorLiveData.addSource must be called on the main thread. Each
     * call attaches a new source.
     */
    fun loadChargePoints() {
        viewModelScope.launch(Dispatchers.Main) {
        _chargePoints.addSource(chargePointsRepository.getChargePoints()) { input ->
            when {
                input.status == Result.Status.SUCCESS -> {
                    // A successful result with null data posts nothing.
                    input.data?.let { data ->
                        if (data.isNullOrEmpty()) _errorCharging.postValue(true)
                        else {
                            // For example, statuses ["OCCUPIED", "AVAILABLE"] give one available
                            // point, so navigation starts. The full list of both points is passed
                            // on, not just the available one.
                            val available = data.filter { chargePoint -> chargePoint.chargeBoxStatus == "AVAILABLE" }
                            if (available.isNotEmpty()) _rechargeActivity.postValue(
                                ColonninaArguments(
                                    StatoRicarica.START,
                                    chargePointsList = data,
                                    chargingType = ChargingType.CARSHARING
                                )
                            )
                            else _errorCharging.postValue(true)
                        }
                    }
                }
                // Other statuses, such as loading, are ignored.
                input.status == Result.Status.ERROR -> _errorCharging.postValue(true)
                else -> {
                    // todo per ora gestisco solo il caso in cui i dati sono presenti o meno
                    //  da gestire anche altri casi
                }
            }
        }
        }
    }

    /**
     * Set when the car is electric, charge-point usage is on, and the policy is not "REQUIRED".
     */
    private val _chargePointsAlert = MutableLiveData(false)

    val chargePointsAlert: LiveData<Boolean>
        get() = _chargePointsAlert

    fun doneWithChargePointAlert() {
        _chargePointsAlert.postValue(false)
    }

    /**
     * Neither source callback here sets its value. It hosts the getBookingById and getChargePoints
     * sources, which stay observed only while this mediator is active.
     */
    private val _chargePoints = MediatorLiveData<List<ChargePointsOutput>?>()
    val chargePoints: LiveData<List<ChargePointsOutput>?>
        get() = _chargePoints

    private val _rechargeActivity = MutableLiveData<ColonninaArguments?>(null)
    val rechargeActivity: LiveData<ColonninaArguments?>
        get() = _rechargeActivity

    fun doneNavigateToRechargeActivity() {
        _rechargeActivity.postValue(null)
    }

    /**
     * With "REQUEST_REASON" the screen is asked to collect a not-plugged reason. Any other policy
     * goes straight to drop-off with no reason set.
     */
    fun checkIfRequiresMotivation() {
        if (environmentSettings?.actions?.dropoff?.pluggedInPolicy == "REQUEST_REASON")
            _notPluggedActivity.postValue(true)
        else goToDropOff()
    }

    private val _notPluggedActivity = MutableLiveData(false)
    val notPluggedActivity: LiveData<Boolean>
        get() = _notPluggedActivity

    fun doneNavigateToNotPluggedAcitivity() {
        _notPluggedActivity.postValue(false)
    }

    /**
     * Mirrors createPickUpArgs but marks both state fields as DROPOFF. The result is stored in
     * bookingRentalArguments by dropOffBooking.
     */
    private fun createDropOffArgs(
        carBookingData: CarBookingData,
        mapPosition: MapPosition,
    ): BookingRentalArguments {
        return BookingRentalArguments(
            VehicleState.DROPOFF,
            CarSharingType.Booking,
            carBookingData.car.bookingId,
            carBookingData.car.rentalId,
            CarPickupInput.create(
                carBookingData.vehicle?.plate ?: carBookingData.car.plate,
                mapPosition,
            ),
            fuelSupply = carBookingData.vehicle?.fuelSupply,
            bluetoothEnabled = carBookingData.vehicle?.bluetoothEnabled,
            chargingState = carBookingData.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage
                ?: false,
            pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy,
            vehicleState = VehicleState.DROPOFF
        )
    }
}
