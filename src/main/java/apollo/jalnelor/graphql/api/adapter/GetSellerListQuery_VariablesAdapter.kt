/*
 * Serialises the variables of the seller list query to JSON and works only in the writing
 * direction. Each of cities, tags and page is written only when it is Optional.Present. An absent
 * variable is therefore left out of the JSON entirely, while Present(null) is written as an
 * explicit null.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.GetSellerListQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@StabilityInferred(parameters = 0)
public object GetSellerListQuery_VariablesAdapter : Adapter<GetSellerListQuery> {
  /**
   * Variables are never parsed back, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSellerListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSellerListQuery
  ) {
    if (value.cities is Optional.Present) {
      writer.name("cities")
      // Read from right to left: present() unwraps the Optional, nullable() allows a null list,
      // and list() writes each string, any of which may itself be null.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.cities)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.tags)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
