/*
 * Runs the screen for a car-sharing rental in progress. It follows one rental and decides whether
 * a pick-up or drop-off can go ahead at once or must first pass through charge-point checks.
 * loadRental sets the rental id, and switchMap turns that id into a live rental. pickUpRental and
 * dropOffRental read the rental's current value, build BookingRentalArguments, keep them in a
 * shared field and then post a navigation event, raise an alert or load charge points. Environment
 * settings are read once from the database in init and steer those choices. Each event LiveData
 * has a done method that resets it to null or false, and the view must call it after handling the
 * event so it does not fire again.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentalInProgressViewModel @Inject constructor(
    private val onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository,
    private var environmentSettingsRepository: EnvironmentSettingsRepository,
    private var chargePointsRepository: ChargePointsRepository,
    private var accountActivitiesRepository: AccountActivitiesRepository,

): ViewModel() {

    /**
     * Live account activities, used here only as a source attached to _chargePoints in loadRental.
     */
    private val accountActivities = accountActivitiesRepository.getAccountActivitiesLive()



    /**
     * Input to the switchMap behind rental; null means no rental is followed.
     */
    private val rentalID = MutableLiveData<Long?>(null)
    private val _activeActivity = MutableLiveData<Long?>(null)
    private val _dropOffRental = MutableLiveData<BookingRentalArguments?>(null)
    private val _pickUpRental = MutableLiveData<BookingRentalArguments?>(null)
    /**
     * A MediatorLiveData, so account activity and charge-point results can be attached to it as
     * sources with addSource.
     */
    private val _chargePoints = MediatorLiveData<List<ChargePointsOutput>?>()
    private val _errorCharging = MutableLiveData<Boolean>(false)
    private val _rechargeActivity = MutableLiveData<ColonninaArguments?>(null)
    private val _chargePointsAlert = MutableLiveData<Boolean>(false)
    private val _notPluggedActivity = MutableLiveData<Boolean>(false)
    private val _loading = MutableLiveData(false)
    private val _mapPosition = MutableLiveData<MapPosition?>(null)

    /**
     * This variable is the id of the rental currently active
     */
    val activeActivity: LiveData<Long?>
        get() = _activeActivity
    val dropOffRental: LiveData<BookingRentalArguments?>
        get() = _dropOffRental
    val pickUpRental: LiveData<BookingRentalArguments?>
        get() = _pickUpRental
    val chargePoints: LiveData<List<ChargePointsOutput>?>
        get() = _chargePoints
    val errorCharging: LiveData<Boolean>
        get() = _errorCharging
    val rechargeActivity: LiveData<ColonninaArguments?>
        get() = _rechargeActivity
    val chargePointsAlert: LiveData<Boolean>
        get() = _chargePointsAlert

    val notPluggedActivity: LiveData<Boolean>
        get() = _notPluggedActivity
    val loading: LiveData<Boolean>
        get() = _loading
    val mapPosition: LiveData<MapPosition?>
        get() = _mapPosition

    /**
     * Built by pickUpRental or dropOffRental and posted later by goToPickUp or goToDropOff,
     * possibly after the user has answered an alert or given a reason. It must therefore outlive a
     * single call, and its state tells goToDropOff which flow it belongs to.
     */
    private var bookingRentalArguments: BookingRentalArguments? = null
    private var environmentSettings: EnvironmentSettingsOutput? = null

    init {

        // Loaded off the main thread. Until this finishes, environmentSettings is null, so
        // carsharingUsage != true holds and pick-up or drop-off go straight to navigation.
        viewModelScope.launch(Dispatchers.IO) {
            environmentSettings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
        }

    }

    /**
     * Rebinds to the repository's live rental each time the id changes. A MediatorLiveData only
     * reads its source while observed, so rental.value, which the other methods read, is current
     * only while the view observes rental.
     */
    val rental = Transformations.switchMap(rentalID) { id ->
        if(id != null)
            onDemandCarRentalActionRepository.getRentalLive(id)
        else {
            null
        }
    }

    /**
     * postValue applies the id later on the main thread, so rentalID.value may still be the old id
     * right after this returns.
     */
    fun loadRental(id: Long) {
        rentalID.postValue(id)

        // Removing first keeps repeated loadRental calls from adding accountActivities again.
        // MediatorLiveData rejects the same source added with a different observer.
        _chargePoints.removeSource(accountActivities)
        _chargePoints.addSource(accountActivities) { accountActivity ->
            _chargePoints.addSource(onDemandCarRentalActionRepository.getRentalByVehicleID(id)) {

            }
        }
        
    }

    fun showMapPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the cached rental value; nothing is posted if the rental or its vehicle is
            // missing.
            rental.value?.let { rental ->
               rental.vehicle?.let { vehicle ->
                  _mapPosition.postValue(MapPosition(vehicle.currentStatus.position.latitude,vehicle.currentStatus.position.longitude))
               }
            }
        }
    }

    fun pickUpRental(position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            rental.value?.let { rental ->
                this@RentalInProgressViewModel.bookingRentalArguments = this@RentalInProgressViewModel.createPickUpArgs(rental,position)
                // Worked cases: fuelSupply "DIESEL" navigates at once. "ELECTRICITY" with
                // carsharingUsage true and a drop-off pluggedInPolicy of "OPTIONAL" raises the
                // alert. The same with "REQUIRED" loads charge points.
                if (rental.vehicle?.fuelSupply.isNullOrEmpty() || rental.vehicle?.fuelSupply != "ELECTRICITY" || environmentSettings?.chargePoints?.carsharingUsage != true) { // Not electric, or charge points not used for car sharing
                    this@RentalInProgressViewModel.goToPickUp()
                } else if (environmentSettings == null || environmentSettings?.actions?.dropoff?.pluggedInPolicy.isNullOrEmpty() || environmentSettings?.actions?.dropoff?.pluggedInPolicy != "REQUIRED") {
                    _chargePointsAlert.postValue(true)
                } else {
                    // Switched to Main because MediatorLiveData.addSource must be called on the
                    // main thread.
                    viewModelScope.launch(Dispatchers.Main) { this@RentalInProgressViewModel.loadChargePoints() }
                }
            }
        }
    }
    /**
     * Same decision as pickUpRental, but the stored arguments carry state DROPOFF.
     */
    fun dropOffRental(position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            rental.value?.let { rental ->
                this@RentalInProgressViewModel.bookingRentalArguments =
                    this@RentalInProgressViewModel.createDropOffArgs(rental, position)

                if (rental.vehicle?.fuelSupply.isNullOrEmpty() || rental.vehicle?.fuelSupply != "ELECTRICITY" || environmentSettings?.chargePoints?.carsharingUsage != true) { // Not electric, or charge points not used for car sharing
                    this@RentalInProgressViewModel.goToDropOff()
                } else if (environmentSettings == null || environmentSettings?.actions?.dropoff?.pluggedInPolicy.isNullOrEmpty() || environmentSettings?.actions?.dropoff?.pluggedInPolicy != "REQUIRED") {
                    _chargePointsAlert.postValue(true)

                } else {
                    viewModelScope.launch(Dispatchers.Main) { this@RentalInProgressViewModel.loadChargePoints() }
                }
            }
        }
    }

    fun goToPickUp(motivation: UnpluggedReason? = null) {
        // The reason is written only when both arguments and motivation exist. A null motivation
        // leaves any earlier reason in place, and null arguments are posted as they are.
        if(bookingRentalArguments != null && motivation != null)
            bookingRentalArguments!!.notPluggedInMotivation = motivation!!

        _pickUpRental.postValue(bookingRentalArguments)
    }

    fun goToDropOff(motivation: UnpluggedReason? = null) {
        // A charge declined before a pick-up goes on to the pick-up.
        if (bookingRentalArguments?.state == VehicleState.PICKUP) return goToPickUp(motivation)
        // Same reason rule as goToPickUp, applied to drop-off arguments.
        if(bookingRentalArguments != null && motivation != null)
            bookingRentalArguments!!.notPluggedInMotivation = motivation!!
        _dropOffRental.postValue(bookingRentalArguments)
    }




    /**
     * An error, an empty list, or a list with no "AVAILABLE" charge box, raises errorCharging.
     * Otherwise the full list, including unavailable points, goes to the recharge screen.
     */
    fun loadChargePoints() {
        // Each call attaches a new repository LiveData as a source. Statuses other than SUCCESS
        // and ERROR post nothing, and so does SUCCESS with null data.
        _chargePoints.addSource(chargePointsRepository.getChargePoints()) { result ->
            if (result.status == Result.Status.SUCCESS) {
                result.data?.let {
                    if(it.isEmpty())
                        _errorCharging.postValue(true)
                    // Car sharing needs at least one available charge point
                    else if (it.filter { chargePoint -> chargePoint.chargeBoxStatus == "AVAILABLE" }.isNotEmpty())
                        _rechargeActivity.postValue(ColonninaArguments(StatoRicarica.START, chargePointsList = it, chargingType = ChargingType.CARSHARING))
                    else
                        _errorCharging.postValue(true)
                }


                } else if (result.status == Result.Status.ERROR) {
                    _errorCharging.postValue(true)
                }
            }
    }

    fun checkIfRequiresMotivation() {
        // Only "REQUEST_REASON" asks the user for a reason. Any other policy, including null,
        // proceeds without one (see goToDropOff).
        if(environmentSettings?.actions?.dropoff?.pluggedInPolicy == "REQUEST_REASON")
            _notPluggedActivity.postValue(true)
        else
            goToDropOff()
    }


    /**
     * rentalId is dropped when the car's rentalState equals VehicleState.CLOSED as a string, so a
     * closed rental's id is not sent with a new pick-up. A missing carsharingUsage becomes false.
     */
    private fun createPickUpArgs(data: RentalBookingData,mapPosition: MapPosition): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.PICKUP,
            rentalId = if(data.car.rentalState != VehicleState.CLOSED.toString()) data.car.rentalId else null,
            sharingType = CarSharingType.FreeFloating,
            onDemandCarRentalOutput = data.car,
            onDemandPickupInput = createBookingRentalInput(data, mapPosition),
            chargingState = data.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage ?: false,
            fuelSupply = data.vehicle?.fuelSupply,
            bluetoothEnabled = environmentSettings?.general?.bluetoothEnabled,
            pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy
        )
    }

    private fun createBookingRentalInput(data: RentalBookingData, mapPosition: MapPosition): OnDemandCarRentalPickupInput? {
        // The pattern puts a literal 'Z' suffix on the current time. If formatting yields null,
        // the function returns null and the pick-up arguments carry no input.
        val rentalFetchDate : String? =  TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        rentalFetchDate?.let { date ->
            return OnDemandCarRentalPickupInput(
                plate = data.vehicle?.plate,
                qrCode = data.vehicle?.qrCode,
                position = Position(
                    lat = mapPosition.latitude.toFloat(),
                    lng = mapPosition.longitude.toFloat(),
                    accuracy = mapPosition.accuracy?.toInt() ?: 0
                ),
                actionSource = ActionSource.MOBILE_APP_TARGA,
                eventTimestamp = date
            )
        }
        return null

    }


    /**
     * Unlike pick-up, the rental id is always copied, bluetoothEnabled is not set, and the input
     * comes from the createDropOffRentalInput factory.
     */
    private fun createDropOffArgs(data: RentalBookingData, mapPosition: MapPosition): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.DROPOFF,
            rentalId = data.car.rentalId,
            sharingType = CarSharingType.FreeFloating,
            onDemandCarRentalOutput = data.car,
            chargingState = data.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage ?: false,
            fuelSupply = data.vehicle?.fuelSupply,
            pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy,
            onDemandPickupInput = OnDemandCarRentalPickupInput.createDropOffRentalInput(mapPosition,plate = data.vehicle?.plate, qrCode = data.vehicle?.qrCode),

        )
    }

    fun goToActiveActivity() {
        // Replays the current rental id as a navigation event. It may be null if the id posted by
        // loadRental has not been applied yet.
        _activeActivity.postValue(rentalID.value)
    }

    fun setLoading(value: Boolean) {
        // postValue, so this can be called from any thread.
        _loading.postValue(value)
    }

    fun doneNavigateToActiveActivity() {
        // Each done method resets its event so observers do not act on it again after a
        // configuration change.
        _activeActivity.postValue(null)
    }

    fun doneNavigatePickUp() {
        _pickUpRental.postValue(null)
    }

    fun doneNavigateDropOff() {
        _dropOffRental.postValue(null)
    }

    fun doneWithErrorCharging() {
        _errorCharging.postValue(false)
    }

    fun doneWithChargePointAlert() {
        _chargePointsAlert.postValue(false)
    }

    fun doneNavigateToNotPluggedAcitivity() {
        _notPluggedActivity.postValue(false)
    }

    fun doneNavigateToRechargeActivity() {
        _rechargeActivity.postValue(null)
    }

    fun doneNavigateToMap() {
        _mapPosition.postValue(null)
    }
}
