/*
 * Holds the stop-charging request for the procedure screen. stopChargingSession chooses the
 * repository call by charging type and binds its result into responseBody, which the fragment
 * observes as stopChargingResponse.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.networking.Result
import javax.inject.Inject

class ProceduraRicaricaViewModel : ViewModel() {

    /**
     * Set by the fragment's initView through the repository component. It has to be set before
     * stopChargingSession runs.
     */
    @Inject
    lateinit var chargePointsRepository: ChargePointsRepository

    /**
     * The getter returns this same instance typed as MutableLiveData, so bound results reach the
     * fragment's observer.
     */
    private val responseBody = MediatorLiveData<Result<Void>>()
    val stopChargingResponse: MutableLiveData<Result<Void>>
        get() = responseBody


    /**
     * PERSONAL uses connectorCode and does nothing when it is null. CARSHARING ignores
     * connectorCode, and a null chargingType does nothing.
     */
    fun stopChargingSession(connectorCode: String?, chargingType: ChargingType?) {
        when (chargingType) {
            ChargingType.PERSONAL -> {
                connectorCode?.let {
                    bindObserver(
                            responseBody,
                            chargePointsRepository.stopChargeForPersonalUsage(
                                    it
                            )
                    )
                }
            }
            ChargingType.CARSHARING -> {
                bindObserver(
                        responseBody,
                        chargePointsRepository.stopChargeForCarsharingUsage()
                )
            }
            null -> {}
        }

    }

}
