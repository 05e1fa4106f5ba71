/*
 * Turns backend results into MapData posted on the view model's _updateDataOutput for the booking
 * map. FreeFloatingParkingObserver stores the parking lots on the view model, then does one of two
 * things: it passes them to getRentalByID, whose callback posts only the rented vehicle, or it
 * adds the free-floating vehicle list as a source of _updateDataOutput. RentalByIdObserver takes a
 * callback of that same shape and fetches the vehicle by id when the rental lacks its details.
 * ChargeStationObserver posts charge-point markers and, during a personal charge, also the session
 * with its matching point. Results whose status is not SUCCESS are ignored, so loading and error
 * states post nothing.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data.MapData
import it.lynx.maps_core.bean.MapPosition
import it.lynx.networking.Result

/**
 * Marker at the vehicle's current position; the third argument is 0f, as for the charge-point
 * markers below.
 */
private fun VehicleOutput.mapPosition() = MapPosition(currentStatus.position.latitude, currentStatus.position.longitude, 0f)

/**
 * Free-floating areas loaded: during a rental only the rented vehicle is shown, otherwise every
 * free-floating vehicle of the backend.
 */
internal class FreeFloatingParkingObserver(
    private val vm: PrenotoViewModel,
    private val state: Result<AccountActivitiesOutput>,
    private val type: CarSharingType
) : Observer<Result<List<ParkingLotOutput>>> {
    override fun onChanged(value: Result<List<ParkingLotOutput>>) {
        if (value.status != Result.Status.SUCCESS) return
        // A success with null data counts as no lots, so the map is still refreshed, with an empty
        // list.
        val parkingLots = value.data ?: emptyList()
        // Stored before either branch, so the view model holds these lots even while the rental or
        // vehicle answer is still pending.
        vm.parkingLot = parkingLots
        // The account state is the one given at construction; a rental that starts or ends later
        // is not seen by this instance.
        val rentalId = state.data?.currentOndemandCarRentalId
        if (rentalId != null) {
            vm.getRentalByID(type, rentalId, parkingLots) { pois, vehicle, lots ->
                vm._updateDataOutput.postValue(MapData(type, pois, lots, vehicle = vehicle))
            }
        } else {
            vm._updateDataOutput.addSource(vm.track(vm.vehiclesRepository.getVehicles(ServiceType.ONDEMAND_CAR.value))) { vehicles ->
                if (vehicles.status == Result.Status.SUCCESS) {
                    val list = vehicles.data ?: emptyList()
                    // Positions are mapped in list order, so marker i belongs to vehicles[i].
                    vm._updateDataOutput.postValue(MapData(type, ArrayList(list.map { it.mapPosition() }), parkingLots, vehicles = list))
                }
            }
        }
    }
}

/** The rental in progress loaded: its vehicle, fetched when the rental doesn't carry it, is handed to callback. */
internal class RentalByIdObserver(
    private val vm: PrenotoViewModel,
    private val callback: (ArrayList<MapPosition>, VehicleOutput, List<ParkingLotOutput>) -> Unit,
    private val parkingLots: List<ParkingLotOutput>
) : Observer<Result<OnDemandCarRentalOutput>> {
    override fun onChanged(value: Result<OnDemandCarRentalOutput>) {
        if (value.status != Result.Status.SUCCESS) return
        // A success without data posts nothing and starts no vehicle fetch.
        val rental = value.data ?: return
        val vehicle = rental.vehicleDetails
        if (vehicle != null) {
            callback(arrayListOf(vehicle.mapPosition()), vehicle, parkingLots)
        } else {
            // Fallback when vehicleDetails is null: the vehicle is fetched by rental.vehicleId; a
            // failed or empty answer never reaches callback, so nothing is posted.
            vm._updateDataOutput.addSource(vm.track(vm.vehiclesRepository.getVehicleById(rental.vehicleId))) { res ->
                if (res.status == Result.Status.SUCCESS) res.data?.let { callback(arrayListOf(it.mapPosition()), it, parkingLots) }
            }
        }
    }
}

/**
 * Charge points loaded: all of them become markers; during a personal charge the point of the
 * session's connector is given as chargePoint, with the session.
 */
internal class ChargeStationObserver(
    private val vm: PrenotoViewModel,
    private val state: Result<AccountActivitiesOutput>,
    private val type: CarSharingType
) : Observer<Result<List<ChargePointsOutput>>> {
    override fun onChanged(value: Result<List<ChargePointsOutput>>) {
        if (value.status != Result.Status.SUCCESS) return
        val points = value.data ?: emptyList()
        val pois = ArrayList(points.map { MapPosition(it.locationLatitude, it.locationLongitude, 0f) })
        val sessionId = state.data?.currentPersonalChargingSessionId
        if (sessionId == null) {
            vm._updateDataOutput.postValue(MapData(type, pois, colonnine = points))
            return
        }
        // sessionId is converted with toInt for the request, while personalChargingID below keeps
        // the original value.
        vm._updateDataOutput.addSource(vm.track(vm.chargePointsOutput.getChargingSessionById(sessionId.toInt()))) { session ->
            if (session.status == Result.Status.SUCCESS) {
                // Takes the first point with a connector whose code equals the session's; when
                // none matches, chargePoint is null and the session is still posted.
                val point = points.find { cp -> cp.connectors.any { it.connectorCode == session.data?.connectorCode } }
                vm._updateDataOutput.postValue(
                    MapData(type, pois, colonnine = points, chargePoint = point, sessionResult = session.data, personalChargingID = sessionId)
                )
            }
        }
    }
}
