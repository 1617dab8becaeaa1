package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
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

public object ListNeighborhoodsQuery_ResponseAdapter {
  public object Data : Adapter<ListNeighborhoodsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ListNeighborhoods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListNeighborhoodsQuery.Data {
      var _ListNeighborhoods: List<ListNeighborhoodsQuery.ListNeighborhood>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ListNeighborhoods = ListNeighborhood.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListNeighborhoodsQuery.Data(
        ListNeighborhoods = _ListNeighborhoods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListNeighborhoodsQuery.Data,
    ) {
      writer.name("ListNeighborhoods")
      ListNeighborhood.obj().list().nullable().toJson(writer, customScalarAdapters, value.ListNeighborhoods)
    }
  }

  public object ListNeighborhood : Adapter<ListNeighborhoodsQuery.ListNeighborhood> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName", "lat", "lon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListNeighborhoodsQuery.ListNeighborhood {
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

      return ListNeighborhoodsQuery.ListNeighborhood(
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
      `value`: ListNeighborhoodsQuery.ListNeighborhood,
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
