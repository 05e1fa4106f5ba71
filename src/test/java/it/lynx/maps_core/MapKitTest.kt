package it.lynx.maps_core

import android.os.HandlerThread
import it.lynx.maps_core.bean.PolygonMapShape
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapKitTest {

    /**
     * The fused location client starts Play services' handler thread, which reads the manifest's
     * meta-data once for the whole run: let it do so while this test's application is alive.
     */
    @After
    fun settlePlayServices() {
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.name == "GoogleApiHandler" }.forEach { shadowOf(it.looper).idle() }
    }

    @Test
    fun dropOffPositionMustLieInsideAParkingLotPolygon() {
        // Parking lots as the server sends them: GeoJSON rings of [longitude, latitude] points,
        // the first one repeated at the end; the second lot has sides running due north.
        val lots = PolygonMapShape().apply {
            // The first lot's sides are slightly skewed, so a point is judged against the ring
            // itself, not a latitude/longitude box.
            add(
                "Polygon", arrayListOf(
                    arrayListOf(12.4800, 41.8930), arrayListOf(12.4862, 41.8928),
                    arrayListOf(12.4865, 41.8981), arrayListOf(12.4803, 41.8983),
                    arrayListOf(12.4800, 41.8930)
                )
            )
            add(
                "Polygon", arrayListOf(
                    arrayListOf(12.490, 41.893), arrayListOf(12.494, 41.893),
                    arrayListOf(12.494, 41.898), arrayListOf(12.490, 41.898),
                    arrayListOf(12.490, 41.893)
                )
            )
        }
        val context = RuntimeEnvironment.getApplication()

        // Each of these points lies in one lot only, so being inside any lot is enough.
        assertTrue(MapKit.checkInsidePolygon(context, "google", 41.895, 12.483, lots))
        assertTrue(MapKit.checkInsidePolygon(context, "google", 41.895, 12.492, lots))
        // Between the lots: the ray east crosses both sides of the second one.
        assertFalse(MapKit.checkInsidePolygon(context, "google", 41.895, 12.488, lots))
    }
}
