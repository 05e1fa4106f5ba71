/*
 * Serves the account's current activity to the UI, either read straight from the local account
 * table or through NetworkBoundResource subclasses that supply loadFromDb, shouldFetch, createCall
 * and saveCallResult. The plain path fetches the activity on every request and stores it. The
 * detailed path chains further calls: the activity first, then the current on-demand rental and
 * its vehicle, then the current car booking with its departure and destination parking lots and
 * its assigned vehicle. Each of these is cached in its own DAO so that loadFromDb can join them
 * back onto the stored activity. Both paths save the activity with id 1, so they write to the same
 * key.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountActivityData
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingService
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsService
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionService
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

class AccountActivitiesRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    internal val remoteSource: AccountActivitiesService,
    internal val onDemandCarRentalActionRemote: OnDemandCarRentalActionService,
    internal val carBookingService: CarBookingService,
    internal val parkingLotRemote: ParkingLotService,
    internal val vehicleRemote: VehiclesService,
    internal val accountDao: AccountDao,
    internal val onDemandDao: OnDemandDao,
    internal val bookingDao: BookingDao,
    internal val parkingLotDao: ParkingLotDao,
    private val chargingRemote: ChargePointsService
) {

    /**
     * The getter asks the DAO on every read, and the JvmName gives Java callers
     * accountActivitiesLiveData() instead of the default getter name.
     */
    @get:JvmName("accountActivitiesLiveData")
    val accountActivitiesLive: LiveData<AccountActivityData?>
        get() = getAccountActivitiesLive()

    /**
     * Each read starts a new request, as getCurrentActivity does.
     */
    @get:JvmName("currentActivityLiveData")
    val currentActivity: LiveData<Result<AccountActivitiesOutput>>
        get() = getCurrentActivity()

    /**
     * Observes the stored activity row; it emits null while nothing has been saved.
     */
    fun getAccountActivitiesLive(): LiveData<AccountActivityData?>{
        return accountDao.getAccountActivitiesLive()
    }
    /**
     * One-off read of the same stored activity without observing it, returning null when nothing
     * has been saved.
     */
    fun getAccountActivitiesFromDB(): AccountActivitiesOutput?{
        return accountDao.getAccountActivities()
    }

    /**
     * Emits Result states from NetworkBoundResource: data loaded from the DB first, then the
     * network outcome saved by saveCallResult.
     */
    fun getCurrentActivity(): LiveData<Result<AccountActivitiesOutput>> {
        return object : NetworkBoundResource<AccountActivitiesOutput>(application){
            override fun loadFromDb(): AccountActivitiesOutput?{
                return accountDao.getAccountActivities()
            }
            override suspend fun createCall(): Response<AccountActivitiesOutput> {
                return remoteSource.getService().getCurrentActivity()
            }
            override fun shouldFetch(data: AccountActivitiesOutput?): Boolean {
                // The cached value is never reused on its own, so every call reaches the network.
                return true
            }
            override fun saveCallResult(item: AccountActivitiesOutput) {
                // The id is fixed at 1, so whatever the server sends, every save from either path
                // uses the same key.
                item.id = 1
                Log.i("InfoTestTarga", "getCurrentActivity insertAccountActivities")
                accountDao.insertAccountActivities(item)
            }
        }.asLiveData()
    }

    /**
     * With callWS false, shouldFetch turns down the network and only the DB join in loadFromDb is
     * emitted.
     */
    fun getCurrentActivityWithRentalDetail(callWS: Boolean = true): LiveData<Result<AccountActivitiesOutput>> {
        return object : NetworkBoundResource<AccountActivitiesOutput>(application){
            override fun loadFromDb(): AccountActivitiesOutput?{
                val accountActivities = accountDao.getAccountActivities()
                // The rental is attached only when the activity names a rental id and that rental
                // is cached; otherwise carRentalOutput becomes null.
                accountActivities?.carRentalOutput = accountActivities?.currentOndemandCarRentalId?.let {
                    onDemandDao.getByID(it)
                }
                // The rental state is copied from the cached rental, so it is null whenever no
                // rental was found.
                accountActivities?.onDemandRentalState =  accountActivities?.carRentalOutput?.rentalState
                // The booking is joined the same way, by currentCarBookingId, from the booking
                // cache.
                accountActivities?.carBookingOutput = accountActivities?.currentCarBookingId?.let {
                    bookingDao.getByID(it)
                }
                return accountActivities
            }
            override suspend fun createCall(): Response<AccountActivitiesOutput> {
                // getResult needs a Context, and each network step below is wrapped in it to get a
                // Result with a status.
                val appicationCtx = getApplication() as Context
                val currentActivity = getResult(appicationCtx){
                    remoteSource.getService().getCurrentActivity()
                }
                // A failed activity call ends the chain as an error response; one with no status
                // (no network) ends it with its message instead.
                if (currentActivity.status != Result.Status.SUCCESS){
                    return Response.error(currentActivity.errorCode ?: throw IllegalStateException(currentActivity.message), currentActivity.errorBody)
                }
                // A missing id or 0 both mean there is no current rental, so the rental cache is
                // cleared and loadFromDb will not attach a stale one.
                if (currentActivity.data?.currentOndemandCarRentalId == null ||
                    currentActivity.data?.currentOndemandCarRentalId == 0L ) {
                    onDemandDao.deleteAll()
                } else {
                    val onDemandRental = getResult(appicationCtx) {
                        onDemandCarRentalActionRemote.getService().getOnDemandCarRentalById(
                            currentActivity.data?.currentOndemandCarRentalId!!
                        )
                    }
                    // The state is taken only on success, so after a failed lookup
                    // onDemandRentalState keeps whatever the activity response held.
                    if (onDemandRental.status == Result.Status.SUCCESS){
                        currentActivity.data?.onDemandRentalState = onDemandRental.data?.rentalState
                    }
                    // The rental is cached whenever data came back, whatever the status.
                    onDemandRental.data?.let { onDemandDao.insert(it) }



                    // The vehicle is requested only when rental data exists; otherwise vehicle
                    // stays null.
                    val vehicle = if (onDemandRental.data != null){
                        getResult(appicationCtx){
                            vehicleRemote.getService().getVehicleDetailById(onDemandRental.data!!.vehicleId)
                        }
                    } else {
                        null
                    }
                    // For example, if the rental request fails, vehicle is null and the rental
                    // cache is emptied, even though a rental id is current.
                    if (vehicle?.data != null) {
                        bookingDao.insertVehicle(vehicle.data!!)
                    }else {
                        onDemandDao.deleteAll()
                    }
                }

                // No booking (null or 0) means there is nothing more to load, and the activity is
                // returned as it is.
                if (currentActivity.data?.currentCarBookingId == null
                    || currentActivity.data?.currentCarBookingId == 0L){
                    return Response.success(currentActivity.data)
                }

                //aggiunta dei dettagli visibili dal detail se il booking corrente è vlaido
                val carBooking = getResult(appicationCtx){
                    carBookingService.getService().getBookingById(currentActivity.data?.currentCarBookingId!!)
                }
                val carBookingModel = carBooking.data
                if (carBookingModel != null){
                    bookingDao.insertAll(arrayListOf(carBookingModel))
                    // The DAO is keyed by the id as a string; the network is asked only when the
                    // lot is not already cached.
                    var departureParkinglot = parkingLotDao.getByID(carBookingModel.departureParkingLotId.toString())
                    if (departureParkinglot == null) {
                        departureParkinglot =
                            getResult(appicationCtx) {
                                parkingLotRemote.getService().getParkingLotById(carBookingModel.departureParkingLotId)
                            }.data
                    }
                    // A lot found in the cache is written again as well; when both sources give
                    // null, nothing is stored.
                    if (departureParkinglot != null){
                        parkingLotDao.insert(departureParkinglot)
                    }

                    var destinationParkingLot = parkingLotDao.getByID(carBookingModel.destinationParkingLotId.toString())
                    if (destinationParkingLot == null){
                        destinationParkingLot = getResult(appicationCtx){
                            parkingLotRemote.getService().getParkingLotById(carBookingModel.destinationParkingLotId)
                        }.data
                    }
                    if (destinationParkingLot != null){
                        parkingLotDao.insert(destinationParkingLot)
                    }

                    // Vehicle details are fetched only once a vehicle has been assigned to the
                    // booking.
                    if (carBookingModel.assignedVehicleId != null) {
                        val vehicle = getResult(appicationCtx){
                            vehicleRemote.getService().getVehicleDetailById(carBookingModel.assignedVehicleId!!)
                        }
                        if (vehicle.data != null){
                            bookingDao.insertVehicle(vehicle.data!!)
                        }

                    }

                }

                // A failed booking, parking lot or vehicle lookup does not fail the result; the
                // activity is still returned as a success.
                return Response.success(currentActivity.data)
            }
            override fun shouldFetch(data: AccountActivitiesOutput?): Boolean {
                // The caller's flag alone decides whether to fetch, whatever the DB holds.
                return callWS
            }
            override fun saveCallResult(item: AccountActivitiesOutput) {
                // This uses the same fixed id as getCurrentActivity, so the two paths overwrite
                // each other's saved activity.
                item.id = 1
                Log.i("InfoTestTarga", "getCurrentActivityWithRentalDetail insertAccountActivities")
                accountDao.insertAccountActivities(item)
            }
        }.asLiveData()
    }
}
