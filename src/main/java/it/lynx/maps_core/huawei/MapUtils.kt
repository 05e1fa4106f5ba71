package it.lynx.maps_core.huawei

import com.huawei.hms.maps.model.LatLng

object MapUtils {
    fun isPointInPolygon(tap: LatLng, vertices: List<LatLng>): Boolean {
        var intersectCount = 0
        // Only consecutive pairs are tested and there is no wrap-around edge, so the ring has to
        // repeat its first vertex at the end to be closed.
        for (j in 0 until vertices.size - 1) {
            if (rayCastIntersect(tap, vertices[j], vertices[j + 1])) {
                intersectCount++
            }
        }
        return intersectCount % 2 == 1 // odd = inside, even = outside;
    }

    private fun rayCastIntersect(tap: LatLng, vertA: LatLng, vertB: LatLng): Boolean {
        val aY: Double = vertA.latitude
        val bY: Double = vertB.latitude
        val aX: Double = vertA.longitude
        val bX: Double = vertB.longitude
        val pY: Double = tap.latitude
        val pX: Double = tap.longitude

        return if (aY > pY && bY > pY || aY < pY && bY < pY || aX < pX && bX < pX) {
            false // a and b can't both be above or below pt.y, and a or b must be east of pt.x
        } else if (aX == bX) {
            aX > pX // a vertical edge (no run) is crossed right where it stands
        } else {
            // A horizontal edge at the point's latitude also passes the test above.
            val m = (aY - bY) / (aX - bX) // Rise over run
            val b: Double = -aX * m + aY // y = mx + b
            val x: Double = (pY - b) / m
            // Counts only edges crossed strictly east of the point; for example, a point at
            // longitude 5 with a crossing at 7 counts.
            x > pX
        }
    }
}
