/*
 * Supports the drop-off screen by holding the booking or rental arguments and the report input
 * that callers set, loading the app dictionary at creation and environment settings on request
 * from the local database, and checking whether a Bluetooth token exists, first on the application
 * and otherwise in stored memory.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.ReportInput
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.connect.utils.BluetoothTokenUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DropOffViewModel @Inject constructor(
    private var accountRepository: AccountRepository,
    private var environmentSettingsRepository: EnvironmentSettingsRepository
) : ViewModel() {
    /**
     * Must be set before getBluetoothToken is called while no token is cached, since
     * getTokenFromMemory reads its sharing type and ids.
     */
    lateinit var bookingRentalArgs: BookingRentalArguments
    var reportInput : ReportInput? = null
    var dictionary: AppDictionaryOutput? = null

    private val _environmentSettings = MutableLiveData<EnvironmentSettingsOutput>()
    fun environmentSettings(): LiveData<EnvironmentSettingsOutput> = _environmentSettings

    /**
     * Loaded in the background on creation, so dictionary stays null until the database read
     * finishes.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            dictionary = accountRepository.getAppDictionaryFromDB()
        }
    }

    fun getEnvironmentSettingsFromDb() {
        viewModelScope.launch(Dispatchers.IO) {
            _environmentSettings.postValue(environmentSettingsRepository.getEnvironmentSettingsFromDb())
        }
    }

    /**
     * True when the application already holds a token or one is restored from memory; restoring
     * also caches the token on app.
     */
    fun getBluetoothToken(app: LorsaLiaApplication): Boolean {
        val bluetoothToken =
            app.bluetoothToken ?: getTokenFromMemory(app)

        return bluetoothToken != null
    }

    private fun getTokenFromMemory(app: LorsaLiaApplication): BluetoothTokenBeanOutput? {
        // Each sharing type looks under its own key with its own id, booking id for Booking and
        // rental id for FreeFloating; other types find nothing.
        val bluetoothTokenArray : Array<String>? = when (bookingRentalArgs.sharingType) {
            CarSharingType.Booking -> {
                BluetoothTokenUtils.getTokenFromMemory(app,"shared_bluetooth_token_booking",bookingRentalArgs.bookingId.toString())
            }
            CarSharingType.FreeFloating -> {
                BluetoothTokenUtils.getTokenFromMemory(app,"shared_bluetooth_token_rental",bookingRentalArgs.rentalId.toString())
            }
            else -> null
        }

        // Entries 1 to 5 become the token fields and entry 0 is skipped, so a stored array needs
        // at least six entries.
        bluetoothTokenArray?.let { tokenArray ->
            app.bluetoothToken = BluetoothTokenBeanOutput(
                tokenArray[1],
                tokenArray[2],
                tokenArray[3],
                tokenArray[4],
                tokenArray[5]
            )
        }

        return app.bluetoothToken
    }
}
