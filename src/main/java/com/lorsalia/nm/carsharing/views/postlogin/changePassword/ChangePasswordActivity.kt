/*
 * Runs a screen with three password fields that asks the view model to change the password. On
 * confirm, the new password and its confirmation are compared, and if they match the loading flag
 * is set and the request is sent. The result LiveData is handled only while that flag is set.
 * Success returns RESULT_OK and closes the screen; failure shows an error dialog. The view model
 * must be injected before any request, since its repository is a lateinit field.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityChangePasswordBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement.Config

class ChangePasswordActivity : BaseActivity<LorsaLiaApplication, ActivityChangePasswordBinding>() {

    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    // ======================= NAVIGATION
    override var navigationHostFragmentID: Int? = null

    // LAYOUT
    override var fragmentDecorator: IActivityDecorator<ActivityChangePasswordBinding>? = null

    override fun createViewBinding(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }


    // VIEW MODEL
    private val viewModel: ChangePasswordViewModel by viewModels()

    // ====================== Standard functions

    override fun initView() {
        // Must run before subscribeUI, because a click that calls changePassword on a view model
        // with no repository yet would throw UninitializedPropertyAccessException.
        app.repositoryComponent.inject(viewModel)

        setSupportActionBar(binding.toolbar.toolbar)
        setTitle(getString(R.string.cambio_password_title).capitalize())
        binding.toolbar.update(this, navHostFragment, true, true)

        binding.apply {
            // All three fields are set up for password input.
            txtCurrentPswd.initConfig(Config(isPassword = true))
            txtNewPswd.initConfig(Config(isPassword = true))
            txtConfirmNewPswd.initConfig(Config(isPassword = true))
        }

        subscribeUI()
    }

    private fun subscribeUI() {
        binding.btnConferma.setOnDebouncedClickListener {
            // Only the new password and its confirmation are compared, so two equal empty fields
            // pass and the request is still sent.
            if (dataInputValid()) {
                with (binding) {
                    // This binding flag is what lets the observer below accept the next result.
                    loading = true
                    viewModel.changePassword(
                            currentPswd = txtCurrentPswd.value,
                            newPswd = txtNewPswd.value,
                            confirmNewPswd = txtConfirmNewPswd.value
                    )
                }
            } else {
                ErrorDialog(message = getString(R.string.change_password_failure_text),
                        iconResID = R.mipmap.ic_targa_logo)
                        .show(supportFragmentManager)
            }
        }
        // A new observer, for example after the activity is recreated, gets the last stored value
        // at once; the fresh binding's loading flag is then false, so that stale result is
        // ignored.
        viewModel.passwordChanged().observe(this, Observer<Boolean> { changed ->
            // Only react to results of a request started from this screen
            if (loading) {
                // Cleared first so that one request's result is handled only once.
                loading = false
                if (changed) {
                    // The login screen goes on to the privacy step or home on RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // Uses the same message as the mismatch case, so the user cannot tell which
                    // check failed.
                    ErrorDialog(message = getString(R.string.change_password_failure_text),
                            iconResID = R.mipmap.ic_targa_logo)
                            .show(supportFragmentManager)
                }
            }
        })
    }

    private fun dataInputValid(): Boolean {
        // Plain string equality, so "abc" and "abc " count as different.
        return binding.txtNewPswd.value == binding.txtConfirmNewPswd.value
    }


}
