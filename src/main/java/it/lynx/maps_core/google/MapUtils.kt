package it.lynx.maps_core.google

import com.google.android.gms.maps.model.LatLng

object MapUtils {
    /**
     * Counts how many polygon edges a ray from the tap toward greater longitude crosses; the
     * polygon must repeat its first vertex at the end, as the last-to-first edge is never tested.
     */
    fun isPointInPolygon(tap: LatLng, vertices: List<LatLng>): Boolean {
        var intersectCount = 0
        val len = vertices.size
        for (j in 0 until len - 1) {
            if (rayCastIntersect(tap, vertices[j], vertices[j + 1])) {
                intersectCount++
            }
        }

        // With fewer than two vertices no edge is tested, so the result is false.
        return (intersectCount % 2) == 1 // odd = inside, even = outside;
    }

    private fun rayCastIntersect(
        tap: LatLng,
        vertA: LatLng, vertB: LatLng
    ): Boolean {
        val aY = vertA.latitude
        val bY = vertB.latitude
        val aX = vertA.longitude
        val bX = vertB.longitude
        val pY = tap.latitude
        val pX = tap.longitude

        // An edge is skipped when it lies wholly above or below the tap, or wholly west of it.
        if ((aY > pY && bY > pY) || (aY < pY && bY < pY)
            || (aX < pX && bX < pX)
        ) {
            return false // a and b can't both be above or below pt.y, and a or
            // b must be east of pt.x
        }

        // A vertical edge (no run) is crossed right where it stands.
        if (aX == bX) return aX > pX
        val m = (aY - bY) / (aX - bX) // Rise over run
        val b = (-aX) * m + aY // y = mx + b
        val x = (pY - b) / m

        // Example: edge from (0,0) to (2,2), tap at (1,0.5): m is 1, b is 0, x is 0.5, which is
        // less than 1, so no crossing.
        return x > pX
    }
}
