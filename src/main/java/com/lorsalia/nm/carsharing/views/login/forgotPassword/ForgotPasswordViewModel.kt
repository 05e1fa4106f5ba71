/*
 * Turns the repository's password-reset result into a plain true/false LiveData that the screen
 * observes. Only a SUCCESS or ERROR status changes the value, and the repository must be injected
 * before resetPassword is called.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.ResetPasswordInput
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import it.lynx.networking.Result
import javax.inject.Inject

class ForgotPasswordViewModel : ViewModel() {

    @Inject
    lateinit var appSettingsRepository: AppSettingsRepository

    private val _passwordResetted = MediatorLiveData<Boolean>()
    fun passwordResetted(): LiveData<Boolean> = _passwordResetted

    fun resetPassword(email: String) {
        // Each call attaches the returned LiveData as a new source and none is ever removed, so
        // sources from earlier calls stay attached.
        _passwordResetted.addSource(
            appSettingsRepository.resetPassword(
                ResetPasswordInput(email)
            )
        ) {
            // Any other status leaves the current value unchanged, so observers see nothing until
            // the request settles.
            if (it.status == Result.Status.SUCCESS) {
                _passwordResetted.value = true
            } else if (it.status == Result.Status.ERROR) {
                _passwordResetted.value = false
            }
        }
    }
}
