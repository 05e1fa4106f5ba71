/*
 * Shows the state of a charging session on the host's connector, and lets the user force a start
 * or stop it. initView injects the view model first. It then either asks for the list of charging
 * sessions (ChargingSessionActivity) or passes the session id from the arguments to the
 * ActiveChargingSessionActivity host. subscribeUI then wires the observers. The view model's
 * currentSession is state shared by the session-list observer, the onChargingSessionUpdate
 * callback and processResult. Whichever of these sets it then calls processResult, which either
 * navigates to the termination flow or redraws the status, data rows and buttons.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.RicaricaLayoutFragmentBinding
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionDelegate
import com.lorsalia.nm.carsharing.views.colonnine.IChargingSessionFragment
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.TimeUtils
import it.lynx.networking.Result

class RicaricaFragment : BaseFlowFragment<IChargingSessionDelegate, LorsaLiaApplication, RicaricaLayoutFragmentBinding>(), IHeaderFragment,
    IChargingSessionFragment, IFragmentNavigation {

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<RicaricaLayoutFragmentBinding>? = null
    /**
     * Both the top header and the separation view are hidden only when the host is
     * ActiveChargingSessionActivity.
     */
    override fun showTopHeader(): Boolean = delegate !is ActiveChargingSessionActivity
    override fun showSeparationView(): Boolean = delegate !is ActiveChargingSessionActivity
    override val viewModel: RicaricaViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): RicaricaLayoutFragmentBinding = RicaricaLayoutFragmentBinding.inflate(inflater, container, false)

    override fun initView() {
        // This must run before any view model call, because chargePointsRepository is lateinit and
        // reading it uninjected throws UninitializedPropertyAccessException.
        baseActivity.app.repositoryComponent.inject(viewModel)
        setTitle(getString(R.string.colonnine_ricarica_in_corso))
        // Loading is cleared later, either through the view model's loading LiveData or at the end
        // of processResult's redraw branch.
        setLoading(true)
        // A ChargingSessionActivity host finds the session by querying the repository. An
        // ActiveChargingSessionActivity host already has its id. Any other host only gets the
        // observers.
        if (delegate is ChargingSessionActivity) {
            viewModel.getActiveSession()
            setRicaricaButton()
        } else if (delegate is ActiveChargingSessionActivity) {
            setRicaricaButton()
            // Without arguments, no session id reaches the host.
            arguments?.let {
                val activeSessionId = RicaricaFragmentArgs.fromBundle(it).activeSessionId
                (delegate as ActiveChargingSessionActivity).onStartChargingSession(activeSessionId)
            }
        }
        subscribeUI()
    }

    /**
     * Pushes fresh session data from the host straight into the shared state and redraws, with no
     * repository call.
     */
    override fun onChargingSessionUpdate(data: ChargingSessionOutput) {
        viewModel.currentSession = data
        processResult()
    }

    private fun setRicaricaButton() {
        // When the host has no connector code, forzaAvvioRicarica makes no request.
        binding.avviaRicaricaButton.setOnDebouncedClickListener {
            val connectorCode = delegate?.connectorCode
            viewModel.forzaAvvioRicarica(connectorCode)
        }
        // Stopping marks the charging point STOP, notifies the host and navigates. No repository
        // call is made from this fragment.
        binding.terminaRicaricaButton.setOnDebouncedClickListener {
            delegate?.colonnina?.statoRicarica = StatoRicarica.STOP
            delegate?.onStopChargingSession()
            navigateTo(RicaricaFragmentDirections.actionRicaricaFragmentToProceduraRicaricaFragment())
        }
    }

    override fun subscribeUI() {
        viewModel.loading().observe(viewLifecycleOwner) { setLoading(it) }
        // After a successful forced start, the session list is fetched again so that the
        // sessionOutput observer picks up the new ACTIVE session.
        viewModel.startChargingResponse().observe(viewLifecycleOwner) { result ->
            if (result.status == Result.Status.SUCCESS) {
                delegate?.onStopChargingSession()
                viewModel.getActiveSession()
            }
        }
        // Takes the first session on the host's connector whose status is ACTIVE. For example, two
        // ACTIVE sessions on the same connector means only the first one in the list is used. A
        // failed result, or no match, changes nothing.
        viewModel.sessionOutput().observe(viewLifecycleOwner) { result ->
            if (result.status == Result.Status.SUCCESS && result.data != null) {
                for (output in result.data!!) {
                    if (output.connectorCode == delegate?.connectorCode && output.chargingSessionStatus == "ACTIVE") {
                        viewModel.currentSession = output
                        // Tells the host which session id is now being tracked.
                        this.viewModel.currentSession?.let {
                            val sessionId = it.sessionId
                            delegate?.onStartChargingSession(sessionId)
                        }
                        processResult()
                        return@observe
                    }
                }
            }
        }
    }

    private fun processResult() {
        if (viewModel.currentSession != null) {
            // Both FINISHING and FINISHED lead to the termination flow. A navigation exception is
            // printed to standard output and swallowed, leaving the screen as it was.
            if (("FINISHING" == viewModel.currentSession?.chargingSessionPhase) || ("FINISHED" == viewModel.currentSession?.chargingSessionPhase)) {
                try {
                    navigateTo(RicaricaFragmentDirections.actionRicaricaFragmentToTerminaRicaricaNavigation())
                } catch (e: Exception) {
                    System.out.print(e.localizedMessage)
                }
            } else {
                // Any other phase must match a ChargingSessionStatus constant name exactly, since
                // valueOf throws IllegalArgumentException otherwise. That constant supplies the
                // text color, the phase label and the image.
                binding.statoRicarica.setTextColor(baseActivity.getColor(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).color))
                binding.statoRicaricaValue.setTextColor(baseActivity.getColor(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).color))
                binding.statoRicaricaValue.text = getString(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).chargingPhase)
                binding.indirizzoColonnina.text = delegate?.colonnina?.colonnina?.address
                binding.immagineRicarica.setImageDrawable(baseActivity.getDrawable(ChargingSessionStatus.valueOf(viewModel.currentSession!!.chargingSessionPhase).image))
                // Rows are emptied before addInfo, so repeated updates replace the values instead
                // of stacking new rows.
                clear()
                // The start time is shown as day/month/year hours:minutes.
                binding.dataInizioRicarica.addInfo(SingleLineComponent.InfoItem(TimeUtils.dateToString(viewModel.currentSession?.requestStartTime, "dd/MM/yyyy HH:mm"), R.attr.valoreBoldTextViewStyle))
                binding.kwhErogati.addInfo(SingleLineComponent.InfoItem(viewModel.currentSession?.suppliedPower.toString() + getString(R.string.kWh), R.attr.valoreBoldTextViewStyle))
                // The duration is computed from requestStartTime at the moment of redraw, so it
                // only advances when processResult runs again.
                binding.durataRicarica.addInfo(SingleLineComponent.InfoItem(TimeUtils.getDuration(viewModel.currentSession?.requestStartTime),
                    R.attr.valoreBoldTextViewStyle))
                setBottomText()
                setButton()
                setLoading(false)
            }
        }
    }

    /*
       AvviaRicaricaTxt nascosto se ricarica in corso
       TerminaRicaricaTxt1 e TerminaRicaricaTxt2 visibili se ricarica in corso
     */
    private fun setBottomText() {
        // Only IN_PROGRESS changes visibility, and nothing here switches the texts back for other
        // phases.
        if ("IN_PROGRESS" == viewModel.currentSession?.chargingSessionPhase) {
            binding.avviaRicaricaTxt.visibility = View.GONE
            binding.terminaRicaricaTxt1.visibility = View.VISIBLE
            binding.terminaRicaricaTxt2.visibility = View.VISIBLE
        }
    }

    /*
        Bottone Avvia ricarica nascosto e Bottone Termina ricarica visibile se ricarica in corso
     */
    private fun setButton() {
        // As with the texts, this swap is one-way: later phases leave the buttons as they are.
        if ("IN_PROGRESS" == viewModel.currentSession?.chargingSessionPhase) {
            binding.avviaRicaricaButton.visibility = View.GONE
            binding.terminaRicaricaButton.visibility = View.VISIBLE
        }
    }

    private fun clear() {
        binding.dataInizioRicarica.clear()
        binding.kwhErogati.clear()
        binding.durataRicarica.clear()
    }

    /**
     * Back is allowed and forces the flow to close.
     */
    override fun canGoBack() = true
    override fun forceCloseOnBack(): Boolean = true
    override fun showBottomHeader(): Boolean = true
}
