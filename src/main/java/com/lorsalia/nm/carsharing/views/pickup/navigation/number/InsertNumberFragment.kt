/*
 * Reads a code typed by the user, checks it through the view model, and starts a pickup, a
 * charging session or a drop-off depending on which activity hosts the fragment. Each request
 * raises the loading flag, and its result arrives as LiveData observed in subscribeUI. Errors are
 * turned into localized text and shown as alerts, while successes navigate on using the direction
 * the delegate supplies. Starting a charge is a chain: a successful start sets afterStartCharging
 * and requests state, and the account-activities observer then opens the active charging screen.
 * initView must run first so the view model is injected and has the app before any request.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.BookingType
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentInsertNumberBinding
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class InsertNumberFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentInsertNumberBinding>(), IFragmentNavigation, IHeaderFragment {

    /**
     * Both flags start as true and are overwritten once the environment settings observer receives
     * data.
     */
    var rentalFeedback = true
    var vehicleIssuesAtPickup = true

    override val viewModel: CodeNumberViewModel by viewModels()

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FragmentInsertNumberBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsertNumberBinding {
        return FragmentInsertNumberBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Injection and setApp come before the settings query, so the view model has its
        // dependencies when it reads from the database.
        baseActivity.app.repositoryComponent.inject(viewModel)
        title = delegate?.insertNumberFragmentTitle ?: ""
        viewModel.setApp(baseActivity.app)
        viewModel.getEnvironmentSettingsFromDb()
        // A debounced button tap and a keyboard submit both go through the same validation in
        // controlPlate.
        binding.btnConferma.setOnDebouncedClickListener { controlPlate() }
        binding.txtText.onSubmit { controlPlate() }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        viewModel.loading.observe(viewLifecycleOwner) { i ->
            loading = i
        }

        viewModel.environmentSettings().observe(viewLifecycleOwner, { environmentSettingsOutput ->
            rentalFeedback = environmentSettingsOutput.general.rentalFeedback
            // If the actions or pickup section is missing, this falls back to false, unlike the
            // true default above.
            vehicleIssuesAtPickup = environmentSettingsOutput.actions?.pickup?.vehicleIssuesAtPickup ?: false
        })

        viewModel.getBookingOutput().observe(viewLifecycleOwner,
            { bookingOutput ->
                if (bookingOutput.status === Result.Status.ERROR) {
                    loading = false
                    // getErrorString returns its own LiveData to observe. The code and message are
                    // asserted non-null here, so an error result without them throws.
                    viewModel.getErrorString(bookingOutput.code!!, bookingOutput.message!!, requireContext()).observe(viewLifecycleOwner) {
                        showAlert(it, false, message = " (" + resources.getString(R.string.errore_codice) + " " + bookingOutput.code + ")")
                    }
                } else if (bookingOutput.status === Result.Status.SUCCESS) {
                    // The booking type picks the direction. The first flag means a reservation and
                    // the second means charging, so a ChargingBooking passes (false, true).
                    navigateTo(
                        delegate!!.getInsertNumberDirection(
                            bookingOutput.data!!.bookingType == BookingType.ReservationBooking, bookingOutput.data!!.bookingType == BookingType.ChargingBooking))
                    loading = false
                }
            })

        viewModel.getStartChargingResponse().observe(
            this,
            { response ->
                if (response.status === Result.Status.SUCCESS) {
                    // On success loading stays on, and the flag is set before getState so the
                    // account-activities observer knows this refresh follows a start.
                    viewModel.afterStartCharging = true
                    viewModel.getState(baseActivity)
                } else if (response.status === Result.Status.ERROR) {
                    loading = false
                    viewModel.afterStartCharging = false
                    viewModel.getErrorString(response.code!!, response.message!!, requireContext())
                        .observe(viewLifecycleOwner) { text ->
                            showAlert(text, true, resources.getString(R.string.przytrzymaj_colonnina)) {
                                baseActivity.finish()
                            }
                        }
                }
            })

        // The same emission either opens the active charging screen right after a start, or
        // otherwise fetches the session.
        viewModel.accountActivitiesOutput.observe(viewLifecycleOwner, { accountActivitiesOutput: AccountActivitiesOutput? ->
            if (viewModel.afterStartCharging) {
                viewModel.openActiveCharging(baseActivity, delegate)
            } else {
                viewModel.getSession()
            }
        })

        viewModel.pickupRentalOutput().observe(viewLifecycleOwner, object : Observer<Result<OnDemandCarRentalOutput>> {
            override fun onChanged(result: Result<OnDemandCarRentalOutput>) {
                if (result.status === Result.Status.ERROR) {
                    loading = false
                    viewModel.getErrorString(result.code!!, result.message!!, requireContext()).observe(viewLifecycleOwner) { message ->
                        showAlert(message, false, message = " (" + resources.getString(R.string.errore_codice) + " " + result.code + ")")
                    }
                } else if (result.status === Result.Status.SUCCESS) {
                    loading = false
                    // The rental is stored in the shared args for later steps. If there is no
                    // delegate, the direction is null and the return skips navigation.
                    delegate?.args?.onDemandCarRentalOutput = result.data
                    delegate?.args?.rentalId = result.data?.rentalId

                    val direction = delegate?.getInsertNumberDirection(false, false) ?: return
                    navigateTo(direction)
                }
            }
        })
    }

    private fun controlPlate() {
        // An invalid code shows a toast with the delegate's message, or the generic error when
        // there is no delegate.
        if(viewModel.codeIsValid(delegate, binding.txtText.value)) {
            // A valid code does nothing when the host is none of these three activities.
            when (delegate) {
                is PickUpActivity -> {
                    startPickup()
                }
                is ChargingSessionActivity -> {
                    // The connector code is copied from the view model to the delegate before the
                    // charging request is sent.
                    delegate?.connectorCode = viewModel.connectorCode
                    viewModel.startChargingSession(delegate?.colonnina?.chargingType)
                }
                is DropOffActivity -> {
                    doDropOff()
                }
            }
        } else {
            Utilities.createToast(baseActivity, delegate?.noMatchCodeMessage ?: R.string.errore_generico)
        }
    }

    private fun startPickup() {
        // A null delegate, args or sharing type returns early without setting loading. Sharing
        // types other than the two handled leave the screen unchanged.
        when (delegate?.args?.sharingType ?: return) {
            CarSharingType.Booking -> {
                loading = true
                viewModel.doPickupBooking(delegate?.args!!.bookingId!!, viewModel.createPickupInputBean(delegate?.args))
            }
            CarSharingType.FreeFloating -> {
                loading = true
                // With an existing rentalId the pickup reuses it and asserts that
                // onDemandPickupInput is non-null. Without one, a new rental pickup starts with
                // input that may be null.
                if (delegate?.args?.rentalId != null)
                    viewModel.doPickupWithRentalId(delegate?.args!!.rentalId!!,  delegate?.args!!.onDemandPickupInput!!)
                else
                    viewModel.doPickupRental(delegate?.args?.onDemandPickupInput)
            }
            else -> {

            }
        }
    }

    private fun doDropOff() {
        // The early return and the ignored sharing types behave as in startPickup, but the booking
        // id and rental id are passed without non-null assertions.
        when (delegate?.args?.sharingType ?: return) {
            CarSharingType.Booking -> {
                loading = true
                viewModel.doDropoffBooking(delegate?.args?.bookingId, viewModel.createBookingDropOffInputBean(delegate?.args))
            }
            CarSharingType.FreeFloating -> {
                loading = true
                viewModel.doDropoffRental(delegate?.args?.rentalId, viewModel.createRentalDropOffInputBean(delegate?.args))
            }
            else -> {

            }
        }
    }

    /**
     * The header configuration shows only the bottom header, hides the separation view and allows
     * going back.
     */
    override fun showTopHeader(): Boolean {
        return false
    }

    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun canGoBack(): Boolean {
        return true
    }

    override fun showSeparationView(): Boolean {
        return false
    }

}
