/*
 * startLocationUpdates builds a high-accuracy request limited to one update and registers a
 * callback on the main looper. The callback unregisters itself, then turns the fix into a
 * LocationBean of latitude, longitude and accuracy for the listener.
 */
package com.lorsalia.nm.carsharing.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lorsalia.nm.carsharing.beans.LocationBean

/**
 * Asks the fused location provider for the user's position and hands the first fix to the
 * listener. Callers check the location permission first.
 */
class FusedLocationHelper(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun startLocationUpdates(interval: Long, listener: (LocationBean) -> Unit) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        // The interval is in milliseconds and sets both the normal and the fastest rate.
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(interval)
            .setFastestInterval(interval)
            .setNumUpdates(1)
        client.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // The callback is removed before the null check, so a result without a location
                // still ends the request and the listener is then never called.
                client.removeLocationUpdates(this)
                result.lastLocation?.let {
                    listener(LocationBean(it.latitude, it.longitude, it.accuracy))
                }
            }
        }, Looper.getMainLooper())
    }
}
