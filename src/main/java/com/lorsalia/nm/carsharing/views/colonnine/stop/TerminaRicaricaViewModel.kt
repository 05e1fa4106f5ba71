/*
 * Holds the stop-charging screen's two network results and the session it shows. Each request
 * method connects a repository call to its MediatorLiveData through bindObserver, so the fragment
 * observing the exposed LiveData gets the result. The repository has to be injected before either
 * method is called.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository

import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.networking.Result

import javax.inject.Inject

class TerminaRicaricaViewModel: ViewModel() {
    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository
    private val responseBody = MediatorLiveData<Result<Void>>()
    private val _sessionOutput = MediatorLiveData<Result<ChargingSessionOutput>>()
    val stopChargingResponse : MutableLiveData<Result<Void>>
    get() = responseBody


    fun sessionOutput(): LiveData<Result<ChargingSessionOutput>> = _sessionOutput

    /**
     * The fragment sets this from fetched or pushed sessions, and it lasts as long as the
     * ViewModel does.
     */
    var currentSession: ChargingSessionOutput? = null


    fun forzaTerminaRicarica(connectorCode: String?) {
        // A null connector code sends no request and posts nothing.
        connectorCode?.let {
            val response = chargePointsRepository.stopChargeForPersonalUsage(connectorCode)
            bindObserver(this, responseBody, response)
        }

    }
    fun getTerminatedSession(currentSessionId: Int?) {
        // A null id sends no request, so observers receive nothing.
        currentSessionId?.let {
            val response = chargePointsRepository.getChargingSessionById(currentSessionId)
            bindObserver(this, _sessionOutput, response)
        }
    }




}
