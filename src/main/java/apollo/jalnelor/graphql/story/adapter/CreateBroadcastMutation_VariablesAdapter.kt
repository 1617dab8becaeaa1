/*
 * Writes the optional imgUrl variable of CreateBroadcastMutation. fromJson always throws because
 * variables are never parsed back.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.CreateBroadcastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateBroadcastMutation_VariablesAdapter : Adapter<CreateBroadcastMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBroadcastMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBroadcastMutation,
  ) {
    // If imgUrl is Optional.Absent, no member is written at all. If it is Present, the key is
    // written even when the wrapped value is null, which sends JSON null.
    if (value.imgUrl is Optional.Present) {
      writer.name("imgUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.imgUrl)
    }
  }
}
