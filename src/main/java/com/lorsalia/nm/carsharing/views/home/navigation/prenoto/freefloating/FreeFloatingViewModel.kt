/*
 * Backs a free-floating car-sharing screen. A vehicle ID posted through loadData drives a
 * switchMap that reads the vehicle and its rental from the local database on the IO dispatcher,
 * and most other methods read that pair back from vehicleRental.value. The init block copies
 * environment settings from the database into public fields that callers read later. Network
 * actions (pre-pickup, rental deletion, Bluetooth token, charge points) flow from repository
 * LiveData into private MediatorLiveData, which is exposed read-only. Until the switchMap has
 * emitted and is being observed, methods that read vehicleRental.value return null or do nothing.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FreeFloatingViewModel @Inject constructor(
    private val onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository,
    private val environmentSettingsRepository: EnvironmentSettingsRepository,
    private val chargePointsRepository: ChargePointsRepository,
    private val bluetoothTokenRepository: BluetoothTokenRepository,
    private val accountRepository: AccountRepository

) : ViewModel() {

    lateinit var rentalArgs: BookingRentalArguments
    var environmentSettings: EnvironmentSettingsOutput? = null
    var chargePointsList: List<ChargePointsOutput>? = null
    var generalBluetoothEnabled: Boolean = false
    var vehicleBluetooth: Boolean = false
    /**
     * Default of 15 minutes in milliseconds (15 * 60000 = 900000). It is kept when the settings
     * carry no pre-pickup threshold.
     */
    var expiredTreshold: Int = 15 * 60000
    var carsharingUsage: Boolean = false
    /**
     * "OPTIONAL" holds only until the init block runs. That block assigns the settings value
     * without a fallback, so the field can become null.
     */
    var pluggedInPolicy: String? = "OPTIONAL"
    var distanceCheckEnabled: Boolean? = null
    var statusRental: String = VehicleState.CLOSED.toString()
    var chargingState: String? = ""

    private val _prePickupOutput = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    private val _deleteRentalResponse: MediatorLiveData<Result<Void>> = MediatorLiveData()
    private val bluetoothTokenOutput: MediatorLiveData<Result<BluetoothTokenBeanOutput>> =
        MediatorLiveData()
    private val _loading = MediatorLiveData<Boolean>()
    private val _chargePointsListOutput = MediatorLiveData<Result<List<ChargePointsOutput>>>()

    fun prePickupOutput(): LiveData<Result<OnDemandCarRentalOutput>> = _prePickupOutput
    fun deleteRentalResponse(): LiveData<Result<Void>> = _deleteRentalResponse
    fun getBluetoothTokenOutput(): LiveData<Result<BluetoothTokenBeanOutput>> =
        bluetoothTokenOutput

    private val vehicleID = MutableLiveData<Long>()

    /**
     * switchMap drops the previous ID's source whenever a new ID arrives. It emits null when the
     * vehicle is not in the database; when the vehicle exists but has no rental, the pair holds a
     * null rental.
     */
    val vehicleRental: LiveData<VehicleRental?> = Transformations.switchMap(vehicleID) { vID ->
        liveData(Dispatchers.IO) {
            // A null value posted into vehicleID emits null, so observers see an empty state
            // rather than stale data.
            if (vID == null) {
                emit(null)
            } else {
                val output =
                    onDemandCarRentalActionRepository.getVehicleByIDFromDB(vID)
                val rental = onDemandCarRentalActionRepository.getRentalFromVehicleDB(vID)
                output?.let {
                    emit(
                        VehicleRental(
                            vehicle = it,
                            rental = rental
                        )
                    )
                } ?: emit(null)
            }
        }
    }

    init {
        // Runs asynchronously, so code that reads these fields right after construction sees the
        // declared defaults until this coroutine finishes.
        viewModelScope.launch(Dispatchers.IO) {
            val settings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
            environmentSettings = settings
            // The elvis operator keeps the current default when the setting is missing.
            // pluggedInPolicy and distanceCheckEnabled below are assigned without one.
            generalBluetoothEnabled = settings?.general?.bluetoothEnabled ?: generalBluetoothEnabled
            // configured in minutes, stored in milliseconds
            expiredTreshold =
                settings?.actions?.prePickup?.expiredTreshold?.times(60000) ?: expiredTreshold
            carsharingUsage = settings?.chargePoints?.carsharingUsage ?: carsharingUsage
            pluggedInPolicy = settings?.actions?.dropoff?.pluggedInPolicy
            distanceCheckEnabled = settings?.general?.userPositionRequired
        }
    }

    fun loading(): LiveData<Boolean> {
        return _loading
    }

    fun chargePointsListOutput(): LiveData<Result<List<ChargePointsOutput>>> {
        return _chargePointsListOutput
    }

    fun loadData(vehicleID: Long) {
        getVehicleById(vehicleID)
    }

    private fun getVehicleById(vehicleID: Long) {
        // postValue allows calls from any thread, but the value reaches observers later on the
        // main thread. vehicleRental is therefore not updated by the time this returns.
        this.vehicleID.postValue(vehicleID)
    }

    fun getErrorString(
        code: String,
        defaultValue: String,
        context: Context
    ): LiveData<String> {
        // A fresh LiveData is returned on each call. It stays empty until the IO lookup posts the
        // message.
        val errorMessage = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            var errorMexString =
                accountRepository.getStringFromDictionary(code, defaultValue)
            // Only for this code, a localized hint is appended after a space, for example "Cable
            // missing" + " " + hint.
            if (code == "NOT_PLUGGED_IN") errorMexString =
                errorMexString + " " + context.getString(R.string.not_plugged_in_torna_su_noleggio)
            errorMessage.postValue(errorMexString)
        }
        return errorMessage
    }

    data class VehicleRental(
        var vehicle: VehicleOutput? = null,
        var rental: OnDemandCarRentalOutput? = null
    )

    /**
     * Returns null when no vehicle has been loaded or the loaded vehicle has no rental.
     */
    fun getRentalID(): Long? {
        vehicleRental.value?.let { vehicleRental ->
            vehicleRental.rental?.let {
                return it.rentalId
            }
        }
        return null
    }

    fun doPrePickup(mapPosition: MapPosition) {
        // No request is made when the timestamp cannot be formatted. Each call adds another
        // repository source, and all of them post into the same output.
        this.createBookingRentalInput(mapPosition)?.let {
            this._prePickupOutput.addSource(
                onDemandCarRentalActionRepository.doPrePickup(
                    it
                )
            ) { result ->
                _prePickupOutput.postValue(result)
            }
        }
    }

    fun deleteRentalById() {
        vehicleRental.value?.let { vehicle ->
            vehicle.rental?.let { rental ->
                if (rental.rentalState == VehicleState.PRE_PICKUP.name) {
                    _loading.postValue(true)
                    val source: LiveData<Result<Void>> =
                        onDemandCarRentalActionRepository.deleteRentalById(rental.rentalId)
                    bindObserver(this, _deleteRentalResponse, source)
                }
            }
        }
    }

    fun getVehicleAddress(): String {
        // Builds a navigation URI from the cached position, for example "google.navigation:q=45.1,
        // 9.2". Missing values are interpolated as text.
        return "google.navigation:" +
                "q=${vehicleRental.value?.vehicle?.currentStatus?.position?.latitude}, ${vehicleRental.value?.vehicle?.currentStatus?.position?.longitude}"
    }

    fun getBluetoothToken() {
        // Runs only when a rental is loaded; otherwise no token is requested.
        vehicleRental.value?.rental?.let { rental ->
            val rentalId = rental.rentalId
            val source = bluetoothTokenRepository.getBluetoothTokenForRental(rentalId)
            bindObserver(
                this,
                bluetoothTokenOutput,
                source
            )
        }
    }

    fun buildRequestPickupArgs(
        state: VehicleState,
        mapPosition: MapPosition,
        carsharingUsage: Boolean,
        pluggedInPolicy: String?
    ) {
        // The rental ID is passed only when the rental state differs from CLOSED. With a
        // PRE_PICKUP rental the ID is used; with a CLOSED rental, or no rental, it is null.
        val rentalId =
            if (vehicleRental.value?.rental?.rentalState != VehicleState.CLOSED.toString())
                vehicleRental.value?.rental?.rentalId
            else null
        // rentalArgs is lateinit, so reading it before this method has run throws. The
        // carsharingUsage and pluggedInPolicy parameters shadow the fields of the same name, so
        // callers must pass the values explicitly.
        rentalArgs = BookingRentalArguments(
            state = state,
            sharingType = CarSharingType.FreeFloating,
            rentalId = rentalId,
            onDemandCarRentalOutput = vehicleRental.value?.rental,
            onDemandPickupInput = createBookingRentalInput(mapPosition),
            fuelSupply = vehicleRental.value?.vehicle?.fuelSupply,
            chargingState = chargingState,
            chargePointsCarsharingUsage = carsharingUsage,
            pluggedInPolicy = pluggedInPolicy
        )
    }

    private fun createBookingRentalInput(mapPosition: MapPosition): OnDemandCarRentalPickupInput? {
        // The current time is formatted with milliseconds and a literal Z suffix. A null result
        // makes the whole input null.
        val currentDate = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        return currentDate?.let {
            OnDemandCarRentalPickupInput(
                plate = vehicleRental.value?.vehicle?.plate,
                qrCode = vehicleRental.value?.vehicle?.qrCode,
                position = Position(
                    lat = mapPosition.latitude.toFloat(),
                    lng = mapPosition.longitude.toFloat(),
                    accuracy = mapPosition.accuracy?.toInt() ?: 0
                ),
                actionSource = ActionSource.MOBILE_APP_TARGA,
                eventTimestamp = it
            )
        }
    }

    fun downloadChargePointsList() {
        // Loading is raised before the request and cleared only when the request reaches SUCCESS
        // or ERROR.
        _loading.postValue(true)
        _chargePointsListOutput.addSource(chargePointsRepository.getChargePoints()) { result ->
            when (result.status) {
                Result.Status.ERROR -> {
                    _chargePointsListOutput.postValue(result)
                    _loading.postValue(false)
                }

                Result.Status.SUCCESS -> {
                    // The list is cached so createColonninaArguments can pass it on later.
                    chargePointsList = result.data
                    _chargePointsListOutput.postValue(result)
                    _loading.postValue(false)
                }

                else -> Unit
            }
        }
    }

    /**
     * Uses the cached chargePointsList, which stays null until downloadChargePointsList has
     * succeeded.
     */
    fun createColonninaArguments(): ColonninaArguments {
        return ColonninaArguments(
            statoRicarica = StatoRicarica.START,
            chargePointsList = chargePointsList,
            chargingType = ChargingType.CARSHARING
        )
    }

}
