/*
 * Writes a CarExtraInfo input object's fields as JSON name/value pairs for an outgoing GraphQL
 * request, and refuses to read one back. Every field is an Optional. toJson emits a field only
 * when it is Present, so Absent fields are left out of the JSON, while Present(null) becomes an
 * explicit null. Values are written through the enum response adapters, the nullable scalar
 * adapters or MileageRange_InputAdapter.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarExtraInfo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CarExtraInfo_InputAdapter : Adapter<CarExtraInfo> {
  /**
   * Reading is not supported: every call throws, because this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarExtraInfo {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values, with no braces, so the caller must already have begun a JSON
   * object on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarExtraInfo) {
    // The name is written only inside this check, so an Absent field leaves no key behind.
    // present() unwraps the Optional, and nullable() turns a null payload into JSON null.
    if (value.carOrRelated is Optional.Present) {
      writer.name("carOrRelated")
      CarOrRelated_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.carOrRelated)
    }
    if (value.condition is Optional.Present) {
      writer.name("condition")
      CarCondition_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.condition)
    }
    if (value.fuel is Optional.Present) {
      writer.name("fuel")
      CarFuel_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.fuel)
    }
    if (value.gear is Optional.Present) {
      writer.name("gear")
      CarGear_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.gear)
    }
    if (value.mileage is Optional.Present) {
      writer.name("mileage")
      // NullableIntAdapter already accepts null, so only present() is needed here, as for is4DW
      // and model.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mileage)
    }
    if (value.mileageRange is Optional.Present) {
      writer.name("mileageRange")
      // obj() wraps the nested adapter's flat field writes in an object, giving for example
      // {"min":10,"max":50} when both bounds are Present.
      apollo.jalnelor.graphql.api.type.adapter.MileageRange_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.mileageRange)
    }
    if (value.periodicInspectionStatus is Optional.Present) {
      writer.name("periodicInspectionStatus")
      CarPeriodicInspectionStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.periodicInspectionStatus)
    }
    if (value.sellOrWaiver is Optional.Present) {
      writer.name("sellOrWaiver")
      SellOrWaiver_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sellOrWaiver)
    }
    if (value.is4DW is Optional.Present) {
      writer.name("is4DW")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is4DW)
    }
    if (value.Bank is Optional.Present) {
      writer.name("Bank")
      Bank_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.Bank)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
  }
}
