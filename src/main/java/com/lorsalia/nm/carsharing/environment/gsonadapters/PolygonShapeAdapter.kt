/*
 * Parses a GeoJSON-style geometry object into a PolygonShape, keeping only its "type" string and
 * its "coordinates" array and skipping every other member. read walks the object once. On
 * "coordinates" it passes the reader to the nested-array helper that matches the type seen so far.
 * Both helpers end in readDoublesArray, so the result is a flat list of points whatever the
 * nesting depth.
 */
package com.lorsalia.nm.carsharing.environment.gsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorsalia.nm.carsharing.beans.v3.PolygonShape
import com.lorsalia.nm.carsharing.utils.Logger

class PolygonShapeAdapter : TypeAdapter<PolygonShape?>() {
    // Serialization is not supported; only logs the call
    override fun write(writer: JsonWriter, value: PolygonShape?) {
        Logger.debug("InfoTestTarga", "write adapter polygon shape")
    }

    /**
     * A null reader skips all parsing and returns a PolygonShape with an empty type and no points.
     */
    override fun read(jsonReader: JsonReader?): PolygonShape {
        var type = ""
        var coordinates = ArrayList<ArrayList<Double>>()
        jsonReader?.beginObject()
        while (jsonReader != null && jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if (nextName == "type") {
                type = jsonReader.nextString()
            } else if (nextName == "coordinates" && type == "Polygon") {
                coordinates = readPolygonArray(jsonReader)
            } else if (nextName == "coordinates" && type == "MultiPolygon") {
                coordinates = readMultiPolygonArray(jsonReader)
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader?.endObject()
        return PolygonShape(type, coordinates)
    }

    // Flattens all rings of all polygons into one list of points
    private fun readMultiPolygonArray(jsonReader: JsonReader): ArrayList<ArrayList<Double>> {
        val coordinates = ArrayList<ArrayList<Double>>()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                jsonReader.beginArray()
                while (jsonReader.hasNext()) {
                    val doubleArray = readDoublesArray(jsonReader)
                    coordinates.add(doubleArray)
                }
                jsonReader.endArray()
            }
            jsonReader.endArray()
        }
        jsonReader.endArray()
        return coordinates
    }

    /**
     * A Polygon is an array of rings, and the rings are merged, so [[[1,2],[3,4]],[[5,6]]] yields
     * the three points [1.0,2.0], [3.0,4.0] and [5.0,6.0].
     */
    private fun readPolygonArray(jsonReader: JsonReader): ArrayList<ArrayList<Double>> {
        val coordinates = ArrayList<ArrayList<Double>>()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                val doubleArray = readDoublesArray(jsonReader)
                coordinates.add(doubleArray)
            }
            jsonReader.endArray()
        }
        jsonReader.endArray()
        return coordinates
    }

    /**
     * Reads one position. Its length is not checked, so a point with three values keeps all three.
     */
    private fun readDoublesArray(jsonReader: JsonReader): ArrayList<Double> {
        val doubles = ArrayList<Double>()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            doubles.add(jsonReader.nextDouble())
        }
        jsonReader.endArray()
        return doubles
    }
}
