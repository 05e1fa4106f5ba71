/*
 * Backs the home screen: it exposes LiveData for account activities, charge points, Bluetooth
 * tokens, account suitability and one-shot navigation events for picking up and dropping off
 * bookings and free-floating rentals. A pick-up or drop-off request builds a
 * BookingRentalArguments and stores it in bookingRentalArguments. The code then branches on the
 * vehicle's fuel supply and on the environment settings: it either posts the navigation event at
 * once, raises a charge-point alert, or loads charge points. The user's answer then returns
 * through goToDropOff, goToRentalPickUp or checkIfRequiresMotivation, which read the same stored
 * arguments. Those branches read environmentSettings() synchronously, so
 * getEnvironmentSettingsFromDb should have completed first; until then every setting-based flag
 * falls back to false or null. Each event LiveData goes back to its idle value (null, 0 or false)
 * through its matching done… method.
 */
package com.lorsalia.nm.carsharing.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.RentalBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.v3.UserState
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.connect.utils.BluetoothTokenUtils
import it.lynx.connect.utils.TimeUtils
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result
import it.lynx.networking.Result.Status.SUCCESS
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Repositories come in through constructor injection. chargePointsRepository, carBookingRepository
 * and onDemandCarRentalActionRepository are internal vars, so code elsewhere in the module can
 * read or replace them.
 */
class HomeViewModel @Inject constructor(
    private var accountRepository: AccountRepository,
    internal var chargePointsRepository: ChargePointsRepository,
    private var bluetoothTokenRepository: BluetoothTokenRepository,
    private var accountActivitiesRepository: AccountActivitiesRepository,
    private var environmentSettingsRepository: EnvironmentSettingsRepository,
    internal var carBookingRepository: CarBookingRepository,
    internal var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository
) : ViewModel() {

    /**
     * lateinit: setApp must run before downloadBluetoothToken, because getTokenFromMemory reads
     * app and would throw UninitializedPropertyAccessException otherwise.
     */
    private lateinit var app: LorsaLiaApplication
    fun setApp(a: LorsaLiaApplication) {
        this.app = a
    }

    /**
     * Holds a string resource id to show, such as R.string.errore_veicolo_gia_aperto_ble; null
     * means there is no pending error, and doneWithError restores it.
     */
    private val _error = MutableLiveData<Int?>(null)
    fun getError(): LiveData<Int?> {
        return _error
    }

    /**
     * Stays null until getEnvironmentSettingsFromDb posts the stored settings; the argument
     * builders and branch checks read its current value without waiting.
     */
    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput?>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput?> = _environmentSettings

    /**
     * Fed by getCurrentActivities; isOnDemandInProgress and costruisciRentalBookingBean read its
     * latest value directly.
     */
    private val _state =
        MediatorLiveData<Result<AccountActivitiesOutput>>()
    fun state(): LiveData<Result<AccountActivitiesOutput>> = _state

    /**
     * A separate instance from _sessionOutput below; getChargingSessionDetail exposes this one,
     * sessionOutput() the other.
     */
    private val sessionOutput =
        MediatorLiveData<Result<ChargingSessionOutput>>()

    fun getChargingSessionDetail(): LiveData<Result<ChargingSessionOutput>> = sessionOutput

    private val _rentalOutput =
        MediatorLiveData<Result<OnDemandCarRentalOutput>>()

    fun rentalOutput(): LiveData<Result<OnDemandCarRentalOutput>> =
        _rentalOutput

    private val _bluetoothTokenOutput =
        MediatorLiveData<Result<BluetoothTokenBeanOutput>>()

    fun bluetoothTokenOutput(): LiveData<Result<BluetoothTokenBeanOutput>> =
        _bluetoothTokenOutput

    private val _sessionOutput =
        MediatorLiveData<Result<ChargingSessionOutput>>()

    fun sessionOutput(): LiveData<Result<ChargingSessionOutput>> = _sessionOutput

    /**
     * Fed by getChargePointsList; the drop-off flow uses the separate _chargePoints mediator
     * instead.
     */
    private val _chargePointsListOutput =
        MediatorLiveData<Result<List<ChargePointsOutput>>>()
    fun chargePointsListOutput(): LiveData<Result<List<ChargePointsOutput>>> = _chargePointsListOutput

    private val _bookingDetailBean =
        MediatorLiveData<Result<BookingDetailBean>>()
    fun bookingDetailBean(): LiveData<Result<BookingDetailBean>> = _bookingDetailBean

    var alreadyStarted = false

    /**
     * Each call asks the repository again and binds the returned LiveData into _state through
     * bindObserver.
     */
    fun getCurrentActivities() {
        val result = accountActivitiesRepository.getCurrentActivityWithRentalDetail()
        bindObserver(_state, result)
    }

    fun getChargePointsList() {
        val chargePoints = chargePointsRepository.getChargePoints()
        bindObserver(_chargePointsListOutput, chargePoints)
    }

    /**
     * Starts at 0, not null; downloadBluetoothToken overwrites it with the booking it is working
     * on.
     */
    var idBooking: Long? = 0

    var activeSessionId: Int? = 0

    var colonninaBeanOutput: ChargePointsOutput? = null

    /**
     * Returns false while _state has no value or no data yet, as well as when no rental is in
     * progress.
     */
    fun isOnDemandInProgress(): Boolean = _state.value?.data?.isRentalInProgress() ?: false


    /**
     * The bean is always built in PICKUP state, whatever state the rental itself reports.
     */
    fun costruisciRentalBookingBean(onDemandCarRentalOutput: OnDemandCarRentalOutput): RentalBookingBean {
        val rentalRentalInProgress = _state.value?.data?.isRentalInProgress(onDemandCarRentalOutput.rentalId)
        // This is true only when _state holds data and this rental is not in progress.
        val canBookNow = rentalRentalInProgress == false
        return RentalBookingBean(
            VehicleState.PICKUP,
            onDemandCarRentalOutput,
            canBookNow
        )
    }

    /**
     * Looks for a stored token first, in memory and then in preferences. Only when none is found
     * does it ask the repository, and that result feeds _bluetoothTokenOutput rather than
     * finalBluetoothTokenOutput. Observers therefore see a network token and a stored token on
     * different LiveData.
     */
    fun downloadBluetoothToken(bookingId: Long) {
        this.idBooking = bookingId
        val bluetoothToken = getTokenFromMemory(bookingId)
        if (bluetoothToken == null) {
            val result = bluetoothTokenRepository.getBluetoothTokenForBooking(bookingId)
            bindObserver(_bluetoothTokenOutput, result)
        } else {
            // setValue rather than postValue, so this call has to happen on the main thread.
            _finalBluetoothTokenOutput.value = bluetoothToken
        }
    }

    /**
     * chargePointsList is assigned first because getSelectedChargePoint reads it.
     * connectorCodeSelected has to be set before this call, otherwise the selected point comes
     * back null.
     */
    fun setChargingStationSelected(data: List<ChargePointsOutput>?) {
        this.chargePointsList = data
        chargingStationSelected =
            ColonninaArguments(StatoRicarica.START, getSelectedChargePoint(), data)
    }

    /**
     * The in-memory token on app is returned as it is, without comparing it with bookingId. Only
     * the preference lookup is keyed by the booking id.
     */
    private fun getTokenFromMemory(bookingId: Long): BluetoothTokenBeanOutput? {
        // se ho il token in memoria ritorno quello
        if (app.bluetoothToken != null) {
            return app.bluetoothToken
        }

        // altrimenti cerco di recuperare quello dalle preference
        val tokenizedString = BluetoothTokenUtils.getTokenFromMemory(app, "shared_bluetooth_token_booking", bookingId.toString())
        // The return inside let leaves the function directly; when no stored string is found, the
        // elvis-free let yields null.
        return tokenizedString?.let { return returnToken(it)}
    }

    /**
     * Needs at least six elements; index 0 is skipped and indices 1 to 5 fill the bean in order. A
     * shorter array throws ArrayIndexOutOfBoundsException.
     */
    private fun returnToken(tokenizedString: Array<String>): BluetoothTokenBeanOutput {
        return BluetoothTokenBeanOutput(
            tokenizedString[1],
            tokenizedString[2],
            tokenizedString[3],
            tokenizedString[4],
            tokenizedString[5]
        )
    }

    var chargingStationSelected: ColonninaArguments? = null
    var chargePointsList: List<ChargePointsOutput>? = null
    /**
     * Read by getSelectedChargePoint. With null here, the == check matches a connector whose
     * connectorCode is also null.
     */
    var connectorCodeSelected: String? = null

    /**
     * Returns the first charge point that owns a connector with the selected code. For example,
     * with points A(c1, c2) and B(c3) and code "c3", it returns B. A null list behaves like an
     * empty one and gives null.
     */
    private fun getSelectedChargePoint(): ChargePointsOutput? {
        for (cp in chargePointsList ?: emptyList()) {
            for (connector in cp.connectors) {
                if (connector.connectorCode == connectorCodeSelected) {
                    return cp
                }
            }
        }
        return null
    }

    /**
     * Kotlin runs property initializers in declaration order, so this one has to stay above
     * activeState. activeState switch-maps over accountActivities through ActiveStateMapper, which
     * is handed this ViewModel during construction.
     */
    private val accountActivities =
        accountActivitiesRepository.getAccountActivitiesLive()

    /**
     * Costruisce il bean della sessione di ricarica attiva, associandolo alla colonnina
     * che contiene il connettore della sessione
     */
    fun createChargingSessionBean(session: ChargingSessionOutput, points: List<ChargePointsOutput>): ActiveChargingSessionBean =
        ActiveChargingSessionBean(
            session.sessionId,
            points,
            session.connectorCode,
            ColonninaArguments(
                StatoRicarica.START,
                points
                    .firstOrNull { it.connectors.any { connector -> connector.connectorCode == session.connectorCode } },
                points)
        )


    /**
     * Determina la card da visualizzare nella home a partire dalle attività dell'account
     */
    val activeState: LiveData<ActiveState> =
        Transformations.switchMap(accountActivities, ActiveStateMapper(this))

    /**
     * The database read runs on Dispatchers.IO, and postValue hands the result back to the main
     * thread.
     */
    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val environmentSettingsFromDb = environmentSettingsRepository.getEnvironmentSettingsFromDb()

            _environmentSettings.postValue(environmentSettingsFromDb)
        }
    }


    // region SUITABILITY

    sealed class SuitabilityState {
        object AllOk : SuitabilityState()
        object CompleteAccount : SuitabilityState()
        object UserDisabled : SuitabilityState()
    }

    /**
     * Written from the IO coroutine in init without any LiveData; it stays null until
     * getAppDictionaryFromDB returns.
     */
    var dictionary: AppDictionaryOutput? = null

    /**
     * Starts at AllOk, so no suitability screen appears before the check in init finishes or if
     * that check fails.
     */
    private val _suitabilityState = MutableLiveData<SuitabilityState>(SuitabilityState.AllOk)
    val suitabilityState: LiveData<SuitabilityState>
        get() = _suitabilityState

    /**
     * Resets the event so that an observer that subscribes again does not handle CompleteAccount
     * or UserDisabled a second time.
     */
    fun doneWithSuitableState() {
        _suitabilityState.postValue(SuitabilityState.AllOk)
    }


    /**
     * Loads the dictionary and then the suitability, one after the other on IO. A non-SUCCESS
     * result leaves the state unchanged. For SUCCESS, suitable=false gives CompleteAccount.
     * suitable=true with a userState other than ACTIVATED, null included, gives UserDisabled.
     * Anything else, including null data or a null suitable flag, gives AllOk.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            dictionary =
                accountRepository.getAppDictionaryFromDB()

            val result = accountRepository.getSuitability()
            if (result.status == SUCCESS) {
                if (result.data?.suitable == false) {
                    _suitabilityState.postValue(SuitabilityState.CompleteAccount)
                } else if (result.data?.suitable == true && result.data?.userState != UserState.ACTIVATED ) {
                    _suitabilityState.postValue(SuitabilityState.UserDisabled)
                } else {
                    _suitabilityState.postValue(SuitabilityState.AllOk)
                }
            }
        }
    }
    // endregion

    // region BOOKING DROPOFF (COnsegna booking)

    private val _finalBluetoothTokenOutput =
        MediatorLiveData<BluetoothTokenBeanOutput>()
    /**
     * Within this class, only downloadBluetoothToken sets it, and only when a stored token is
     * found.
     */
    val finalBluetoothTokenOutput: LiveData<BluetoothTokenBeanOutput> = _finalBluetoothTokenOutput

    private val _pickUpBooking =
        MutableLiveData<BookingRentalArguments?>(null)
    val pickUpBooking: LiveData<BookingRentalArguments?> = _pickUpBooking

    private val _dropOffBooking =
        MutableLiveData<BookingRentalArguments?>(null)
    val dropOffBooking: LiveData<BookingRentalArguments?> = _dropOffBooking

    /**
     * Holds the request code of the charge alert to show; 0 means none, and
     * doneWithChargePointAlert restores that value.
     */
    private val _chargePointsAlert =
        MutableLiveData<Int?>(0)
    val chargePointsAlert: LiveData<Int?> = _chargePointsAlert

    private val _chargePoints =
        MediatorLiveData<List<ChargePointsOutput>>()
    val chargePoints: LiveData<List<ChargePointsOutput>> = _chargePoints

    /**
     * true asks the view to show the charging error; doneWithErrorCharging puts it back to false.
     */
    private val _errorCharging = MutableLiveData(false)
    val errorCharging: LiveData<Boolean> = _errorCharging

    private val _rechargeActivity = MutableLiveData<ColonninaArguments?>(null)
    val rechargeActivity: LiveData<ColonninaArguments?> = _rechargeActivity

    /**
     * Holds the notPluggedRequestCode of the current arguments; 0 means there is nothing to show.
     */
    private val _notPluggedActivity = MutableLiveData<Int?>(0)
    val notPluggedActivity: LiveData<Int?> = _notPluggedActivity

    var completedDropOff = false

    /**
     * Each of the four builders uses its own pair of request codes: 141/11 for rental pick-up,
     * 142/12 for rental drop-off, 143/13 for booking pick-up and 144/14 for booking drop-off. The
     * plate comes from the vehicle when present, otherwise from the car. Unlike the drop-off
     * builder's caller, the caller of this builder does not store the result in
     * bookingRentalArguments.
     */
    private fun createBookingPickUpArgs(
        carBookingData: CarBookingData,
        position: MapPosition
    ): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.PICKUP,
            sharingType = CarSharingType.Booking,
            bookingId = carBookingData.car.bookingId,
            rentalId = carBookingData.car.rentalId,
            bookingInput = CarPickupInput.create(carBookingData.vehicle?.plate ?: carBookingData.car.plate, position),
            fuelSupply = carBookingData.vehicle?.fuelSupply,
            bluetoothEnabled =  carBookingData.vehicle?.bluetoothEnabled,
            chargingState = carBookingData.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings().value?.chargePoints?.carsharingUsage ?: false,
            pluggedInPolicy = environmentSettings().value?.actions?.dropoff?.pluggedInPolicy,
            vehicleState = VehicleState.PICKUP,
            chargingSessionRequestCode = 143,
            notPluggedRequestCode = 13
        )
    }

    private fun createBookingDropOffArgs(
        carBookingData: CarBookingData,
        position: MapPosition
    ): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.DROPOFF,
            sharingType = CarSharingType.Booking,
            bookingId = carBookingData.car.bookingId,
            rentalId = carBookingData.car.rentalId,
            bookingInput = CarPickupInput.create(carBookingData.vehicle?.plate ?: carBookingData.car.plate, position),
            fuelSupply = carBookingData.vehicle?.fuelSupply,
            bluetoothEnabled =  carBookingData.vehicle?.bluetoothEnabled,
            chargingState = carBookingData.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings().value?.chargePoints?.carsharingUsage ?: false,
            pluggedInPolicy = environmentSettings().value?.actions?.dropoff?.pluggedInPolicy,
            vehicleState = VehicleState.DROPOFF,
            chargingSessionRequestCode = 144,
            notPluggedRequestCode = 14
        )
    }

    /**
     * Shared by all flows: the most recent dropOffBooking or pickUpRental call overwrites it.
     * goToDropOff, goToRentalPickUp, goToRentalDropOff, checkIfRequiresMotivation and the alert
     * branches all read it. pickUpBooking and createDropOffArgs leave it untouched.
     */
    private var bookingRentalArguments: BookingRentalArguments? = null

    /**
     * When offline, a vehicle already opened via Bluetooth stops the flow with an error and no
     * navigation. Otherwise the booking token is requested only if both the vehicle flag and the
     * global Bluetooth flag are true. That request runs before the pick-up event is posted, and
     * its return value is not kept here.
     */
    fun pickUpBooking(carBookingData: CarBookingData, isOffline: Boolean, position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isOffline && carBookingData.car.vehicleOpenedViaBT) {
                _error.postValue(R.string.errore_veicolo_gia_aperto_ble)
            } else {
                if (carBookingData.vehicle?.bluetoothEnabled == true && environmentSettings().value?.general?.bluetoothEnabled == true) {
                    bluetoothTokenRepository.getBookingBluetoothToken(carBookingData.car.bookingId)
                }
                _pickUpBooking.postValue(createBookingPickUpArgs(carBookingData, position))
            }
        }
    }

    /**
     * The arguments are stored before the offline check, so even the error path replaces what an
     * earlier flow left in bookingRentalArguments.
     */
    fun dropOffBooking(carBookingData: CarBookingData, isOffline: Boolean, position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingRentalArguments = createBookingDropOffArgs(carBookingData, position)

            if (isOffline && carBookingData.car.vehicleClosedViaBT) {
                _error.postValue(R.string.errore_veicolo_gia_chiuso_ble)
            } else {
                if (carBookingData.vehicle?.bluetoothEnabled == true && environmentSettings().value?.general?.bluetoothEnabled == true) {
                    bluetoothTokenRepository.getBookingBluetoothToken(carBookingData.car.bookingId)
                }
                checkRechargeOptions(carBookingData, position)
            }
        }
    }

    /**
     * Worked cases: fuel "ELECTRICITY" with carsharingUsage true and policy "REQUIRED" loads
     * charge points. The same fuel with any other policy posts the alert code, 144 for a booking
     * drop-off. carsharingUsage false or not loaded goes straight to drop-off. The match is exact,
     * so "electricity" falls into the else branch.
     */
    private fun checkRechargeOptions(carBookingData: CarBookingData, position: MapPosition) {
        when (carBookingData.vehicle?.fuelSupply) {
            null, "" -> goToDropOff()
            "ELECTRICITY" -> {
                if (environmentSettings().value?.chargePoints?.carsharingUsage == true) {
                    if (environmentSettings().value?.actions?.dropoff?.pluggedInPolicy == "REQUIRED") {
                        loadChargePoints()
                    } else {
                        _chargePointsAlert.postValue(bookingRentalArguments?.chargingSessionRequestCode)
                    }
                } else {
                    goToDropOff()
                }
            }
            else -> goToDropOff()
        }
    }

    fun goToDropOff(motivation: UnpluggedReason? = null) {
        // The charge offer and the unplugged reason also come before a rental's pick-up, which
        // goes on to the pick-up.
        if (bookingRentalArguments?.state == VehicleState.PICKUP) return goToRentalPickUp(motivation)
        // The reason is written into the shared arguments object itself, so the instance posted
        // next carries it. A null motivation keeps any reason already stored there.
        if (motivation != null) bookingRentalArguments?.
            notPluggedInMotivation = motivation
        // Posts even when bookingRentalArguments is null, which observers receive just like the
        // reset value.
        _dropOffBooking.postValue(bookingRentalArguments)
    }

    /**
     * Every call adds the repository LiveData as a new source. An error, an empty list, or a list
     * with no charge box whose status is "AVAILABLE", raises errorCharging.
     */
    fun loadChargePoints() {
        // MediatorLiveData.addSource must be called on the main thread, and the callers reach here
        // from IO coroutines, hence the Main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
        // A source's callback runs only while _chargePoints has an active observer. If nothing
        // observes chargePoints, neither rechargeActivity nor errorCharging is raised.
        _chargePoints.addSource(chargePointsRepository.getChargePoints()) { listResult ->

            if (listResult.status == SUCCESS) {
                // A SUCCESS with null data, or a LOADING status, posts nothing and leaves the flow
                // waiting.
                listResult.data?.let {
                    if(it.isEmpty()){
                        _errorCharging.postValue(true)
                    } else {
                        // Example: three points, of which one has chargeBoxStatus "AVAILABLE",
                        // lead to navigation. With zero available, errorCharging is raised
                        // instead.
                        val availableCPoints = it.filter { cp ->
                            cp.chargeBoxStatus == "AVAILABLE"
                        }
                        if(availableCPoints.isNotEmpty()){
                            // The filtered list only decides whether to navigate. The full list,
                            // unavailable points included, is passed on as chargePointsList.
                            _rechargeActivity.postValue(
                                ColonninaArguments(
                                    StatoRicarica.START,
                                    chargingType = ChargingType.CARSHARING,
                                    chargePointsList = it)
                            )
                        } else {
                            _errorCharging.postValue(true)
                        }
                    }
                }
            } else if (listResult.status == Result.Status.ERROR) {
                _errorCharging.postValue(true)
            }
        }
        }

    }

    /**
     * Example: after a booking drop-off with policy "REQUEST_REASON", the posted code is 14, the
     * notPluggedRequestCode from createBookingDropOffArgs.
     */
    fun checkIfRequiresMotivation(){
        // Only "REQUEST_REASON" asks the user for a reason. Every other policy, null included,
        // proceeds straight on (see goToDropOff).
        when (environmentSettings().value?.actions?.dropoff?.pluggedInPolicy) {
            "REQUEST_REASON" -> _notPluggedActivity.postValue(bookingRentalArguments?.notPluggedRequestCode)
            else -> goToDropOff()
        }
    }

    // endregion

    // region RENTAL PICKUP DROPOFF (presa/consegna rental)
    private val _pickUpRental =
        MutableLiveData<BookingRentalArguments?>(null)
    val pickUpRental: LiveData<BookingRentalArguments?> = _pickUpRental

    private val _dropOffRental =
        MutableLiveData<BookingRentalArguments?>(null)
    val dropOffRental: LiveData<BookingRentalArguments?> = _dropOffRental

    /**
     * Public and pure: the result is returned and never stored in bookingRentalArguments, so
     * goToRentalDropOff still posts whatever an earlier flow stored. The Bluetooth flag and the
     * vehicle state are left at their defaults.
     */
    fun createDropOffArgs(
        data: RentalBookingData,
        mapPosition: MapPosition
    ): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.DROPOFF,
            sharingType = CarSharingType.FreeFloating,
            rentalId = data.car.rentalId,
            onDemandCarRentalOutput = data.car,
            fuelSupply = data.vehicle?.fuelSupply,
            onDemandPickupInput = OnDemandCarRentalPickupInput.createDropOffRentalInput(
                mapPosition,
                data.vehicle?.plate,
                data.vehicle?.qrCode
            ),
            chargingState = data.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings().value?.chargePoints?.carsharingUsage ?: false,
            pluggedInPolicy = environmentSettings().value?.actions?.dropoff?.pluggedInPolicy,
            chargingSessionRequestCode = 142,
            notPluggedRequestCode = 12
        )
    }

    /**
     * rentalId becomes null when rentalState equals VehicleState.CLOSED.toString(); for example, a
     * closed rental is picked up without an id. The Bluetooth flag comes only from the global
     * settings, while the booking builders use the vehicle's own flag.
     */
    private fun createRentalPickUpArgs(
        data: RentalBookingData,
        mapPosition: MapPosition
    ): BookingRentalArguments {
        return BookingRentalArguments(
            state = VehicleState.PICKUP,
            sharingType = CarSharingType.FreeFloating,
            rentalId = if (data.car.rentalState != VehicleState.CLOSED.toString()) data.car.rentalId else null,
            onDemandCarRentalOutput = data.car,
            fuelSupply = data.vehicle?.fuelSupply,
            bluetoothEnabled = environmentSettings().value?.general?.bluetoothEnabled,
            onDemandPickupInput = createBookingRentalInput(data, mapPosition),
            chargingState = data.vehicle?.chargingState,
            chargePointsCarsharingUsage = environmentSettings().value?.chargePoints?.carsharingUsage ?: false,
            pluggedInPolicy = environmentSettings().value?.actions?.dropoff?.pluggedInPolicy,
            chargingSessionRequestCode = 141,
            notPluggedRequestCode = 11
        )
    }

    /**
     * The timestamp is the current time in the given pattern, whose trailing Z is a literal. A
     * null from dateToString makes the whole input null. Coordinates are narrowed to Float, which
     * keeps only about seven significant digits. Accuracy is truncated to Int, for example 12.9
     * becomes 12, and a missing accuracy becomes 0.
     */
    private fun createBookingRentalInput(data: RentalBookingData, mapPosition: MapPosition): OnDemandCarRentalPickupInput? {
        TimeUtils.dateToString(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true)
            ?.let {
                return OnDemandCarRentalPickupInput(
                    data.vehicle?.plate,
                    data.vehicle?.qrCode,
                    Position(
                        mapPosition.latitude.toFloat(),
                        mapPosition.longitude.toFloat(),
                        mapPosition.accuracy?.toInt() ?: 0
                    ),
                    ActionSource.MOBILE_APP_TARGA,
                    it
                )

            }
        return null
    }

    /**
     * Uses the same branching as checkRechargeOptions, including the drop-off pluggedInPolicy.
     * When the charge alert (code 141) or the charge points lead back into goToDropOff, the PICKUP
     * state stored here redirects that call to goToRentalPickUp.
     */
    fun pickUpRental(data: RentalBookingData, position: MapPosition) {
        viewModelScope.launch(Dispatchers.IO) {
            bookingRentalArguments = createRentalPickUpArgs(data, position)

            when (data.vehicle?.fuelSupply) {
                null, "" -> goToRentalPickUp()
                "ELECTRICITY" -> {
                    if (environmentSettings().value?.chargePoints?.carsharingUsage == true) {
                        if (environmentSettings().value?.actions?.dropoff?.pluggedInPolicy == "REQUIRED") {
                            loadChargePoints()
                        } else {
                            _chargePointsAlert.postValue(bookingRentalArguments?.chargingSessionRequestCode)
                        }
                    } else {
                        goToRentalPickUp()
                    }
                }
                else -> goToRentalPickUp()
            }
        }
    }

    /**
     * Posts the arguments stored by pickUpRental; with no earlier call the posted value is null.
     */
    fun goToRentalPickUp(motivation: UnpluggedReason? = null) {
        if (motivation != null) bookingRentalArguments?.
        notPluggedInMotivation = motivation
        _pickUpRental.postValue(bookingRentalArguments)
    }

    /**
     * Builds nothing itself: it posts the arguments left by the last flow, with the optional
     * reason added.
     */
    fun goToRentalDropOff(motivation: UnpluggedReason? = null){
        if (motivation != null) bookingRentalArguments?.
            notPluggedInMotivation = motivation
        _dropOffRental.postValue(bookingRentalArguments)
    }

    // endregion

    // region LOGIC

    fun doneWithError() {
        // The reset uses postValue too. When several postValue calls land before the main thread
        // runs, observers receive only the last one.
        _error.postValue(null)
    }

    fun doneWithErrorCharging() {
        _errorCharging.postValue(false)
    }

    fun doneNavigatePickUp() {
        _pickUpBooking.postValue(null)
    }

    fun doneNavigateDropOff() {
        _dropOffBooking.postValue(null)
    }

    fun doneWithChargePointAlert() {
        // 0 is the same idle value the LiveData starts with.
        _chargePointsAlert.postValue(0)
    }

    fun doneNavigateToRechargeActivity() {
        _rechargeActivity.postValue(null)
    }

    fun doneNavigateToNotPluggedAcitivity() {
        // Restores 0, the idle value that _notPluggedActivity starts with.
        _notPluggedActivity.postValue(0)
    }

    /** Leaf delle card */
    sealed class ActiveState {
        /** Nessuna card da visualizzare */
        object Empty : ActiveState()
        /** Rental disponibile */
        data class RentalAvailable(val rental: RentalBookingData) : ActiveState()
        /** Rental in corso */
        data class RentalInProgress(val rental: RentalBookingData) : ActiveState()
        /** Booking disponibile */
        data class BookingAvailable(val booking: CarBookingData) : ActiveState()
        /** Booking in corso */
        data class BookingInProgress(val booking: CarBookingData) : ActiveState()
        /** Sessione di ricarica in corso */
        data class ChargingInProgress(val charging: ChargingSessionOutput, val chargePoints: List<ChargePointsOutput>) :
            ActiveState()
    }

}
