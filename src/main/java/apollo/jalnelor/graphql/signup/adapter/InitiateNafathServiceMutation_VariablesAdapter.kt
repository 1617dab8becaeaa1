/*
 * Writes the govId and nafathServiceCase variables of InitiateNafathServiceMutation, each through
 * a different adapter, and throws if asked to read variables.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.InitiateNafathServiceMutation
import apollo.jalnelor.graphql.signup.type.adapter.nafathServiceCase_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateNafathServiceMutation_VariablesAdapter : Adapter<InitiateNafathServiceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateNafathServiceMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitiateNafathServiceMutation,
  ) {
    writer.name("govId")
    // AnyAdapter picks the JSON form from the runtime type of govId, so a string, a number or a
    // map would each serialize differently.
    AnyAdapter.toJson(writer, customScalarAdapters, value.govId)
    writer.name("nafathServiceCase")
    // The JSON form of nafathServiceCase is decided entirely by nafathServiceCase_ResponseAdapter.
    nafathServiceCase_ResponseAdapter.toJson(writer, customScalarAdapters, value.nafathServiceCase)
  }
}
