/*
 * Converts RegisterActionType to and from its JSON string. Register2Mutation_VariablesAdapter uses
 * it to write the type variable.
 */
package apollo.jalnelor.graphql.signup.type.adapter

import apollo.jalnelor.graphql.signup.type.RegisterActionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RegisterActionType_ResponseAdapter : Adapter<RegisterActionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterActionType {
    // Reading maps unlisted strings to UNKNOWN__ through safeValueOf.
    val rawValue = reader.nextString()!!
    return RegisterActionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterActionType,
  ) {
    // Writes only rawValue, for example CHANGE_EMAIL.
    writer.value(value.rawValue)
  }
}
