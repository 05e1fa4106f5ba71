/*
 * Holds the bike-lot screen's state and turns BikesRepository calls into LiveData. Each action
 * passes a repository result to bindObserver together with a private MediatorLiveData, which the
 * matching getter exposes read-only. bikesRepository must be injected before any call.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.beans.v3.BikesParkingLotByIdOutput
import com.lorsalia.nm.carsharing.beans.v3.BikesRentalOutput
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.networking.Result
import javax.inject.Inject
import kotlin.properties.Delegates

class BikeViewModel : ViewModel() {

    @Inject
    lateinit var bikesRepository: BikesRepository

    private val _bikeParkingLotOutput = MediatorLiveData<Result<BikesParkingLotByIdOutput>>()
    fun bikeParkingLotOutput(): LiveData<Result<BikesParkingLotByIdOutput>> =
        _bikeParkingLotOutput

    private val _bikePickupResult = MediatorLiveData<Result<BikesRentalOutput>>()
    fun bikePickupResult(): LiveData<Result<BikesRentalOutput>> = _bikePickupResult



    private val _bikeRentalList = MediatorLiveData<Result<List<BikesRentalOutput>>>()
    fun bikeRentalList(): LiveData<Result<List<BikesRentalOutput>>> = _bikeRentalList

    var rentalBikeInProgress = false

    /**
     * Throws if read before being set, so getBikesByParkingLot needs it assigned first.
     */
    var bikeParkingLotId by Delegates.notNull<Int>()

    fun getBikesByParkingLot()=
        bindObserver(_bikeParkingLotOutput, bikesRepository.getBikesByParkingLotId(bikeParkingLotId))

    fun pickupBike(bikePickupInput: BikePickupInput) =
        bindObserver(_bikePickupResult, bikesRepository.pickupBike(bikePickupInput))


    /**
     * Not called by BikeFragment; its results reach only observers of bikeRentalList.
     */
    fun closeRental() = bindObserver(_bikeRentalList, bikesRepository.getRentalsBike())
}
