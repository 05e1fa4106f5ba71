/*
 * Shows the details of one charging point in a bottom sheet, and lets the user start a charge
 * there, stop a charge already under way, or get directions to it. loadColonnina copies the
 * fragment arguments into the view model. The personal session ID then picks the start or the stop
 * layout, and a reverse-geocoded address is filled in. The start and stop buttons open charging
 * activities for a result. onActivityResult reacts to that result by closing the sheet through the
 * listener, and after a successful personal charge it also moves the home screen to its dashboard.
 */
package com.lorsalia.nm.carsharing.views.colonnine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.databinding.ColonnineBottomSheetBinding
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import it.lynx.connect.utils.StringUtils
import it.lynx.maps_core.MapKit

/**
 * The listener is optional, so when the fragment is built without one, every close request made
 * here does nothing.
 */
class ColonnineFragment(private val onDemandActionListener: IOnDemandActionListener? = null) : BaseFragment<LorsaLiaApplication, ColonnineBottomSheetBinding>() {

    override val fragmentBackground = 0
    override val fragmentDecorator: IFragmentDecorator<ColonnineBottomSheetBinding>? = null
    override val viewModel: ColonnineViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ColonnineBottomSheetBinding {
        return ColonnineBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Injection runs before the view model is used, so its dependencies are in place by the
        // time loadColonnina and the click handlers run.
        baseActivity.app.repositoryComponent.inject(viewModel)

        binding.btnClose.setOnDebouncedClickListener {
            onDemandActionListener?.close()
        }

        // All three route controls lead to the same navigation intent.
        binding.btnMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
        binding.txtMostraPercorso.setOnDebouncedClickListener {
            showPercorso()
        }
        binding.layoutStopChargingShowRoute.setOnDebouncedClickListener {
            showPercorso()
        }

        loadColonnina()
    }

    override fun onBackPressed(): Boolean {
        onDemandActionListener?.close()
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both charging activities are started with PERSONAL_CHARGE_REQUEST_CODE, so their results
        // arrive in this branch. RESULT_OK closes the sheet and casts the host to HomeActivity to
        // open the dashboard, so the host must be a HomeActivity. Any other result code is
        // ignored.
        if (requestCode == ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                onDemandActionListener?.close()
                (baseActivity as HomeActivity).goToDashboard()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onDemandActionListener?.close()
            }
        } else if (requestCode == ChargingSessionActivity.CARSHARING_CHARGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onDemandActionListener?.close()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onDemandActionListener?.close()
            }
        }
    }

    fun loadColonnina() {
        setLoading(true)
        val chargePointOutput = arguments?.get("chargePoint") as ChargePointsOutput?
        viewModel.sessionResult = arguments?.get("chargePointSessionResult") as ChargingSessionOutput?
        viewModel.colonninaSelected = arguments?.get("colonninaSelected") as ChargePointsOutput
        // The key must match the caller's spelling exactly, including the three s letters, or the
        // ID reads as null.
        viewModel.personalSessionID = arguments?.get("chargePointPersonalSesssionID") as Long?

        if (viewModel.personalSessionID == null) {
            binding.layoutStartCharging.visibility = View.VISIBLE
            binding.layoutStopCharging.visibility = View.GONE

        } else {
            binding.layoutStartCharging.visibility = View.GONE
            binding.layoutStopCharging.visibility = View.VISIBLE
        }
        // Both stay empty when the geocoder returns no results.
        var addressToView = ""
        var localityToView = ""

        // Reverse geocoding goes through the MapKit view with id R.id.map in the host activity's
        // layout, so that view must exist there. For example, thoroughfare "Via Roma" and
        // subThoroughfare "12" give "Via Roma, 12". When there is no thoroughfare, the house
        // number is left out as well.
        val addresses = (baseActivity.binding.root.findViewById<MapKit>(R.id.map)).getAddress(viewModel.colonninaSelected.locationLatitude, viewModel.colonninaSelected.locationLongitude)
        if (addresses.size > 0) {
            if (addresses[0].thoroughfare != null) {
                addressToView += addresses[0].thoroughfare

                if (addresses[0].subThoroughfare != null) {
                    addressToView += ", " + addresses[0].subThoroughfare
                }
            }

            // Fall back to the second result when the first has no locality
            if (addresses[0].locality != null) {
                localityToView = addresses[0].locality
            } else if (addresses.size > 1 && addresses[1].locality != null) {
                localityToView = addresses[1].locality
            }
        }
        binding.run {
            // The field set is chosen by sessionResult, while the visible layout was chosen by
            // personalSessionID, so the two checks are separate. A null sessionResult fills the
            // pre-charge fields and wires the start button; otherwise the "post" fields and the
            // stop button are used.
            if(viewModel.sessionResult == null){
                dettaglioPosizioneIndirizzo.text = addressToView
                dettaglioPosizioneLocazione.text = localityToView
                dettaglioStato.addInfo(SingleLineComponent.InfoItem(StringUtils.getColonninaStatus(baseActivity, viewModel.colonninaSelected.chargeBoxStatus), R.attr.valoreBoldTextViewStyleSecondType))
                // The power row always shows this fixed text, whatever the charge point is.
                dettaglioPotenza.addInfo(SingleLineComponent.InfoItem("12kWh", R.attr.valoreBoldTextViewStyleSecondType))
                btnAvviaRicarica.setOnDebouncedClickListener {
                    goToProceduraRicaricaActivity()
                }
            }else{
                postDettaglioPosizioneIndirizzo.text = addressToView
                postDettaglioPosizioneLocazione.text = localityToView
                postDettaglioStato.addInfo(SingleLineComponent.InfoItem(StringUtils.getColonninaStatus(baseActivity, viewModel.colonninaSelected.chargeBoxStatus), R.attr.valoreBoldTextViewStyleSecondType))
                postDettaglioPotenza.addInfo(SingleLineComponent.InfoItem("12kWh", R.attr.valoreBoldTextViewStyleSecondType))
                btnTerminaRicarica.setOnDebouncedClickListener{
                    goToActiveChargingSessionActivity()
                }
            }
        }
        setLoading(false)
    }

    private fun showPercorso() {
        val gmmIntentUri = Uri.parse(viewModel.chargingStationAddress)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Setting the package sends the intent only to the Google Maps app. If that app is
        // missing, startActivity throws ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun goToProceduraRicaricaActivity() {
        val iProcedura = Intent(requireContext(), ChargingSessionActivity::class.java)
        // The receiving activity reads the charge point and the START state under this key.
        iProcedura.putExtra("COLONNINA_ARGUMENTS", viewModel.createColonninaArguments())
        startActivityForResult(iProcedura, ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE)
    }

    private fun goToActiveChargingSessionActivity() {
        val iChargingStop = Intent(requireContext(), ActiveChargingSessionActivity::class.java)
        // The Long session ID is turned into an Int with toInt, which keeps only the low 32 bits
        // if the value is outside the Int range; a null ID stays null.
        iChargingStop.putExtra("CHARGING_SESSION_BEAN", ActiveChargingSessionBean(viewModel.personalSessionID?.toInt(), chargingStationSelected = viewModel.createStopChargingArguments(), connectorCodeSelected = viewModel.sessionResult?.connectorCode))
        startActivityForResult(iChargingStop, ChargingSessionActivity.PERSONAL_CHARGE_REQUEST_CODE)
    }
}
