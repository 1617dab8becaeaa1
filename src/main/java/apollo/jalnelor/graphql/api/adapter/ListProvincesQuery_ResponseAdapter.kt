/*
 * Converts the province list response between JSON and Kotlin models. Data holds the ListProvinces
 * array and passes each element to ListProvince, which reads an id, a name and an English name.
 * Every level here may be null: the whole list, each entry in it, and each of the three fields. So
 * parsing builds a result from any subset of keys without throwing.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListProvincesQuery_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListProvincesQuery.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListProvincesQuery.Data {
      var _listProvinces: List<apollo.jalnelor.graphql.api.ListProvincesQuery.ListProvince?>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out. obj() parses one province object, the inner
          // nullable() admits a null entry, list() parses the array, and the outer nullable()
          // admits null in place of the whole list. For example, [null,{"id":1}] yields two
          // entries, the first null and the second with id 1.
          0 -> _listProvinces = ListProvince.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.ListProvincesQuery.Data(
        ListProvinces = _listProvinces
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListProvincesQuery.Data) {
      writer.name("ListProvinces")
      ListProvince.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.ListProvinces)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ListProvinces")
  }

  public object ListProvince :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListProvincesQuery.ListProvince> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListProvincesQuery.ListProvince {
      // Every field starts as null and is read with a nullable adapter. An empty object {}
      // therefore yields a province with id, name and enName all null.
      var _id: Int? = null
      var _name: String? = null
      var _enName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There are no !! assertions, so a province missing any key still builds.
      return apollo.jalnelor.graphql.api.ListProvincesQuery.ListProvince(
        id = _id,
        name = _name,
        enName = _enName
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListProvincesQuery.ListProvince) {
      // Nullable adapters write JSON null for absent values, so all three keys always appear in
      // the output.
      writer.name("id")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enName")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enName)
    }

    /**
     * Indexes 0, 1 and 2 map to id, name and enName in the when branches above, so this order must
     * not change on its own.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName")
  }
}
