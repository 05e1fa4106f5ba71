/*
 * Holds state for the open-bookings list screen and exposes three repository streams as read-only
 * LiveData. The current account activity, open bookings and booking-car parking lots each have
 * their own start method, and the getters serve as their outputs. The state and parkingLotBean
 * fields are never written here, so callers must set them. This matters because the item-building
 * method reads state to flag which booking is already in progress.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.DettaglioBookingBean
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository

import it.lynx.architecture.viewmodel.bindObserver
import it.lynx.networking.Result

import javax.inject.Inject

class ListaPrenotazioniViewModel: ViewModel() {

    /**
     * These repositories are injected after construction, so any start method called before
     * injection throws on the uninitialized lateinit field.
     */
    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository
    @Inject
    lateinit var carBookingRepository: CarBookingRepository
    @Inject lateinit var parkingLotRepository: ParkingLotRepository
    var pickUpParkingLotForCreate: ParkingLotOutput? = null
    var state: AccountActivitiesOutput? = null
    var parkingLotBean: List<ParkingLotOutput> = emptyList()
    /**
     * Private mutable mediators, exposed only as LiveData, so only this view model can feed them.
     */
    private val stateOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    private val bookingDetailListOutput = MediatorLiveData<Result<List<CarBookingOutput>>>()
    private val parkingLotResponse = MediatorLiveData<Result<List<ParkingLotOutput>>>()


    fun getStateOutput(): LiveData<Result<AccountActivitiesOutput>> {
        return stateOutput
    }

    fun getBookingDetailListOutput(): LiveData<Result<List<CarBookingOutput>>>{
        return  bookingDetailListOutput
    }

    fun getParkingLotResponse():LiveData<Result<List<ParkingLotOutput>>>{
        return parkingLotResponse
    }

    /**
     * Binds the repository's current activity stream to stateOutput.
     */
    fun observeState(){
        bindObserver(
            stateOutput,
            activitiesRepository.currentActivity
        )
    }

    /**
     * Requests only bookings in the OPEN state.
     */
    fun getBookingListByState(){
        bindObserver(bookingDetailListOutput,carBookingRepository.getBookings(
            arrayListOf(BookingState.OPEN)
        ))
    }
    fun costruisciDettaglioBookingBean(prenotazione:CarBookingOutput,context:Context?,parkingLotBean: ParkingLotOutput?):PrenotazioneBeanItem{
        // Defaults the in-progress flag to false when state is still null or returns null, so
        // building items before state is loaded marks none as in progress.
        val dettaglioBooking = DettaglioBookingBean(VehicleState.PICKUP,prenotazione,state?.isBookingInProgress(prenotazione.bookingId)?:false)
            return PrenotazioneBeanItem(
                dettaglioBooking = dettaglioBooking,
                context = context,
                parkingLotBean = parkingLotBean
            )
    }
    /**
     * Filters parking lots by the BOOKING_CAR service type value.
     */
    fun getAllParkingLot(){
        bindObserver(parkingLotResponse, parkingLotRepository.getAllParkingLot(ServiceType.BOOKING_CAR.value))
    }

}
