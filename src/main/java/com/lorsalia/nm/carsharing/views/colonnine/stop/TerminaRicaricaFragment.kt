/*
 * Shows the stop-charging screen. It loads the terminated session by the delegate's current
 * session id, lets the user force a stop on the delegate's connector, and styles a status label
 * and image from the session phase. initView injects the view model's repository before asking for
 * the session. subscribeUI watches two results: a successful stop fetches the session again, and a
 * successful fetch stores the session, redraws it and notifies the delegate. Live updates arriving
 * through onChargingSessionUpdate use the same redraw, and the close button finishes the activity
 * with a result that depends on the phase.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.TerminaRicaricaLayoutFragmentBinding
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ChargingSessionStatus
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.networking.Result

import java.util.Locale

class TerminaRicaricaFragment : BaseFlowFragment<IChargingSessionDelegate, LorsaLiaApplication, TerminaRicaricaLayoutFragmentBinding>(),
    IHeaderFragment, IChargingSessionFragment, IFragmentNavigation {

    override val fragmentDecorator: IFragmentDecorator<TerminaRicaricaLayoutFragmentBinding>? = null

    override val viewModel: TerminaRicaricaViewModel by viewModels()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = TerminaRicaricaLayoutFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // This must run before getTerminatedSession below, because it fills the view model's
        // lateinit repository.
        baseActivity.app.repositoryComponent.inject(viewModel)

        val title = getString(R.string.button_termina_ricarica).uppercase(Locale.getDefault())
        setTitle(title)
        setCloseButton()
        setTerminaRicaricaButton()
        // Nothing is fetched when the delegate or its current session id is null.
        viewModel.getTerminatedSession(delegate?.currentSessionId)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Loading stays on until one of the observers below reports success or error.
        setLoading(true)
        this.viewModel.stopChargingResponse.observe(viewLifecycleOwner, { response ->
            when (response.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                }
                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // After a successful stop, the session is fetched again so the screen can show
                    // its new phase.
                    viewModel.getTerminatedSession(delegate?.currentSessionId)
                }
                else -> {}
            }

        })
        viewModel.sessionOutput().observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Result.Status.ERROR -> {
                    setLoading(false)
                }
                Result.Status.SUCCESS -> {
                    // A success that carries no data changes nothing on screen and leaves loading
                    // on.
                    if (result.data != null) {
                        viewModel.currentSession = result.data
                        processResult()
                        setLoading(false)
                        // The delegate gets the id of the fetched session, and the !! throws if
                        // that id is null.
                        delegate?.onStartChargingSession(viewModel.currentSession?.sessionId!!)
                    }
                }
                else -> {}
            }
        })
    }
    /**
     * Pushed updates replace the stored session and redraw it without touching the loading state.
     */
    override fun onChargingSessionUpdate(data: ChargingSessionOutput) {
        viewModel.currentSession = data
        processResult()
    }

    /**
     * The phase string must equal a ChargingSessionStatus constant name, or valueOf throws
     * IllegalArgumentException. The !! throws if no session is stored. The enum supplies the
     * colour, the label text and the image.
     */
    private fun processResult() {
        binding.statoRicarica.setTextColor(baseActivity.getColor(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).color))
        binding.statoRicaricaValue.setTextColor(
            baseActivity.getColor(
                ChargingSessionStatus.valueOf(
                    viewModel.currentSession!!.chargingSessionPhase
                ).color
            )
        )
        binding.statoRicaricaValue.text =
            getString(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).chargingPhase)
        binding.immagineRicarica.setImageDrawable(
            baseActivity.getDrawable(
                ChargingSessionStatus.valueOf(
                    viewModel.currentSession!!.chargingSessionPhase
                ).image
            )
        )
        // Runs last, so a finished session also loses the stop controls.
        hide()
    }

    private fun hide() {
        // Only "FINISHED" hides the text and the button. Other phases leave visibility unchanged,
        // so controls that are already hidden stay hidden.
        when (viewModel.currentSession?.chargingSessionPhase) {
           "FINISHED" -> {
                binding.testoTerminaRicarica.visibility = View.GONE
                binding.terminaRicaricaButton.visibility = View.GONE
            }

        }
    }

    override val fragmentBackground: Int
        get() = 0

    override fun canGoBack(): Boolean = false

    override fun showBottomHeader(): Boolean = true

    override fun showSeparationView(): Boolean = true

    override fun showTopHeader(): Boolean = false

    private fun setTerminaRicaricaButton() {
        binding.terminaRicaricaButton.setOnDebouncedClickListener {
            setLoading(true)
            delegate?.onStopChargingSession()
            // No stop request is sent when the connector code is null, but the delegate has
            // already been notified.
            viewModel.forzaTerminaRicarica(delegate?.connectorCode)
            // Redraws from the session already held, before the stop result arrives. The new phase
            // shows up through the refetch in the stop-result observer.
            if (viewModel.currentSession != null) processResult()
        }
    }

    private fun setCloseButton() {
        binding.chiudiButton.setOnDebouncedClickListener {

            // The caller receives RESULT_OK only when the session is finished. Any other phase, or
            // no session at all, gives RESULT_CANCELED.
            when (viewModel.currentSession?.chargingSessionPhase) {
                "FINISHED" -> {
                    baseActivity.setResult(Activity.RESULT_OK)
                    baseActivity.finish()
                }
                else -> {
                    baseActivity.setResult(Activity.RESULT_CANCELED)
                    baseActivity.finish()
                }

            }

        }
    }
}
