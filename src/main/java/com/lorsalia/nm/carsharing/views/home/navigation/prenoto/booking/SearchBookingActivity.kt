/*
 * Collects the parameters of a booking search or booking change (pickup and dropoff date and time,
 * parking lots, intermediate destination, vehicle type, seats, car pooling, ZTL), checks the dates
 * and opens a web view whose URL is built from the view model's searchBooking. initView reads the
 * intent extras, hands them to SearchBookingViewModel and registers observers. The environment
 * settings observer fills the permission flags that setVisibilityDynamicFields later reads, and
 * then starts the parking lot load. Three activity results lead back here: a web view result
 * finishes the screen, a car pooling reason result stores the reason and retries the search, and a
 * placemark result adds an intermediate destination.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.databinding.RicercaBookingLayoutActivityBinding
import com.lorsalia.nm.carsharing.utils.Logger
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.utilities.FindPlacemarkResultHelper
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.DateExtension.add
import it.lynx.connect.extensions.DateExtension.set
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.doubleline.DateBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import it.lynx.connect.utils.TimeUtils
import it.lynx.connect.utils.Utilities
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SearchBookingActivity : BaseActivity<LorsaLiaApplication, RicercaBookingLayoutActivityBinding>(){

    /**
     * Car pooling state received from the intent; only read from the extras when modifying, and
     * restored onto the checkbox in setVisibilityDynamicFields.
     */
    private var carPooling: Boolean = false
    /**
     * True whenever the intent carries a "bookingId" extra; it switches manageViewVisibility and
     * manageComponentVisibility from showing and hiding to enabling and disabling.
     */
    private var modifyBooking: Boolean = false
    private var plateAssigned: Boolean = false

    override val fragmentDecorator: IActivityDecorator<RicercaBookingLayoutActivityBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    /**
     * NO leaves visibility to the boolean argument; ENABLED also shows the view when that boolean
     * is true; DISABLED always hides it.
     */
    enum class ComponentEnableState{
        NO,ENABLED,DISABLED
    }

    companion object{

        //Key identify call to webviewActivity
        const val KEY_CALL_WEBVIEW = 1

        /**
         * Request code checked in onActivityResult for the car pooling reason screen; on RESULT_OK
         * the reason is stored and the search is retried.
         */
        const val KEY_CAR_POOLING_REQUIRE_REASON = 2
    }

    internal val viewModel : SearchBookingViewModel by viewModels()

    /**
     * These two flags keep the outcome of the last areDatesValid call so goToWebviewActivity can
     * pick the matching error message.
     */
    private var startDateIsValid = true
    private var endDateIsValid = true
    /**
     * Minutes; 30 until the environment settings observer replaces it with the value from the
     * booking actions.
     */
    private var minimumBookingDuration = 30

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun createViewBinding(): RicercaBookingLayoutActivityBinding {
        return RicercaBookingLayoutActivityBinding.inflate(layoutInflater)
    }

    lateinit var listaVeicoli: ArrayList<String>
    lateinit var listaParcheggi: ArrayList<String>
    lateinit var listaParcheggiIntermedi: ArrayList<String>

    /** State fields */
    private var vehicleTypeSelectionEnabled = false
    private var destinationParkingLotSelectionEnabled = false
    private var ztlOptionEnabled = false
    private var carpoolingAbilitation: String? = null
    private var carpoolingRequireReason = false
    private var intermediateDestinationEnabled = false
    private var intermediateDestinationCreationEnabled = false
    /**
     * Seats of the booking being modified; stays 0 for a new booking because the extra is only
     * read in modify mode.
     */
    private var seatsCount = 0


    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        viewModel.setApp(app)
        viewModel.getEnvironmentSettingsFromDb()

        setToolbarUi()

        /**
         * plateAssigned determina che la prenotazione selezionata e con targa assegnata, quindi non si potrà correggere la targa.
         * modifyBooking determina se la prenotazione e in modifica
         * */

        modifyBooking = intent.hasExtra("bookingId")
        // Car pooling and seat count extras are only meaningful for an existing booking, so they
        // are ignored otherwise.
        if (modifyBooking) {
            carPooling = intent.getBooleanExtra("EXTRA_CARPOOLING", false)
            seatsCount = intent.getIntExtra("EXTRA_SEATS_COUNT", 0)
        }
        // Read in both modes, but the layout helpers only combine it with modifyBooking, so it
        // only changes the layout of a modified booking.
        plateAssigned = intent.getBooleanExtra("plate_assigned", false)

        if (modifyBooking) {
            //set toolbar label modify booking
            title = getString(R.string.modifica_prenotazione).uppercase(Locale.getDefault())
        } else {
            //set toolbar label base
            title = getString(R.string.ricerca_booking_title).uppercase(Locale.getDefault())
        }

        /**
         * Passo al VM parcheggi, destinazione intermedia, date e posti ricevuti dalla schermata precedente
         * */
        viewModel.loadSelectedParkingLotInfo(
            parkingLotPickUp = intent.getSerializableExtra("PICKUP") as ParkingLotOutput?,
            parkingLotDropOff = intent.getSerializableExtra("DROPOFF") as ParkingLotOutput?,
            intermediateDestination = intent.getSerializableExtra("INTERMEDIATE") as IntermediateDestinationOutput?,
            idBooking =  intent.getLongExtra("bookingId",0),
            startDate = intent.getSerializableExtra("startDate") as Date?,
            endDate = intent.getSerializableExtra("endDate") as Date?,
            sCount = intent.getSerializableExtra("EXTRA_SEATS_COUNT") as Int?
        )

        //assegno osservatori
        setObserve()

        // Debounced so that fast repeated taps do not launch several web view activities.
        binding.cercaButton.setOnDebouncedClickListener {
            goToWebviewActivity()
        }

        binding.findNewPlacemark.setOnDebouncedClickListener {
            goToFindPlacemark()
        }

    }

    /**
     * Request code 203 is the one onActivityResult matches to read the chosen placemark.
     */
    private fun goToFindPlacemark() {
        startActivityForResult(
                Intent(this, FindPlacemarkActivity::class.java),
                203
        )
    }

    /**
     * Blocks on a missing car pooling reason first; only after that check passes are the dates
     * merged and validated.
     */
    private fun goToWebviewActivity() {
        if (checkCarPoolingOk()) {

            // Merges the day from the date picker with the hour and minute from the time picker
            // and clears seconds and milliseconds, so the dates compare on whole minutes.
            val pickupDal = binding.pickupDal.value.set(Calendar.HOUR_OF_DAY, binding.pickupAlle.value.hour)
                .set(Calendar.MINUTE, binding.pickupAlle.value.minute).set(Calendar.SECOND, 0).set(Calendar.MILLISECOND, 0)
            // Stored on the view model before areDatesValid runs, because both date validators
            // read viewModel.startDate and viewModel.endDate.
            viewModel.startDate = pickupDal

            val dropoffDal =
                binding.dropoffDal.value.set(Calendar.HOUR_OF_DAY, binding.dropoffAlle.value.hour)
                    .set(Calendar.MINUTE, binding.dropoffAlle.value.minute).set(Calendar.SECOND, 0).set(Calendar.MILLISECOND, 0)
            viewModel.endDate = dropoffDal

            // On success the view model fills searchBooking from the four pickers and every URL
            // argument is read from it.
            if (areDatesValid()) {
                viewModel.populateRicercaBooking(
                    pickupDal = binding.pickupDal.value,
                    pickUpAlle = binding.pickupAlle.value,
                    dropoffDal = binding.dropoffDal.value,
                    dropoffAlle = binding.dropoffAlle.value
                )

                val url = WebViewUtils.costruisciUrlRicercaBookingWebview(this,
                    viewModel.searchBooking.startDate,
                    viewModel.searchBooking.endDate,
                    viewModel.searchBooking.parkingLotId,
                    viewModel.searchBooking.destinationParkingLotId,
                    viewModel.searchBooking.intermediateParkingLotId,
                    viewModel.searchBooking.carPooling,
                    viewModel.searchBooking.ztl,
                    viewModel.searchBooking.seatsCount,
                    viewModel.searchBooking.bookingId,
                    viewModel.searchBooking.modifyBookingId,
                    viewModel.searchBooking.vehicleType?.id.toString(),
                    viewModel.searchBooking.carPoolingRefuseReasons
                )

                // The "bookingId" extra here is the modifyBooking boolean, not the numeric id.
                val i = Intent(this, WebViewActivity::class.java)
                val intent = Intent(i)
                intent.putExtra("url", url)
                intent.putExtra("title", getString(R.string.ricerca_booking_title))
                intent.putExtra("bookingId", modifyBooking)
                startActivityForResult(intent, KEY_CALL_WEBVIEW)
            } else if (!startDateIsValid) {
                val errore = getString(R.string.date_pickup_not_greater_than_today)
                ErrorDialog(errore, 0).show(supportFragmentManager)
            } else if (!endDateIsValid) {
                // With minimumBookingDuration 30 the message is the first string, then " 30 ",
                // then the second string.
                var errore = getString(R.string.data_arrivo_non_valida_1) + " " + minimumBookingDuration.toString() + " "
                errore += getString(R.string.data_arrivo_non_valida_2)
                ErrorDialog(errore, 0).show(supportFragmentManager)
            }
        }
        else {
            // Reached when checkCarPoolingOk is false; the reason screen's result comes back
            // through onActivityResult, which calls this method again.
            viewModel.goToCarPoolingRequestReasonActivity(this)
        }
    }

    /**
     * Internal, so other code in the module can call it; it reads startBookingDate and
     * endBookingDate from the view model, so they must already be loaded to show a modified
     * booking.
     */
    internal fun setDateSpinner() {

        /**
         * Se non ho targa posso modificare le date
         * */
        if (!plateAssigned) {
            // With ComponentEnableState.NO the boolean alone decides: visible or gone for a new
            // booking, enabled or disabled in modify mode.
            manageComponentVisibility(binding.pickupDal, true, ComponentEnableState.NO)
            manageComponentVisibility(binding.pickupAlle, true, ComponentEnableState.NO)
        }
        else {
            manageComponentVisibility(binding.pickupDal, false, ComponentEnableState.NO)
            manageComponentVisibility(binding.pickupAlle, false, ComponentEnableState.NO)
        }




        // pickup

        var startTimePickUpTime: TimeBottomElement.Time
        // Without a stored start, the first pickup time comes from TimeUtils.getNextTimeStep on
        // the current time with a step of 15 minutes; with one, the stored time is used.
        if(viewModel.startBookingDate == null) {
            val d = Date()
            startTimePickUpTime = TimeUtils.getNextTimeStep(d, 15)
        }else{
            startTimePickUpTime = TimeUtils.getActualTimeStep(viewModel.startBookingDate!!)
        }



        // No stored start date means a new booking, so the pickup date is computed and closing the
        // date picker recomputes the dropoff date.
        if (viewModel.startBookingDate == null) { // se sono in prenota non in modifica
            binding.pickupDal.initConfig(
                DateBottomElement.Config(
                    onPickerClosed = { this.setDropoffDal(binding.pickupAlle.value) }
                )
            )
            // Today is kept when the start time's hour is at least the hour of the current step; a
            // lower hour, such as 0 against 23, moves the pickup date to tomorrow.
            binding.pickupDal.value =
                if (startTimePickUpTime.hour >= TimeUtils.getActualTimeStep(Date()).hour) Date()
                else Date().add(Calendar.DAY_OF_MONTH, 1)
        } else {
            binding.pickupDal.value = viewModel.startBookingDate!!
        }



        // Picking a pickup time also sets the dropoff time through viewModel.setDropoffTime, using
        // minimumBookingDuration as the step, and moves the dropoff date to the next day for hours
        // 23 and later.
        binding.pickupAlle.initConfig(
            TimeBottomElement.Config(
                title = getString(R.string.select_time_picker_title),
                fragmentManager = supportFragmentManager,
                onTimePicked = { hour, minute ->
                    binding.dropoffAlle.value = viewModel.setDropoffTime(hour, minute, minuteStep = minimumBookingDuration)
                    binding.dropoffDal.value = if (hour >= 23) binding.pickupDal.value.add(Calendar.DAY_OF_MONTH, 1) else binding.pickupDal.value
                },
                granularMinute = 15,
                pickerStartTime = startTimePickUpTime
            )
        )

        // For a new booking the dropoff picker starts at the time step computed from now plus
        // minimumBookingDuration minutes; a modified booking starts at its stored end.
        var endTimePickUpTime: TimeBottomElement.Time
        if(viewModel.endBookingDate == null) {
            endTimePickUpTime = TimeUtils.getNextTimeStep(
                Date().add(Calendar.MINUTE, minimumBookingDuration ),15)
        }else{
            endTimePickUpTime = TimeUtils.getActualTimeStep(viewModel.endBookingDate!!)
        }


        binding.dropoffAlle.initConfig(
            TimeBottomElement.Config(
                title = getString(R.string.select_time_picker_title),
                fragmentManager = supportFragmentManager,
                granularMinute = 15,
                pickerStartTime = endTimePickUpTime
            )
        )

        // A new booking derives the dropoff date from the pickup time; a modified one keeps its
        // stored end date.
        if (viewModel.endBookingDate == null) { // se sono in prenota
            setDropoffDal(startTimePickUpTime)
        } else { // se sono in modifica
            binding.dropoffDal.value = viewModel.endBookingDate!!
        }
    }


    /**
     * Same threshold as the pickup time callback: for integer hours, greater than 22 means 23, so
     * a pickup at 23:00 or later gets its dropoff on the following day.
     */
    private fun setDropoffDal(startPickUpTime: TimeBottomElement.Time) {
        if (startPickUpTime.hour > 22) {
            binding.dropoffDal.value = binding.pickupDal.value.add(Calendar.DAY_OF_MONTH, 1)
        } else {
            binding.dropoffDal.value = binding.pickupDal.value
        }
    }

    private fun setToolbarUi(){
        binding.toolbar.update(this, null, true, true)
    }

    /**
     * Se il car pooling è attivo ma non selezionato e serve una motivazione, verifica che sia stata indicata
     */
    private fun checkCarPoolingOk(): Boolean {
        // False only when the checkbox is enabled, a reason is required, car pooling is unchecked
        // and no reason is stored (null or empty); every other combination lets the search go on.
        return if (binding.checkBoxViaggioCondiviso.isEnabled && carpoolingRequireReason && !binding.checkBoxViaggioCondiviso.isChecked && (viewModel.carPoolingRefuseReason == null || viewModel.carPoolingRefuseReason?.length == 0)) false else true
    }

    /**
     * Setto la visibilità dei campi della ricerca in base alle abilitazioni ricevute
     */
    internal fun setVisibilityDynamicFields() {
        //Se l'abilitazione a selezionare la tipologia di autovettura è attiva processo la tipologia
        if(vehicleTypeSelectionEnabled)
            // Vehicle types are only loaded when the settings allow picking them; the result
            // arrives through the allVehicleTypes observer.
            viewModel.getAllVehicleTypesFromDb()

        setSeatsCountSpinner()

        // The dropoff parking lot spinner follows only the permission and not the plate state.
        manageComponentVisibility(binding.spinnerParcheggioDropoff, destinationParkingLotSelectionEnabled,
            if (destinationParkingLotSelectionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)

        manageComponentVisibility(binding.spinnerVeicolo,  !modifyBooking || !plateAssigned,
            if (vehicleTypeSelectionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)

        manageComponentVisibility(binding.spinnerParcheggioPickup, !modifyBooking || !plateAssigned, ComponentEnableState.NO)

        // listaParcheggiIntermedi is lateinit, so it must be assigned before this method runs or
        // Kotlin throws UninitializedPropertyAccessException.
        manageComponentVisibility(binding.spinnerParcheggioIntermedio, !listaParcheggiIntermedi.isEmpty() && (!modifyBooking || !plateAssigned),
            if (intermediateDestinationEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)

        manageViewVisibility(binding.checkBoxZtl, !modifyBooking || !plateAssigned,
            if (ztlOptionEnabled) ComponentEnableState.ENABLED else ComponentEnableState.DISABLED)

        manageViewVisibility(binding.checkBoxViaggioCondiviso, !modifyBooking || !plateAssigned,
            if ("DISABLED" == carpoolingAbilitation) ComponentEnableState.DISABLED
            else ComponentEnableState.ENABLED)

        // The placemark search is only hidden when an existing booking already has a plate
        // assigned.
        val isModifyBooking = modifyBooking && plateAssigned

        // Finding a new placemark requires both intermediate destinations and their creation to be
        // allowed.
        val hasPermissionForFindNewPlacemark = (intermediateDestinationCreationEnabled && intermediateDestinationEnabled)

        val enableAction =
                if (hasPermissionForFindNewPlacemark) ComponentEnableState.ENABLED
                else ComponentEnableState.DISABLED

        manageViewVisibility(
                binding.findNewPlacemark,
                hasPermissionForFindNewPlacemark && !isModifyBooking,
                enableAction
        )

        // In modifica ripristino lo stato del car pooling ricevuto dalla prenotazione
        if(modifyBooking) {
            // Restores the booking's own car pooling state and keeps the view model in step with
            // the checkbox.
            binding.checkBoxViaggioCondiviso.isChecked = carPooling
            viewModel.carPooling = carPooling
        }
        else {
            // For a new booking the default comes from carpoolingAbilitation; any value other than
            // these two leaves the checkbox and viewModel.carPooling as they were.
            if("ENABLED_DEFAULT_NO" == carpoolingAbilitation && (!modifyBooking || !plateAssigned)){
                binding.checkBoxViaggioCondiviso.isChecked = false
                viewModel.carPooling = false
            }
            if("ENABLED_DEFAULT_YES" == carpoolingAbilitation && (!modifyBooking || !plateAssigned)){
                binding.checkBoxViaggioCondiviso.isChecked = true
                viewModel.carPooling = true
            }
        }
        //Car Pooling + posti
        manageComponentVisibility(binding.spinnerSeatsCount, if(binding.checkBoxViaggioCondiviso.isEnabled) binding.checkBoxViaggioCondiviso.isChecked else false,
            if ("DISABLED" == carpoolingAbilitation) ComponentEnableState.DISABLED
            else ComponentEnableState.ENABLED)

        //Con targa assegnata lo spinner mostra solo i posti della prenotazione
        if(modifyBooking && plateAssigned && binding.spinnerSeatsCount.isVisible) setSeatsCountSpinner(arrayListOf(seatsCount.toString()))

        // Listeners are attached after the initial isChecked assignments above, so those
        // assignments do not fire them; that is why viewModel.carPooling is also set by hand
        // there.
        binding.checkBoxViaggioCondiviso.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.carPooling = isChecked
            manageComponentVisibility(binding.spinnerSeatsCount, isChecked, ComponentEnableState.NO)
        }

        binding.checkBoxZtl.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.ztl = isChecked
        }

    }



    /**
     * In modify mode the boolean enables or disables the view and leaves its visibility alone;
     * otherwise it means VISIBLE or GONE. The state then applies: for example modify mode, false
     * and ENABLED leave the view visible but disabled, while DISABLED hides it in either mode.
     */
    private fun manageViewVisibility(view : View, visibility : Boolean, state: ComponentEnableState){
        if(modifyBooking) view.isEnabled = visibility
        else view.visibility = if(visibility) View.VISIBLE else View.GONE
        when(state){
            ComponentEnableState.ENABLED -> if(visibility) view.visibility = View.VISIBLE
            ComponentEnableState.DISABLED -> view.visibility = View.GONE
            else -> {}
        }

    }

    /**
     * Same rules as manageViewVisibility, applied to DoubleLineComponent, whose enabled state is
     * set through isEnabled(visibility).
     */
    private fun manageComponentVisibility(component: DoubleLineComponent<*, *>, visibility : Boolean,  state: ComponentEnableState){

        if(modifyBooking) component.isEnabled(visibility)
        else component.visibility = if(visibility) View.VISIBLE else View.GONE

        when(state){
            ComponentEnableState.ENABLED -> if(visibility) component.visibility = View.VISIBLE
            ComponentEnableState.DISABLED -> component.visibility = View.GONE
            else -> {}
        }

    }

    /**
     * Setto gli osservatori
     */
    private fun setObserve() {
        /**
         * Osservo l'oggetto environment setting per capire quali azioni siano consentite nell'app
         */
        viewModel.environmentSettings().observe(this, object : Observer<EnvironmentSettingsOutput> {
            // Each flag falls back to false when any step of the actions.booking path is null;
            // carpoolingAbilitation stays null in that case.
            override fun onChanged(t: EnvironmentSettingsOutput) {
                destinationParkingLotSelectionEnabled = t.actions?.booking?.destinationParkingLotSelectionEnabled ?: false
                intermediateDestinationEnabled = t.actions?.booking?.intermediateDestinationEnabled ?: false
                ztlOptionEnabled = t.actions?.booking?.ztlOptionEnabled ?: false
                carpoolingAbilitation = t.actions?.booking?.carPooling?.carpoolingAbilitation
                carpoolingRequireReason = t.actions?.booking?.carPooling?.carpoolingRequireReason ?: false
                vehicleTypeSelectionEnabled = t.actions?.booking?.vehicleTypeSelectionEnabled ?: false
                viewModel.vehicleTypeSelectionOptional = t.actions?.booking?.vehicleTypeSelectionOptional ?: false
                // minimumBookingDuration is only replaced when the booking actions exist;
                // otherwise the earlier value, 30 at first, remains.
                t.actions?.booking?.let { minimumBookingDuration = it.minimumBookingDuration }
                intermediateDestinationCreationEnabled = t.actions?.booking?.intermediateDestinationCreationEnabled ?: false
                // The parking lot load starts only after the flags above are set, so code that
                // reacts to the parking lots sees the current permissions.
                viewModel.getAllParkingLotsFromDb()
            }
        })

        // These observers receive the activity itself, which lets them call its internal setup
        // methods.
        viewModel.intermediateDestination
                .observe(this, IntermediateDestinationObserver(this))

        viewModel.allVehicleTypes().observe( this,
            AllVehicleTypesObserver(this))

        viewModel.allParkingLots().observe( this,
            AllParkingLotsObserver(this))

        /** Mostro ProgressDialog */
        viewModel.loading.observe(this, object : androidx.lifecycle.Observer<Boolean>{
            override fun onChanged(t: Boolean) {
               setLoading(t)
            }
        })
    }

    /**
     * Setto spinner dropoff
     */
    internal fun setSpinnerParcheggioDropoff() {

        // The chosen name is matched against the loaded parking lots by name; the first match
        // wins, and a name with no match sets the dropoff lot to null.
        binding.spinnerParcheggioDropoff.initConfig(
                PickerBottomElement.Config<String>(
                        pickerTitle = getString(R.string.ricerca_booking_indirizzo_parcheggio_dropoff),
                        value = listaParcheggi,
                        onPickerClosed = { value ->
                            viewModel.selectedParkingLotDropoff = viewModel._allParkingLots.value?.firstOrNull { it.name == value }
                        },
                        defaultValue = viewModel.selectedParkingLotDropoff?.name
                )
        )
    }

    /**
     * Validates startDate and endDate selected by user
     */
    private fun areDatesValid(): Boolean {
        // Both validators always run, so both flags are fresh even when the start date already
        // fails.
        startDateIsValid = isStartDateValid()
        endDateIsValid = isEndDateValid()
        Logger.debug("InfoTestTarga", "startDate::: "+viewModel.startDate)
        Logger.debug("InfoTestTarga", "endDate::: "+viewModel.endDate)
        return startDateIsValid && endDateIsValid
    }

    /**
     * Validates startDate search booking
     * @return TRUE if startDate validation
     */
    private fun isStartDateValid(): Boolean {
        // A modified booking skips the start check; for a new one the start must be strictly after
        // the current time, and a null start counts as invalid.
        if(modifyBooking) return true  //In modifica la data di inizio non viene validata

        return viewModel.startDate?.let {
            val now = Date()
            !(it.time <= now.time)
        } ?: false
    }

    /**
     * Check if endDate in bounds from startDate
     * @return TRUE if endDate after minimum booking duration
     */
    private fun isEndDateValid(): Boolean {
        // Valid when the gap from start to end is at least minimumBookingDuration minutes,
        // converted by TimeUtils.fromMinutesToMillis; with 30, 10:00 to 10:30 passes and 10:00 to
        // 10:15 fails. A null start or end gives false.
        return viewModel.startDate?.let { startDate ->
            viewModel.endDate?.let { endDate ->
                endDate.time - startDate.time >= TimeUtils.fromMinutesToMillis(minimumBookingDuration)
            }
        } ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful web view closes this screen; any other result code leaves the user here to
        // search again.
        if(requestCode == KEY_CALL_WEBVIEW){

            if(resultCode == RESULT_OK){
                finish()
            }

        }
        else if(requestCode == KEY_CAR_POOLING_REQUIRE_REASON) {
            if (resultCode == RESULT_OK) {
                // Stores the reason before retrying, so checkCarPoolingOk passes on the retry as
                // long as the reason is not empty.
                viewModel.carPoolingRefuseReason = data?.getStringExtra("CONST_CAR_POOLING_SELECTED_REASON")
                goToWebviewActivity()
            }
        }
        else if (requestCode == 203) {
            // Only placemarks with a location are added as intermediate destinations; one with
            // only an address is logged and dropped, and a null result does nothing.
            FindPlacemarkResultHelper.placemarkFromIntent(data)?.let {
                when (it) {
                    is Placemark.AddressAndLocation -> {
                        viewModel.addPlacemarkInIntermediateDestinations(it)

                    }
                    is Placemark.AddressOnly -> Log.d("Placemark Address", "Got ${it.address} without location")
                }
            }
        }
    }

    /**
     * Setto spinner numero di posti
     */
    private fun setSeatsCountSpinner(seats : ArrayList<String>? = null) {

        // With no list given the spinner offers Utilities.CONST_SEATS_COUNT; for a modified
        // booking with a plate it is given only that booking's seat count. A closed picker stores
        // the matching string, or null when nothing matches.
        var listaPostiTmp : ArrayList<String> = if(seats != null) seats!! else Utilities.CONST_SEATS_COUNT

        binding.spinnerSeatsCount.initConfig(
            PickerBottomElement.Config<String>(
                pickerTitle = getString(R.string.ricerca_booking_numero_posti),
                value = listaPostiTmp,
                onPickerClosed = { value ->
                    viewModel.seatsCount = listaPostiTmp.firstOrNull { it == value }
                },
                defaultValue = viewModel.seatsCount
            )
        )
    }
}
