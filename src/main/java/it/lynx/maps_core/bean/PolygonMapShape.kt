package it.lynx.maps_core.bean

import android.graphics.Color

/**
 * Polygons drawn on the map (and tested by checkInsidePolygon), all sharing one style. Each point
 * is stored as [longitude, latitude], as in GeoJSON.
 */
class PolygonMapShape {

    /**
     * Each inner list is one point as [longitude, latitude]. type is kept as given.
     */
    class Shape(val type: String, val coordinates: List<List<Double>>)

    var fillColor: Int = Color.TRANSPARENT

    var strokeColor: Int = Color.BLACK

    var strokeWidth: Float = 4f

    private val shapes = ArrayList<Shape>()

    val polygonShapeList: List<Shape>
        get() = shapes

    /**
     * Shapes stay in call order, and the style fields above apply to all of them.
     */
    fun add(type: String, coordinates: ArrayList<ArrayList<Double>>) {
        shapes.add(Shape(type, coordinates))
    }
}
