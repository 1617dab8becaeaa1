/*
 * Writes a MileageRange input's min and max bounds as JSON fields, skips any bound that is Absent,
 * and throws if asked to read one. It writes no braces itself: CarExtraInfo_InputAdapter reaches
 * it through obj(), which opens and closes the nested object.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.MileageRange

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MileageRange_InputAdapter : Adapter<MileageRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MileageRange {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MileageRange) {
    // The bounds are written independently, so a one-sided range with only max = 100 yields just
    // "max":100.
    if (value.min is Optional.Present) {
      writer.name("min")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.min)
    }
    if (value.max is Optional.Present) {
      writer.name("max")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max)
    }
  }
}
