/*
 * Writes the variables of GetFiltersCountQuery as JSON and works only in that direction, since
 * fromJson throws IllegalStateException. tag and key are always written as non-null strings, and
 * generalFilters follows them only when the caller supplied it.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import apollo.jalnelor.graphql.api.type.adapter.KeyValuesPair_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
object GetFiltersCountQuery_VariablesAdapter : Adapter<GetFiltersCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFiltersCountQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFiltersCountQuery) {
    writer.name("tag")
    StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    // The optional variable is only sent when a value was given
    if (value.generalFilters is Optional.Present) {
      writer.name("generalFilters")
      // present() unwraps the Optional.Present before the nullable list adapter runs, so
      // Present(null) writes "generalFilters": null, and a list writes an array of KeyValuesPair
      // inputs whose entries may themselves be null.
      KeyValuesPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.generalFilters)
    }
  }
}
