/*
 * Prepares drop-off request inputs for a booking or an on-demand rental from
 * BookingRentalArguments, loads environment settings from the local database into LiveData, and
 * records that the vehicle was closed via Bluetooth. The three repositories are field-injected, so
 * injection must happen before getEnvironmentSettingsFromDb or saveVehicleClosedViaBT run.
 * populateBluetoothPickupDropoffInput fills the public fields and input as a side effect, whereas
 * the two create methods return fresh beans and leave those fields untouched.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository

import it.lynx.connect.utils.TimeUtils

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BeforeGoingOutViewModel: ViewModel() {
    @Inject
    lateinit var carBookingActionRepository: CarBookingActionRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    /**
     * state, plate and input are lateinit and are assigned only by
     * populateBluetoothPickupDropoffInput with non-null arguments; reading them earlier throws.
     */
    lateinit var state: String
    var latitude: Float? = 0.0f
    var longitude: Float? = 0.0f
    /**
     * Never changed here, so the position built in populateBluetoothPickupDropoffInput carries
     * accuracy 0 unless a caller sets it.
     */
    var accuracy: Int = 0
    var eventTimeStamp: String? = null
    lateinit var plate: String
    lateinit var input: CarDropoffInput

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    fun populateBluetoothPickupDropoffInput(bookingRentalArgs: BookingRentalArguments?) {
        // Null arguments leave every field unchanged.
        if(bookingRentalArgs != null){
            eventTimeStamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
            latitude = bookingRentalArgs.bookingInput?.position?.lat
            longitude = bookingRentalArgs.bookingInput?.position?.lng
            // A missing plate becomes an empty string, while latitude and longitude may become
            // null.
            plate =  bookingRentalArgs.bookingInput?.plate ?: ""
            state = bookingRentalArgs.state.toString()

            eventTimeStamp?.let {
                // Uses a null second field, whereas the create methods pass an empty string, and
                // always gives NO_CONNECTOR_AVAILABLE as the reason rather than the arguments'
                // notPluggedInMotivation.
                input = CarDropoffInput(
                    plate,
                    null,
                    Position(latitude, longitude, accuracy),
                    ActionSource.MOBILE_APP_BLUETOOTH,
                    eventTimeStamp!!,
                    UnpluggedReason.NO_CONNECTOR_AVAILABLE,
                )
            }
        }
    }

    /**
     * Requires non-null arguments with a booking input plate, or the !! operators throw; latitude,
     * longitude and accuracy may each be null in the resulting position, and the timestamp is
     * taken at call time.
     */
    fun createBookingDropOffBean(bookingRentalArgs: BookingRentalArguments?): CarDropoffInput {
        val notPluggedInMotivation = bookingRentalArgs!!.notPluggedInMotivation
        val plateDrop = bookingRentalArgs?.bookingInput?.plate!!
        val latitudeDrop: Float? = bookingRentalArgs.bookingInput?.position?.lat
        val longitudeDrop: Float? = bookingRentalArgs.bookingInput?.position?.lng
        val accuracyDrop: Int? = bookingRentalArgs.bookingInput?.position?.accuracy
        return CarDropoffInput(
            plateDrop,
            "",
            Position(
                latitudeDrop,
                longitudeDrop,
                accuracyDrop
            ),
            ActionSource.MOBILE_APP_BLUETOOTH,
            TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
            notPluggedInMotivation,
        )
    }

    /**
     * Same shape as the booking bean but reads plate and position from onDemandPickupInput and
     * marks the source as MOBILE_APP_TARGA instead of MOBILE_APP_BLUETOOTH.
     */
    fun createOnDemandDropoffBean(bookingRentalArgs: BookingRentalArguments?): OnDemandCarRentalDropoffInput {
        val notPluggedInMotivation = bookingRentalArgs!!.notPluggedInMotivation
        val plateDrop = bookingRentalArgs?.onDemandPickupInput?.plate!!
        val latitudeDrop: Float? = bookingRentalArgs.onDemandPickupInput?.position?.lat
        val longitudeDrop: Float? = bookingRentalArgs.onDemandPickupInput?.position?.lng
        val accuracyDrop: Int? = bookingRentalArgs.onDemandPickupInput?.position?.accuracy
        return OnDemandCarRentalDropoffInput(
            plateDrop,
            "",
            Position(
                latitudeDrop,
                longitudeDrop,
                accuracyDrop
            ),
            ActionSource.MOBILE_APP_TARGA,
            TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!,
            notPluggedInMotivation,
        )
    }

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, so the value is posted rather than set directly.
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * Returns the launched Job; a booking is recorded by its booking id and a FreeFloating rental
     * by its rental id.
     */
    fun saveVehicleClosedViaBT(bookingRentalArgs: BookingRentalArguments?) = viewModelScope.launch(Dispatchers.IO) {
        when (bookingRentalArgs?.sharingType) {
            CarSharingType.Booking -> carBookingActionRepository.saveVehicleClosedViaBT(bookingRentalArgs.bookingId)
            CarSharingType.FreeFloating -> onDemandCarRentalActionRepository.saveVehicleClosedViaBT(bookingRentalArgs.rentalId)
            else -> {

            }
        }
    }
}
