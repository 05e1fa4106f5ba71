/*
 * Shows the minor-issue report form for a rental and sends it through AssistenzaViewModel.
 * initView sets up the toolbar, injects the view model's repositories, reads the rental id from
 * the intent, observes the send result, fills in the two fixed options and wires the send button.
 * Selections are kept in a local list that the send handler reads on each click, and a successful
 * send shows a toast and closes the screen.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ReportMinorIssueFragmentBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionListener
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

class ReportIssueActivity : BaseActivity<LorsaLiaApplication, ReportMinorIssueFragmentBinding>() {

    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? = app.actualTheme
    override fun progressDialog(): InfiniteLoaderDialog { return InfiniteLoaderDialog() }
    override fun createViewBinding(): ReportMinorIssueFragmentBinding = ReportMinorIssueFragmentBinding.inflate(layoutInflater)
    override var fragmentDecorator: IActivityDecorator<ReportMinorIssueFragmentBinding>? = null

    private val viewModel: AssistenzaViewModel by viewModels()

    /**
     * The title is the option's displayed text, and the send handler identifies the chosen options
     * by comparing it with the same string resources.
     */
    inner class VehicleSelectionItem(val text: String): MultipleSelectionItem {
        override fun getTitle(): String { return text }
    }

    private var idRental : Long? = null

    override fun initView() {

        // All'avvio mostro la Tolbar
        this.setSupportActionBar(binding.toolbar.toolbar)
        title = getString(R.string.segnala_problema)
        binding.toolbar.update(this, null, true, true)

        // Recupero i Repositori
        app.repositoryComponent.inject(viewModel)

        // Recupero l'id del rental in corso
        idRental = intent.getLongExtra("idRental",0)

        // [START] Observe sui dati di OUTPUT
        viewModel.minorIssueOutput.observe(this) {
            // SUCCESS shows a confirmation toast and finishes the activity, ERROR only clears
            // loading and leaves the form open for another attempt, and all other statuses are
            // ignored.
            when (it.status) {
                Result.Status.SUCCESS -> {
                    Utilities.createToast(this, R.string.richiesta_inviata)
                    finish()
                }
                Result.Status.ERROR -> loading = false
                else -> { }
            }
        }
        // [END] Observe sui dati di OUTPUT

        // [START] MULTSELECT
        binding.multipleSelection.clear()
        binding.multipleSelection.addItems(arrayOf(
            VehicleSelectionItem(getString(R.string.rovesciato_una_bevanda)),
            VehicleSelectionItem(getString(R.string.ho_ricevuto_una_multa))
        )
        )
        // Stays null until the first onItemSelected call, and each call replaces it with the
        // selector's current selection.
        var multSelected : ArrayList<MultipleSelectionItem>? = null
        binding.multipleSelection.setListener(object : MultipleSelectionListener {
            override fun onItemSelected(item: MultipleSelectionItem) {
                multSelected = binding.multipleSelection.selected
            }
        })
        // [END] MULTSELECT

        // [START] SEND CLICK
        binding.btnSend.setOnDebouncedClickListener {

            // Preparo Pull Spinner Sotto selezione veicolo condizioni
            val vehicleCondition = Utilities.getPayLoadForVehicleCondition(binding.vehicleCondition.selected)

            // Prendo i Dati
            val comment = binding.comment.text.toString()

            // Controlli multSelected
            var control1 = false
            var control2 = false
            // For example, if only the fine option is selected, control1 stays false and control2
            // becomes true.
            multSelected?.let { it ->
                for (value in it) {
                    if (value.title == getString(R.string.rovesciato_una_bevanda)) { control1 = true }
                    if (value.title == getString(R.string.ho_ricevuto_una_multa)) { control2 = true }
                }
            }

            // Verifiche stop
            if (!control1 && !control2 && vehicleCondition.isEmpty() && comment == "")
                // Shown only when no option is selected, no vehicle condition is chosen and the
                // comment is empty, in which case nothing is built or sent.
                ErrorDialog(getString(R.string.proseguire_almeno_una_voce), 0).show(supportFragmentManager)
            else {
                val importInput = viewModel.buildInputReport(idRental, control1, control2, vehicleCondition.toTypedArray(), comment)
                // The intent extra defaults to 0 when it is absent, so with 0 or null the report
                // is built but not sent, and no message is shown.
                if (idRental != 0L && idRental != null) {
                    viewModel.doReporMinorIssue(importInput)
                }
            }

        }
        // [END] SEND CLICK

    }

}
