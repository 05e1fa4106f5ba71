/*
 * Holds the state behind the support screens: it looks up a rental in progress from stored account
 * activities, exposes stored contact details and sends minor-issue reports through the feedback
 * repository. The three repositories are field-injected, so they must be injected before any
 * method is called or contacts is observed. checkMinorIssue posts a result that
 * doneWithCheckMinorIssue resets to NoValue once handled, and doReporMinorIssue publishes the send
 * status on minorIssueOutput.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.MinorIssueInputBeanOutput
import com.lorsalia.nm.carsharing.beans.v3.Contacts
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository

import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssistenzaViewModel: ViewModel() {

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var feedbackRepository: FeedbackRepository

    /**
     * NoValue means no pending check result, Success carries the rental id found, and Error means
     * there is no activities record or no rental in progress.
     */
    sealed class CheckMinorIssueData {
        data class Success(val id: Long): CheckMinorIssueData()
        object Error: CheckMinorIssueData()
        object NoValue: CheckMinorIssueData()
    }

    /** OUTPUT **/
    private val _minorIssueOutput = MediatorLiveData<Result<MinorIssueInputBeanOutput?>>()
    val minorIssueOutput: LiveData<Result<MinorIssueInputBeanOutput?>> get() = _minorIssueOutput

    private val _checkMinorIssue = MutableLiveData<CheckMinorIssueData>(CheckMinorIssueData.NoValue)
    val checkMinorIssue: LiveData<CheckMinorIssueData> = _checkMinorIssue

    /**
     * The builder block runs on the IO dispatcher when the LiveData first becomes active and emits
     * once, giving null when no settings are stored.
     */
    val contacts: LiveData<Contacts?> = liveData(Dispatchers.IO) {
        emit(environmentSettingsRepository.getEnvironmentSettingsFromDb()?.contacts)
    }

    /**
     * funzione per la verifica se ho o meno un noleggio in corso
     */
    fun checkMinorIssue(){
        // Runs on IO and uses postValue, so each result reaches observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            activitiesRepository.getAccountActivitiesFromDB()?.let {
                // The on-demand rental id takes precedence over the booking rental id: if both are
                // set, for example 12 and 40, Success(12) is posted.
                if (null != it.currentOndemandCarRentalId) {
                    _checkMinorIssue.postValue(CheckMinorIssueData.Success(it.currentOndemandCarRentalId!!))
                } else if (null != it.currentCarBookingRentalId) {
                    _checkMinorIssue.postValue(CheckMinorIssueData.Success(it.currentCarBookingRentalId!!))
                } else { _checkMinorIssue.postValue(CheckMinorIssueData.Error) }
            } ?: run { _checkMinorIssue.postValue(CheckMinorIssueData.Error) }
        }
    }

    /**
     * funzione che segnala a fine elaborazione di verifica (successo avvenuto/non avvenuto)
     */
    fun doneWithCheckMinorIssue() { _checkMinorIssue.postValue(CheckMinorIssueData.NoValue) }

    /**
     * funzione che invia il report delle problematiche
     */
    fun doReporMinorIssue(minorIssue: MinorIssueInput){
        // Passes the mediator and the repository's report result to bindObserver, and the activity
        // reads the send status from minorIssueOutput.
        bindObserver(_minorIssueOutput, feedbackRepository.reportMinorIssue(minorIssue))
    }

    /**
     * funzione che prepara l'oggetto da inviare per segnalare una problematica al piccolo veicolo
     */
    fun buildInputReport(idRental: Long?, dirtySeats: Boolean, finedVehicle: Boolean, carBodyIssues: Array<String>, comment: String): MinorIssueInput = MinorIssueInput(idRental, dirtySeats, finedVehicle, carBodyIssues, comment)

}
