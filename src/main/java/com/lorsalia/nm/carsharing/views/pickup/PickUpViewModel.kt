/*
 * Backs the pick-up screen: it loads the app dictionary on an IO coroutine at creation, publishes
 * database environment settings through LiveData on request, and reports whether a Bluetooth token
 * is available. The token check asks the application first, then falls back to a stored booking or
 * rental token, which needs bookingRentalArgs set beforehand.
 */
package com.lorsalia.nm.carsharing.views.pickup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.connect.utils.BluetoothTokenUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PickUpViewModel @Inject constructor(var accountRepository: AccountRepository,var environmentSettingsRepository: EnvironmentSettingsRepository) : ViewModel() {

    /**
     * Stays null until the IO load started in init finishes, so readers must handle null.
     */
    var dictionary: AppDictionaryOutput? = null

    var connectorCode: String? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            dictionary = accountRepository.getAppDictionaryFromDB()
        }
    }

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()

    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> {
        return _environmentSettings
    }

    /**
     * Must be assigned before getBluetoothToken runs without an application token, or reading it
     * throws.
     */
    lateinit var bookingRentalArgs: BookingRentalArguments

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    fun getBluetoothToken(app: LorsaLiaApplication): Boolean {
        // Elvis binds tighter than !=, so this is true when the application already has a token or
        // a stored one was found and installed.
        return app.getBluetoothToken() ?: getTokenFromMemory(app) != null
    }

    private fun getTokenFromMemory(app:LorsaLiaApplication):BluetoothTokenBeanOutput?{
        var tokenFromMemory: Array<String>? = null
        // Booking looks up by bookingId and FreeFloating by rentalId, each under its own key;
        // other types leave the token null.
        when (bookingRentalArgs.sharingType) {
            CarSharingType.Booking -> {
                tokenFromMemory = BluetoothTokenUtils.getTokenFromMemory(
                    app,
                    "shared_bluetooth_token_booking",
                    bookingRentalArgs.bookingId.toString()
                )
            }

            CarSharingType.FreeFloating -> {
                tokenFromMemory= BluetoothTokenUtils.getTokenFromMemory(
                    app,
                    "shared_bluetooth_token_rental",
                    bookingRentalArgs.rentalId.toString()
                )
            }

            else -> {}
        }
        if(tokenFromMemory!=null) {
            // Uses array elements 1 to 5, so the stored array needs at least six entries; element
            // 0 is ignored.
            app.setBluetoothToken(
                BluetoothTokenBeanOutput(
                    tokenFromMemory[1],
                    tokenFromMemory[2],
                    tokenFromMemory[3],
                    tokenFromMemory[4],
                    tokenFromMemory[5]
                )
            )
    }
        return app.getBluetoothToken()
    }
}
