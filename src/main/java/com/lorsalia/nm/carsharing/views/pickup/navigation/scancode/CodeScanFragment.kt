/*
 * Lets the user scan or type a code, validates it against the hosting flow, and then starts a
 * pickup, a drop-off or a charging session depending on whether the host is PickUpActivity,
 * DropOffActivity or ChargingSessionActivity. The scanner is armed through decodeSingle, so it
 * delivers one result per arming and setupDecode must run again before another scan. Each
 * request's result comes back as LiveData: subscribeUI wires the view model outputs to inline
 * lambdas and to observer classes in this package that take the fragment itself. Those observers
 * read the protected delegate through flowDelegate.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.scancode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentCodeScanBinding
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement
import it.lynx.connect.utils.Utilities
import java.util.Locale
import java.util.Timer

class CodeScanFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentCodeScanBinding>(), IFragmentNavigation, IHeaderFragment {
    override val fragmentBackground: Int = 0
    override var fragmentDecorator: IFragmentDecorator<FragmentCodeScanBinding>? = null
    var rentalFeedback: Boolean = true
    var vehicleIssuesAtPickup: Boolean = true

    // Lets the observers in this package read the protected delegate
    internal val flowDelegate: IFlowDataFragmentDelegate?
        get() = delegate

    override fun canGoBack(): Boolean = true

    override fun showTopHeader(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCodeScanBinding.inflate(inflater, container, false)

    /**
     * Current torch state; only updateFlash writes it, so the button label and the torch stay in
     * step.
     */
    private var flash: Boolean = false
    override val viewModel: CodeNumberViewModel by viewModels()
    var qrEnabled: Boolean = false

    override fun initView() {
        // Injection runs first so the view model has its repository dependencies before
        // getEnvironmentSettingsFromDb is called two lines below.
        baseActivity.app.repositoryComponent.inject(viewModel)
        val config = EditTextBottomElement.Config(isAllCaps = true, inputType = 33)
        binding.txtNumeroTarga.initConfig(config)
        viewModel.getEnvironmentSettingsFromDb()
        setLoading(false)
        val title = delegate?.getCodeScanFragmentTitle() ?: ""
        setTitle(title)
        // The message depends on the host type; any other host keeps the layout's default text,
        // and only the charging host renames the manual-entry button.
        if(delegate is PickUpActivity){
            binding.scanCodeMsg.setText(R.string.scansione_qr_code_msg_1)
        }else if(delegate is DropOffActivity){
            binding.scanCodeMsg.setText(R.string.scansione_qr_code_msg_1_close)
        }else if(delegate is ChargingSessionActivity){
            binding.scanCodeMsg.setText(R.string.colonnine_avvio_ricarica_per_iniziare)
            binding.btnEnterNumber.setText(R.string.inserisci_barcode_title)
        }
        // Applies the initial false value, so the torch starts off and the button offers to turn
        // it on.
        updateFlash(flash)
        binding.btnFlash.setOnDebouncedClickListener {
            updateFlash(!flash)
        }
        binding.btnEnterNumber.setOnDebouncedClickListener {
            controlPlate()
        }
    }

    /**
     * Clears the status text and arms a one-shot decode; after the callback fires, no further
     * results arrive until this runs again.
     */
    internal fun setupDecode(){
        binding.barcodeView.setStatusText("")
        binding.barcodeView.decodeSingle(object: BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                onResult(result)
            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
            }
        })
    }



    override fun onResume() {
        super.onResume()
        // The camera is resumed before the decoder is armed, and every resume arms a fresh
        // one-shot decode.
        binding.barcodeView.resume()
        setupDecode()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun subscribeUI() {
        super.subscribeUI()
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            setLoading(it)
        })
        viewModel.getStartChargingResponse().observe(viewLifecycleOwner, StartChargingResponseObserver(this))
        // Once account activities arrive, a charging start that has just happened opens the active
        // charging screen; otherwise the session is fetched, and its result reaches the
        // chargingSessionOutput observer.
        viewModel.accountActivitiesOutput.observe(viewLifecycleOwner, {
            if (viewModel.afterStartCharging) {
                viewModel.openActiveCharging(baseActivity, delegate)
            } else {
                viewModel.getSession()
            }
        })
        viewModel.chargingSessionOutput.observe(viewLifecycleOwner, Observer {
            // A non-empty connector code means a session exists, so it is stored on the delegate
            // before navigating; an empty or missing code arms the scanner again.
            if (it.data?.connectorCode.isNullOrEmpty().not()) {
                delegate?.setConnectorCode(it.data?.connectorCode!!)
                navigateTo(CodeScanFragmentDirections.actionQrCodeScanFragmentToTerminaRicaricaNavigation())
            } else {
                setupDecode()
            }
        })
        viewModel.environmentSettings().observe(viewLifecycleOwner, EnvironmentSettingsObserver(this))
        viewModel.getBookingOutput().observe(viewLifecycleOwner, BookingOutputObserver(this))
        viewModel.pickupRentalOutput().observe(viewLifecycleOwner, PickupRentalOutputObserver(this))
    }



    /**
     * A null result passes null text to codeIsValid. A valid code turns the torch off; a host that
     * returns a colonnina starts charging with its type, and any other host goes on to pickup or
     * drop-off.
     */
    private fun onResult(barcodeResult: BarcodeResult?) {
        if (viewModel.codeIsValid(delegate,barcodeResult?.text)) {
            binding.barcodeView.setTorchOff()
            delegate?.getColonnina()?.let { viewModel.startChargingSession(it.chargingType) } ?: kotlin.run { doPickupOrDropoff() }
        }else{
            Utilities.createToast(baseActivity, delegate?.getNoMatchCodeMessage()?:R.string.errore_generico)
            // The failed scan shows a toast and then schedules DecodeRetryTask after 1000 ms.
            Timer().schedule(DecodeRetryTask(this),1000)
        }
    }

    /**
     * A valid scan picks the vehicle up or drops it off, as the manual entry does.
     */
    private fun doPickupOrDropoff() {
        if (delegate?.getArgs()?.state == VehicleState.PICKUP) startPickup() else doDropOff()
    }

    /**
     * The label names the action the next tap performs: with the torch on it reads the flash-off
     * text, with it off the flash-on text, both uppercased in the default locale.
     */
    private fun updateFlash(newVal: Boolean) {
        flash = newVal
        if(flash) {
            binding.btnFlash.text = getString(R.string.scan_qr_code_flash_off).uppercase(Locale.getDefault())
            binding.barcodeView.setTorchOn()
        }
        else {
            binding.btnFlash.text = getString(R.string.button_flash_on).uppercase(Locale.getDefault())
            binding.barcodeView.setTorchOff()
        }

    }

    /**
     * Applies the same validation to the typed value. For a charging host, the connector code is
     * set on the delegate before the session starts; a valid code under any other host type does
     * nothing.
     */
    private fun controlPlate() {
        if (viewModel.codeIsValid(delegate,binding.txtNumeroTarga.value)) {
            if (delegate is PickUpActivity) {
                startPickup()
            }else if (delegate is ChargingSessionActivity) {
                delegate?.setConnectorCode(viewModel.connectorCode)
                viewModel.startChargingSession(delegate?.getColonnina()?.chargingType)
            }else if (delegate is DropOffActivity) {
                doDropOff()
            }
        }else{
            Utilities.createToast(baseActivity, delegate?.getNoMatchCodeMessage()?:R.string.errore_generico)
        }
    }

    /**
     * The loading indicator is shown only for the two known sharing types; a null or other type
     * does nothing.
     */
    private fun startPickup() {
        when(delegate?.getArgs()?.sharingType) {
            CarSharingType.FreeFloating -> {
                setLoading(true)
                // With a rentalId the pickup goes through doPickupWithRentalId, and
                // onDemandPickupInput must then be non-null or the force-unwrap throws; without
                // one, doPickupRental receives the input as it is, null included.
                if(delegate?.getArgs()?.rentalId != null) {
                    val rentalId = delegate?.getArgs()!!.rentalId!!
                    val onDemandPickupInput = delegate?.getArgs()!!.onDemandPickupInput!!
                    viewModel.doPickupWithRentalId(rentalId, onDemandPickupInput)
                }else {
                    viewModel.doPickupRental(delegate?.getArgs()?.onDemandPickupInput)
                }
            }
            CarSharingType.Booking -> {
                setLoading(true)
                // A booking pickup requires bookingId to be non-null, or the force-unwrap throws.
                viewModel.doPickupBooking(delegate?.getArgs()!!.bookingId!!, viewModel.createPickupInputBean(delegate?.getArgs()))
            }
            else -> {}
        }
    }

    /**
     * Unlike startPickup, this passes rentalId or bookingId through as they are, null included,
     * and builds the drop-off input from the same args.
     */
    private fun doDropOff() {
        when(delegate?.getArgs()?.sharingType) {
            CarSharingType.FreeFloating -> {
                setLoading(true)
                viewModel.doDropoffRental(delegate?.getArgs()?.rentalId, viewModel.createRentalDropOffInputBean(delegate?.getArgs()))
            }
            CarSharingType.Booking -> {
                setLoading(true)
                viewModel.doDropoffBooking(delegate?.getArgs()?.bookingId, viewModel.createBookingDropOffInputBean(delegate?.getArgs()))
            }
            else -> {}
        }
    }


}
