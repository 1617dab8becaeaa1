/*
 * Maps closeCommentsEnum to and from JSON strings: a read string is resolved through safeValueOf,
 * and writing emits the value's rawValue unchanged.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object closeCommentsEnum_ResponseAdapter : Adapter<closeCommentsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): closeCommentsEnum {
    // A null from nextString fails here on the !! with NullPointerException rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return closeCommentsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: closeCommentsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
