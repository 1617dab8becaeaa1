/*
 * Serialises the variables of an AddBuyButtonMutation into JSON in the order postId, name, link,
 * canRequestWasataService. postId and link are always written. name and canRequestWasataService
 * are Optional and are written only when Present, so Absent leaves the key out while Present(null)
 * writes it as null. Reading is not supported.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AddBuyButtonMutation
import apollo.jalnelor.graphql.api.type.adapter.buyButtonNames_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

public object AddBuyButtonMutation_VariablesAdapter : Adapter<AddBuyButtonMutation> {
  /**
   * Any read of variables throws, so this adapter serves toJson only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBuyButtonMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddBuyButtonMutation,
  ) {
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)

    if (value.name is Optional.Present) {
      writer.name("name")
      // optional() unwraps the Present value and nullable() lets that value be null; for example
      // Present(null) writes "name": null.
      buyButtonNames_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.name)
    }

    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)

    if (value.canRequestWasataService is Optional.Present) {
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters,
          value.canRequestWasataService)
    }
  }
}
