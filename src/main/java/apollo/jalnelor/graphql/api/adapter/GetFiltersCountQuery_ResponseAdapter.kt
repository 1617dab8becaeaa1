/*
 * Converts the filter-count query response between JSON and GetFiltersCountQuery models. Data
 * reads the getTagFiltersValuesForFiltering array and hands each element to
 * GetTagFiltersValuesForFiltering, which yields a value-and-count pair where either part may be
 * null. The model exposes the array as tagFiltersValues, a name that differs from the JSON key,
 * while reading and writing still go by the key. Nothing here is asserted, so missing keys only
 * produce nulls.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object GetFiltersCountQuery_ResponseAdapter {

  object Data : Adapter<GetFiltersCountQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersCountQuery.Data {
      var _tagFiltersValues: List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array may be null; its elements are read as objects with no nullable() wrapper, so
          // [{"value":"red","count":3}] becomes a one-element list.
          0 -> _tagFiltersValues = GetTagFiltersValuesForFiltering.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFiltersCountQuery.Data(
        tagFiltersValues = _tagFiltersValues
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersCountQuery.Data) {
      // The response key is written rather than the property name, so the output matches what
      // fromJson expects to read.
      writer.name("getTagFiltersValuesForFiltering")
      GetTagFiltersValuesForFiltering.obj().list().nullable().toJson(writer, customScalarAdapters, value.tagFiltersValues)
    }

    val RESPONSE_NAMES = listOf("getTagFiltersValuesForFiltering")
  }

  object GetTagFiltersValuesForFiltering : Adapter<GetFiltersCountQuery.GetTagFiltersValuesForFiltering> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersCountQuery.GetTagFiltersValuesForFiltering {
      var _value: String? = null
      var _count: Int? = null
      while (true) {
        // Index 0 is "value" and 1 is "count"; both use nullable adapters, so {"value":"red"}
        // gives value="red" and count=null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFiltersCountQuery.GetTagFiltersValuesForFiltering(
        value = _value,
        count = _count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersCountQuery.GetTagFiltersValuesForFiltering) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    val RESPONSE_NAMES = listOf("value", "count")
  }
}
