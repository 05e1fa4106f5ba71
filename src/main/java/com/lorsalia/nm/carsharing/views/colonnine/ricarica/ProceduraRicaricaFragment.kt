/*
 * Runs the charge-point procedure screen for the state in the delegate's colonnina. For START or
 * STOP it sets the title, three reminder texts with highlighted words and which of two confirm
 * buttons is shown. The green button (START) goes to the QR code screen. The red button (STOP)
 * turns on loading and asks ProceduraRicaricaViewModel to stop the session. initView observes that
 * view model's stopChargingResponse and picks the next step from the result's status and the
 * charging type.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.fragments.BaseFlowFragment
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.FragmentProceduraRicaricaLayoutBinding
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.IFlowDataFragmentDelegate
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.StringUtils
import it.lynx.networking.Result
import java.util.Locale

class ProceduraRicaricaFragment :
        BaseFlowFragment<IFlowDataFragmentDelegate, LorsaLiaApplication, FragmentProceduraRicaricaLayoutBinding>(), IHeaderFragment,
        IFragmentNavigation {

    override val fragmentBackground: Int = 0

    override val fragmentDecorator: IFragmentDecorator<FragmentProceduraRicaricaLayoutBinding>? = null

    override val viewModel: ProceduraRicaricaViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentProceduraRicaricaLayoutBinding.inflate(inflater, container, false)

    override fun showTopHeader() = false

    override fun showSeparationView() = true

    override fun showBottomHeader() = true

    override fun initView() {
        // Injection has to come before any button can call stopChargingSession, because the view
        // model reads its lateinit chargePointsRepository there and would throw if it were not
        // set.
        baseActivity.app.repositoryComponent.inject(viewModel)
        // If delegate, colonnina or statoRicarica is null, the title and reminders keep what the
        // layout gives them.
        delegate?.colonnina?.statoRicarica?.let {
            when (it) {
                StatoRicarica.START -> {
                    title = getString(R.string.colonnine_avvio_ricarica_procedura).uppercase(Locale.getDefault())
                    // START keeps each reminder's text from the layout and passes it, with
                    // colorActive and two strings, to StringUtils.getTextSpannable.
                    binding.reminder1.text = StringUtils.getTextSpannable(binding.reminder1.text.toString(), baseActivity.getColor(R.color.colorActive), getString(R.string.spannable_string_aprire), getString(R.string.spannable_string_tappo))
                    binding.reminder2.text = StringUtils.getTextSpannable(binding.reminder2.text.toString(), baseActivity.getColor(R.color.colorActive), getString(R.string.spannable_string_inquadra), getString(R.string.spannable_string_barcode))
                    binding.reminder3.text = StringUtils.getTextSpannable(binding.reminder3.text.toString(), baseActivity.getColor(R.color.colorActive), getString(R.string.spannable_string_sfila), getString(R.string.spannable_string_cavo))
                }
                StatoRicarica.STOP -> {
                    title = getString(R.string.procedura_termine_ricarica).uppercase(Locale.getDefault())
                    // STOP first swaps in its own string, and the next line then reads that new
                    // text back from the view. Reversing the two lines would style the layout's
                    // START text instead.
                    binding.reminder1.text = getString(R.string.termine_ricarica_staccare_la_spina)
                    binding.reminder1.text = StringUtils.getTextSpannable(binding.reminder1.text.toString(), baseActivity.getColor(R.color.colorPrimary), getString(R.string.spannable_string_staccare), getString(R.string.spannable_string_spina))
                    binding.reminder2.text = getString(R.string.termine_ricarica_chiudere_il_tappo)
                    binding.reminder2.text = StringUtils.getTextSpannable(binding.reminder2.text.toString(), baseActivity.getColor(R.color.colorPrimary), getString(R.string.spannable_string_chiudere), getString(R.string.spannable_string_tappo))
                    binding.reminder3.text = getString(R.string.termine_ricarica_inserire_il_cavo)
                    binding.reminder3.text = StringUtils.getTextSpannable(binding.reminder3.text.toString(), baseActivity.getColor(R.color.colorPrimary), getString(R.string.spannable_string_inserire), getString(R.string.spannable_string_cavo))
                }
            }
        }

        // The red button turns loading on, and this observer turns it off again on ERROR or
        // SUCCESS. Any other status leaves the loading state unchanged.
        viewModel.stopChargingResponse.observe(this, object : Observer<Result<Void>> {
            override fun onChanged(it: Result<Void>) {
                when (it.status) {
                    Result.Status.ERROR -> {
                        setLoading(false)
                    }
                    Result.Status.SUCCESS -> {
                        setLoading(false)
                        // A null chargingType and CARSHARING both take the else branch, which
                        // returns RESULT_OK to the caller and closes the activity.
                        if (delegate?.colonnina?.chargingType == ChargingType.PERSONAL) {
                            navigateTo(ProceduraRicaricaFragmentDirections.actionProceduraRicaricaFragmentToTerminaRicaricaFragment())
                        } else {
                            baseActivity.setResult(Activity.RESULT_OK)
                            baseActivity.finish()
                        }
                    }
                    else -> {}
                }

            }
        })

        setButtons()
    }

    override fun canGoBack() = true

    private fun setButtons() {

        // Only one confirm button is visible for each state. With a null state both keep their
        // layout visibility.
        delegate?.colonnina?.statoRicarica?.let {
            when (it) {
                StatoRicarica.START -> {
                    binding.buttonConfermaGreen.visibility = View.VISIBLE
                    binding.buttonConfermaRed.visibility = View.GONE
                }
                StatoRicarica.STOP -> {
                    binding.buttonConfermaRed.visibility = View.VISIBLE
                    binding.buttonConfermaGreen.visibility = View.GONE
                }
            }
        }

        binding.buttonChiamaAssistenza.setOnDebouncedClickListener(chiamaAssistenzaAction())
        binding.buttonConfermaGreen.setOnDebouncedClickListener {
            navigateTo(ProceduraRicaricaFragmentDirections.actionProceduraRicaricaFragmentToQrCodeFragment())
        }
        binding.buttonConfermaRed.setOnDebouncedClickListener {
            // If chargingType is null, or connectorCode is null for PERSONAL, the view model sends
            // no request and posts no result, so nothing turns this loading state off.
            setLoading(true)
            viewModel.stopChargingSession(delegate?.connectorCode, delegate?.colonnina?.chargingType)
        }
    }

}
