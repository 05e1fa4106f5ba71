/*
 * Supports Bluetooth pickup and drop-off for a booking or a free-floating rental. It reads the
 * rental or booking context from args, finds a Bluetooth token in storage or downloads it, and
 * builds pickup requests stamped with the current time. It also checks a drop-off position against
 * parking-lot polygons. Results reach the UI through LiveData: environment settings, the token,
 * booking and rental outputs, and a drop-off state that moves to Success or Error and is later
 * cleared to null. Repository work runs on Dispatchers.IO in viewModelScope, and setApp plus
 * injection must happen before the token and pickup or drop-off checks run.
 */
package com.lorsalia.nm.carsharing.views.flows.choice

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.BluetoothTokenUtils
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.maps_core.MapKit
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most methods branch on args.sharingType. Booking uses bookingId and FreeFloating uses rentalId.
 * Any other value, including null args, makes the branch do nothing or yield null.
 */
class FlowChoiceViewModel : ViewModel() {

    /**
     * These repositories are field-injected lateinit properties, so injection must run before any
     * method that uses a repository, or the access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var bluetoothTokenRepository: BluetoothTokenRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject
    lateinit var carBookingActionsRepository: CarBookingActionRepository

    /**
     * Set only through setApp. bluetoothTokenInMemory, doPickupBluetooth and doDropoffBluetooth
     * read it, so calling them before setApp throws UninitializedPropertyAccessException.
     */
    private lateinit var app: LorsaLiaApplication

    lateinit var state: String
    lateinit var plate: String

    var latitude: Float = 0F
    var longitude: Float = 0F

    /**
     * Nullable so doneWithDropOff can clear a result once it has been handled, which means
     * observers must ignore null.
     */
    private val _dropOffState = MutableLiveData<DropOffState?>()
    val dropOffState: LiveData<DropOffState?>
        get() = _dropOffState

    /**
     * Null args makes both create…PickUpInput methods throw at args!!, while the other methods
     * fall into their else branches.
     */
    var args: BookingRentalArguments? = null

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    /**
     * Filled by downloadBluetoothToken, which binds each new repository result to this same
     * mediator.
     */
    private val _bluetoothTokenOutput = MediatorLiveData<Result<BluetoothTokenBeanOutput>>()
    val bluetoothTokenOutput: LiveData<Result<BluetoothTokenBeanOutput>>
        get() = _bluetoothTokenOutput

    private val _bluetoothBookingOutput = MediatorLiveData<Result<CarActionOutput>>()
    val bluetoothBookingOutput: LiveData<Result<CarActionOutput>>
        get() = _bluetoothBookingOutput

    private val _bluetoothRentalOutput = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    fun bluetoothRentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> =
        _bluetoothRentalOutput

    var accuracy: Int = 0

    fun setApp(a: LorsaLiaApplication) {
        app = a
    }

    /**
     * Builds the Booking pickup request from args.bookingInput. A missing plate becomes an empty
     * string, missing coordinates stay null, and qrCode is always empty. The timestamp is the
     * current Date in a fixed pattern with milliseconds and a literal Z, and the trailing !!
     * throws if dateToString returns null.
     */
    fun createBookingPickUpInput(): CarPickupInput =
        CarPickupInput(
            plate = args!!.bookingInput?.plate ?: "",
            qrCode = "",
            position = Position(
                lat = args!!.bookingInput?.position?.lat,
                lng = args!!.bookingInput?.position?.lng,
                0
            ),
            actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
            eventTimestamp = TimeUtils.dateToString(
                date = Date(),
                format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                forWeb = true
            )!!
        )

    /**
     * Built the same way as createBookingPickUpInput, but reads args.onDemandPickupInput for a
     * free-floating rental.
     */
    fun createRentalPickUpInput(): OnDemandCarRentalPickupInput =
        OnDemandCarRentalPickupInput(
            plate = args!!.onDemandPickupInput?.plate ?: "",
            qrCode = "",
            position = Position(
                lat = args!!.onDemandPickupInput?.position?.lat,
                lng = args!!.onDemandPickupInput?.position?.lng,
                0
            ),
            actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
            eventTimestamp = TimeUtils.dateToString(
                date = Date(),
                format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                forWeb = true
            )!!
        )

    /**
     * Records the Bluetooth unlock on the repository that matches the sharing type, on the IO
     * dispatcher. The !! on rentalId or bookingId throws inside the coroutine if that id is null,
     * and other types record nothing.
     */
    fun saveVehicleOpenedViaBT() = viewModelScope.launch(Dispatchers.IO) {
        when(args?.sharingType) {
            CarSharingType.FreeFloating -> {
                onDemandCarRentalActionRepository.saveVehicleOpenedViaBT(args?.rentalId!!)
            }
            CarSharingType.Booking -> {
                carBookingActionsRepository.saveVehicleOpenedViaBT(args?.bookingId!!)
            }
            else -> {}
        }
    }

    fun bluetoothTokenInMemory(): Boolean {
        // A token already held by app returns true without reading storage, and only a missing
        // token triggers a lookup keyed by sharing type and id.
        if (app.bluetoothToken == null) {
            val token: Array<String>? =
                when (args?.sharingType) {
                    CarSharingType.Booking -> {
                        // Calling toString on a null id yields the text "null", so the lookup
                        // still runs, with that text as its id.
                        BluetoothTokenUtils.getTokenFromMemory(
                            app,
                            "shared_bluetooth_token_booking",
                            args?.bookingId.toString()
                        )
                    }
                    CarSharingType.FreeFloating -> {
                        BluetoothTokenUtils.getTokenFromMemory(
                            app,
                            "shared_bluetooth_token_rental",
                            args?.rentalId.toString()
                        )
                    }
                    else -> null
                }

            // The stored array is read from index 1 to index 5, so it needs at least six entries,
            // and index 0 is not copied. Caching the token in app lets later calls and the pickup
            // or drop-off checks find it.
            return if (token != null) {
                app.bluetoothToken = BluetoothTokenBeanOutput(
                    token[1],
                    token[2],
                    token[3],
                    token[4],
                    token[5]
                )
                true
            } else {
                false
            }
        }

        return true
    }

    fun downloadBluetoothToken() {
        when(args?.sharingType) {
            CarSharingType.Booking -> {
                // The let only skips the request when the id is null, and the request itself
                // passes args.bookingId again.
                args?.bookingId?.toLong()?.let {
                    bindObserver(
                        _bluetoothTokenOutput,
                        bluetoothTokenRepository.getBluetoothTokenForBooking(
                            args?.bookingId!!
                        )
                    )
                }
            }
            CarSharingType.FreeFloating -> {
                // Same guard as the booking branch, here on rentalId.
                args?.rentalId?.toLong()?.let {
                    bindObserver(
                        _bluetoothTokenOutput,
                        bluetoothTokenRepository.getBluetoothTokenForRental(
                            args?.rentalId!!
                        )
                    )
                }
            }
            else -> {}
        }
    }

    fun doPickupBluetooth(
        baseActivity: BaseActivity<LorsaLiaApplication, *>,
        delegate: IFlowDataFragmentDelegate?,
        setBoxBluetoothConnection:() -> Unit
    ) {
            // A cached token is the only condition for pickup. The delegate's args are flagged as
            // a Bluetooth pickup before the connection callback runs, so the flag is already set
            // when the connection starts.
            if (app.bluetoothToken != null) {
                delegate?.args?.isPickupBluetooth = true
                setBoxBluetoothConnection()
            } else {
                // With no token, the dialog text depends on network access. With no network it
                // reports that the token could not be downloaded. With a network it depends on the
                // delegate's sharing type, and a null delegate or null args gets the booking
                // message.
                Utilities.showErrorDialog(
                    baseActivity,
                    baseActivity.supportFragmentManager,
                    if (!Utilities.isNetworkAvailable(app))
                        R.string.copertura_assente_scarica_bt_token
                    else {
                        if (delegate?.args?.sharingType == CarSharingType.FreeFloating)
                            R.string.free_floating_errore_bt_senza_prenotazione
                        else
                            R.string.booking_errore_bt
                    }
                )
            }
    }

    fun doDropoffBluetooth(
        baseActivity: BaseActivity<LorsaLiaApplication, *>,
        delegate: IFlowDataFragmentDelegate?
    ): Boolean {
        // Returns true only when a token is cached. Otherwise it shows the same choice of error as
        // doPickupBluetooth and returns false, leaving the caller to stop the drop-off.
        return if (app.bluetoothToken != null) {
            true
        } else {
            Utilities.showErrorDialog(
                baseActivity,
                baseActivity.supportFragmentManager,
                if (!Utilities.isNetworkAvailable(app))
                    R.string.copertura_assente_scarica_bt_token
                else {
                    if (delegate?.args?.sharingType == CarSharingType.FreeFloating)
                        R.string.free_floating_errore_bt_senza_prenotazione
                    else
                        R.string.booking_errore_bt
                }
            )
            false
        }
    }

    fun getEnvironmentSettingsFromDb() {
        // postValue is needed because the value is produced on an IO thread, not the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * Checks whether the drop-off position is inside the parking lot polygons.
     * Without a position, it fails only if [general.userPositionRequired] is true.
     */
    fun checkBlePosition(context: Context,
                         isOnline: Boolean,
                         type: CarSharingType?,
                         position: Position?
    ) {
        // The checks run in order (position, connectivity, then parking lots), and each path posts
        // at most one DropOffState.
        viewModelScope.launch(Dispatchers.IO) {
            if (position == null) {
                // If the settings or their general block are missing, the let is skipped and a
                // null position counts as Success.
                environmentSettingsRepository.getEnvironmentSettingsFromDb()?.general?.let {
                    if (it.userPositionRequired) {
                        _dropOffState.postValue(
                            DropOffState.Error(R.string.attiva_servizi_localizzazione)
                        )
                        return@launch
                    }
                }
                _dropOffState.postValue(DropOffState.Success)
                return@launch
            }

            // When offline, no parking lots are requested and the drop-off is accepted.
            if (!isOnline) {
                _dropOffState.postValue(DropOffState.Success)
                return@launch
            }

            // A null type or a null service type falls back to ServiceType.ONDEMAND_CAR.
            val parkingLots = parkingLotRepository.getParkingLots(type?.serviceType?.value
                ?: ServiceType.ONDEMAND_CAR.value)
            // Statuses other than SUCCESS and ERROR post nothing, so dropOffState keeps its
            // previous value.
            when (parkingLots.status) {
                Result.Status.SUCCESS -> {
                    val polygons = PolygonMapShape()
                    // Parking lots without a polygonShape are skipped, and every remaining shape
                    // is added to a single PolygonMapShape.
                    parkingLots.data?.let {
                        for (parkingLot in it) {
                            parkingLot.polygonShape?.let { polyshape ->
                                polygons.add(polyshape.type, polyshape.coordinates)
                            }
                        }
                    }

                    // The Position fields are converted to Double, and a null lat or lng is passed
                    // on as null.
                    if (MapKit.checkInsidePolygon(
                            context,
                            "google",
                            position.lat?.toDouble(),
                            position.lng?.toDouble(),
                            polygons
                        )
                    ) {
                        _dropOffState.postValue(DropOffState.Success)
                    } else {
                        _dropOffState.postValue(
                            DropOffState.Error(R.string.dropoff_error_not_inside_polygon)
                        )
                    }
                }
                // A failed parking-lot request is reported as a server error, not as a position
                // outside the polygons.
                Result.Status.ERROR -> {
                    _dropOffState.postValue(
                        DropOffState.Error(R.string.dropoff_error_parking_lot_server_error)
                    )
                }
                else -> { }
            }
        }
    }

    /**
     * Call this after handling a result, so that an observer that subscribes again does not
     * receive the old Success or Error.
     */
    fun doneWithDropOff() {
        _dropOffState.postValue(null)
    }

    /**
     * Error carries a string resource id for the message to show, while Success carries nothing.
     */
    sealed class DropOffState {
        object Success: DropOffState()
        data class Error(@StringRes val message: Int): DropOffState()
    }
}
