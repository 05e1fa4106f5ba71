/*
 * Turns the text in searchTerm into a searchResult state using the platform Geocoder. The mediator
 * observes searchTerm, so each change starts search. Blank input resets the state to Initial.
 * Otherwise the geocoder is queried asynchronously, its addresses are mapped to placemarks, and
 * publish posts the outcome only if the term is still current. The placemark the user picks is
 * held separately in selectedPlacemark.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import java.io.IOException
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

    /**
     * Starts as Initial, so observers receive a state before any term is typed.
     */
    private val _searchResult = MediatorLiveData<SearchResult>().apply { value = SearchResult.Initial }
    val searchResult: LiveData<SearchResult> = _searchResult

    private val _selectedPlacemark = MutableLiveData<Placemark>()
    val selectedPlacemark: LiveData<Placemark> = _selectedPlacemark

    /**
     * A single worker thread, so on older Android versions lookups run one at a time in the order
     * they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    internal val geocoder = Geocoder(app)

    init {
        // A MediatorLiveData watches its sources only while it is observed, so searches start only
        // while searchResult has an active observer.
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
        // From Android 13 the geocoder answers through a listener; before, its blocking call runs
        // off the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(term, MAX_RESULTS, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = publish(term, resultOf(term, addresses))
                override fun onError(errorMessage: String?) = publish(term, SearchResult.Failed(IOException(errorMessage)))
            })
        } else executor.execute {
            val result = try {
                @Suppress("DEPRECATION")
                resultOf(term, geocoder.getFromLocationName(term, MAX_RESULTS).orEmpty())
            } catch (e: Exception) {
                SearchResult.Failed(e)
            }
            publish(term, result)
        }
    }

    private fun resultOf(term: String, addresses: List<Address>): SearchResult {
        // The label falls back from the first address line to the feature name to the typed term,
        // so it is never null. Addresses without coordinates still appear, as address-only
        // placemarks.
        val placemarks = addresses.map { address ->
            val line = address.getAddressLine(0) ?: address.featureName ?: term
            if (address.hasLatitude() && address.hasLongitude())
                Placemark.AddressAndLocation(line, address.latitude, address.longitude)
            else
                Placemark.AddressOnly(line)
        }
        return if (placemarks.isEmpty()) SearchResult.Empty else SearchResult.Successful(placemarks)
    }

    private fun publish(term: String, result: SearchResult) {
        // Example: typing "Ro" and then "Rom" starts two lookups. If the "Ro" lookup answers last,
        // its term no longer matches searchTerm and its result is dropped. postValue allows this
        // call from the worker thread or the listener's thread.
        if (term == searchTerm.value) _searchResult.postValue(result)
    }

    override fun onCleared() {
        // Stops new lookups from being queued. A lookup already running still finishes, and its
        // publish still posts.
        executor.shutdown()
    }

    companion object {
        private const val MAX_RESULTS = 10
    }
}
