/*
 * Sends a password change to the account repository and turns its result into one Boolean stream.
 * SUCCESS becomes true and ERROR becomes false; any other status leaves the value as it was.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.v3.ChangePasswordInput
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository

import it.lynx.networking.Result

import javax.inject.Inject

class ChangePasswordViewModel: ViewModel() {

    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * The mediator lets the LiveData returned by each request feed the single stream the activity
     * observes.
     */
    private val _passwordChanged = MediatorLiveData<Boolean>()
    fun passwordChanged(): LiveData<Boolean> {
        return _passwordChanged
    }

    fun changePassword(currentPswd: String, newPswd: String, confirmNewPswd: String) {
        _passwordChanged.addSource(
                accountRepository.changePassword(
                        ChangePasswordInput(
                                currentPswd = currentPswd,
                                newPswd = newPswd,
                                confirmNewPswd = confirmNewPswd
                        )
                )
        ) {
            // A status other than SUCCESS or ERROR sets no value, so the activity keeps waiting
            // with its loading flag set.
            if (it.status == Result.Status.SUCCESS) {
                _passwordChanged.value = true
            } else if (it.status == Result.Status.ERROR) {
                _passwordChanged.value = false
            }
        }
    }
}
