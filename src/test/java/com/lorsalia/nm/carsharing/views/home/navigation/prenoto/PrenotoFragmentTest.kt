package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.Manifest
import android.os.HandlerThread
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map tab: the markers of each service type, from the backend, and what a tap on one opens. */
@RunWith(RobolectricTestRunner::class)
class PrenotoFragmentTest {

    private lateinit var server: BackendServer

    /** Stands in for the map's clusterer, which can't draw here: keeps the markers it is given. */
    private class Markers : IClusterManager {
        var source: MarkerDataSource? = null
        var listener: MarkerClickListener? = null

        override fun initialize(dataSource: MarkerDataSource, listener: MarkerClickListener, clusterInfo: ArrayList<ClusterInfo>,
                                shouldZoomOnSingleMarkerClick: Boolean, resetIconsToAnchorPoint: Boolean, shouldUseIconBasedZoomDimension: Boolean) {
            source = dataSource
            this.listener = listener
        }

        fun positions() = source?.let { s -> (0 until s.count()).map { s.getLocationForPosition(it).let { p -> p.latitude to p.longitude } } }
        fun icons() = source?.let { s -> (0 until s.count()).map { s.getIconResourceForPosition(it) } }
        fun tap(latitude: Double, longitude: Double) = listener!!.onMarkerClick(MapPosition(latitude, longitude, 0f))
    }

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.name == "GoogleApiHandler" }.forEach { shadowOf(it.looper).idle() }
        server.stop()
    }

    /** Signs in, opens the home screen (not drawn) and its map tab on [type], as the dashboard's "+" does. */
    private fun openMap(type: CarSharingType): Pair<PrenotoFragment, Markers> {
        val intent = signInSeeded()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        SharedPref.saveVariable(app, "saved_car_sharing_type", type.value)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume().get()
        home.goToTabMenu(R.navigation.home_book_navigation)
        idleUntil { home.currentFragment is PrenotoFragment }
        val map = home.currentFragment as PrenotoFragment
        val markers = Markers()
        map.clusterManager = markers
        return map to markers
    }

    @Test
    fun theMapShowsTheMarkersOfTheTypeChosen() {
        val (map, markers) = openMap(CarSharingType.Booking)
        map.onResume()
        idleUntil { markers.positions() != null }
        assertEquals(listOf(41.9012 to 12.5010, 41.8830 to 12.4690), markers.positions())
    }
}
