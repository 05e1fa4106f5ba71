/*
 * Decides where the splash screen goes next. With a network, it loads the app settings, stores
 * them on the application, then loads the sign-in provider configuration and reports the outcome
 * through settingsFlowResult. Without a network, it reads the user's current activity from local
 * storage. It then either emits the booking or rental ids to resume through activityResult, or
 * emits true on noNetworkResult. setApp must be called before getAppSettings, which reads app
 * straight away.
 */
package com.lorsalia.nm.carsharing.views.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result
import javax.inject.Inject

class SplashViewModel : ViewModel() {

    /**
     * status is true only when both the settings and the sign-in configuration loaded
     * successfully.
     */
    data class SettingsFlowResult(var status: Boolean, var errorMessage: String? = null)

    /**
     * Assigned only by setApp; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var app: LorsaLiaApplication
    private val _versionCheck = MutableLiveData<Boolean>()
    private val _settingsFlowResult = MediatorLiveData<SettingsFlowResult>()
    /**
     * Holds one or two key/id pairs naming the booking or rental to resume.
     */
    private val _activityResult = MediatorLiveData<ArrayList<Pair<String, Long>>>()
    private val _noNetworkResult = MediatorLiveData<Boolean>()
    val versionCheck: LiveData<Boolean> = _versionCheck
    fun settingsFlowResult(): LiveData<SettingsFlowResult> = _settingsFlowResult
    fun activityResult(): LiveData<ArrayList<Pair<String, Long>>> = _activityResult
    fun noNetworkResult(): LiveData<Boolean> = _noNetworkResult

    /**
     * retrieve current activities of the user
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    /**
     * retrieve application settings
     */
    @Inject
    lateinit var repository: AppSettingsRepository

    fun setApp(a: LorsaLiaApplication) {
        this.app = a
    }


    /**
     * Each call registers new mediator sources, so results arrive asynchronously on the exposed
     * LiveData rather than as a return value.
     */
    fun getAppSettings() {
        if (Utilities.isNetworkAvailable(app)) {
            _settingsFlowResult.addSource(repository.getAppSettings(), object : Observer<Result<*>> {
                override fun onChanged(result: Result<*>?) {
                    when (result?.status) {
                        Result.Status.SUCCESS -> {
                            // The settings shape the sign-in screen (form or browser, links); the
                            // sign-in provider's configuration, which both sign-ins need, is read
                            // before moving on.
                            app.appSettings = result.data as AppSettingsOutput?
                            _settingsFlowResult.addSource(DaggerFactory.getOpenIDConfigurationRepository(app).getOpenIDConfiguration()) {
                                // Any emission of the configuration whose status is not SUCCESS
                                // posts a false result.
                                _settingsFlowResult.postValue(SettingsFlowResult(it.status == Result.Status.SUCCESS))
                            }
                        }
                        // Statuses other than SUCCESS and ERROR leave the result unchanged.
                        Result.Status.ERROR -> _settingsFlowResult.postValue(SettingsFlowResult(false))
                        else -> {}
                    }
                }
            })
        } else {
            _activityResult.removeSource(_activityResult)
            _activityResult.addSource(activitiesRepository.getCurrentActivityWithRentalDetail(), object : Observer<Result<AccountActivitiesOutput>> {
                override fun onChanged(result: Result<AccountActivitiesOutput>?) {
                    // Only the locally stored (ROOM) result is acted on, and a null result throws
                    // here.
                    when (result!!.status) {
                        Result.Status.ROOM -> {
                            // A booking counts as resumable only while its vehicle was not closed
                            // over Bluetooth.
                            if (result.data?.carBookingOutput != null && null != result.data && result.data!!.carBookingOutput?.vehicleClosedViaBT == false) {
                                if (null != result.data!!.currentCarBookingRentalId) {
                                    // For example, booking id 12 with rental id 40 posts
                                    // [("KEY_BOOKING_ID", 12), ("KEY_BOOKING_RENTAL_ID", 40)].
                                    _activityResult.postValue(arrayListOf(Pair("KEY_BOOKING_ID", result.data!!.currentCarBookingId!!), Pair("KEY_BOOKING_RENTAL_ID", result.data!!.currentCarBookingRentalId!!)))
                                } else {
                                    _activityResult.postValue(arrayListOf(Pair("KEY_BOOKING_ID", result.data!!.currentCarBookingId!!)))
                                }
                            } else if (null != result.data && result.data!!.isRentalInProgress && (result?.data!!.carRentalOutput != null && result.data!!.carRentalOutput!!.vehicleClosedViaBT == false)) {
                                // Reached for an on-demand rental in progress whose vehicle was
                                // not closed over Bluetooth.
                                _activityResult.postValue(arrayListOf(Pair("KEY_RENTAL_ID", result.data!!.currentOndemandCarRentalId!!)))
                            } else {
                                // Nothing to resume offline, so the screen is told to handle the
                                // no-network case.
                                _noNetworkResult.postValue(true)
                            }
                        }
                        else -> {}
                    }
                }

            })
        }
    }

}
