/*
 * Writes the three Register2Mutation variables as JSON members named input, type and retry, in
 * that order, and refuses to read variables back.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.Register2Mutation
import apollo.jalnelor.graphql.signup.type.adapter.RegisterActionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Register2Mutation_VariablesAdapter : Adapter<Register2Mutation> {
  /**
   * Variables only go out in a request, so any attempt to parse them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Register2Mutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Register2Mutation,
  ) {
    writer.name("input")
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
    writer.name("type")
    // The enum adapter writes the rawValue string, for example SIGNUP_MOBILE.
    RegisterActionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("retry")
    // retry is a non-null Int, so a number is always written.
    IntAdapter.toJson(writer, customScalarAdapters, value.retry)
  }
}
