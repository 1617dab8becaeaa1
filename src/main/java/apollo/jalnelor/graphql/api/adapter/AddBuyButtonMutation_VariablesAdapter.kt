package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AddBuyButtonMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object AddBuyButtonMutation_VariablesAdapter : Adapter<AddBuyButtonMutation> {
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
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    writer.name("link")
    StringAdapter.toJson(writer, customScalarAdapters, value.link)
    if (value.canRequestWasataService is Optional.Present) {
      writer.name("canRequestWasataService")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.canRequestWasataService)
    }
  }
}
