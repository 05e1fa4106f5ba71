/*
 * Gathers repository LiveData streams into one MediatorLiveData of MapData that drives the booking
 * map. updateData subscribes to the current account activity, and each successful emission of it
 * is stored in state. It then attaches a second source chosen by the car-sharing type: booking
 * parking lots, on-demand parking lots, bike stations or charge points. The observers of those
 * sources post the MapData. Every source passes through track so that the next updateData can
 * detach them all. The query methods read the last posted MapData and state to decide how a tapped
 * map position should behave.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.data.MapData

import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.bean.PolygonMapShape
import it.lynx.networking.Result

import javax.inject.Inject

class PrenotoViewModel : ViewModel() {

    /**
     * All six repositories are lateinit, so they must be injected before updateData runs;
     * otherwise reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    @Inject
    lateinit var vehiclesRepository: VehiclesRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var bikesRepository: BikesRepository

    @Inject
    lateinit var chargePointsOutput: ChargePointsRepository

    @Inject
    lateinit var onDemandCarRentalActionRepository: OnDemandCarRentalActionRepository

    /**
     * Last successful activity output. It stays null until the first success, and while it is null
     * the bike POI checks and showStartRentalBtn return false.
     */
    var state: AccountActivitiesOutput? = null
    /**
     * Set only by the booking path, and holds only the lots whose available flag is true.
     */
    var parkingLot: List<ParkingLotOutput>? = null

    /**
     * Acts as both the aggregator of every tracked source and the target of each observer's
     * postValue; outside code sees it read-only through updateDataOutput.
     */
    internal var _updateDataOutput = MediatorLiveData<MapData>()
    val updateDataOutput: LiveData<MapData> = _updateDataOutput

    /**
     * Set to true by isFreeFloatingPoiInRental; nothing in this class resets it.
     */
    var haveToReload = false

    /**
     * Every LiveData added to the mediator, kept so that updateData can detach them in one pass.
     */
    private val sources = ArrayList<LiveData<*>>()

    /**
     * Returns the same source so the call can wrap an addSource argument. Any source added without
     * it stays attached after the next updateData.
     */
    internal fun <T> track(source: LiveData<T>): LiveData<T> {
        sources.add(source)
        return source
    }

    /**
     * Only the activity source is attached here; the source for the chosen type is attached later,
     * inside its successful emission.
     */
    fun updateData(type: CarSharingType) {

        // Sources attached by an earlier call are detached first; the type
        // chosen here is captured for every later emission of this source.
        sources.forEach { _updateDataOutput.removeSource(it) }
        sources.clear()
        // track records a source on every successful activity emission, so sources grows until
        // updateData clears it.
        _updateDataOutput.addSource(track(activitiesRepository.getCurrentActivityWithRentalDetail()), Observer {

            // Loading and error emissions are ignored, leaving state and the output unchanged.
            if (it.status == Result.Status.SUCCESS) {
                state = it.data

                when (type) {
                    CarSharingType.Booking -> updateBooking(type)
                    CarSharingType.FreeFloating -> updateFreeFloating(type, it)
                    CarSharingType.Bike -> updateBikeParkingLot(type)
                    CarSharingType.ColonnineRicarica -> updateChargeStation(type, it)
                    else -> {}
                }
            }

        })
    }

    private fun updateBooking(type: CarSharingType) {

        _updateDataOutput.addSource(
            track(parkingLotRepository.getAllParkingLot(ServiceType.BOOKING_CAR.value)),
            Observer { it1 ->
                if (it1.status == Result.Status.SUCCESS) {
                    it1.data?.let {
                        // Example: with three lots of which one is unavailable, parkingLot keeps
                        // two and map gets two positions.
                        parkingLot = it.filter { it.available }
                        val map: ArrayList<MapPosition> = ArrayList()
                        parkingLot!!.forEach {
                            map.add(MapPosition(it.referencePosition.lat, it.referencePosition.lng, 0f))
                        }
                        // postValue hands the value to the main thread asynchronously, so
                        // updateDataOutput.value may not show it immediately after this call.
                        _updateDataOutput.postValue(MapData(type, map, it1.data))
                    }


                }


            })
    }

    private fun updateFreeFloating(
        type: CarSharingType,
        it: Result<AccountActivitiesOutput>
    ) {
        // Building the free-floating map data is left to FreeFloatingParkingObserver, which
        // receives this ViewModel, the activity result and the type.
        _updateDataOutput.addSource(
            track(parkingLotRepository.getAllParkingLot(ServiceType.ONDEMAND_CAR.value)),

            FreeFloatingParkingObserver(this, it, type)
        )
    }

    /**
     * A null idRental attaches nothing, so callback never runs; otherwise RentalByIdObserver gets
     * the callback and parkingLots for the tracked rental source.
     */
    internal fun getRentalByID(
        type: CarSharingType,
        idRental: Long?,
        parkingLots: List<ParkingLotOutput>,
        callback: (ArrayList<MapPosition>, VehicleOutput, List<ParkingLotOutput>) -> Unit
    ) {
        if (idRental != null) _updateDataOutput.addSource(
            track(onDemandCarRentalActionRepository.getRentalById(idRental)),
            RentalByIdObserver(
                this,
                callback,
                parkingLots
            )
        )
    }

    private fun updateBikeParkingLot(type: CarSharingType) {
        _updateDataOutput.addSource(track(bikesRepository.getBikesParkingLot()), Observer { res ->

            if (res.status == Result.Status.SUCCESS) {

                res.data?.let {
                    val carPos: ArrayList<MapPosition> = ArrayList()
                    it.forEach { bike ->
                        carPos.add(
                            MapPosition(bike.latitude, bike.longitude, 0f)
                        )
                    }

                    // Stations are kept in MapData so that isBikePoiEmpty and isBikePoiEnabled can
                    // look them up by coordinates.
                    _updateDataOutput.postValue(MapData(type, carPos, bikes = it))

                }
            }

        })
    }

    private fun updateChargeStation(
        type: CarSharingType,
        it: Result<AccountActivitiesOutput>
    ) {
        _updateDataOutput.addSource(
            track(chargePointsOutput.getChargePoints()),

            ChargeStationObserver(
                this,
                it,
                type
            )
        )
    }

    fun buildRequestPickupArgs(state: VehicleState, mapPosition: MapPosition): BookingRentalArguments {
        return BookingRentalArguments.buildFreeFloatingRequestPickupArgs(state, mapPosition, true)
    }

    fun isFreeFloatingPoiInRental(mapPosition: MapPosition): Boolean {

        // The match uses exact Double equality with the vehicle position in the last MapData; a
        // null anywhere along that chain makes the comparison false.
        if (updateDataOutput.value?.vehicle?.currentStatus?.position?.latitude == mapPosition.latitude &&
            updateDataOutput.value?.vehicle?.currentStatus?.position?.longitude == mapPosition.longitude
        ) {
            haveToReload = true
            return true
        }

        return false
    }

    fun isActiveChargeSession(): Boolean {
        // True only when the last posted MapData carries a charge point.
        return updateDataOutput.value?.chargePoint != null
    }

    /**
     * The first station matching the exact coordinates is used. During a bike rental the drop-off
     * side is checked, otherwise the pickup side. Example: availableBikes 0 with no rental in
     * progress gives true. A missing station or null state gives false.
     */
    fun isBikePoiEmpty(mapPosition: MapPosition) =
        updateDataOutput.value?.bikes?.find { it.latitude == mapPosition.latitude && it.longitude == mapPosition.longitude }
            ?.let { bike ->
                state?.let {
                    if (it.isBikeRentalInProgress) {
                        (bike.availableLocks == 0 || !bike.dropoffEnabled)
                    } else {
                        (bike.availableBikes == 0 || !bike.pickupEnabled)
                    }
                }
            } ?: false

    /**
     * Mirrors isBikePoiEmpty, but it is not its exact negation, because both return false when the
     * station is missing or state is null.
     */
    fun isBikePoiEnabled(mapPosition: MapPosition) =
        updateDataOutput.value?.bikes?.find { it.latitude == mapPosition.latitude && it.longitude == mapPosition.longitude }
            ?.let { bike ->
                state?.let {
                    if (it.isBikeRentalInProgress) {
                        (bike.availableLocks > 0 && bike.dropoffEnabled)
                    } else {
                        (bike.availableBikes > 0 && bike.pickupEnabled)
                    }
                }
            } ?: false

    fun getPolygonShapes(
        type: CarSharingType,
        parkingLots: List<ParkingLotOutput>?,
        fillColor: Int,
        strokeColor: Int
    ): PolygonMapShape {
        // Any type other than FreeFloating, or null lots, returns an empty shape with its default
        // colours. Lots without a polygonShape are skipped.
        return PolygonMapShape().let { shape ->
            if (type == CarSharingType.FreeFloating && parkingLots != null) {
                shape.fillColor = fillColor
                shape.strokeColor = strokeColor
                parkingLots.forEach {
                    it.polygonShape?.let { polygonShape ->
                        shape.add(polygonShape.type, polygonShape.coordinates)
                    }
                }
            }
            shape
        }
    }
    fun showStartRentalBtn(): Boolean {
        // Comparing with false makes a null state give false, so the button shows only when a
        // vehicles list exists and the activity is known not to be in progress.
        return updateDataOutput.value?.vehicles != null && state?.isActiveActivityInProgress == false
    }

}
