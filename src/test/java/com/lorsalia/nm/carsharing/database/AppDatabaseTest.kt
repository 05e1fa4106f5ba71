/*
 * Exercises the Room database in memory under Robolectric; open builds a fresh one before each
 * test and close drops it, so no rows carry over. The tests store linked rows through several DAOs
 * and read them back joined, check that Bluetooth flags and rental states survive storage, and
 * check that queued offline calls keep their order and JSON payload.
 */
package com.lorsalia.nm.carsharing.database

import androidx.room.Room
import com.google.gson.Gson
import com.lorsalia.nm.carsharing.beans.WSCallItem
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.CarState
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.ReferencePosition
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.beans.v3.VehiclePosition
import com.lorsalia.nm.carsharing.beans.v3.VehicleStatus
import com.lorsalia.nm.carsharing.services.NoNetworkService
import com.lorsalia.nm.carsharing.services.data.CloseRentalBTEData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Without allowMainThreadQueries Room throws on queries from the main thread, where these
        // tests run the DAO calls.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Both lots get the BOOKING_CAR service type, the value getAll is asked for below, so both are
     * counted.
     */
    private fun parkingLot(id: Long, name: String) =
        ParkingLotOutput(id.toString(), name, "IT", "Roma", "Via $name 1", "1", ReferencePosition(41.9, 12.5), true, ServiceType.BOOKING_CAR.value)

    @Test
    fun bookingComesBackWithItsParkingLotsVehicleAndRental() {
        // The booking's values 10 and 11 point at these lots, as the departure and destination
        // checks below show.
        db.parkingLotDao().insertAll(listOf(parkingLot(10, "Termini"), parkingLot(11, "Tiburtina")))
        db.bookingDao().insertVehicle(VehicleOutput(7, "Fiat", "500e", "500", "AB123CD", true, null, "QR7", ServiceType.BOOKING_CAR,
            "ELECTRICITY", 4, "A", true, 10, 1, "FREE", false, "CHARGING", VehicleStatus(VehiclePosition(41.91, 12.51), 80, 0, 150)))
        // A fixed instant keeps runs repeatable; the end is one hour (3 600 000 ms) later.
        val start = Date(1_700_000_000_000)
        val booking = CarBookingOutput(42, 99, CarState.OPEN, "AUTO", "2023-11-14", start, Date(start.time + 3_600_000), null,
            "2023-11-13", "user", null, null, 5, 7, 7, 3, 10, 11, false, 2)
        // Set after construction, so reading it back proves the flag is stored and not just a
        // default.
        booking.vehicleOpenedViaBT = true
        db.bookingDao().insertAll(listOf(booking))
        // The action holds rental 99 and booking 42 and comes back as data.action.
        db.bookingDao().insertCarAction(CarActionOutput(99, 7, "PICKUP", start, start, 10, 11, 0, 0, ServiceType.BOOKING_CAR.value, "2023-11-14T10:00:00Z", 42))

        val data = db.bookingDao().getBookingByID(42)!!
        assertEquals(booking, data.car)
        assertTrue(data.car.vehicleOpenedViaBT)
        assertEquals("Termini", data.departureParkingLot?.name)
        assertEquals("Tiburtina", data.destinationParkingLot?.name)
        assertEquals(41.9, data.departureParkingLot!!.referencePosition.lat, 1e-6)
        assertEquals("AB123CD", data.vehicle?.plate)
        assertEquals(80L, data.vehicle?.currentStatus?.fuelLevel)
        assertEquals(99L, data.action?.rentalId)
        assertEquals("Tiburtina", db.parkingLotDao().getById(11)?.name)
        assertEquals(2, db.parkingLotDao().getAll(ServiceType.BOOKING_CAR.value).size)

        // Changes one column of an existing row by id; the next getByID sees it without
        // reinserting the booking.
        db.bookingDao().updateVehicleClosedViaBT(42, true)
        assertTrue(db.bookingDao().getByID(42)!!.vehicleClosedViaBT)
    }

    @Test
    fun accountActivityRowIsReadOfflineWithTheRentalState() {
        // Rental 5 in state PICKUP; the activity below names it by id 5 in its fourth slot.
        val rental = OnDemandCarRentalOutput(5, 7, "PICKUP", Date(1_700_000_000_000), null, 10, 0, null, null,
            ServiceType.ONDEMAND_CAR.value, null, null, null)
        db.onDemandDao().insert(rental)
        val activity = AccountActivitiesOutput(1, null, null, 5, null, null, "2023-11-14T10:00:00Z")
        // Copied onto the activity before insert, so the stored row carries the state and
        // isRentalInProgress holds after reading it back.
        activity.onDemandRentalState = rental.rentalState
        db.pushNotificationsBeanOutputDao().insertAccountActivities(activity)

        val stored = db.pushNotificationsBeanOutputDao().getAccountActivities()!!
        assertEquals(activity, stored)
        assertEquals("PICKUP", stored.onDemandRentalState)
        assertTrue(stored.isRentalInProgress)
        assertTrue(stored.isRentalInProgress(5))
        assertFalse(stored.isBookingInProgress)
        // A stored rental reads vehicleClosedViaBT as false until updateVehicleClosedViaBT sets
        // it.
        assertFalse(db.onDemandDao().getByID(5)!!.vehicleClosedViaBT)

        db.onDemandDao().updateVehicleClosedViaBT(5, true)
        assertTrue(db.onDemandDao().getByID(5)!!.vehicleClosedViaBT)

        stored.onDemandRentalState = "PRE_PICKUP"
        // Storing the same activity again with PRE_PICKUP makes the next read report no rental in
        // progress.
        db.pushNotificationsBeanOutputDao().insertAccountActivities(stored)
        assertFalse(db.pushNotificationsBeanOutputDao().getAccountActivities()!!.isRentalInProgress)
    }

    @Test
    fun offlineCallsAreKeptInOrderUntilDeleted() {
        val gson = Gson()
        // Stored as Gson JSON and later rebuilt through the call's own dataClass, which must yield
        // an equal object.
        val close = CloseRentalBTEData(5, OnDemandCarRentalDropoffInput("AB123CD", null, Position(41.9f, 12.5f, 8),
            ActionSource.MOBILE_APP_BLUETOOTH, "2023-11-14T10:00:00.000Z", UnpluggedReason.NO_CONNECTOR_AVAILABLE))
        val dao = db.onWSCallDao()
        // Id 0 lets Room generate the key; the checks below show it grows with each insert.
        dao.insert(WSCallItem(0, NoNetworkService.WSCall.CLOSE_RENTAL_BTE, gson.toJson(close)))
        dao.insert(WSCallItem(0, NoNetworkService.WSCall.OPEN_BOOKING_BTE, "{}"))

        val queued = dao.getAll()
        assertEquals(listOf(NoNetworkService.WSCall.CLOSE_RENTAL_BTE, NoNetworkService.WSCall.OPEN_BOOKING_BTE), queued.map { it.wsCall })
        assertTrue(queued[0].id > 0 && queued[1].id > queued[0].id)
        assertEquals(close, gson.fromJson(queued[0].dataInput, queued[0].wsCall.dataClass))

        // Only the deleted row leaves; the later call stays queued.
        dao.delete(queued[0])
        assertEquals(listOf(queued[1]), dao.getAll())
    }
}
