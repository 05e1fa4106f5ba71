package com.lorsalia.nm.carsharing.components.webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Gives the web pages their base address (the tenant's web portal from the stored environment
 * settings) and records the user's acceptance of the privacy document.
 */
class WebViewViewModel(application: Application) : AndroidViewModel(application) {

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    private val _accountOutput = MediatorLiveData<Result<*>>()
    val accountOutput: LiveData<Result<*>> = _accountOutput

    /**
     * A page given by an absolute address (noEndpointUrl) gets an empty base; any other page is
     * put after the portal's address. The settings are read off the main thread.
     */
    fun getUrlFromSettings(noEndpointUrl: Boolean) {
        if (noEndpointUrl) {
            _url.value = ""
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                _url.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb()?.connections?.portalUrl ?: "")
            }
        }
    }

    /**
     * Sends the acceptance with the device's mobile data, as the sign-in sends them.
     */
    fun acceptPrivacy() {
        val token = SharedPref.loadStringVariable(getApplication(), "shared_token_push_notifications")
        val input = AccountBeanInput(token ?: "", "ANDROID", "3.5.25", Utilities.getDeviceLanguage())
        _accountOutput.addSource(accountRepository.privacyConfirm(input)) { _accountOutput.value = it }
    }
}
