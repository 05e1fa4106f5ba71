/*
 * Loads environment settings from the repository on a background thread and exposes them as
 * read-only LiveData for the screen. The repository is injected into the field by the caller, so a
 * load may start only after that injection.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InfoViewModel : ViewModel() {

    @Inject lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()

    /**
     * Has no initial value, so reading it before the activity assigns it throws.
     */
    lateinit var appVersion: String

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            val environmentSettingsOutput = environmentSettingsRepository.getEnvironmentSettingsFromDb()
            // postValue is used because this runs on the IO dispatcher, and setValue may only be
            // called on the main thread.
            _environmentSettings.postValue(environmentSettingsOutput)
        }
    }

    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> {
        return _environmentSettings
    }
}
