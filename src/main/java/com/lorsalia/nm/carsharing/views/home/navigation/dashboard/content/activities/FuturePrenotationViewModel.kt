/*
 * Holds the id of the booking shown by the fragment and exposes that booking as LiveData that
 * follows the repository's live query. A second LiveData carries a navigation request, which is
 * set on tap and cleared once the screen opens.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import javax.inject.Inject

class FuturePrenotationViewModel @Inject constructor(var carBookingRepository: CarBookingRepository): ViewModel() {

    private val bookingID: MutableLiveData<Long?> = MutableLiveData(null)

    private val _activeActivity: MutableLiveData<Long> = MutableLiveData(null)
    val activeActivity: LiveData<Long> = _activeActivity

    /**
     * Each new id drops the previous source and follows the repository's LiveData for the new id.
     * A null id maps to no source, so booking emits nothing.
     */
    val booking: LiveData<CarBookingData> = Transformations.switchMap(bookingID) {
        if(it != null) carBookingRepository.getBookingByIDLive(it) else null
    }

    fun loadBooking(id: Long){
        bookingID.postValue(id)
    }

    fun goToActiveActivity(){
        // Posts the currently held id, and the observer applies it later on the main thread.
        _activeActivity.postValue(bookingID.value)
    }

    fun doneNavigateToActiveActivity(){
        _activeActivity.postValue(null)
    }
}
