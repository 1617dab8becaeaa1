/*
 * Describes a GraphQL query that looks up location details for a latitude and longitude pair, in
 * the form the Apollo Kotlin runtime expects from a Query. The runtime gets the text from
 * document(), the identifier from id() and the name from name(). It writes the two coordinates
 * through serializeVariables and parses the reply with the adapter from adapter() into Data, which
 * holds an optional Location. rootField() gives the same selection tree in compiled form, rooted
 * at a field named data, and Data and Location are immutable values compared field by field.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.LocationInfoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LocationInfoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LocationInfoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LocationInfoQuery(
    val latitude: Double,
    val longitude: Double,
) : Query<LocationInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both coordinates are non-null Doubles, which matches the Float! types the document declares
   * for $lat and $lng, so a query cannot be built without both.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LocationInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LocationInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a new CompiledField tree on each call rather than caching one, typed with the schema's
   * Query type.
   */
  override fun rootField(): CompiledField {
    val builder =
        CompiledField.Builder(
            name = "data",
            type = apollo.jalnelor.graphql.api.type.Query.type
        ).selections(LocationInfoQuerySelections.rootSelections).build()
    return builder
  }

  // Printed with the GraphQL variable names
  override fun toString(): String = "LocationInfoQuery(lat=$latitude, lng=$longitude)"

  /**
   * location is null when the reply holds no location. Equality and hashCode look only at it, and
   * a null location hashes to 0 through Kotlin's nullable hashCode.
   */
  data class Data(
    val location: Location?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return location == other.location
    }

    override fun hashCode(): Int = location.hashCode()
  }

  /**
   * Every field is nullable, so callers must handle a missing name, id, distance or flag
   * separately for each one.
   */
  data class Location(
    val nearestGeoNeighborhood: String?,
    val nearestGeoCity: String?,
    val nearestGeoProvince: String?,
    val nearestGeoNeighborhoodId: Int?,
    val nearestGeoCityId: Int?,
    val nearestGeoProvinceId: Int?,
    val distance: Int?,
    val isInside: Boolean?,
    val isExist: Boolean?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false
      if (nearestGeoNeighborhood != other.nearestGeoNeighborhood) return false
      if (nearestGeoCity != other.nearestGeoCity) return false
      if (nearestGeoProvince != other.nearestGeoProvince) return false
      if (nearestGeoNeighborhoodId != other.nearestGeoNeighborhoodId) return false
      if (nearestGeoCityId != other.nearestGeoCityId) return false
      if (nearestGeoProvinceId != other.nearestGeoProvinceId) return false
      if (distance != other.distance) return false
      if (isInside != other.isInside) return false
      return isExist == other.isExist
    }

    /**
     * Combines the nine fields in declaration order with the multiplier 31, counting null as 0.
     * For example, fields hashing to 1 and 2 give 31 * 1 + 2 = 33 before the third is mixed in,
     * and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
      var result = nearestGeoNeighborhood.hashCode()
      result = 31 * result + nearestGeoCity.hashCode()
      result = 31 * result + nearestGeoProvince.hashCode()
      result = 31 * result + nearestGeoNeighborhoodId.hashCode()
      result = 31 * result + nearestGeoCityId.hashCode()
      result = 31 * result + nearestGeoProvinceId.hashCode()
      result = 31 * result + distance.hashCode()
      result = 31 * result + isInside.hashCode()
      result = 31 * result + isExist.hashCode()
      return result
    }
  }

  companion object {
    /**
     * The location field receives $lng under the argument name lon, so renaming a variable means
     * editing both places in this string. The nine selected fields are the same nine that Location
     * holds.
     */
    val OPERATION_DOCUMENT: String =
        "query LocationInfoQuery(\$lat: Float!, \$lng: Float!) { location(lat: \$lat, lon: \$lng) { nearestGeoNeighborhood nearestGeoCity nearestGeoProvince nearestGeoNeighborhoodId nearestGeoCityId nearestGeoProvinceId distance isInside isExist } }"

    /**
     * Returned by id() as the identifier of this operation, separate from the name returned by
     * name().
     */
    const val OPERATION_ID: String = "5df6451cb742b6504417a0528dc709777d29ff2b3e29aae1b605bd312c8e98fe"

    const val OPERATION_NAME: String = "LocationInfoQuery"
  }
}
