package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Looks up the typed address with the platform geocoder; each new term replaces the previous
 * search, and a result that arrives for an older term is dropped.
 */
class FindPlacemarkViewModel @Inject constructor(private val app: LorsaLiaApplication) : ViewModel() {

    sealed class SearchResult {
        object Initial : SearchResult()
        object Empty : SearchResult()
        data class Failed(val error: Throwable) : SearchResult()
        data class Successful(val placemark: List<Placemark>) : SearchResult()
    }

    val searchTerm = MutableLiveData<String>()

    private val _searchResult = MediatorLiveData<SearchResult>().apply { value = SearchResult.Initial }
    val searchResult: LiveData<SearchResult> = _searchResult

    private val _selectedPlacemark = MutableLiveData<Placemark>()
    val selectedPlacemark: LiveData<Placemark> = _selectedPlacemark

    private val executor = Executors.newSingleThreadExecutor()

    init {
        _searchResult.addSource(searchTerm) { term -> search(term) }
    }

    fun selectPlacemark(placemark: Placemark) {
        _selectedPlacemark.value = placemark
    }

    private fun search(term: String?) {
        if (term.isNullOrBlank()) {
            _searchResult.value = SearchResult.Initial
            return
        }
        executor.execute {
            val result = try {
                @Suppress("DEPRECATION")
                val addresses = Geocoder(app).getFromLocationName(term, MAX_RESULTS).orEmpty()
                val placemarks = addresses.map { address ->
                    val line = address.getAddressLine(0) ?: address.featureName ?: term
                    if (address.hasLatitude() && address.hasLongitude())
                        Placemark.AddressAndLocation(line, address.latitude, address.longitude)
                    else
                        Placemark.AddressOnly(line)
                }
                if (placemarks.isEmpty()) SearchResult.Empty else SearchResult.Successful(placemarks)
            } catch (e: Exception) {
                SearchResult.Failed(e)
            }
            if (term == searchTerm.value) _searchResult.postValue(result)
        }
    }

    override fun onCleared() {
        executor.shutdown()
    }

    companion object {
        private const val MAX_RESULTS = 10
    }
}
