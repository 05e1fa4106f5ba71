/*
 * Backs a vehicle-condition step at drop-off: it builds the condition report and the drop-off
 * request bodies for booked and on-demand rentals, records a Bluetooth close, and exposes
 * environment settings, the current account activity and vehicle details to the screen.
 * Repositories arrive by field injection, so they must be set before any method touches them.
 * Repository results flow into private MutableLiveData or MediatorLiveData fields, and the screen
 * observes only the read-only LiveData that the accessor functions return. The builder methods
 * only return new input objects, except createInputReport, which stores its result in reportInput.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleConditionViewModel : ViewModel() {

    @Inject
    lateinit var onDemandCarRentalActionRepository : OnDemandCarRentalActionRepository

    @Inject
    lateinit var carBookingActionsRepository: CarBookingActionRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    private val _environmentSettings: MutableLiveData<EnvironmentSettingsOutput> =
        MutableLiveData()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    private val _stateOutput: MediatorLiveData<Result<AccountActivitiesOutput>> = MediatorLiveData()
    fun stateOutput(): LiveData<Result<AccountActivitiesOutput>> = _stateOutput


    /**
     * Each lateinit property throws UninitializedPropertyAccessException if it is read before it
     * is assigned.
     */
    lateinit var state: String
    lateinit var plate: String
    lateinit var reportInput: ReportInput
    var doRequest: Boolean = false
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var accuracy = 0.0


    private val _vehicleDetails: MediatorLiveData<Result<VehicleOutput>> = MediatorLiveData()
    fun vehicleDetails(): LiveData<Result<VehicleOutput>> = _vehicleDetails


    // Binds the repository's current activity to the state output
    fun getState() {
        bindObserver(_stateOutput, activitiesRepository.currentActivity)
    }

    /**
     * Must run before anything reads reportInput. The cleaning and tyre flags default to false
     * rather than null, so a bare call still produces explicit answers.
     */
    fun createInputReport(
        notes: String? = null,
        internallyCleaned: Boolean? = false,
        externallyCleaned: Boolean? = false,
        tiresState: Boolean? = false,
        carBodyIssues: Array<String>? = null,
        rentalAction: String? = null
    ) {
        reportInput = ReportInput(
            notes = notes,
            internallyCleaned = internallyCleaned,
            externallyCleaned = externallyCleaned,
            tiresState = tiresState,
            carBodyIssues = carBodyIssues,
            rentalActionId = rentalAction
        )
    }

    /**
     * Takes the plate and coordinates from the booking input. If args, bookingInput or plate is
     * null, the !! throws a NullPointerException, so callers must pass a populated booking. The
     * timestamp pattern has millisecond precision and a literal Z suffix, and a null result from
     * dateToString also throws at !!.
     */
    fun createBookingDropOffBean(bookingRentalArgs : BookingRentalArguments?) = CarDropoffInput(
        plate = bookingRentalArgs?.bookingInput?.plate!!,
        qrCode = "",
        position = Position(
            lat = bookingRentalArgs.bookingInput.position.lat,
            lng = bookingRentalArgs.bookingInput.position.lng,
            0
        ),
        actionSource = ActionSource.MOBILE_APP_BLUETOOTH,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = bookingRentalArgs.notPluggedInMotivation
    )

    /**
     * Unlike the booking variant, this sends fixed 0.0 coordinates and reads the plate from
     * onDemandPickupInput, with the same null rule for args and the plate.
     */
    fun createOnDemandDropoffBean(bookingRentalArgs : BookingRentalArguments?) = OnDemandCarRentalDropoffInput(
        plate = bookingRentalArgs?.onDemandPickupInput?.plate!!,
        qrCode = "",
        position = Position(
            lat = 0.0f,
            lng = 0.0f,
            0
        ),
        actionSource = ActionSource.MOBILE_APP_TARGA,
        eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
        unpluggedReason = bookingRentalArgs.notPluggedInMotivation
    )

    /**
     * Runs on the IO dispatcher and returns the Job. Booking rentals are keyed by bookingId and
     * free-floating rentals by rentalId. A null args or any other sharing type launches a
     * coroutine that does nothing.
     */
    fun saveVehicleClosedViaBT(args : BookingRentalArguments?) = viewModelScope.launch(Dispatchers.IO) {
        when (args?.sharingType) {
            CarSharingType.Booking -> {
                carBookingActionsRepository.saveVehicleClosedViaBT(args.bookingId)
            }
            CarSharingType.FreeFloating -> onDemandCarRentalActionRepository.saveVehicleClosedViaBT(args.rentalId)
            else -> {}
        }
    }


    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch (Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, where setValue would
            // throw.
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    fun createColonninaArguments() = ColonninaArguments(
        statoRicarica = StatoRicarica.STOP,
        chargingType = ChargingType.CARSHARING,
    )

    /**
     * A null rentalId adds no source and changes nothing.
     */
    fun getVehicleDetails(rentalId: Long?) {
        rentalId?.let {
            _vehicleDetails.addSource(onDemandCarRentalActionRepository.getVehicleDetailsByRentalId(it)) { result ->
                if (result.status == Result.Status.SUCCESS) {
                    _vehicleDetails.postValue(result)
                }
            }
        }
    }
}
