/*
 * Drives a booking or on-demand rental detail screen. loadData picks a booking when the arguments
 * carry a non-zero bookingID, otherwise a rental. It fetches that detail and subscribes to the
 * account's current activity. Each activity result rewrites the rental ids and server time and
 * fetches the detail again, so detail streams receive cached Room values (fromDB true) and then
 * network values (fromDB false). setApp and injection of the repositories must happen before
 * loadData. Later calls use the cached detail and a device location to build pickup arguments,
 * resolve the Bluetooth token from memory or network, and load charge points and stored offline
 * calls.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.LocationBean
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.BluetoothTokenUtils
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookingDetailViewModel : ViewModel() {

    /**
     * All six repositories are lateinit and filled by field injection from outside this class, so
     * any method that reaches them fails with UninitializedPropertyAccessException before
     * injection.
     */
    @Inject
    lateinit var carBookingRepository: CarBookingRepository
    @Inject
    lateinit var bluetoothTokenRepository: BluetoothTokenRepository
    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository
    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository
    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    /**
     * Set only by setApp and read by every network check and by bluetoothTokenInMemory, so setApp
     * has to run before those methods.
     */
    private lateinit var app: LorsaLiaApplication

    /**
     * Set only by loadData; whether it is null is what makes updateState treat the screen as
     * Booking or FreeFloating.
     */
    var bookingID: Long? = null
    var onDemandRentalID: Long? = null
    /**
     * Passed to getBookingById and into booking arguments; every activity update overwrites it,
     * with null when no booking rental is current.
     */
    private var bookingRentalID: Long? = null
    var bookingDetail: BookingDetailBean? = null
    var rentalDetail: OnDemandCarRentalOutput? = null
    var startBookingDate: Date? = null
    var endBookingDate: Date? = null
    /**
     * Copied into each DataResponse and RentalDataResponse; it stays null until the first
     * successful activity result, so results posted earlier carry null.
     */
    private var serverTime: String? = null

    /**
     * Filled only by a successful downloadChargePointsList; createColonninaArguments passes it
     * even while still null.
     */
    var chargePointsList: List<ChargePointsOutput>? = null
    private var state: AccountActivitiesOutput? = null
    var currentState: VehicleState = VehicleState.PICKUP
    var open: Boolean = true
    var carsharingType: CarSharingType = CarSharingType.Booking

    var isUILocked: Boolean = false

    /**
     * Both ERROR and SUCCESS results are forwarded unchanged, so observers must check the status
     * themselves.
     */
    private val _chargePointsListOutput = MediatorLiveData<Result<List<ChargePointsOutput>>>()
    fun chargePointsListOutput(): LiveData<Result<List<ChargePointsOutput>>> = _chargePointsListOutput


    private val _bluetoothTokenOutput = MediatorLiveData<Result<BluetoothTokenBeanOutput>>()
    val bluetoothTokenOutput: LiveData<Result<BluetoothTokenBeanOutput>>
        get() = _bluetoothTokenOutput

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    private val _dataResponse = MediatorLiveData<DataResponse>()
    val dataResponse: LiveData<DataResponse> = _dataResponse

    private val _rentalDataResponse = MediatorLiveData<RentalDataResponse>()
    val rentalDataResponse : LiveData<RentalDataResponse> = _rentalDataResponse

    private val _detailResponse = MediatorLiveData<BookingDetailBean>()
    val detailResponse: LiveData<BookingDetailBean> = _detailResponse

    private val _rentalDetailResponse = MediatorLiveData<OnDemandCarRentalOutput>()
    val rentalDetailResponse: LiveData<OnDemandCarRentalOutput> = _rentalDetailResponse

    private val _loading = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _bookingNotFound = MediatorLiveData<Boolean>()
    val bookingNotFound: LiveData<Boolean> = _bookingNotFound

    /**
     * Fed through bindObserver by deleteBookingById.
     */
    private val responseBody = MediatorLiveData<Result<Void>>()
    val deleteBookingResponse: LiveData<Result<Void>>
        get() = responseBody

    val _call = MutableLiveData<List<WSCallItem>>()
    val call: LiveData<List<WSCallItem>>
        get() = _call

    fun setApp(application: LorsaLiaApplication) {
        app = application
    }

    /**
     * A zero id in the arguments means absent, and a non-zero bookingID takes precedence over
     * rentalID. Example: bookingID 42 with bookingRentalID 0 keeps the previous bookingRentalID
     * and calls getBooking(42, true), which publishes only Room hits; the full network handling
     * comes from updateState's getBooking(42, false).
     */
    fun loadData(bundle: BookingDetailFragmentArgs) {
        if (bundle.bookingID != 0L) {
            if (bundle.bookingRentalID != 0L) {
                bookingRentalID = bundle.bookingRentalID
            }
            bookingID = bundle.bookingID
            getBooking(bookingID!!, true)
            getState()
            // Offline, a second fetch with onlyDetails false is attached so that its ERROR can
            // clear the loading flag; not-found is still reported only when the network is
            // available.
            if(!Utilities.isNetworkAvailable(app)) {
                getBooking(bookingID!!, false)
            }
        } else if (bundle.rentalID != 0L) {
            onDemandRentalID = bundle.rentalID
            getRental(bundle.rentalID, true)
            getState()
        }
    }

    /**
     * Broadcast updates take the same path as repository updates, including another detail fetch.
     */
    fun updateFromBroadcast(state: AccountActivitiesOutput) {
        updateState(state)
    }

    /**
     * The activity source is attached to _dataResponse, but its observer never sets _dataResponse
     * itself. MediatorLiveData observes sources only while it has active observers, so this
     * callback runs only while dataResponse is observed. updateLoading false keeps a refresh from
     * showing the spinner.
     */
    fun getState(updateLoading: Boolean = true) {
        _loading.postValue(updateLoading)
        _dataResponse.addSource(activitiesRepository.currentActivity) { stateResult ->
            when(stateResult.status) {
                Result.Status.ERROR -> {
                    _loading.postValue(false)
                }
                Result.Status.SUCCESS -> {
                    updateState(stateResult.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Example: an activity with currentCarBookingRentalId 7 while bookingID is 42 sets
     * bookingRentalID to 7 and calls getBooking(42, false). With bookingID null and no current
     * on-demand rental, the type becomes FreeFloating but nothing is fetched. Each call attaches
     * another source to a detail stream.
     */
    private fun updateState(stateResult: AccountActivitiesOutput?) {
        state = stateResult
        bookingRentalID = stateResult?.currentCarBookingRentalId
        onDemandRentalID = stateResult?.currentOndemandCarRentalId
        serverTime = stateResult?.serverTime
        if (bookingID != null)  {
            getBooking(bookingID!!, false)
            carsharingType = CarSharingType.Booking
        } else {
            carsharingType = CarSharingType.FreeFloating
            if (onDemandRentalID != null) {
                getRental(onDemandRentalID!!)
            }
        }
    }

    /**
     * A zero id is ignored. A ROOM result publishes the cached detail with fromDB true whatever
     * onlyDetails is. SUCCESS and ERROR are acted on only when onlyDetails is false.
     */
    private fun getBooking(id: Long, onlyDetails: Boolean) {
        if(id != 0L) {
            _dataResponse.addSource(carBookingRepository.getBookingById(id,bookingRentalID)) { result ->
                when(result.status) {
                    Result.Status.ERROR -> {
                        if (onlyDetails == false) {
                            _loading.postValue(false)
                            // Offline errors only clear loading, so a booking that exists but
                            // cannot be reached is not reported as missing.
                            if(Utilities.isNetworkAvailable(app)) {
                                _bookingNotFound.postValue(true)
                            }
                        }
                    }
                    // A ROOM result does not clear loading; only the network outcome does.
                    Result.Status.ROOM -> {
                        if(result.data != null) {
                            bookingDetail = result.data
                            _detailResponse.postValue(bookingDetail)
                            _dataResponse.postValue(DataResponse(bookingDetail, serverTime, true))
                        }
                    }
                    Result.Status.SUCCESS -> {
                        if(result.data != null) {
                            if (onlyDetails == false) {
                                bookingDetail = result.data
                                // A booking whose vehicle was already closed via Bluetooth is
                                // reported as not found, and loading is left unchanged on this
                                // branch.
                                if(bookingDetail?.vehicleClosedViaBT == true) {
                                    _bookingNotFound.postValue(true)
                                } else {
                                    _dataResponse.postValue(DataResponse(bookingDetail, serverTime, false))
                                    _detailResponse.postValue(bookingDetail)
                                    _loading.postValue(false)
                                }
                            }
                        } else {
                            // A successful response with no data counts as not found.
                            _loading.postValue(false)
                            _bookingNotFound.postValue(true)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * No zero-id check here. updateState uses the default false, so its calls get full handling,
     * while loadData passes true. Unlike getBooking, an ERROR clears loading whatever onlyDetails
     * is.
     */
    private fun getRental(id: Long, onlyDetails: Boolean = false) {
        _rentalDataResponse.addSource(onDemandCarRentalActionRepository.getCompleteRentalById(id)) { result ->
            when(result.status) {
                Result.Status.ERROR -> {
                    _loading.postValue(false)
                }
                Result.Status.ROOM -> {
                    if (result.data != null) {
                        rentalDetail = result.data
                        _rentalDetailResponse.postValue(rentalDetail)
                        _rentalDataResponse.postValue(
                            RentalDataResponse(rentalDetail, serverTime, true))
                    }
                }
                Result.Status.SUCCESS -> {
                    if (onlyDetails == false) {
                        // rentalDetail is overwritten even when data is null, and a
                        // RentalDataResponse with a null detail is still posted.
                        rentalDetail = result.data
                        if (result.data != null) {
                            _rentalDetailResponse.postValue(result.data)
                        }
                        _rentalDataResponse.postValue(
                            RentalDataResponse(rentalDetail, serverTime, false))
                        _loading.postValue(false)
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Does nothing when bookingID is null; loading is raised here and is not cleared by this
     * method, only by whoever observes deleteBookingResponse.
     */
    fun deleteBookingById() {

        bookingID?.let {
            _loading.postValue(true)
            bindObserver(
                viewModel = this,
                target = responseBody,
                source = carBookingRepository.deleteBookingById(it)
            )
        }
    }

    /**
     * Offline, the Bluetooth open or closed flags of the last posted detail decide. Online, or
     * when no detail has been posted, the activity state decides, which is false before the first
     * activity result.
     */
    fun isBookingInProgress(): Boolean {
        val isBookingInProgress: Boolean

        // Se non ho la rete allora faccio affidamento sull'inText relativo allo stato dell'apertura\chiusura del veicolo
        if (!Utilities.isNetworkAvailable(app)) {
            val detail = _dataResponse.value?.bookingDetail
            if (detail != null) {
                return detail.vehicleOpenedViaBT || detail.vehicleClosedViaBT
            }
        }

        isBookingInProgress = (state?.isBookingInProgress() == true)
        return isBookingInProgress
    }

    /**
     * Reads the last posted DataResponse, which may be a Room or a network value; it is false when
     * nothing has been posted.
     */
    fun vehicleOpened(): Boolean {
        val detail = _dataResponse.value?.bookingDetail
        if (detail != null) {
            return detail.vehicleOpenedViaBT
        }
        return  false
    }

    fun vehicleClosed(): Boolean {
        val detail = _dataResponse.value?.bookingDetail
        if (detail != null) {
            return detail.vehicleClosedViaBT
        }
        return  false
    }

    @SuppressLint("SimpleDateFormat")
    fun buildModaleSceltaArgs(
        location: LocationBean,
        state: VehicleState,
        carsharingUsage: Boolean,
        pluggedInPolicy: String?
    ): BookingRentalArguments {
        currentState = state
        if (carsharingType == CarSharingType.FreeFloating) {
            return BookingRentalArguments(
                state,
                carsharingType,
                0L,
                onDemandRentalID,
                fuelSupply = rentalDetail?.vehicleDetails?.fuelSupply,
                bluetoothEnabled = rentalDetail?.vehicleDetails?.bluetoothEnabled,
                onDemandPickupInput = createOnDemandCarRentalPickupInput(location),
                chargingState = rentalDetail?.vehicleDetails?.chargingState,
                chargePointsCarsharingUsage = carsharingUsage,
                pluggedInPolicy = pluggedInPolicy,
                vehicleState = currentState
            )
        } else {
            return BookingRentalArguments(
                state,
                carsharingType,
                bookingDetail?.bookingId,
                bookingRentalID,
                bookingInput = createCarPickupInput(location, state),
                fuelSupply = bookingDetail?.vehicle?.fuelSupply,
                bluetoothEnabled = bookingDetail?.vehicle?.bluetoothEnabled,
                onDemandPickupInput = createOnDemandCarRentalPickupInput(location),
                chargingState = bookingDetail?.vehicle?.chargingState,
                chargePointsCarsharingUsage = carsharingUsage,
                pluggedInPolicy = pluggedInPolicy,
                vehicleState = currentState
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createCarPickupInput(location: LocationBean, state: VehicleState): CarPickupInput {

        var latitude : Float? = null
        var longitude : Float? = null
        var accuracy : Int? = null

        if(location.latitude != 91.0) {
            latitude = location.latitude.toFloat()
        }
        if(location.longitude != 181.0) {
            longitude = location.longitude.toFloat()
        }
        if(location.accuracy != null) {
            accuracy = location.accuracy!!.toInt()
        }

        // Prefers the plate on the nested vehicle and falls back to the booking-level plate; both
        // can be null.
        val plate = bookingDetail?.vehicle?.plate ?: bookingDetail?.plate
        return CarPickupInput(
            plate = plate,
            qrCode = "",
            position = Position(latitude, longitude, accuracy),
            actionSource = ActionSource.MOBILE_APP_TARGA,
            eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun createOnDemandCarRentalPickupInput(location: LocationBean): OnDemandCarRentalPickupInput {

        var latitude : Float? = null
        var longitude : Float? = null
        var accuracy : Int? = null

        if(location.latitude != 91.0) {
            latitude = location.latitude.toFloat()
        }
        if(location.longitude != 181.0) {
            longitude = location.longitude.toFloat()
        }
        if(location.accuracy != null) {
            accuracy = location.accuracy!!.toInt()
        }

        val plate = rentalDetail?.vehicleDetails?.plate
        return OnDemandCarRentalPickupInput(
            plate = plate,
            qrCode = "",
            position = Position(latitude, longitude, accuracy),
            actionSource = ActionSource.MOBILE_APP_TARGA,
            eventTimestamp = TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)!!
        )
    }

    fun getEnvironmentSettingsFromDb() {

        // The read runs on the IO dispatcher, which is why the value is delivered with postValue.
        viewModelScope.launch (Dispatchers.IO) {
            val envSettings = environmentSettingsRepository.getEnvironmentSettingsFromDb()
            _environmentSettings.postValue(envSettings)
        }
    }

    /**
     * Returns true at once when the application already holds a token. Otherwise it looks up a
     * stored token under the current bookingId; the rental id is never used here. A hit fills
     * fields from entries 1 to 5 of the stored array and caches the bean on the application, so
     * later calls return through the first branch.
     */
    fun bluetoothTokenInMemory(): Boolean {

        app.bluetoothToken?.let {
            return true
        }?: run {
            val fromBookingId = BluetoothTokenUtils.getTokenFromMemory(
                app,
                "shared_bluetooth_token_booking",
                bookingDetail?.bookingId.toString()
            )

            fromBookingId?.let {
                app.bluetoothToken = BluetoothTokenBeanOutput(
                    open = it[1],
                    close = it[2],
                    idBLE = it[3],
                    serviceUUID = it[4],
                    characteristicUUID = it[5]
                )
                return true
            }

            return false
        }
    }

    /**
     * The return value is the answer from before any download. False while online means a download
     * has started and its result will arrive on bluetoothTokenOutput.
     */
    fun getBleTokenIfNeeded(baseActivity: BaseActivity<LorsaLiaApplication, *>): Boolean {

        val bleTokenInMemory = bluetoothTokenInMemory()
        if(bleTokenInMemory == false && Utilities.isNetworkAvailable(baseActivity)) {
            downloadBluetoothToken()
        }
        return bleTokenInMemory
    }


    fun downloadBluetoothToken() {

        // If both a rental and a booking detail are loaded, both requests are bound to the same
        // output, and whichever emits last is the value observers see.
        rentalDetail?.rentalId?.let {
            bindObserver(
                viewModel = this,
                target = _bluetoothTokenOutput,
                source = bluetoothTokenRepository.getBluetoothTokenForRental(it)
            )
        }

        bookingDetail?.bookingId?.let {
            bindObserver(
                viewModel = this,
                target = _bluetoothTokenOutput,
                source = bluetoothTokenRepository.getBluetoothTokenForBooking(it)
            )
        }

    }

    fun downloadChargePointsList() {

        _loading.postValue(true)

        // Loading is raised before the request and cleared on ERROR or SUCCESS; other statuses
        // leave it raised.
        _chargePointsListOutput.addSource(chargePointsRepository.getChargePoints()) { result ->

            when(result.status) {
                Result.Status.ERROR -> {
                    _chargePointsListOutput.postValue(result)
                    _loading.postValue(false)
                }
                Result.Status.SUCCESS -> {
                    chargePointsList = result.data

                    _chargePointsListOutput.postValue(result)
                    _loading.postValue(false)
                }
                else -> {
                    // NOP
                }
            }
        }
    }

    fun createColonninaArguments() : ColonninaArguments {

        return ColonninaArguments(
            StatoRicarica.START,
            chargePointsList = chargePointsList,
            chargingType = ChargingType.CARSHARING
        )
    }

    /**
     * Reads every stored web-service call on the IO dispatcher and keeps only the two
     * open-via-Bluetooth kinds; an empty list is still posted.
     */
    fun checkCallStatusOnDb(application: LorsaLiaApplication) {

        viewModelScope.launch (Dispatchers.IO) {
            val all = DaggerFactory.getWSCallRepository(application).getAllWSCall()


            val sendLocationList: MutableList<WSCallItem> = mutableListOf()
            all.forEach {
                if (it.wsCall == NoNetworkService.WSCall.OPEN_BOOKING_BTE || it.wsCall == NoNetworkService.WSCall.OPEN_RENTAL_BTE) {
                    sendLocationList.add(it)
                }
            }

            _call.postValue(sendLocationList)
        }
    }

    /**
     * The next activity update overwrites this value again.
     */
    fun setSharingType(type: CarSharingType) {
        carsharingType = type
    }

    /**
     * fromDB is true when the value came from the Room cache and false when it came from the
     * network response.
     */
    class DataResponse(
        var bookingDetail: BookingDetailBean? = null,
        var serverTime: String?,
        var fromDB: Boolean
    )

    class RentalDataResponse(
        var rentalDetail : OnDemandCarRentalOutput? = null,
        var serverTime: String?,
        var fromDB: Boolean
    )
}
