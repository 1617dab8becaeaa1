package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.adapter.Bank_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.CarCondition_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.SellOrWaiver_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CarExtraInfo_InputAdapter : Adapter<CarExtraInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarExtraInfo =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarExtraInfo,
  ) {
    if (value.carOrRelated is Optional.Present) {
      writer.name("carOrRelated")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.carOrRelated)
    }
    if (value.condition is Optional.Present) {
      writer.name("condition")
      CarCondition_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.condition)
    }
    if (value.fuel is Optional.Present) {
      writer.name("fuel")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.fuel)
    }
    if (value.gear is Optional.Present) {
      writer.name("gear")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.gear)
    }
    if (value.mileage is Optional.Present) {
      writer.name("mileage")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mileage)
    }
    if (value.mileageRange is Optional.Present) {
      writer.name("mileageRange")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.mileageRange)
    }
    if (value.periodicInspectionStatus is Optional.Present) {
      writer.name("periodicInspectionStatus")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.periodicInspectionStatus)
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
