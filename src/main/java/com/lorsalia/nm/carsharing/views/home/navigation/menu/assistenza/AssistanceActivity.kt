/*
 * Shows the assistance screen: a toolbar, the app version, email and phone contact buttons and,
 * for users holding the CS_USER role, a section for reporting a minor issue. The view model's
 * contacts LiveData controls which contact buttons become visible and what the shared contact-us
 * image does. The buttons themselves read the current contacts value only when tapped. Tapping a
 * minor-issue control asks the view model to run a check, and the checkMinorIssue observer then
 * shows an error dialog or opens ReportIssueActivity.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.databinding.AssistenzaLayoutBinding
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel.CheckMinorIssueData
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.utils.Utilities

class AssistanceActivity: BaseActivity<LorsaLiaApplication, AssistenzaLayoutBinding>() {
    /**
     * Obtained through viewModels, so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel by viewModels<AssistenzaViewModel>()
    override val fragmentDecorator: IActivityDecorator<AssistenzaLayoutBinding>? = null

    override var navigationHostFragmentID: Int? = 0

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun createViewBinding(): AssistenzaLayoutBinding {
        return AssistenzaLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Injection comes first so the view model's dependencies are in place before the LiveData
        // observed below is used.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        this.title = getString(R.string.menu_funzioni_assistenza)
        binding.toolbar.update(
            this,
            null,
            true,
            true
        )
        // The version text fills the info_activity_versione string with the literal passed here.
        binding.txtVersion.text = this.getString(R.string.info_activity_versione, "3.5.25")
        // Only Error and Success produce UI; any other state falls through to the else branch and
        // is ignored.
        viewModel.checkMinorIssue.observe(this) { checkMinorIssueData ->
            when(checkMinorIssueData) {
                // Both handled branches call doneWithCheckMinorIssue after acting on the result.
                CheckMinorIssueData.Error -> {
                    ErrorDialog(
                        getString(R.string.nessun_noleggio),
                        R.mipmap.ic_launcher
                    ).show(supportFragmentManager)
                    viewModel.doneWithCheckMinorIssue()
                }
                is CheckMinorIssueData.Success -> {
                    val bundle = Bundle()
                    val intent = Intent(this, ReportIssueActivity::class.java)
                    val newIntent: Intent = Intent(intent)
                    // The rental id travels under the key idRental, so the receiving screen must
                    // read that same key.
                    bundle.putLong("idRental", checkMinorIssueData.id)
                    newIntent.putExtras(bundle)
                    startActivity(newIntent)
                    viewModel.doneWithCheckMinorIssue()
                }
                else -> Unit
            }
        }
        // A null value changes nothing, and buttons are only ever made visible here, never hidden
        // again, so a later update that lacks a channel leaves an earlier-shown button in place.
        viewModel.contacts.observe(this) { helpDeskContacts ->
            helpDeskContacts?.let { contacts ->
                // The contact-us image follows the last available contact channel
                contacts.helpDeskEmail.let { helpDeskEmail ->
                    if (!helpDeskEmail.isNullOrEmpty()) {
                        binding.btnEmail.visibility = View.VISIBLE
                        binding.contactUs.apply {
                            setOnDebouncedClickListener {
                                // The address is captured when the observer runs, whereas btnEmail
                                // looks up the latest contacts value at click time.
                                Utilities.sendEmail(
                                    this@AssistanceActivity,
                                    helpDeskEmail) }
                        }
                    }
                }
                contacts.callCenterNumber.let { callCenterNumber ->
                    if (callCenterNumber.isNullOrEmpty().not()) {
                        binding.btnChiama.visibility = View.VISIBLE
                        binding.contactUs.apply {
                            setOnDebouncedClickListener { callAction() }
                        }
                    }
                }
            }
        }
        setListenerBtns()
    }

    /**
     * Runs once at the end of initView; the call and email handlers read contacts when tapped, so
     * they use whatever value is current then.
     */
    private fun setListenerBtns() {
        binding.btnChiama.apply {
            setOnDebouncedClickListener { callAction() }
        }
        binding.btnEmail.apply {
            setOnDebouncedClickListener {
                val helpDeskEmail = viewModel.contacts.value?.helpDeskEmail ?: ""
                Utilities.sendEmail(this@AssistanceActivity,helpDeskEmail)
            }
        }
        // Both layouts get an explicit visibility in each branch, so the result does not depend on
        // the layout's defaults.
        if (app.roleManager.hasRole(Role.CS_USER.code)) {
            binding.apply {
                layoutMinorIssue.visibility = View.VISIBLE
                layoutEmpty.visibility = View.GONE
            }
            binding.btnComunicaMinorIssue.apply {
                setOnDebouncedClickListener { minorIssueAction() }
            }
            // The request-form image starts the same check as the button above it.
            binding.imgModuloRichiesta.apply {
                setOnDebouncedClickListener {minorIssueAction()  }
            }
        } else {
            binding.apply {
                layoutMinorIssue.visibility = View.GONE
                layoutEmpty.visibility = View.VISIBLE
            }
        }
    }


    internal fun callAction() {
        // The dial step is the callback given to checkPermission for CALL_PHONE, and the number is
        // read only when that callback runs.
        checkPermission(Manifest.permission.CALL_PHONE, {
            val helpDeskCallCenter = viewModel.contacts.value?.callCenterNumber ?: ""
            Utilities.callNumber(this, helpDeskCallCenter)
        })
    }

    /**
     * Only starts the check; the error dialog or the navigation happens in the checkMinorIssue
     * observer set up in initView.
     */
    private fun minorIssueAction() {
        viewModel.checkMinorIssue()
    }
}
