/*
 * Carries one map update: its sharing type, the positions to draw, and the parking lots, vehicles,
 * bike lots or charge points behind them. getContentIfNotHandled lets this update be consumed
 * once. The lookup methods map a tapped MapPosition back to its source item by exact coordinate
 * equality.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data

import com.lorsalia.nm.carsharing.beans.v3.AllBikesParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import it.lynx.maps_core.bean.MapPosition

class MapData(
    var type: CarSharingType,
    var pois: ArrayList<MapPosition>,
    var parkingLots: List<ParkingLotOutput>? = null,
    var vehicles: List<VehicleOutput>? = null,
    var bikes: List<AllBikesParkingLotOutput>? = null,
    var colonnine: List<ChargePointsOutput>? = null,
    var vehicle: VehicleOutput? = null,
    val chargePoint: ChargePointsOutput? = null,
    val sessionResult: ChargingSessionOutput? = null,
    val personalChargingID: Long? = null,
) {
    /**
     * Set once and never reset, so the update can be consumed only once for the life of this
     * instance.
     */
    private var hasBeenHandled = false

    /**
     * The first call marks the update handled and returns it, and every later call returns null. A
     * consumer that sees the same object twice therefore acts on it only once.
     */
    fun getContentIfNotHandled(): MapData? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            this
        }
    }

    fun getParkingLot(location: MapPosition): ParkingLotOutput? {
        // Only lots whose available flag is true are searched, so a tap on an unavailable lot
        // returns null. Coordinates must match exactly, with no tolerance.
        parkingLots?.filter { it.available }?.forEach {
            if (it.referencePosition.lat == location.latitude && it.referencePosition.lng == location.longitude) {
                return it
            }
        }
        return null
    }

    fun getVehicle(location: MapPosition): VehicleOutput? {
        // The single vehicle is checked before the list, so it wins if both hold a vehicle at the
        // same position.
        vehicle?.let {
            if (it.currentStatus.position.latitude == location.latitude && it.currentStatus.position.longitude == location.longitude) {
                return vehicle
            }
        }
        vehicles?.forEach {
            if (it.currentStatus.position.latitude == location.latitude && it.currentStatus.position.longitude == location.longitude) {
                return it
            }
        }
        return null
    }

    fun getBike(location: MapPosition): AllBikesParkingLotOutput? {
        // The first match wins, so a later bike lot at identical coordinates is never returned.
        bikes?.forEach {
            if (it.latitude == location.latitude && it.longitude == location.longitude) {
                return it
            }
        }
        return null
    }

    fun getColonnina(location: MapPosition): ChargePointsOutput? {
        colonnine?.forEach {
            if (it.locationLatitude == location.latitude && it.locationLongitude == location.longitude) {
                return it
            }
        }
        return null
    }
}
