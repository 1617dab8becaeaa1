/*
 * Writes the two SendSMSCodeMutation variables, action_type and type, as JSON members. Reading
 * variables back throws IllegalStateException.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.SendSMSCodeMutation
import apollo.jalnelor.graphql.signup.type.adapter.ActionVerificationCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SendSMSCodeMutation_VariablesAdapter : Adapter<SendSMSCodeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendSMSCodeMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SendSMSCodeMutation,
  ) {
    // These member names match the CompiledVariable names action_type and type used in
    // SendSMSCodeMutationSelections.
    writer.name("action_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.action_type)
    writer.name("type")
    // type goes through the ActionVerificationCode adapter, which writes the enum's rawValue, for
    // example FORGET_MOBILE.
    ActionVerificationCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
