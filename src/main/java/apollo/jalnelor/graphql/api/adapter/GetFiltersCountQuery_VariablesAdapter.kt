package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object GetFiltersCountQuery_VariablesAdapter : Adapter<GetFiltersCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersCountQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetFiltersCountQuery,
  ) {
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    if (value.generalFilters is Optional.Present) {
      writer.name("generalFilters")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.generalFilters)
    }
  }
}
