/*
 * Holds the state of a car-booking search screen: the chosen pickup, dropoff and intermediate
 * places, the vehicle type, the car pooling flags and the booking dates. The load methods read
 * parking lots, vehicle types, intermediate destinations and environment settings from the local
 * database on IO coroutines and post them to LiveData. The spinner builders then turn the current
 * LiveData values into label lists, so the loads must have delivered before they run.
 * populateRicercaBooking finally combines every selection into one SearchBookingBean. setApp and
 * the injected repositories must be set before any of these calls.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.Coordinates
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationInput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark

import it.lynx.connect.graphics.components.doubleline.TimeBottomElement.Time
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchBookingViewModel : ViewModel() {

    /**
     * Filled by injection after construction; each load method reads one of these lateinit fields,
     * so calling a load first throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intermediateDestinationRepository: IntermediateDestinationRepository

    @Inject
    lateinit var vehicleTypeRepository: VehicleTypeRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    /**
     * This label is the text of the synthetic first vehicle-type entry and also the marker that
     * populateRicercaBooking checks to clear the selection.
     */
    lateinit var ALL_VEHICLES: String
    private lateinit var app: LorsaLiaApplication
    /**
     * Must run before populateRicercaBooking, which always reads ALL_VEHICLES, and before
     * populateVehicleTypesSpinner when vehicleTypeSelectionOptional is true.
     */
    fun setApp(app: LorsaLiaApplication) {
        this.app = app
        ALL_VEHICLES = app.getString(R.string.all_vehicles)
    }

    /**
     * Assigned only by populateRicercaBooking; reading it earlier throws.
     */
    lateinit var searchBooking: SearchBookingBean

    var startDate: Date? = null
    var endDate: Date? = null

    var selectedParkingLotPickup: ParkingLotOutput? = null
    var selectedParkingLotDropoff: ParkingLotOutput? = null
    var selectedParkingLotIntermediate: IntermediateDestinationOutput? = null
    var selectedVehicleType: VehicleTypeOutput? = null
    var startBookingDate: Date? = null
    var endBookingDate: Date? = null

    /**
     * When true, the vehicle-type spinner gains a leading entry with id 0 and the ALL_VEHICLES
     * label, so every real type moves down one position.
     */
    var vehicleTypeSelectionOptional: Boolean = false

    /**
     * A MediatorLiveData lets mapSourceWithNewDestination feed results from the server post into
     * the same list that the database load fills.
     */
    private val _intermediateDestination = MediatorLiveData<List<IntermediateDestinationOutput>>()
    val intermediateDestination: LiveData<List<IntermediateDestinationOutput>> get() = _intermediateDestination

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> {
        return _environmentSettings
    }

    val _allVehicleTypes = MutableLiveData<List<VehicleTypeOutput>>()
    fun allVehicleTypes(): LiveData<List<VehicleTypeOutput>> {
        return _allVehicleTypes
    }

    val _allParkingLots = MutableLiveData<List<ParkingLotOutput>>()
    fun allParkingLots(): LiveData<List<ParkingLotOutput>> {
        return _allParkingLots
    }

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Keeps only lots of the BOOKING_CAR service type that are flagged available; postValue is
     * used because the coroutine runs off the main thread.
     */
    fun getAllParkingLotsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _allParkingLots.postValue(parkingLotRepository.parkingLotDao.getAll(ServiceType.BOOKING_CAR.value)
                .filter { it.available })
        }
    }

    fun getAllVehicleTypesFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _allVehicleTypes.postValue(vehicleTypeRepository.vehicleTypeDao.getAll())
        }
    }

    fun getIntermediateDestinationsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _intermediateDestination.postValue(intermediateDestinationRepository.getAllIntermediateDestinationFromDb())
        }
    }

    /**
     * Puts the pickup name first and then every other lot whose name differs from it, e.g. lots A,
     * B, C with pickup B gives [B, A, C]. This needs allParkingLots to be loaded already, or the
     * !! throws.
     */
    fun populateParkingLotsSpinner(): ArrayList<String> {
        val list = ArrayList<String>()
        if (selectedParkingLotPickup?.name != null) {
            list.add(selectedParkingLotPickup!!.name!!)
        }
        for (item in _allParkingLots.value!!) {
            if (item.name != selectedParkingLotPickup?.name) {
                list.add(item.name)
            }
        }
        return list
    }

    /**
     * Parallel to the vehicle-type spinner labels: spinner position i maps to
     * finalVehicleTypeList[i].
     */
    var finalVehicleTypeList = ArrayList<VehicleTypeOutput>()

    /**
     * finalVehicleTypeList is rebuilt on every call, so the spinner positions match the list.
     */
    fun populateVehicleTypesSpinner(): ArrayList<String> {
        val list = ArrayList<String>()
        finalVehicleTypeList.clear()

        // With types X and Y and the option on, the labels are [ALL_VEHICLES, X, Y], so position 1
        // is X.
        if (vehicleTypeSelectionOptional) {
            finalVehicleTypeList.add(VehicleTypeOutput(0L, ALL_VEHICLES, arrayListOf()))
        }

        _allVehicleTypes.value?.also { finalVehicleTypeList.addAll(it) }
        // Every vehicle type must have a non-null label, or the !! throws.
        finalVehicleTypeList.forEach { list.add(it.label!!) }
        return list
    }

    /**
     * Returns an empty list if the destinations have not been delivered yet; every name must be
     * non-null.
     */
    fun populateIntermediateDestinationSpinner(): ArrayList<String> {
        val list = ArrayList<String>()
        _intermediateDestination.value?.let { destinations ->
            for (item in destinations) {
                list.add(item.name!!)
            }
        }
        return list
    }

    fun populateRicercaBooking(
        pickupDal: Date,
        pickUpAlle: Time,
        dropoffDal: Date,
        dropoffAlle: Time
    ) {

        // The pickup day and the picker hour and minute are formatted into one timestamp string;
        // if the formatter returns null the string is empty. The hour and minute must be non-null.
        val startDataOra =
            TimeUtils.stringFromDatePicker(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
                pickupDal,
                pickUpAlle.hour!!,
                pickUpAlle.minute!!
            ) ?: ""

        val endDataOra =
            TimeUtils.stringFromDatePicker(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
                dropoffDal,
                dropoffAlle.hour!!,
                dropoffAlle.minute!!
            ) ?: ""

        // The synthetic entry is not a real type, so the selection is cleared and the search
        // carries no vehicle type; the field stays null after this call.
        if (selectedVehicleType?.label == ALL_VEHICLES) {
            selectedVehicleType = null
        }

        // Booking fields are read at call time, so carPooling, ztl, seatsCount,
        // carPoolingRefuseReason and bookingID must be set first. With no intermediate selected,
        // toString on the null id gives the text "null"; a bookingID of 0 gives "0".
        searchBooking = SearchBookingBean(
            pickupLocation = selectedParkingLotPickup?.id,
            dropoffLocation = selectedParkingLotDropoff?.id
                ?: selectedParkingLotPickup?.id, //Il parcheggio di partenza può essere anche quello di arrivo
            pickupDateTime = startDataOra,
            dropoffDateTime = endDataOra,
            vehicleType = selectedVehicleType,
            intermediateParkingLotId = selectedParkingLotIntermediate?.id.toString(),
            carPooling = carPooling,
            ztl = ztl,
            seatsCount = seatsCount,
            refuseReason = carPoolingRefuseReason,
            bookingID = bookingID.toString()
        )
    }

    /**
     * Addresses are matched by name. A known address is selected again, and the same list is
     * reposted so observers fire and refresh the selection. An unknown address is posted to the
     * server, with loading shown until the result arrives.
     */
    fun addPlacemarkInIntermediateDestinations(placemark: Placemark.AddressAndLocation) {
        val intermediateDestinationFound =
            _intermediateDestination.value?.find { it.name == placemark.address }
        if (intermediateDestinationFound == null) {
            val intermediateDestinationInput =
                IntermediateDestinationInput(
                    placemark.address,
                    Coordinates(placemark.latitude, placemark.longitude)
                )
            _loading.postValue(true)
            mapSourceWithNewDestination(
                intermediateDestinationRepository.postIntermediateDestination(
                    intermediateDestinationInput
                )
            )
        } else {
            selectedParkingLotIntermediate = intermediateDestinationFound
            _intermediateDestination.postValue(_intermediateDestination.value)
        }
    }

    /**
     * Each call adds a new source. On SUCCESS with data the new item is appended to the current
     * list (or to a fresh list if none was loaded) and selected. Any other status only clears
     * loading. As a MediatorLiveData source, it is observed only while the mediator has an active
     * observer.
     */
    private fun mapSourceWithNewDestination(source: LiveData<Result<IntermediateDestinationOutput>>) {
        _intermediateDestination.addSource(
            source,
            Observer<Result<IntermediateDestinationOutput>> { result ->
                when (result.status) {
                    Result.Status.SUCCESS -> {
                        result.data?.also { newItem ->
                            val list = _intermediateDestination.value?.toMutableList()
                                ?: arrayListOf()
                            list.add(newItem)
                            selectedParkingLotIntermediate = newItem
                            _intermediateDestination.postValue(list)
                            _loading.postValue(false)
                        }
                    }
                    else -> _loading.postValue(false)
                }
            })
    }

    /**
     * Booking options that populateRicercaBooking copies into the search bean.
     */
    var carPooling = false
    var ztl = false
    var seatsCount: String? = null
    var carPoolingRefuseReason: String? = null
    var bookingID: Long = 0

    fun loadSelectedParkingLotInfo(
        parkingLotPickUp: ParkingLotOutput?,
        parkingLotDropOff: ParkingLotOutput?,
        intermediateDestination: IntermediateDestinationOutput?,
        idBooking: Long,
        startDate: Date?,
        endDate: Date?,
        sCount: Int?
    ) {
        // Selections already made in this ViewModel win over the ones passed in; only empty slots
        // are filled.
        if (selectedParkingLotPickup == null)
            selectedParkingLotPickup = parkingLotPickUp
        if (selectedParkingLotDropoff == null)
            selectedParkingLotDropoff = parkingLotDropOff
        if (selectedParkingLotIntermediate == null)
            selectedParkingLotIntermediate = intermediateDestination
        // String concatenation turns 3 into "3" and null into "null".
        seatsCount = "" + sCount
        bookingID = idBooking
        startBookingDate = startDate
        endBookingDate = endDate
    }

    /**
     * Adds the steps to the given time and returns it in 24-hour form, carrying minutes over into
     * the hour.
     */
    fun setDropoffTime(
        hour: Int,
        minute: Int,
        hourStep: Int = 0,
        minuteStep: Int = 0
    ): Time {

        var startMinute = minute + minuteStep
        var startHr = hour + hourStep

        // Handles one minute carry, e.g. 23:50 plus 20 minutes gives minute 70, which becomes 10,
        // and hour 24, which becomes 0, so the result is 00:10.
        if (startMinute >= 60) {
            startMinute = startMinute - 60
            startHr++

            if (startHr >= 24) {
                startHr -= 24
            }
        }

        if (startHr == 24) {
            startHr = 0
        }


        // The modulo wraps hour overflow that did not come from a minute carry, e.g. 22:15 plus 3
        // hours gives hour 25, which becomes 01:15.
        return Time(startHr % 24, startMinute)
    }

    /**
     * Posts the stored settings from the IO thread to environmentSettings observers.
     */
    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * The result comes back to the activity's onActivityResult under
     * KEY_CAR_POOLING_REQUIRE_REASON, not to this ViewModel.
     */
    fun goToCarPoolingRequestReasonActivity(activity: SearchBookingActivity) {
        val intent = Intent(activity, CarPoolingRequestReasonActivity::class.java)
        activity.startActivityForResult(intent, SearchBookingActivity.KEY_CAR_POOLING_REQUIRE_REASON)
    }
}
