/*
 * Maps the CarCondition enum to a plain JSON string: fromJson resolves the text read through
 * CarCondition.safeValueOf, and toJson writes the value's rawValue.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarCondition
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CarCondition_ResponseAdapter : Adapter<CarCondition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarCondition {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return CarCondition.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarCondition,
  ) {
    writer.value(value.rawValue)
  }
}
