/*
 * Supplies booking data by joining the local booking, parking-lot and intermediate-destination
 * tables with the remote booking, parking-lot and vehicle services. The plain getters only read
 * the DAO. The list, detail and delete methods each build a NetworkBoundResource and expose it as
 * LiveData of Result. In each one, the loadFromDb, shouldFetch, createCall and saveCallResult
 * overrides decide what is read locally, what is requested remotely and what is written back.
 * Every shouldFetch here returns true whatever the cached data is. The detail method builds a
 * BookingDetailBean from the cache, then rebuilds it from the server while refreshing the related
 * tables.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.CarActionOutput
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * Collaborators arrive by constructor injection; only application is private, and the services and
 * DAOs stay readable from outside the class.
 */
class CarBookingRepository
@Inject
constructor(
    private val application: LorsaLiaApplication,
    val remoteSource: CarBookingService,
    internal val bookingDao: BookingDao,
    internal val parkingLotRemote: ParkingLotService,
    internal val vehicleRemote: VehiclesService,
    internal val parkingLotDao: ParkingLotDao,
    internal val intermediateDestinationDao: IntermediateDestinationDao
) {

    // Reads straight from the DAO with no network call; unlike the overload below it takes no
    // booking states.
    fun getBookings() = bookingDao.getAllCarData()

    // Returns the CarBookingData row type, while getBookingByID returns CarBookingOutput; neither
    // touches the network.
    fun  getBookingByIDFromDB(id: Long): CarBookingData? = bookingDao.getBookingByID(id)

    // Note the spelling: getBookingByID reads only the cache, while getBookingById further down
    // builds a network-backed resource.
    fun  getBookingByID(id: Long): CarBookingOutput? = bookingDao.getByID(id)

    // Observable form of the same single-row lookup, driven by the DAO's LiveData.
    fun getBookingByIDLive(bookingID: Long) = bookingDao.getByIDLive(bookingID)


    // Only the remote request is filtered, sending each state's code; the cached side returns the
    // whole table from getAll, whatever states were asked for.
    fun getBookings(bookingStates: ArrayList<BookingState>): LiveData<Result<List<CarBookingOutput>>> =
        object : NetworkBoundResource<List<CarBookingOutput>>(application) {
            override fun loadFromDb(): List<CarBookingOutput> {
                return bookingDao.getAll()
            }

            override fun shouldFetch(data: List<CarBookingOutput>?): Boolean {
                return true
            }

            override suspend fun createCall() = remoteSource.getService().getBookings(
                bookingStates.map { it.code }
            )

            // Makes the table mirror the response: local bookings absent from it are deleted
            // first, then every received booking is inserted.
            override fun saveCallResult(item: List<CarBookingOutput>) {
                // delete the removed bookings
                val oldItems = bookingDao.getAll()
                for (oldItem in oldItems) {
                    // index holds the matching booking or null, not a position; each old row scans
                    // the whole response, so the cost grows with both list sizes multiplied.
                    val index = item.firstOrNull { it.bookingId == oldItem.bookingId }
                    if (index == null) bookingDao.delete(oldItem)
                }

                // Insert The Bookings in table
                bookingDao.insertAll(item)
                // Writes each pre-existing row's plate, model and name back after the insert,
                // including null values, so vehicle details saved earlier replace whatever the
                // inserted rows carry.
                for (oldItem in oldItems) {
                    bookingDao.updateCarBookingPlate(
                        oldItem.bookingId,
                        oldItem.plate,
                        oldItem.model,
                        oldItem.name
                    )
                }
            }
        }.asLiveData()



    // rentalID only decides whether the rental is fetched remotely; the cached rental is found
    // through the stored row's rentalId instead.
    fun getBookingById(bookingId: Long, rentalID: Long?): LiveData<Result<BookingDetailBean>> {
        return object : NetworkBoundResource<BookingDetailBean>(application) {
            /**
             * Set by loadFromDb and read in createCall for the Bluetooth flags, the plate update
             * and the intermediate destination; while it is null those steps are skipped.
             */
            private var carFromDB: CarBookingOutput? = null


            override fun loadFromDb(): BookingDetailBean? {
                carFromDB = bookingDao.getByID(bookingId)
                carFromDB?.let {
                    // A missing intermediate destination id is passed on as 0.
                    val detailBean =
                        BookingDetailBean(
                            it.bookingId,
                            it.startDate,
                            it.endDate,
                            0,
                            false,
                            it.departureParkingLotId,
                            it.destinationParkingLotId,
                            it.intermediateDestinationId ?: 0,
                            null,
                            null,
                            null,
                            it.state,
                            it.approvalMode,
                            it.approvalDate
                        )

                    detailBean.carBookingOutput = carFromDB
                    detailBean.vehicleOpenedViaBT = carFromDB!!.vehicleOpenedViaBT
                    detailBean.vehicleClosedViaBT = carFromDB!!.vehicleClosedViaBT
                    detailBean.rental =
                        carFromDB?.rentalId?.let { rentalID -> bookingDao.getCarActionByRentalID(rentalID) }
                    detailBean.vehicle =
                        carFromDB?.assignedVehicleId?.let { bookingDao.getVehicleByID(it) }
                    detailBean.parkingLotDeparture =
                        parkingLotDao.getByID(carFromDB?.departureParkingLotId.toString())

                    detailBean.parkingLotDestination =
                        parkingLotDao.getByID(carFromDB?.destinationParkingLotId.toString())

                    // intermediateDestinationId can be null, and toString then yields the text
                    // "null", which is used as the lookup key.
                    detailBean.intermediateDestination =
                        intermediateDestinationDao.getByID(carFromDB?.intermediateDestinationId.toString())
                    detailBean.name = carFromDB?.name
                    detailBean.plate = carFromDB?.plate
                    detailBean.model = carFromDB?.model
                    // True only when the cached row already holds a plate.
                    detailBean.plateAssigned = carFromDB?.plate != null

                    return detailBean
                } ?: run {
                    return null
                }
            }

            override fun shouldFetch(data: BookingDetailBean?): Boolean {
                return true
            }


            /**
             * Returns a fully built bean rather than the raw response, and saveCallResult is
             * empty, so every database write for this resource happens in here.
             */
            override suspend fun createCall(): Response<BookingDetailBean> {
                val booking: Result<CarBookingOutput> =
                    getResult(application = application) {
                        remoteSource.getService().getBookingById(bookingId = bookingId)
                    }
                // Any non-success result from the booking fetch becomes an error Response carrying
                // the same code and body; one with no code (no network) ends with its message.
                if (booking.status != Result.Status.SUCCESS) return Response.error(
                    booking.errorCode ?: throw IllegalStateException(booking.message), booking.errorBody
                )

                val detailBean =booking.data?.let {
                    BookingDetailBean(
                        it.bookingId,
                        it.startDate,
                        it.endDate,
                        0,
                        false,
                        it.departureParkingLotId,
                        it.destinationParkingLotId,
                        it.intermediateDestinationId ?: 0,
                        null,
                        null,
                        null,
                        it.state,
                        it.approvalMode,
                        it.approvalDate
                    )
                }
                detailBean?.carBookingOutput = booking.data

                // The Bluetooth open and close flags come from the cached row, not from the
                // freshly fetched booking.
                carFromDB?.let { data ->
                    detailBean?.vehicleOpenedViaBT = data.vehicleOpenedViaBT
                    detailBean?.vehicleClosedViaBT = data.vehicleClosedViaBT
                }

                // Looks up the departure lot locally and asks the server only on a miss; whichever
                // is found is inserted again, even when it came from the table.
                var departure: ParkingLotOutput? =
                    parkingLotDao.getByID(booking.data!!.departureParkingLotId.toString())
                departure = departure ?: getResult(
                    application = application)
                {
                    parkingLotRemote.getService().getParkingLotById(booking.data!!.departureParkingLotId)
                }.data
                departure?.let {
                    parkingLotDao.insert(departure)
                }

                detailBean?.parkingLotDeparture = departure
                var destination: ParkingLotOutput? =
                    parkingLotDao.getByID(booking.data!!.destinationParkingLotId.toString())
                destination = destination ?: getResult(application) {
                    parkingLotRemote.getService().getParkingLotById(booking.data!!.destinationParkingLotId)
                }.data
                destination?.let {
                    parkingLotDao.insert(destination)
                }


                detailBean?.parkingLotDestination = destination
                // Looked up only locally and keyed by the cached row's id, not by the fetched
                // booking's, so it stays null until loadFromDb has found a row.
                detailBean?.intermediateDestination =
                    intermediateDestinationDao.getByID(carFromDB?.intermediateDestinationId.toString())

                // The fetched booking is saved before the vehicle step, which may save it again
                // with vehicle details.
                booking.data?.let {
                    bookingDao.insertAll(
                        arrayListOf(it)
                    )
                }

                // With a vehicle assigned, its details are always requested remotely; when found
                // they are cached and copied into the stored row, the bean and the fetched
                // booking, which is then inserted again.
                booking.data!!.assignedVehicleId?.let {
                    val vehicle: Result<VehicleOutput?> =
                        getResult(
                            application = application
                        ) {
                            vehicleRemote.getService().getVehicleDetailById(it)
                        }
                    vehicle.data?.let {
                        bookingDao.insertVehicle(it)
                    }
                    detailBean?.vehicle = (vehicle.data)
                    if (null != vehicle.data) {
                        detailBean?.plateAssigned = vehicle.data!!.plate != null
                        carFromDB?.let { data ->
                            bookingDao.updateCarBookingPlate(
                                data.bookingId,
                                vehicle.data!!.plate,
                                vehicle.data!!.model,
                                vehicle.data!!.name
                            )
                        }
                        detailBean?.name = vehicle.data!!.name
                        detailBean?.plate = vehicle.data!!.plate
                        detailBean?.model= vehicle.data!!.model
                        booking.data?.let {
                            it.name = vehicle.data!!.name
                            it.plate = vehicle.data!!.plate
                            it.model = vehicle.data!!.model
                            bookingDao.insertAll(arrayListOf(it))
                        }
                    }
                }

                // No rental request is made for a null or 0 rentalID; for example, rentalID 0L
                // returns the bean with rental left unset.
                if (rentalID == null || rentalID == 0L) return Response.success(detailBean)

                // The rental request is keyed by the booking id, not by rentalID.
                val rental : Result<CarActionOutput?> =
                    getResult(application = application) {
                        remoteSource.getService().getRentalByID(booking.data!!.bookingId)
                }

                rental.data?.let {
                    bookingDao.insertCarAction(it)
                }
                detailBean?.rental =rental.data
                return Response.success(detailBean)
            }

            /**
             * Empty because createCall already stores the booking, lots, vehicle and rental.
             */
            override fun saveCallResult(item: BookingDetailBean) {
                // not used here
            }
        }.asLiveData()
    }


    // Clears the local row in loadFromDb and returns null, then requests deletion on the server.
    fun deleteBookingById(bookingId: Long): LiveData<Result<Void>> {
        return object : NetworkBoundResource<Void>(application) {
            /**
             * The row is removed here rather than after a successful remote response, so the local
             * deletion does not depend on the server's answer.
             */
            override fun loadFromDb(): Void? {
                bookingDao.deleteByID(bookingId)
                return null
            }

            override fun shouldFetch(data: Void?): Boolean {
                return true
            }

            override suspend fun createCall() = remoteSource.getService().deleteBookingById(bookingId)

            override fun saveCallResult(item: Void) {
                // nothing
            }
        }.asLiveData()
    }
}
