/*
 * Loads a charging session by id and, once that load succeeds, fetches the charge points and picks
 * the one that holds the session's connector. The session and the charge point are then published
 * together as ChargingData. Both switchMap chains run only while observed, so the view must
 * observe session and chargePoint after calling loadSession. Navigation requests are exposed as
 * nullable LiveData values, and the view clears each one with its matching done method after
 * handling it.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica

import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChargingInProgressViewModel @Inject constructor(
    private val chargingRepository: ChargePointsRepository
) : ViewModel() {

    private val _sessionResult = MediatorLiveData<Result<ChargingSessionOutput>>()
    /**
     * A non-success result maps to null, so session keeps its last value during loading or after
     * an error.
     */
    val session : LiveData<ChargingSessionOutput?> = Transformations.switchMap(_sessionResult) {
        when (it.status == Result.Status.SUCCESS) {
            true -> {
                // Each successful session result starts a fresh charge point fetch into
                // _chargePointResult.
                bindObserver(_chargePointResult, chargingRepository.getChargePoints())
                liveData { emit(it.data) }
            }
            false -> null
        }
    }
    private val _chargePointResult = MediatorLiveData<Result<List<ChargePointsOutput>>>()
    // Charge point owning the connector of the current session
    val chargePoint : LiveData<ChargePointsOutput?> = Transformations.switchMap(_chargePointResult) {
        when (it.status == Result.Status.SUCCESS) {
            true ->liveData {
                // find keeps the first match. For example, with a session connector code A2, a
                // charge point whose connectors are A1 and A2 is chosen; if none matches, the
                // result is null.
                val chargePoint = it.data?.find { chargePoint ->

                        chargePoint.connectors.any {
                            it.connectorCode == session.value?.connectorCode
                        }

                }
                // Pairs the charge point with whatever session value is current when the list
                // arrives.
                _chargingData.postValue(ChargingData(session.value, chargePoint))
                emit(chargePoint)
            }
            false -> null
        }
    }

    private val _activeActivity = MutableLiveData<ActiveChargingSessionBean?>(null)
    val activeActivity: LiveData<ActiveChargingSessionBean?> = _activeActivity

    private val _mapPosition = MutableLiveData<MapPosition?>(null)
    val mapPosition: LiveData<MapPosition?> = _mapPosition

    private val _detailActivity = MutableLiveData<Long?>(null)
    val detailActivity: LiveData<Long?> = _detailActivity

    data class ChargingData (val session : ChargingSessionOutput?, val chargePoint : ChargePointsOutput?)
    /**
     * A getter is used because _chargingData is declared below, and a plain initializer here would
     * read it before it is set.
     */
    val charginData : LiveData<ChargingData?> get() = _chargingData
    private val _chargingData = MutableLiveData<ChargingData?>(null)


    fun loadSession(id: Long) {
        // The id is narrowed to Int, so ids outside the Int range wrap around.
        bindObserver(_sessionResult, chargingRepository.getChargingSessionById(id.toInt()))
    }

    fun goToActiveActivity() {
        // Does nothing until a session has loaded.
        _sessionResult.value?.data?.let {
            _activeActivity.postValue(
                ActiveChargingSessionBean(
                    it.sessionId,
                    _chargePointResult.value?.data,
                    it.connectorCode,
                    ColonninaArguments(
                        StatoRicarica.START,
                        this@ChargingInProgressViewModel.chargePoint.value,
                        _chargePointResult.value?.data
                    )
                )
            )
        }
    }

    fun goToDetailActivity() {
        _sessionResult.value?.data?.let {
            _detailActivity.postValue(it.sessionId.toLong())
        }
    }

    fun showMapPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing until a matching charge point has been found.
            chargePoint.value?.let {
                _mapPosition.postValue(MapPosition(it.locationLatitude, it.locationLongitude))
            }
        }
    }

    /**
     * Clearing to null stops the same navigation from firing again when the view observes anew.
     */
    fun doneNavigateToActiveActivity() {
        _activeActivity.postValue(null)
    }

    fun doneNavigateToMap() {
        _mapPosition.postValue(null)
    }

    fun doneNavigateToDetail() {
        _detailActivity.postValue(null)
    }

}
