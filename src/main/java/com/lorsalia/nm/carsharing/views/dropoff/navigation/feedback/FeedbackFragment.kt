/*
 * Collects six star ratings after a drop-off, sends them as feedback for the current rental, then
 * closes the hosting activity with a result. A debounced button click builds a FeedbackBean
 * through the view model and hands it to NoNetworkService. With a network, the fragment shows
 * loading and waits for the service's broadcast. Without one, it passes the call with an extra
 * flag and closes at once. The receiver is registered in subscribeUI and unregistered in
 * onDestroyView; it clears loading and chooses between closing and showing an error.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentFeedbackBinding
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.NoNetworkService.WSCall
import com.lorsalia.nm.carsharing.services.data.FeedbackData
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.Utilities
import java.util.Locale

class FeedbackFragment : BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentFeedbackBinding>(), IFragmentNavigation, IHeaderFragment {

    private val feedbackViewModel: FeedbackViewModel by viewModels()

    override val viewModel: FeedbackViewModel
        get() = feedbackViewModel

    override val fragmentDecorator: IFragmentDecorator<FragmentFeedbackBinding>?
        get() = null

    override val fragmentBackground: Int
        get() = 0

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeedbackBinding {
        return FragmentFeedbackBinding.inflate(inflater, container, false)
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun initView() {

        // The view model is injected here, before the click handler can use it.
        baseActivity.app.repositoryComponent.inject(feedbackViewModel)

        setLoading(false)

        with (binding) {

            title = getString(R.string.feedback).uppercase(Locale.getDefault())

            btnSendFeedback.setOnDebouncedClickListener {

                // Without a rental id nothing is sent and end() closes the screen. Each rating bar
                // value is truncated to an Int, so 3.5 stars becomes 3.
                delegate?.args?.rentalId?.let { rentalId ->

                    val feedbackBean = feedbackViewModel.createFeedbackInput(rentalId, easyToUseRatingbarFivestars.rating.toInt(), cleanVehicleRatingbarFivestars.rating.toInt(), availabilityVehicleRatingbarFivestars.rating.toInt(), localizationRatingbarFivestars.rating.toInt(), satisfactionRatingbarFivestars.rating.toInt(), ratingbarFivestars.rating.toInt())

                    if (Utilities.isNetworkAvailable(requireContext())) {
                        delegate?.let { delegate ->
                            delegate.args?.let { args ->
                                args.rentalId?.let { bookingNum ->
                                    if (bookingNum != 0L && bookingNum != -1L) {
                                        // Loading stays on until the receiver below gets the
                                        // service's answer.
                                        setLoading(true)
                                        NoNetworkService.createServiceCall(requireContext(), WSCall.SEND_FEEDBACK, FeedbackData(bookingNum, feedbackBean))
                                    } else {
                                        end()
                                    }
                                }
                            }
                        }
                    } else {
                        // Offline, the call is handed to the service with the extra true flag, and
                        // the screen closes without waiting for any result.
                        delegate?.let { delegate ->
                            delegate.args?.let { args ->
                                args.rentalId?.let { bookingNum ->
                                    NoNetworkService.createServiceCall(requireContext(), WSCall.SEND_FEEDBACK, FeedbackData(bookingNum, feedbackBean), true)
                                }
                            }
                        }

                        end()
                    }
                } ?: end()

            }

        }
    }

    /**
     * Every broadcast clears loading first, but only SEND_FEEDBACK results are acted on. Success
     * and a KEY_NO_NETWORK error both close the screen. Any other error shows a generic error
     * dialog and keeps the user here, so the button can be pressed again.
     */
    private val noNetworkBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            setLoading(false)

            // The nullable equals yields false when the intent or its action is null.
            if (intent?.action.equals("NoNetworkService.RECEIVER_ACTION")) {
                val wsCall = intent?.getSerializableExtra("NoNetworkService.RECEIVER_OUTPUT_WSCALL") as WSCall

                if (wsCall == WSCall.SEND_FEEDBACK) {
                    if (intent?.getBooleanExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT", false) == true) {
                        end()
                    } else {
                        when (intent?.getStringExtra("NoNetworkService.RECEIVER_OUTPUT_RESULT_ERROR")) {
                            "KEY_NO_NETWORK" -> {
                                end()
                            }
                            else -> {
                                Utilities.showErrorDialog(
                                    baseActivity, baseActivity.supportFragmentManager,
                                    R.string.errore_generico
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // Registered for the whole life of the view, so a result arriving while paused is still
        // handled and the loading state is cleared.
        baseActivity.registerReceiver(noNetworkBroadcast, IntentFilter("NoNetworkService.RECEIVER_ACTION"))
    }

    override fun onDestroyView() {
        // Pairs with the registration in subscribeUI, so no broadcast reaches this fragment after
        // its view is gone.
        baseActivity.unregisterReceiver(noNetworkBroadcast)

        super.onDestroyView()
    }

    /**
     * Shows the drop-off success toast, returns RESULT_OK with KEY_FROM_PICK_UP set to false and
     * the current rental args, then finishes the activity. The same result is sent whether or not
     * the feedback was delivered.
     */
    private fun end() {

        Toast.makeText(
            requireContext(),
            getString(R.string.dropoff_success),
            Toast.LENGTH_LONG
        ).show()

        val intent = Intent()
        intent.putExtra("KEY_FROM_PICK_UP", false)
        intent.putExtra("CONST_BOOKING_RENTAL_ARGS", delegate?.args)
        baseActivity.setResult(Activity.RESULT_OK, intent)
        baseActivity.finish()
    }

    /**
     * Only the bottom header is shown; the top header and the separation view stay hidden.
     */
    override fun showTopHeader(): Boolean {
        return false
    }

    override fun showBottomHeader(): Boolean {
        return true
    }

    override fun showSeparationView(): Boolean {
        return false
    }

}
