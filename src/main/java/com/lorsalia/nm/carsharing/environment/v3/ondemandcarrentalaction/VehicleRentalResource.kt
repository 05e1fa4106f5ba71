/*
 * Builds a vehicle-plus-rental pair for one vehicle id through NetworkBoundResource. loadFromDb
 * reads the cached vehicle and rental, deletes a cancelled rental, and withholds the cached pair
 * when the rental is neither before pickup nor in PICKUP state. createCall takes the vehicle from
 * the database, or from VehicleDetailsCall when it is missing. It then asks StateCall whether any
 * rental is in progress and either fetches the current rental or wipes all cached on-demand
 * rentals. saveCallResult writes the vehicle, the rental and its departure parking lot back.
 * Because shouldFetch is always true, every load ends in the network path.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel

import it.lynx.networking.Result

import retrofit2.Response

class VehicleRentalResource(
    internal val repository: OnDemandCarRentalActionRepository,
    internal val vehicleId: Long,
    application: LorsaLiaApplication
) :
    NetworkBoundResource<FreeFloatingViewModel.VehicleRental>(application) {
    override fun loadFromDb(): FreeFloatingViewModel.VehicleRental? {
        val data = FreeFloatingViewModel.VehicleRental()
        data.vehicle = repository.bookingDao.getVehicleByID(vehicleId)
        data.rental = repository.onDemandDao.getRentalByVehicleID(vehicleId)
        // A CANCELLED rental is deleted locally and dropped from the result, so it is never shown
        // or kept.
        when (VehicleState.getVehicleStateFromString(data.rental?.rentalState)) {
            VehicleState.CANCELLED ->  {
                data.rental?.rentalId?.let {
                    repository.onDemandDao.deleteByID(it)
                    data.rental = null
                }
            }
            else -> {}
        }
        // A rental whose pickup time has passed without being picked up is not served from the cache
        data.rental?.let {
            if(it.getTimeDifferenceToPickup(0) > 0L  ||
                VehicleState.getVehicleStateFromString(data.rental!!.rentalState)==VehicleState.PICKUP)
            {
                return data
            }else return null
        }
        // With no rental, the result is returned with only the vehicle set, which may itself be
        // null.
        return data
    }

    override fun saveCallResult(item: FreeFloatingViewModel.VehicleRental) {
        item.vehicle?.let {
            repository.bookingDao.insertVehicle(it)
        }
        item.rental.let { rentalOutput ->
            rentalOutput?.let {
                repository.onDemandDao.insert(it)
                // The departure parking lot is stored in its own table alongside the rental.
                it.parkingLotDeparture?.let { parkingLot ->
                    repository.parkingLotDao.insert(parkingLot)
                }
            }
        }
    }

    override suspend fun createCall(): Response<FreeFloatingViewModel.VehicleRental> {
        val  data = FreeFloatingViewModel.VehicleRental()
        // The cached vehicle is preferred, and the network is queried only when it is absent.
        // Either way the vehicle is re-inserted below.
        var vehicle = repository.bookingDao.getVehicleByID(vehicleId)
        if (vehicle == null){
            vehicle = getResult(
                getApplication(),
                ::VehicleDetailsCall
            ).data
        }
        vehicle?.let{
            repository.bookingDao.insertVehicle(it)
        }
        data.vehicle = vehicle
        val state = getResult(
            getApplication(),
            ::StateCall
        )
        // The cached rental is the fallback kept in every branch that does not replace or clear
        // it.
        data.rental = repository.onDemandDao.getRentalByVehicleID(vehicleId)
        // Every branch returns Response.success, so a failed StateCall or CurrentRentalCall never
        // surfaces as an error. The pair simply keeps the locally known values.
        return when (state.status) {
            Result.Status.SUCCESS -> {
                if (state.data != null && (state.data as AccountActivitiesOutput).isAnyRentalInProgress()) {
                    (state.data as AccountActivitiesOutput?)?.currentOndemandCarRentalId.let { id ->
                        when(id){
                            // A rental is in progress but the account reports no on-demand rental
                            // id, so the cached rental is kept.
                            null -> Response.success(data)
                            else -> {
                                val result = getResult(
                                    getApplication()
                                ) { CurrentRentalCall(data = data, vehicleId = id, resource = this) }
                                if(result.status == Result.Status.SUCCESS){
                                    data.rental = (result.data as OnDemandCarRentalOutput?)
                                }
                                Response.success(data)
                            }
                        }
                    }
                }else {
                    // This clears every cached on-demand rental, not only this vehicle's, because
                    // the account has none in progress.
                    repository.onDemandDao.deleteAll()
                    data.rental = null
                    Response.success(data)
                }
            }
            else -> Response.success(data)
        }
    }

    /**
     * Always true, so the cached pair is never the final answer.
     */
    override fun shouldFetch(data: FreeFloatingViewModel.VehicleRental?) = true
}
