package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ListProvincesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListProvincesQuery_ResponseAdapter {
  public object Data : Adapter<ListProvincesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ListProvinces")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListProvincesQuery.Data {
      var _ListProvinces: List<ListProvincesQuery.ListProvince?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ListProvinces = ListProvince.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListProvincesQuery.Data(
        ListProvinces = _ListProvinces
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListProvincesQuery.Data,
    ) {
      writer.name("ListProvinces")
      ListProvince.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ListProvinces)
    }
  }

  public object ListProvince : Adapter<ListProvincesQuery.ListProvince> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListProvincesQuery.ListProvince {
      var _id: Int? = null
      var _name: String? = null
      var _enName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ListProvincesQuery.ListProvince(
        id = _id,
        name = _name,
        enName = _enName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListProvincesQuery.ListProvince,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enName)
    }
  }
}
