/*
 * Converts the JSON response of LocationInfoQuery to and from its Kotlin model types through
 * Apollo's Adapter interface. Data reads the top-level "location" key and hands that nested object
 * to Location, wrapped by obj() to open and close the JSON object and by nullable() to accept a
 * JSON null. Location fills nine nullable locals as keys arrive in any order, then builds the
 * model. Its toJson writes the same keys back in the fixed RESPONSE_NAMES order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LocationInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocationInfoQuery_ResponseAdapter {
object Data : Adapter<LocationInfoQuery.Data> {
    /**
     * selectName returns a position in this list, so branch 0 of the when corresponds to
     * "location". Adding a key means adding a branch with its new index.
     */
    val RESPONSE_NAMES: List<String> = listOf("location")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInfoQuery.Data {
        var location: LocationInfoQuery.Location? = null
        while (true) {
            // Keys are read until selectName yields something other than a listed index, and then
            // the else branch breaks out. A repeated "location" key simply overwrites the earlier
            // value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> location = Location.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "location" never appeared, the local stays null and Data is built with a null
        // location rather than failing.
        return LocationInfoQuery.Data(
                location = location
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInfoQuery.Data) {
        // This method does not open an object itself. The caller opens and closes the enclosing
        // object, and this method only writes the single name/value pair.
        writer.name("location")
        Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
}

object Location : Adapter<LocationInfoQuery.Location> {
    /**
     * fromJson depends on this index order. For example, a key "distance" makes selectName return
     * 6, which the when maps to the distance local.
     */
    val RESPONSE_NAMES: List<String> = listOf("nearestGeoNeighborhood", "nearestGeoCity", "nearestGeoProvince", "nearestGeoNeighborhoodId", "nearestGeoCityId", "nearestGeoProvinceId", "distance", "isInside", "isExist")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInfoQuery.Location {
        var nearestGeoNeighborhood: String? = null
        var nearestGeoCity: String? = null
        var nearestGeoProvince: String? = null
        var nearestGeoNeighborhoodId: Int? = null
        var nearestGeoCityId: Int? = null
        var nearestGeoProvinceId: Int? = null
        var distance: Int? = null
        var isInside: Boolean? = null
        var isExist: Boolean? = null
        // Every field is nullable, so keys may be missing, null or in any order. Any field that
        // was not seen stays null in the result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nearestGeoNeighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> nearestGeoCity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> nearestGeoProvince = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> nearestGeoNeighborhoodId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> nearestGeoCityId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> nearestGeoProvinceId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> distance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> isInside = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isExist = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LocationInfoQuery.Location(
                nearestGeoNeighborhood = nearestGeoNeighborhood,
                nearestGeoCity = nearestGeoCity,
                nearestGeoProvince = nearestGeoProvince,
                nearestGeoNeighborhoodId = nearestGeoNeighborhoodId,
                nearestGeoCityId = nearestGeoCityId,
                nearestGeoProvinceId = nearestGeoProvinceId,
                distance = distance,
                isInside = isInside,
                isExist = isExist
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInfoQuery.Location) {
        // All nine keys are written even when their values are null, and the nullable adapters
        // emit those values as JSON null.
        writer.name("nearestGeoNeighborhood")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nearestGeoNeighborhood)
        writer.name("nearestGeoCity")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nearestGeoCity)
        writer.name("nearestGeoProvince")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.nearestGeoProvince)
        writer.name("nearestGeoNeighborhoodId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nearestGeoNeighborhoodId)
        writer.name("nearestGeoCityId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nearestGeoCityId)
        writer.name("nearestGeoProvinceId")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.nearestGeoProvinceId)
        writer.name("distance")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.distance)
        writer.name("isInside")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInside)
        writer.name("isExist")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isExist)
    }
}
}
