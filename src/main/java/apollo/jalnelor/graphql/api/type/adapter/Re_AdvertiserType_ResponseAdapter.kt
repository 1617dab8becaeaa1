/*
 * Maps the Re_AdvertiserType enum to a plain JSON string: fromJson passes the text read to
 * Re_AdvertiserType.fromRawValue, and toJson writes the value's rawValue back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Re_AdvertiserType_ResponseAdapter : Adapter<Re_AdvertiserType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_AdvertiserType {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Re_AdvertiserType.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_AdvertiserType,
  ) {
    writer.value(value.rawValue)
  }
}
