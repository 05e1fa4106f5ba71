/*
 * Exposes on-demand car rentals to callers in two ways: direct reads and writes on the local
 * on-demand DAO, and network-backed operations, each returning LiveData of a Result. Each
 * network-backed method builds a new resource object and passes it this repository and the
 * application. The resource then reaches the DAOs and remote services through this repository's
 * public fields, as VehicleRentalResource does with bookingDao, onDemandDao and parkingLotDao.
 * Local flags for Bluetooth open and close are written straight to the DAO.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesService
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel

import it.lynx.networking.Result

import javax.inject.Inject

/**
 * The services and DAOs are public so the resource classes built below can use them through the
 * repository reference they receive; only the application stays private and is handed to each
 * resource explicitly.
 */
class OnDemandCarRentalActionRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    val remoteSource: OnDemandCarRentalActionService,
    val parkingLotRemote: ParkingLotService,
    val vehicleRemote: VehiclesService,
    val onDemandDao: OnDemandDao,
    val accountRemote: AccountActivitiesService,
    val bookingDao: BookingDao,
    val parkingLotDao: ParkingLotDao
) {


    /**
     * These passthroughs touch only the local database, with no network call; the result is
     * whatever the DAO query returns, including null when no row matches.
     */
    fun getRental(rentalID : Long) = onDemandDao.getByID(rentalID)

    fun getRentalByIDFromDB(rentalID : Long) = onDemandDao.getRentalByID(rentalID)

    fun getRentalLive(rentalID : Long) = onDemandDao.getByIDLive(rentalID)

    suspend fun getVehicleByIDFromDB(id : Long) = onDemandDao.getVehicleByID(id)

    fun getRentalFromVehicleDB(id : Long) = onDemandDao.getRentalByVehicleID(id)

    /**
     * Removes only the local row; deleteRentalById is the path that builds a network-backed
     * resource.
     */
    fun deleteOnDemandFromDB(rentalID : Long) = onDemandDao.deleteByID(rentalID)

    /**
     * A new resource is built on every call, so each caller gets its own LiveData instead of a
     * shared one.
     */
    fun getRentalById(rentalId: Long): LiveData<Result<OnDemandCarRentalOutput>> {
        return GetRentalByIdResource(this, rentalId, application).asLiveData()
    }

    fun getRentalByVehicleID(vehicleId: Long): LiveData<Result<FreeFloatingViewModel.VehicleRental>> {
        return VehicleRentalResource(this, vehicleId, application).asLiveData()
    }


    fun getCompleteRentalById(rentalId: Long): LiveData<Result<OnDemandCarRentalOutput>> {
        return GetCompleteRentalByIdResource(this, rentalId, application).asLiveData()
    }


    /**
     * Unlike doPickupWithRentalId, no rental id is passed here, so the resource has only the input
     * to work from.
     */
    fun doPrePickup(
        input: OnDemandCarRentalPickupInput
    ): LiveData<Result<OnDemandCarRentalOutput>>  {
        return DoPrePickupResource(this, input, application).asLiveData()
    }

    fun deleteRentalById(rentalId: Long): LiveData<Result<Void>> {
        return DeleteRentalByIdResource(this, rentalId, application).asLiveData()
    }

    fun doPickupWithRentalId(rentalId: Long, input: OnDemandCarRentalPickupInput): LiveData<Result<OnDemandCarRentalOutput>> {
        return DoPickupWithRentalIdResource(this, rentalId, input, application).asLiveData()
    }

    fun doPickup(
        input: OnDemandCarRentalPickupInput
    ): LiveData<Result<OnDemandCarRentalOutput>>  {
        return DoPickupResource(this, input, application).asLiveData()
    }

    fun doDropoff(rentalId: Long, input: OnDemandCarRentalDropoffInput): LiveData<Result<OnDemandCarRentalOutput>> {
        return DoDropoffResource(this, rentalId, input, application).asLiveData()
    }

    /**
     * A null rentalId makes this a no-op. Otherwise the flag is only ever set to true, because no
     * method here clears it.
     */
    fun saveVehicleOpenedViaBT(rentalId: Long?) {
        rentalId?.let {
            onDemandDao.updateVehicleOpenedViaBT(it, true)
        }
    }

    /**
     * Same null handling as the open flag, but it writes the separate closed flag, so both flags
     * can be true together.
     */
    fun saveVehicleClosedViaBT(rentalId: Long?) {
        rentalId?.let{
            onDemandDao.updateVehicleClosedViaBT(it, true)
        }
    }

    fun getVehicleDetailsByRentalId(rentalId: Long): LiveData<Result<VehicleOutput>> {
        return GetVehicleDetailsByRentalIdResource(this, rentalId, application).asLiveData()
    }

}
