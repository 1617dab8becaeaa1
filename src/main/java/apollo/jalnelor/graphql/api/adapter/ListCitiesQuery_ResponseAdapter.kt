/*
 * Turns the city list response into Kotlin models and back. Data handles the ListCities field and
 * passes each array element to ListCity, which reads an id, a name, an optional English name and
 * optional coordinates. Parsing takes field names in whatever order they arrive and builds the
 * model only after the loop ends. Writing emits every field in one fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListCitiesQuery_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListCitiesQuery.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListCitiesQuery.Data {
      var _listCities: List<apollo.jalnelor.graphql.api.ListCitiesQuery.ListCity>? = null

      while (true) {
        // The matched key is ListCities with a capital L, the same as the model property. A key
        // spelled differently does not select index 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> _listCities = ListCity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.ListCitiesQuery.Data(
        ListCities = _listCities
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListCitiesQuery.Data) {
      writer.name("ListCities")
      // This adapter chain mirrors the one in fromJson, so output written here parses back into
      // the same shape.
      ListCity.obj().list().nullable().toJson(writer, customScalarAdapters, value.ListCities)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ListCities")
  }

  public object ListCity :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListCitiesQuery.ListCity> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListCitiesQuery.ListCity {
      var _id: Int? = null
      var _name: String? = null
      var _enName: String? = null
      var _lat: Double? = null
      var _lon: Double? = null

      while (true) {
        // For example, {"id":7,"name":"X","lat":35.7} selects 0, 1 and 3 and then stops. The
        // result has id 7, name X and lat 35.7, with enName and lon left null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lat = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lon = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.ListCitiesQuery.ListCity(
        id = _id!!,
        name = _name!!,
        enName = _enName,
        lat = _lat,
        lon = _lon
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListCitiesQuery.ListCity) {
      // All five keys are written even when the optional ones are null, so the output always has
      // the same set of names.
      writer.name("id")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enName")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enName)
      writer.name("lat")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }

    /**
     * Positions 0 to 4 must stay in step with the when branches above and with the variables each
     * branch fills.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName", "lat", "lon")
  }
}
