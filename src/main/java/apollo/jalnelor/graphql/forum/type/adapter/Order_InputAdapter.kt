/*
 * Writes an Order input object field by field, emitting each key only when its Optional is
 * Present, and refuses to read an Order back.
 */
package apollo.jalnelor.graphql.forum.type.adapter

import apollo.jalnelor.graphql.forum.type.Order
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object Order_InputAdapter : Adapter<Order> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Order =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Order,
  ) {
    // Absent fields are skipped entirely, while Present(null) writes an explicit JSON null through
    // the nullable adapter. For example, Order(field = Optional.Present("date")) writes "field":
    // "date" and omits desc. present() unwraps the Optional before the nullable adapter writes the
    // value.
    if (value.field is Optional.Present) {
      writer.name("field")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.field)
    }
    if (value.desc is Optional.Present) {
      writer.name("desc")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.desc)
    }
  }
}
