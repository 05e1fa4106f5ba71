/*
 * Holds the session that the fragment displays and wraps two ChargePointsRepository calls in
 * MediatorLiveData, exposing a loading flag, the start-charge result and the session list. Each
 * request posts loading true and attaches the repository LiveData as a source. On each emission
 * from that source, it posts loading false and forwards the result. Since postValue hands the
 * value to the main thread, observers receive it asynchronously.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import it.lynx.networking.Result
import javax.inject.Inject

class RicaricaViewModel: ViewModel() {

    /**
     * Filled by the fragment's inject call in initView.
     */
    @Inject lateinit var chargePointsRepository: ChargePointsRepository

    /**
     * Written only by the fragment, never by this class.
     */
    var currentSession: ChargingSessionOutput? = null

    private val _loading = MediatorLiveData<Boolean>()
    private val _responseBody = MediatorLiveData<Result<Void>>()

    private val _sessionOutput = MediatorLiveData<Result<List<ChargingSessionOutput>>>()

    fun loading(): LiveData<Boolean> = _loading

    /**
     * Exposed as MutableLiveData, so callers can also post to it.
     */
    fun startChargingResponse():MutableLiveData<Result<Void>> = _responseBody

    fun sessionOutput(): LiveData<Result<List<ChargingSessionOutput>>> = _sessionOutput

    /**
     * A null connector code makes no request and leaves loading untouched.
     */
    fun forzaAvvioRicarica(connectorCode: String?) {
        if (connectorCode != null) {
            _loading.postValue(true)
            _responseBody.addSource(chargePointsRepository.startChargeForPersonalUsage(connectorCode)) { result ->
                _loading.postValue(false)
                _responseBody.postValue(result)
            }
        }
    }

    fun getActiveSession() {
        _loading.postValue(true)
        _sessionOutput.addSource(chargePointsRepository.allChargingSessions) { result ->
            _loading.postValue(false)
            _sessionOutput.postValue(result)
        }
    }
}
