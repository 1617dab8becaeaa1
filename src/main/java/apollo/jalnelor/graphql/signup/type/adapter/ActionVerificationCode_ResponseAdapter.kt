/*
 * Converts ActionVerificationCode to and from its JSON string. Reading looks up the string with
 * safeValueOf, so unknown strings become UNKNOWN__, and writing emits rawValue.
 */
package apollo.jalnelor.graphql.signup.type.adapter

import apollo.jalnelor.graphql.signup.type.ActionVerificationCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ActionVerificationCode_ResponseAdapter : Adapter<ActionVerificationCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionVerificationCode {
    // !! requires the JSON string to be non-null before the lookup.
    val rawValue = reader.nextString()!!
    return ActionVerificationCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActionVerificationCode,
  ) {
    // UNKNOWN__ is written as the literal string UNKNOWN__.
    writer.value(value.rawValue)
  }
}
