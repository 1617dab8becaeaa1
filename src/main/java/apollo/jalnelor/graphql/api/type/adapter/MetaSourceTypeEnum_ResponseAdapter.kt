/*
 * Maps the MetaSourceTypeEnum enum to a plain JSON string: fromJson passes the text read to
 * MetaSourceTypeEnum.fromRawValue, and toJson writes the value's rawValue back.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.MetaSourceTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MetaSourceTypeEnum_ResponseAdapter : Adapter<MetaSourceTypeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaSourceTypeEnum {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return MetaSourceTypeEnum.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetaSourceTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
