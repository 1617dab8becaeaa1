package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ListCitiesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListCitiesQuery_ResponseAdapter {
  public object Data : Adapter<ListCitiesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ListCities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCitiesQuery.Data {
      var _ListCities: List<ListCitiesQuery.ListCity>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ListCities = ListCity.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListCitiesQuery.Data(
        ListCities = _ListCities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListCitiesQuery.Data,
    ) {
      writer.name("ListCities")
      ListCity.obj().list().nullable().toJson(writer, customScalarAdapters, value.ListCities)
    }
  }

  public object ListCity : Adapter<ListCitiesQuery.ListCity> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName", "lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListCitiesQuery.ListCity {
      var _id: Int? = null
      var _name: String? = null
      var _enName: String? = null
      var _lat: Double? = null
      var _lon: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListCitiesQuery.ListCity(
        id = _id!!,
        name = _name!!,
        enName = _enName,
        lat = _lat,
        lon = _lon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListCitiesQuery.ListCity,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enName)
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
  }
}
