/*
 * Maps the PostDisabledReasonCodes enum to a plain JSON string: fromJson passes the text read to
 * PostDisabledReasonCodes.fromRawValue, and toJson writes the value's rawValue back out.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PostDisabledReasonCodes_ResponseAdapter : Adapter<PostDisabledReasonCodes> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostDisabledReasonCodes {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return PostDisabledReasonCodes.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostDisabledReasonCodes,
  ) {
    writer.value(value.rawValue)
  }
}
