/*
 * Runs the password-reset screen: the user types an e-mail, the address gets a local shape check,
 * and a valid one goes to the view model's resetPassword. initView must inject the view model's
 * repository before subscribeUI wires the button, because the request reads that injected field.
 * The `loading` flag ties the two halves together: the click sets it, and the observer only acts
 * on a result while it is true. A successful result closes the activity, and a failed one shows an
 * error dialog.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ForgotPasswordLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class ForgotPasswordActivity : BaseActivity<LorsaLiaApplication, ForgotPasswordLayoutBinding>() {

    private val viewModel by viewModels<ForgotPasswordViewModel>()
    override var fragmentDecorator: IActivityDecorator<ForgotPasswordLayoutBinding>? = null

    /**
     * Backs the base class's navigation host id; it starts at 0 rather than null.
     */
    override var navigationHostFragmentID: Int? = 0

    override fun createViewBinding(): ForgotPasswordLayoutBinding =
        ForgotPasswordLayoutBinding.inflate(layoutInflater)

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun appTheme(): Int? = app.actualTheme

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // This injection has to come before any click reaches resetPassword, since the view
        // model's lateinit repository would otherwise throw UninitializedPropertyAccessException.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        title = getString(R.string.recupera_password).capitalize()
        binding.toolbar.update(this, navHostFragment, true, true)
        // Break the description onto a new line right after the first "d"
        binding.description2.text =
            getString(R.string.cambio_password_inserisci_email_second_part).substring(
                0,
                getString(R.string.cambio_password_inserisci_email_second_part).indexOf("d") + 1
            ) + "\n" + getString(R.string.cambio_password_inserisci_email_second_part).substring(
                getString(R.string.cambio_password_inserisci_email_second_part).indexOf("d") + 1,
                getString(R.string.cambio_password_inserisci_email_second_part).length
            )
        subscribeUI()
    }

    private fun subscribeUI() {
        binding.btnSendRequest.setOnDebouncedClickListener {
            // Blank input is ignored with no feedback; only non-blank text reaches validation or
            // the error dialog.
            if (binding.txtEmail.value.isNotBlank()) {
                if (controlCredentialInput(binding.txtEmail.value)) {
                    // The flag is raised before the request so the observer below treats the next
                    // emitted value as this request's answer.
                    loading = true
                    viewModel.resetPassword(binding.txtEmail.value)
                } else {
                    ErrorDialog(
                        getString(R.string.errore_messaggio),
                        R.mipmap.ic_launcher
                    ).show(supportFragmentManager)
                }
            }
        }

        viewModel.passwordResetted().observe(this) {
            // Values that arrive while no request is pending are ignored, and clearing the flag
            // first means each request's outcome is handled once.
            if (loading) {
                loading = false
                if (it) {
                    finish()
                } else {
                    ErrorDialog(
                        getString(R.string.errore_messaggio),
                        R.mipmap.ic_launcher
                    ).show(supportFragmentManager)
                }
            }
        }
    }

    // Basic e-mail shape check: an "@", a minimum length and a "." in the domain part
    private fun controlCredentialInput(username: String): Boolean {
        return (
                username.isNotBlank() &&
                        username.contains("@") &&
                        username.length >= 8 &&
                        username.substring(
                            username.lastIndexOf("@") + 1,
                            username.length
                        ).contains(".")
                )
    }
}
