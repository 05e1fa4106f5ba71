/*
 * Drives the screen where a user types or scans a code to start a charge, or to pick up or drop
 * off a car. getState watches the account's current activity to learn the personal charging
 * session id, and getSession then loads that session. codeIsValid matches the entered text against
 * connectors or the vehicle plate and writes what it finds into the delegate's arguments. The
 * create*InputBean builders turn those arguments into request inputs, the do* methods send them
 * through repositories, and results are published on LiveData that the screen observes.
 * Afterwards, doOnSuccessBookingOutput either returns a navigation direction or closes the
 * activity with RESULT_OK.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The injected fields are lateinit, so they must be filled before any method that reaches a
 * repository runs; otherwise reading them throws.
 */
class CodeNumberViewModel : ViewModel() {
    /** INJECT */
    @Inject lateinit var activitiesRepository: AccountActivitiesRepository
    @Inject lateinit var parkingLotRepository: ParkingLotRepository
    @Inject lateinit var carBookingActionRepository: CarBookingActionRepository
    @Inject lateinit var chargePointsRepository: ChargePointsRepository
    @Inject lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    @Inject lateinit var accountRepository: AccountRepository

    @Inject lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    private var app: LorsaLiaApplication? = null
    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()

    fun setApp(value: LorsaLiaApplication) {
        this.app = value
    }

    /**
     * Set only by doOnSuccessBookingOutput; null there means no further screen follows and the
     * activity is closed.
     */
    var direction: String? = null
    /**
     * Filled from the current activity in getState. Both getSession and openActiveCharging do
     * nothing while it is null.
     */
    var currentPersonalChargingSessionId: Int? = null
    fun environmentSettings() = _environmentSettings as LiveData<EnvironmentSettingsOutput>

    // STATES of Activity
    var afterStartCharging = false
    /**
     * Set to true when getState starts, and set back to false when the activity or session load
     * ends in ERROR or SUCCESS; any other status leaves it unchanged.
     */
    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _accountActivitiesOutput = MediatorLiveData<AccountActivitiesOutput>()
    val accountActivitiesOutput: LiveData<AccountActivitiesOutput> = _accountActivitiesOutput
    private val _chargingSessionOutput = MediatorLiveData<Result<ChargingSessionOutput>>()
    val chargingSessionOutput: LiveData<Result<ChargingSessionOutput>> = _chargingSessionOutput
    private val _pickupRentalOutput = MediatorLiveData<Result<OnDemandCarRentalOutput>>()
    fun pickupRentalOutput() = _pickupRentalOutput as LiveData<Result<OnDemandCarRentalOutput>>

    private val responseBody = MediatorLiveData<Result<Void>>()
    /**
     * Receives the Result of startChargingSession for whichever charging type was started.
     */
    fun getStartChargingResponse(): MutableLiveData<Result<Void>> = responseBody

    /**
     * Registers the repository's current activity as a source of _accountActivitiesOutput; the
     * baseActivity argument is not read here.
     */
    fun getState(baseActivity: BaseActivity<LorsaLiaApplication, *>, afterStartCharging: Boolean = true) {
        this.afterStartCharging = afterStartCharging
        _loading.postValue(true)
        _accountActivitiesOutput.addSource(activitiesRepository.currentActivity) { result ->
            when (result.status) {
                Result.Status.ERROR -> _loading.postValue(false)
                Result.Status.SUCCESS -> {
                    // A SUCCESS with null data sets the id to null, so a later getSession or
                    // personal openActiveCharging does nothing.
                    currentPersonalChargingSessionId = result.data?.currentPersonalChargingSessionId?.toInt()
                    // A null payload keeps the previously published activities, but loading is
                    // still cleared.
                    if (result.data != null) {
                        _accountActivitiesOutput.postValue(result.data)
                    }
                    _loading.postValue(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Depends on getState having already delivered a session id; without one, no request is made
     * and nothing is emitted.
     */
    fun getSession() {
        if (currentPersonalChargingSessionId != null) {
            currentPersonalChargingSessionId?.let { currentSession ->
                _chargingSessionOutput.addSource(chargePointsRepository.getChargingSessionById(currentSession)) { result ->
                    when (result.status) {
                        Result.Status.ERROR -> _loading.postValue(false)
                        Result.Status.SUCCESS -> {
                            if (result.data != null) {
                                // The whole Result is posted rather than just its data, so
                                // observers can read both status and payload.
                                _chargingSessionOutput.postValue(result)
                            }
                            _loading.postValue(false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private val bookingOutput = MediatorLiveData<Result<CarActionOutput>>()
    fun getBookingOutput(): LiveData<Result<CarActionOutput>> = bookingOutput

    /**
     * Returns a fresh LiveData at once and fills it later from an IO coroutine, with the
     * dictionary text looked up by code and defaultValue. For the code "NOT_PLUGGED_IN", a space
     * and the localized not-plugged-in sentence are appended to that text.
     */
    fun getErrorString(code: String, defaultValue: String, context: Context): LiveData<String> = MutableLiveData<String>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            var fromDb = accountRepository.getStringFromDictionary(code, defaultValue)
            if (code == "NOT_PLUGGED_IN") {
                fromDb += " " + context.getString(R.string.not_plugged_in_torna_su_noleggio)
            }

            postValue(fromDb)
        }
    }

    fun openActiveCharging(baseActivity: BaseActivity<LorsaLiaApplication, *>, delegate: IFlowDataFragmentDelegate?) {
        // A car-sharing charge (a rental's car) is not among the account's activities: as when it
        // is stopped (ProceduraRicaricaFragment), the screen closes with RESULT_OK and the caller
        // goes on with its drop-off or pick-up.
        if (delegate?.colonnina?.chargingType == ChargingType.CARSHARING) {
            baseActivity.setResult(Activity.RESULT_OK)
            baseActivity.finish()
            return
        }
        // For personal charges, this opens the active session screen with a bean built from the
        // session id, the delegate's station and the connector. The screen is awaited with
        // PERSONAL_CHARGE_REQUEST_CODE. If no session id is known, nothing happens.
        currentPersonalChargingSessionId?.let { currentSessionId ->
            Intent(baseActivity, ActiveChargingSessionActivity::class.java).also { dataIntent ->
                dataIntent.putExtra("CHARGING_SESSION_BEAN", ActiveChargingSessionBean(currentSessionId, delegate?.colonnina?.chargePointsList, delegate?.connectorCode, delegate?.colonnina))
                baseActivity.startActivityForResult(dataIntent, ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE)
            }
        }
    }

    /**
     * Checks run in order: connector codes first, then the plate or QR text. A match on a
     * connector code sets connectorCode here and on the delegate. A plate or QR match instead
     * updates the delegate's args. Null or empty text is rejected at once.
     */
    fun codeIsValid(delegate: IFlowDataFragmentDelegate?, result: String?): Boolean {
        if (result.isNullOrEmpty()) return false
        // The plate comes from the booking input or the free-floating pickup input, depending on
        // the sharing type; for any other type it is null.
        val plateType = when (delegate?.args?.sharingType) {
            CarSharingType.Booking -> delegate.args?.bookingInput?.plate
            CarSharingType.FreeFloating -> delegate.args?.onDemandPickupInput?.plate
            else -> null
        }
        // Within the selected station, only a non-empty code on a connector whose status is
        // "AVAILABLE" can match, and the match must be exact.
        delegate?.colonnina?.colonnina?.let { colonnina ->
            colonnina.connectors.forEach { connector ->
                if (connector.connectorCode.isNotEmpty() && connector.status == "AVAILABLE") {
                    if (connector.connectorCode == result) {
                        connectorCode = connector.connectorCode
                        delegate.connectorCode = connectorCode
                        return true
                    }
                }
            }
        } ?: run {
            delegate?.colonnina?.chargePointsList?.forEach { chargePoint ->
                chargePoint.connectors?.forEach { connector ->
                    if (connector.connectorCode != "" && (connector.connectorCode == result)) {
                        // The charge point that owns the matched connector becomes the selected
                        // station, so later steps use it.
                        delegate.colonnina?.colonnina = chargePoint
                        connectorCode = connector.connectorCode
                        delegate.connectorCode = connectorCode
                        return true
                    }
                }
            }
        }

        // A null plate becomes the text "null" here. Example: with plate "AB123CD", the text
        // "CSAB123CD" contains both the plate and "CS", so it is stored as a QR code. A pickup
        // from the map passes whatever the text is.
        if (result.contains(plateType.toString()) || (delegate?.args?.pickupFromMap == true)) {
            if (result.contains("CS")) {
                // viaQrCode is set for every sharing type, but the QR text itself is stored only
                // for Booking or FreeFloating.
                delegate?.args?.viaQrCode = true
                when (delegate?.args?.sharingType) {
                    CarSharingType.Booking -> {
                        delegate.args?.bookingInput?.qrCode = result
                    }
                    CarSharingType.FreeFloating -> {
                        delegate.args?.onDemandPickupInput?.qrCode = result
                    }
                    else -> {}
                }
            } else {
                // When picking up from the map without the "CS" marker, the entered text itself
                // becomes the on-demand plate.
                if (delegate?.args?.pickupFromMap == true) {
                    delegate.args?.onDemandPickupInput?.plate = result;
                }
            }
            return true
        }
        return false
    }

    /**
     * Must be assigned, by codeIsValid or directly, before startChargingSession reads it, or the
     * lateinit access throws.
     */
    lateinit var connectorCode: String
    /**
     * Defaults to a personal charge. A null type, or any type other than PERSONAL and CARSHARING,
     * starts nothing and leaves responseBody untouched.
     */
    fun startChargingSession(chargingType: ChargingType? = ChargingType.PERSONAL) {
        chargingType?.let { type ->
            when (type) {
                ChargingType.PERSONAL ->
                    bindObserver(responseBody, chargePointsRepository.startChargeForPersonalUsage(connectorCode))
                ChargingType.CARSHARING ->
                    bindObserver(responseBody, chargePointsRepository.startChargeForCarsharingUsage(connectorCode))
                else -> {}
            }
        }
    }

    /**
     * Throws if the arguments or the booking plate are null. When a QR code is present, the action
     * source is MOBILE_APP_QRCODE; otherwise it is MOBILE_APP_TARGA.
     */
    fun createBookingDropOffInputBean(bookingRentalArgs: BookingRentalArguments?): CarDropoffInput {
        val plate = bookingRentalArgs?.bookingInput?.plate!!
        val qrCode = bookingRentalArgs.bookingInput?.qrCode
        val position = bookingRentalArgs.bookingInput?.position
        val actionSource = if (bookingRentalArgs.bookingInput?.qrCode != null) {
            ActionSource.MOBILE_APP_QRCODE
        } else {
            ActionSource.MOBILE_APP_TARGA
        }
        // The current time is formatted with a literal 'Z' suffix. The result of dateToString is
        // asserted non-null when the input is built.
        val requestOrigin = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        val notPluggedInMotivation = bookingRentalArgs.notPluggedInMotivation

        return CarDropoffInput(plate, qrCode, position, actionSource, requestOrigin!!, notPluggedInMotivation)
    }

    /**
     * Drop-off of an on-demand rental reads the plate, QR code and position from
     * onDemandPickupInput. Here the position is required, and the plate may be null.
     */
    fun createRentalDropOffInputBean(bookingRentalArgs: BookingRentalArguments?): OnDemandCarRentalDropoffInput {
        val plate = bookingRentalArgs?.onDemandPickupInput?.plate
        val qrCode = bookingRentalArgs?.onDemandPickupInput?.qrCode
        val position = bookingRentalArgs?.onDemandPickupInput?.position!!
        val actionSource = if (bookingRentalArgs.onDemandPickupInput?.qrCode != null) {
            ActionSource.MOBILE_APP_QRCODE
        } else {
            ActionSource.MOBILE_APP_TARGA
        }
        val requestOrigin = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
        val notPluggedInMotivation = bookingRentalArgs.notPluggedInMotivation

        return OnDemandCarRentalDropoffInput(plate, qrCode, position, actionSource, requestOrigin!!, notPluggedInMotivation)
    }

    /**
     * For a booking pickup, both the plate and the position are required, and a null for either
     * throws. The action source rule is the same as for drop-off.
     */
    fun createPickupInputBean(bookingRentalArgs: BookingRentalArguments?): CarPickupInput {
        val plate = bookingRentalArgs?.bookingInput?.plate!!
        val qrCode = bookingRentalArgs.bookingInput?.qrCode
        val position = bookingRentalArgs.bookingInput?.position
        val actionSource = if (bookingRentalArgs.bookingInput?.qrCode != null) {
            ActionSource.MOBILE_APP_QRCODE
        } else {
            ActionSource.MOBILE_APP_TARGA
        }
        val requestOrigin = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)

        return CarPickupInput(plate, qrCode, position!!, actionSource, requestOrigin!!)
    }

    /**
     * Pickup and drop-off both publish on bookingOutput, so its observer cannot tell which call
     * produced a result except by context.
     */
    fun doPickupBooking(bookingId: Long, input: CarPickupInput) {
        bindObserver(bookingOutput, carBookingActionRepository.doPickupBooking(bookingId, input))
    }

    /**
     * A null bookingId sends nothing and emits nothing.
     */
    fun doDropoffBooking(bookingId: Long?, input: CarDropoffInput) {
        if (bookingId != null) {
            bindObserver(bookingOutput, carBookingActionRepository.doDropoffBooking(bookingId, input))
        }
    }

    /**
     * Pickup by id, plain pickup and drop-off all publish on _pickupRentalOutput.
     */
    fun doPickupWithRentalId(rentalId: Long, input: OnDemandCarRentalPickupInput) {
        bindObserver(_pickupRentalOutput, onDemandCarRentalActionRepository.doPickupWithRentalId(rentalId, input))
    }

    fun doPickupRental(input: OnDemandCarRentalPickupInput?) {
        if (input != null) {
            bindObserver(_pickupRentalOutput, onDemandCarRentalActionRepository.doPickup(input))
        }
    }

    fun doDropoffRental(rentalId: Long?, input: OnDemandCarRentalDropoffInput?) {
        if (rentalId != null && input != null) {
            bindObserver(_pickupRentalOutput, onDemandCarRentalActionRepository.doDropoff(rentalId, input))
        }
    }

    /**
     * Reads the stored settings on the IO dispatcher; postValue hands them back to main-thread
     * observers.
     */
    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * Copies the returned data and its rentalId into the args first. On a pickup screen, a
     * direction is chosen only when vehicleIssuesAtPickup is true; on a drop-off screen, only when
     * rentalFeedback is true. For any other delegate, direction keeps its earlier value.
     */
    fun doOnSuccessBookingOutput(baseActivity: BaseActivity<LorsaLiaApplication, *>, result: Result<CarActionOutput>, delegate: IFlowDataFragmentDelegate?, vehicleIssuesAtPickup: Boolean, rentalFeedback: Boolean): String? {
        delegate?.args?.bookingPickupDropoffBeanOutput = result.data
        delegate?.args?.rentalId = result.data?.rentalId
        if (delegate is PickUpActivity) {
            direction = if (vehicleIssuesAtPickup) {
                Directions.vehicleIssues.direction
            } else {
                null
            }
        } else if (delegate is DropOffActivity) {
            direction = if (rentalFeedback) {
                Directions.rentalFeedback.direction
            } else {
                null
            }
        }
        // With no direction, a pickup or drop-off screen is finished with RESULT_OK and null is
        // returned. For other delegates, the screen is not closed.
        if (direction == null) {
            if (delegate is PickUpActivity) {
                baseActivity.setResult(Activity.RESULT_OK)
                baseActivity.finish()
            } else if (delegate is DropOffActivity) {
                baseActivity.setResult(Activity.RESULT_OK)
                baseActivity.finish()
            }
        } else {
            return direction
        }
        return null
    }
}
