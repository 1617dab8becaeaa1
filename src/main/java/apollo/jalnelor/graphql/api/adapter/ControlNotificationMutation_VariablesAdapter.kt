/*
 * Serializes the ControlNotificationMutation variables: a token string, a noteType enum and an
 * isDisabled boolean, in that order. Reading is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ControlNotificationMutation
import apollo.jalnelor.graphql.api.type.adapter.controlNotificationEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ControlNotificationMutation_VariablesAdapter : Adapter<ControlNotificationMutation> {
  /**
   * The adapter is only used for outgoing values, so every call here throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ControlNotificationMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControlNotificationMutation,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    // The outgoing noteType is an enum handled by controlNotificationEnum_ResponseAdapter, while
    // the response in this document carries noteType as a nullable string.
    writer.name("noteType")
    controlNotificationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.noteType)
    // isDisabled is written as a JSON boolean, and it is always present because BooleanAdapter
    // takes a non-null value.
    writer.name("isDisabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
  }
}
