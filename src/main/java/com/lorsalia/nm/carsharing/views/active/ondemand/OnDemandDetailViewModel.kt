/*
 * Backs an on-demand rental detail screen by loading three things through injected repositories:
 * the account's current activity, a rental by id and a vehicle by id. Each result is held in a
 * private MediatorLiveData and exposed through read-only getters. rentalId, state and onDemandBean
 * are set directly or together by populateParkingLotForModifica. buildModaleSceltaArgs then
 * combines state, rentalId, the Bluetooth flag and a pickup input into bookingRentalArgs. The
 * pickup input is built from location and the last vehicle result, so that vehicle should be
 * loaded first.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result
import java.util.Date
import javax.inject.Inject

class OnDemandDetailViewModel : ViewModel() {

    /**
     * The repositories are lateinit and have to be injected before any loader is called, or
     * accessing them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    /**
     * Must be set before createRentalInput runs, because that method reads latitude, longitude and
     * accuracy from it.
     */
    lateinit var location: LocationBean

    /**
     * Passed unchanged into bookingRentalArgs, including null.
     */
    var bluetoothEnabled: Boolean? = false
    var fuelLevel: Long? = null

    lateinit var bookingRentalArgs: BookingRentalArguments

    lateinit var state: VehicleState

    lateinit var onDemandBean: OnDemandCarRentalOutput

    /**
     * The rental shown: the screen's rentalId argument, or the rental of the bean given for a
     * change.
     */
    var rentalId: Long = 0

    private val _stateOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    private val _responseBody = MediatorLiveData<Result<Void>>()

    private val _vehicleOutput = MediatorLiveData<Result<VehicleOutput>>()

    fun vehicleOutput(): LiveData<Result<VehicleOutput>> {
        return _vehicleOutput
    }

    private val _onDemandCarRentalOutput = MediatorLiveData<Result<OnDemandCarRentalOutput>>()

    fun onDemandCarRentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> {
        return _onDemandCarRentalOutput
    }


    fun getState() {
        bindObserver(
            _stateOutput,
            activitiesRepository.getCurrentActivity()
        )
    }

    fun getStateOutput(): LiveData<Result<AccountActivitiesOutput>> {
        return _stateOutput
    }

    /**
     * Uses whatever rentalId holds at call time, so it loads id 0 unless rentalId was set first.
     */
    fun getRentalById() {
        bindObserver(
            _onDemandCarRentalOutput,
            onDemandCarRentalActionRepository.getRentalById(rentalId)
        )
    }

    /**
     * Overwrites onDemandBean, rentalId and state together, so later calls to getRentalById and
     * buildModaleSceltaArgs use this bean's rental.
     */
    fun populateParkingLotForModifica(rentalBookingBean: RentalBookingBean) {
        onDemandBean = rentalBookingBean.onDemandCarRentalOutput
        rentalId = onDemandBean.rentalId
        this.state = rentalBookingBean.state
    }

    /**
     * The return type is mutable, so callers outside the view model can set values on it directly.
     */
    fun getDeleteBookingResponse(): MutableLiveData<Result<Void>> {
        return _responseBody
    }

    /**
     * Requires state and location to be set first, or the lateinit access throws.
     */
    fun buildModaleSceltaArgs() {
        // createRentalInput runs here, so if it returns null the arguments carry a null pickup
        // input rather than failing.
        bookingRentalArgs = BookingRentalArguments(
            state = state,
            rentalId = rentalId,
            onDemandPickupInput = createRentalInput(),
            bluetoothEnabled = bluetoothEnabled
        )
    }

    fun createRentalInput(): OnDemandCarRentalPickupInput? {
        // If the formatter returns null, the whole input is null instead of carrying a partial
        // timestamp.
        val date = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true) ?: return null
        return OnDemandCarRentalPickupInput(
            plate = vehicleOutput().value?.data?.plate,
            qrCode = "",
            position = Position(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                location.accuracy?.toInt() ?: 0
            ),
            actionSource = ActionSource.MOBILE_APP_TARGA,
            eventTimestamp = date
        )
    }

    fun getVehicleById(vehicleId: Long) {
        bindObserver(
            _vehicleOutput,
            vehiclesRepository.getVehicleById(vehicleId)
        )
    }

    fun isOnDemandInProgress(): Boolean {
        // Comparing with true turns a missing result or missing data (null) into false.
        return (_stateOutput.value?.data?.isRentalInProgress(rentalId)) == true
    }


}
