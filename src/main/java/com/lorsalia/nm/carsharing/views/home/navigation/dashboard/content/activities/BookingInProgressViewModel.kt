/*
 * Runs the screen for a car booking in progress: it watches one booking from the repository and,
 * on drop-off, chooses between the drop-off flow, an alert about charge points, or loading charge
 * points for an electric car. Each outcome is a LiveData event that the screen acts on and then
 * resets with the matching done call. Environment settings are read once on the IO dispatcher when
 * the model is created, and all the drop-off checks share them. Until that read ends they are
 * null, and the checks then behave as if charge points were not in use. loadBooking must come
 * first, because the drop-off and map actions read the current booking value.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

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

class BookingInProgressViewModel @Inject constructor (
        var carBookingRepository: CarBookingRepository,
        var environmentSettingsRepository: EnvironmentSettingsRepository,
        var bluetoothTokenRepository: BluetoothTokenRepository,
        var chargePointsRepository: ChargePointsRepository
): ViewModel()
{
    /**
     * Set by dropOffBooking and later posted by goToDropOff; if no drop-off has started with a
     * loaded booking it is still null, and goToDropOff then posts null.
     */
    private var bookingRentalArguments: BookingRentalArguments?=null
    private var environmentSettings:EnvironmentSettingsOutput?=null
    /**
     * Holds a string resource id for the error to show; null means no error is pending.
     */
    private val _error = MutableLiveData<Int?>(null)
    val error: LiveData<Int?>
        get() = _error

    private val _errorCharging = MutableLiveData<Boolean>(false)
    val errorCharging: LiveData<Boolean>
        get() = _errorCharging

    private val _dropOffBooking = MutableLiveData<BookingRentalArguments?>(null)
    val dropOffBooking: LiveData<BookingRentalArguments?>
        get() = _dropOffBooking


    private val _chargePointsAlert = MutableLiveData(false)
    val chargePointsAlert: LiveData<Boolean>
        get() = _chargePointsAlert

    /**
     * Posting a new id here makes booking switch to that booking's repository source.
     */
    private val bookingID  = MutableLiveData<Long?>(null)

    /**
     * switchMap drops the previous booking source and subscribes to the new one on every id
     * change; a null id maps to no source, so booking emits nothing. Being LiveData, its value
     * stays current only while something observes it.
     */
    val booking: LiveData<CarBookingData> = Transformations.switchMap(bookingID) { bookingID ->
        when(bookingID) {
            null -> null
            else -> carBookingRepository.getBookingByIDLive(bookingID)
        }
    }

    private val _activeActivity = MutableLiveData<Long?>(null)
    val activeActivity: LiveData<Long?>
        get() = _activeActivity


    private val _chargePoints = MediatorLiveData<List<ChargePointsOutput>>()
    val chargePoints: LiveData<List<ChargePointsOutput>>
        get() = _chargePoints


    private val _rechargeActivity = MutableLiveData<ColonninaArguments?>(null)
    val rechargeActivity: LiveData<ColonninaArguments?>
        get() = _rechargeActivity

    private val _notPluggedActivity = MutableLiveData(false)
    val notPluggedActivity: LiveData<Boolean>
        get() = _notPluggedActivity

    /**
     * Runs off the main thread; a drop-off started before this finishes sees null settings.
     */
    init {
        viewModelScope.launch (Dispatchers.IO) {
            environmentSettings= environmentSettingsRepository.getEnvironmentSettingsFromDb()
        }
    }

    fun loadBooking(id:Long){
        bookingID.postValue(id)
    }

    /**
     * Does nothing if no booking value is present yet. Otherwise it builds the drop-off arguments
     * first, so that goToDropOff later has something to post, and then checks the booking.
     */
    fun dropOffBooking(isOffline: Boolean, position:MapPosition){
        viewModelScope.launch(Dispatchers.IO){
        booking.value?.let {carBookingData ->
            bookingRentalArguments= createDropOffArgs(carBookingData,position)
                // Offline with the vehicle already closed over Bluetooth, the flow stops at an
                // error and goes no further. For example, isOffline = true and vehicleClosedViaBT
                // = true post the error and skip the recharge checks.
                if(isOffline && carBookingData.car.vehicleClosedViaBT){
                    _error.postValue(R.string.errore_veicolo_gia_chiuso_ble)
                }else{
                    // The token is fetched only when both the vehicle and the environment settings
                    // enable Bluetooth; its result is not used here.
                    if(carBookingData.vehicle?.bluetoothEnabled==true && environmentSettings?.general?.bluetoothEnabled==true){
                        bluetoothTokenRepository.getBookingBluetoothToken(carBookingData.car.bookingId)
                    }
                    checkRechargeOptions(carBookingData,position)
                }
        }
        }
    }

    private fun checkRechargeOptions(carBookingData: CarBookingData,position: MapPosition){
        // Only an electric car with charge points enabled for carsharing takes the charging path.
        // With any policy other than "REQUIRED" the user gets an alert; "REQUIRED" loads charge
        // points instead. Any other car, for example fuelSupply "DIESEL", goes straight to
        // drop-off.
        if(!carBookingData.vehicle?.fuelSupply.isNullOrEmpty() && carBookingData.vehicle?.fuelSupply=="ELECTRICITY" && environmentSettings?.chargePoints!=null && environmentSettings?.chargePoints!!.carsharingUsage ){
            if(environmentSettings?.actions?.dropoff?.pluggedInPolicy != "REQUIRED"){
                _chargePointsAlert.postValue(true);
            }else{
                // Switches to Main because MediatorLiveData.addSource in loadChargePoints must run
                // on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    loadChargePoints()
                }
            }
       }else{
            goToDropOff()
        }
    }

    /**
     * The reason is attached only when both a reason and drop-off arguments exist, but the
     * arguments are posted either way.
     */
    fun goToDropOff(motivation: UnpluggedReason?=null){
        bookingRentalArguments?.let {
            motivation?.let { notPluggedInMotivation->
                it.notPluggedInMotivation=notPluggedInMotivation
            }
        }
        _dropOffBooking.postValue(bookingRentalArguments)
    }


    private var chargePointsSource: LiveData<Result<List<ChargePointsOutput>>>? = null

    fun loadChargePoints(){
        // Every call replaces the previous repository source, so only one source feeds this
        // mediator at a time.
        chargePointsSource?.let { _chargePoints.removeSource(it) }
        val source = chargePointsRepository.getChargePoints()
        chargePointsSource = source
        // Loading and other non-final statuses are ignored, and a null data list on success posts
        // nothing.
        _chargePoints.addSource(source) {result->
            when(result.status){
                Result.Status.SUCCESS-> {
                    result.data?.let { content->
                        if(content.isEmpty()){
                            _errorCharging.postValue(true)
                        }else{
                            // Example: three charge points, none "AVAILABLE", set errorCharging.
                            // If one is available, the recharge screen opens with all three,
                            // because the full list is passed and not just the available ones.
                            val listAvailable = content.filter {
                                it.chargeBoxStatus=="AVAILABLE"
                            }
                            if(listAvailable.isNotEmpty()){
                                _rechargeActivity.postValue(ColonninaArguments(StatoRicarica.START,chargePointsList = content,chargingType = ChargingType.CARSHARING))
                            }else{
                                _errorCharging.postValue(true)
                            }
                        }
                    }
                }
                // A failed fetch is shown the same way as an empty list or one with no free
                // points.
                Result.Status.ERROR->{
                    _errorCharging.postValue(true)
                }
                else->{

                }
            }

        }
    }

    /**
     * Only the "REQUEST_REASON" policy opens the reason screen; any other policy, or settings that
     * are not loaded yet, goes to drop-off without a reason.
     */
    fun checkIfRequiresMotivation(){
        if(environmentSettings?.actions?.dropoff?.pluggedInPolicy=="REQUEST_REASON"){
            _notPluggedActivity.postValue(true);
        }else{
            goToDropOff()
        }
    }

    private val _mapPosition = MutableLiveData<MapPosition?>(null)
    val mapPosition: LiveData<MapPosition?>
        get() = _mapPosition

    /**
     * Follows booking to departure parking lot to reference position; if any link is null, no
     * position is posted.
     */
    fun showMapPosition(){
        viewModelScope.launch (Dispatchers.IO) {
       booking.value?.let {
           it.departureParkingLot?.let {departureParkingLot->
               departureParkingLot.referencePosition?.let {position->
                   _mapPosition.postValue(MapPosition(lat = position.lat , lng= position.lng))
               }
           }
       }
        }
    }
    /**
     * The plate comes from the vehicle and falls back to the car's plate; carsharing charge-point
     * use defaults to false when the settings are missing.
     */
    private fun createDropOffArgs(booking: CarBookingData, position:MapPosition): BookingRentalArguments {
        return BookingRentalArguments(
                        state = VehicleState.DROPOFF,
                        sharingType = CarSharingType.Booking,
                        bookingId = booking.car.bookingId,
                        rentalId = booking.car.rentalId,
                        bookingInput = CarPickupInput.create(booking.vehicle?.plate ?: booking.car.plate,position),
                        fuelSupply = booking.vehicle?.fuelSupply,
                        bluetoothEnabled = booking.vehicle?.bluetoothEnabled,
                        chargingState = booking.vehicle?.chargingState,
                        chargePointsCarsharingUsage = environmentSettings?.chargePoints?.carsharingUsage?:false,
                        pluggedInPolicy = environmentSettings?.actions?.dropoff?.pluggedInPolicy,
                        vehicleState = VehicleState.DROPOFF,
        )
    }
    /**
     * Reads bookingID.value, which loadBooking sets only after its posted value reaches the main
     * thread.
     */
    fun goToActiveActivity(){
        _activeActivity.postValue(bookingID.value)
    }

    /**
     * Each done call puts an event back to its idle value, null or false, so observers do not act
     * on it twice.
     */
    fun doneWithError(){
        _error.postValue(null)
    }
    fun doneWithErrorCharging(){
        _errorCharging.postValue(false)
    }
    fun doneNavigateDropOff(){
        _dropOffBooking.postValue(null)
    }
    fun doneWithChargePointAlert(){
        _chargePointsAlert.postValue(false)
    }
    fun doneNavigateToActiveActivity(){
        _activeActivity.postValue(null)
    }
    fun doneNavigateToRechargeActivity(){
        _rechargeActivity.postValue(null)
    }
    fun doneNavigateToNotPluggedAcitivity(){
        _notPluggedActivity.postValue(false)
    }
    fun doneNavigateToMap(){
        _mapPosition.postValue(null)
    }

    /**
     * Pairs a booking with the map position given for its drop-off.
     */
    data class ChargePointsCallData(val carBookingData: CarBookingData, val position:MapPosition)
}
