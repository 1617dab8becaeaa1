/*
 * Serializes a Re_ExtraInfo input value into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. toJson walks the value's properties in one fixed order. For each
 * property that is Optional.Present, it writes the key with writer.name and then the wrapped value
 * through a present() adapter, while an Absent property produces no key at all. This keeps three
 * cases apart in the request: not sent, sent as null, and sent with a value. The method writes
 * names and values only, so the caller must already have a JSON object open on the writer and must
 * close it afterwards.
 */
package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Re_ExtraInfo holds every field as Optional<Any?>; each one is written with the adapter of its
 * schema type (Boolean, Int, String or one of the five real-estate enums).
 */
public object Re_ExtraInfo_InputAdapter : Adapter<Re_ExtraInfo> {
  /**
   * Any read of this type fails at once with IllegalStateException. This adapter only sends the
   * value, so a caller that uses it where a response is parsed gets an error rather than a partly
   * built object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_ExtraInfo =
      throw IllegalStateException("Input type used in output position")

  /**
   * Each cast below checks only that the property is an Optional.Present. The type argument is
   * erased at run time, so the annotation silences the compiler's warning about it, and the
   * element type is not verified by the cast itself.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_ExtraInfo,
  ) {
    // This is-check is what makes an Absent property leave no trace in the output. Without it, the
    // cast below would throw ClassCastException for Absent, since Absent is not a Present.
    if (value.re_AdvertiserType is Optional.Present) {
      // JsonWriter pairs each name with the next value written, so the name call and the value
      // call in every block must stay together and in this order.
      writer.name("re_AdvertiserType")
      // Enum adapters are wrapped twice. nullable() lets Present(null) come out as a JSON null
      // instead of reaching the enum adapter, and present() unwraps the Optional.Present before
      // delegating. So Present(null) gives "re_AdvertiserType": null, while Absent, filtered
      // above, gives no key.
      Re_AdvertiserType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.re_AdvertiserType as Optional.Present<Re_AdvertiserType?>)
    }
    if (value.re_Direction is Optional.Present) {
      writer.name("re_Direction")
      Re_Direction_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.re_Direction as Optional.Present<Re_Direction?>)
    }
    if (value.re_StreetType is Optional.Present) {
      writer.name("re_StreetType")
      re_StreetType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.re_StreetType as Optional.Present<re_StreetType?>)
    }
    if (value.re_AccommType is Optional.Present) {
      writer.name("re_AccommType")
      Re_AccommType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.re_AccommType as Optional.Present<Re_AccommType?>)
    }
    // Boolean fields use NullableBooleanAdapter, which is already an adapter for Boolean?, so only
    // present() is added around it. Present(true) writes true, Present(false) writes false and
    // Present(null) writes null.
    if (value.re_IsKitchenIncluded is Optional.Present) {
      writer.name("re_IsKitchenIncluded")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsKitchenIncluded as Optional.Present<Boolean?>)
    }
    if (value.re_IsFurnished is Optional.Present) {
      writer.name("re_IsFurnished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFurnished as Optional.Present<Boolean?>)
    }
    // The key is a literal that matches the Kotlin property name character for character. Renaming
    // the property without the string, or the reverse, makes the two disagree, and the server
    // receives whatever the string says.
    if (value.re_IsDriverRoomAvilable is Optional.Present) {
      writer.name("re_IsDriverRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsDriverRoomAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsMaidRoomAvilable is Optional.Present) {
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsMaidRoomAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsFireRoomAvilable is Optional.Present) {
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFireRoomAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsOutsideRoomAvilable is Optional.Present) {
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsOutsideRoomAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsCarGateAvilable is Optional.Present) {
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsCarGateAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsElevatorAvilable is Optional.Present) {
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsElevatorAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsParkingAvilable is Optional.Present) {
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsParkingAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsCellarIncludedAvilable is Optional.Present) {
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsCellarIncludedAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsGardenAvilable is Optional.Present) {
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsGardenAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsACIncludedAvilable is Optional.Present) {
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsACIncludedAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsPoolAvilable is Optional.Present) {
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPoolAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsVolleyBallAvilable is Optional.Present) {
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsVolleyBallAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsFootBallAvilable is Optional.Present) {
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFootBallAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsKidsGamesAvilable is Optional.Present) {
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsKidsGamesAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsStairInsideAvilable is Optional.Present) {
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStairInsideAvilable as Optional.Present<Boolean?>)
    }
    if (value.re_IsYardAvilable is Optional.Present) {
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsYardAvilable as Optional.Present<Boolean?>)
    }
    // Output order follows this chain. For example, with only re_IsBooked = Present(false) and
    // re_Area = Present(120) set, the object gets re_IsBooked: false first, then re_Area: 120, and
    // nothing else.
    if (value.re_IsBooked is Optional.Present) {
      writer.name("re_IsBooked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsBooked as Optional.Present<Boolean?>)
    }
    // Numeric fields use NullableIntAdapter, so values are written as JSON integers within Kotlin
    // Int range. Present(0) is written as 0 and is not treated as absent; only Absent drops the
    // key.
    if (value.re_Area is Optional.Present) {
      writer.name("re_Area")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_Area as Optional.Present<Int?>)
    }
    if (value.re_PropertyAge is Optional.Present) {
      writer.name("re_PropertyAge")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_PropertyAge as Optional.Present<Int?>)
    }
    if (value.re_StreetWide is Optional.Present) {
      writer.name("re_StreetWide")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_StreetWide as Optional.Present<Int?>)
    }
    if (value.re_RoomCount is Optional.Present) {
      writer.name("re_RoomCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_RoomCount as Optional.Present<Int?>)
    }
    if (value.re_LivingRoomCount is Optional.Present) {
      writer.name("re_LivingRoomCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_LivingRoomCount as Optional.Present<Int?>)
    }
    if (value.re_WCCount is Optional.Present) {
      writer.name("re_WCCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_WCCount as Optional.Present<Int?>)
    }
    if (value.re_ApartmentCount is Optional.Present) {
      writer.name("re_ApartmentCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_ApartmentCount as Optional.Present<Int?>)
    }
    // re_CheckInDate and re_CheckOutDate are sent as plain Int values through the same adapter as
    // the counts. No custom scalar or date conversion is applied here, so whatever encoding the
    // caller puts in the Int is what the server receives.
    if (value.re_CheckInDate is Optional.Present) {
      writer.name("re_CheckInDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_CheckInDate as Optional.Present<Int?>)
    }
    if (value.re_CheckOutDate is Optional.Present) {
      writer.name("re_CheckOutDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_CheckOutDate as Optional.Present<Int?>)
    }
    if (value.re_VillaCount is Optional.Present) {
      writer.name("re_VillaCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_VillaCount as Optional.Present<Int?>)
    }
    if (value.re_PlanNum is Optional.Present) {
      writer.name("re_PlanNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_PlanNum as Optional.Present<Int?>)
    }
    if (value.re_LandNum is Optional.Present) {
      writer.name("re_LandNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_LandNum as Optional.Present<Int?>)
    }
    if (value.re_MachineCount is Optional.Present) {
      writer.name("re_MachineCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_MachineCount as Optional.Present<Int?>)
    }
    if (value.re_PalmCount is Optional.Present) {
      writer.name("re_PalmCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_PalmCount as Optional.Present<Int?>)
    }
    if (value.re_MeterPrice is Optional.Present) {
      writer.name("re_MeterPrice")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_MeterPrice as Optional.Present<Int?>)
    }
    if (value.re_FloorNum is Optional.Present) {
      writer.name("re_FloorNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_FloorNum as Optional.Present<Int?>)
    }
    // String fields go through NullableStringAdapter, which writes the text as a JSON string.
    // Present(null) becomes a JSON null, not an empty string, so a null value and a missing key
    // are still told apart.
    if (value.re_REGA_Advertiser_registration_number is Optional.Present) {
      writer.name("re_REGA_Advertiser_registration_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.re_REGA_Advertiser_registration_number as Optional.Present<String?>)
    }
    if (value.re_REGA_Authorization_number is Optional.Present) {
      writer.name("re_REGA_Authorization_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.re_REGA_Authorization_number as Optional.Present<String?>)
    }
    // re_VillaType is the only enum written after the scalar fields. It is wrapped in nullable()
    // the same way as the four enums at the top, so Present(null) is written as null.
    if (value.re_VillaType is Optional.Present) {
      writer.name("re_VillaType")
      Re_VillaType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.re_VillaType as Optional.Present<Re_VillaType?>)
    }
    // The Boolean flags from here down to re_IsWaterSprinklerAvailable follow the same
    // present-only pattern. Each block is independent, so adding, removing or moving one changes
    // only its own key and its position in the output.
    if (value.re_IsOutdoorSessionsAvailable is Optional.Present) {
      writer.name("re_IsOutdoorSessionsAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsOutdoorSessionsAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsLivingRoomAvailable is Optional.Present) {
      writer.name("re_IsLivingRoomAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsLivingRoomAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsTransformerAvailable is Optional.Present) {
      writer.name("re_IsTransformerAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTransformerAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsWCAvailable is Optional.Present) {
      writer.name("re_IsWCAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWCAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsStageAvailable is Optional.Present) {
      writer.name("re_IsStageAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStageAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsStorehouseAvailable is Optional.Present) {
      writer.name("re_IsStorehouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStorehouseAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsWaterAvailable is Optional.Present) {
      writer.name("re_IsWaterAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsProtectoratesAvailable is Optional.Present) {
      writer.name("re_IsProtectoratesAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsProtectoratesAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsElectricityAvailable is Optional.Present) {
      writer.name("re_IsElectricityAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsElectricityAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsPrivateHallAvailable is Optional.Present) {
      writer.name("re_IsPrivateHallAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateHallAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsPrivateEntranceAvailable is Optional.Present) {
      writer.name("re_IsPrivateEntranceAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateEntranceAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsWorkersHouseAvailable is Optional.Present) {
      writer.name("re_IsWorkersHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWorkersHouseAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsTentHouseAvailable is Optional.Present) {
      writer.name("re_IsTentHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTentHouseAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsFoodHallAvailable is Optional.Present) {
      writer.name("re_IsFoodHallAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFoodHallAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsTwoDepartment is Optional.Present) {
      writer.name("re_IsTwoDepartment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTwoDepartment as Optional.Present<Boolean?>)
    }
    if (value.re_IsWaterTankAvailable is Optional.Present) {
      writer.name("re_IsWaterTankAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterTankAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsPrivateHouseAvailable is Optional.Present) {
      writer.name("re_IsPrivateHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateHouseAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsBridalDepartmentAvailable is Optional.Present) {
      writer.name("re_IsBridalDepartmentAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsBridalDepartmentAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsPlowAvailable is Optional.Present) {
      writer.name("re_IsPlowAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPlowAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsGymAvailable is Optional.Present) {
      writer.name("re_IsGymAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsGymAvailable as Optional.Present<Boolean?>)
    }
    if (value.re_IsWaterSprinklerAvailable is Optional.Present) {
      writer.name("re_IsWaterSprinklerAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterSprinklerAvailable as Optional.Present<Boolean?>)
    }
    // These counts are written with NullableIntAdapter like the earlier numbers. Nothing in this
    // adapter checks their range, so a negative Int, for example, is passed through as it is.
    if (value.re_TentCount is Optional.Present) {
      writer.name("re_TentCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_TentCount as Optional.Present<Int?>)
    }
    if (value.re_WellsCount is Optional.Present) {
      writer.name("re_WellsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_WellsCount as Optional.Present<Int?>)
    }
    if (value.re_HallsCount is Optional.Present) {
      writer.name("re_HallsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_HallsCount as Optional.Present<Int?>)
    }
    if (value.re_FloorsCount is Optional.Present) {
      writer.name("re_FloorsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_FloorsCount as Optional.Present<Int?>)
    }
    if (value.re_TentHouseCount is Optional.Present) {
      writer.name("re_TentHouseCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_TentHouseCount as Optional.Present<Int?>)
    }
    if (value.re_SessionsCount is Optional.Present) {
      writer.name("re_SessionsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_SessionsCount as Optional.Present<Int?>)
    }
    if (value.re_ShopsCount is Optional.Present) {
      writer.name("re_ShopsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.re_ShopsCount as Optional.Present<Int?>)
    }
    // The three rent-system flags are separate keys. Any combination of them, including all three
    // false or all absent, is written exactly as set, and nothing here requires one of them to be
    // true.
    if (value.re_SupportDailyRentSystem is Optional.Present) {
      writer.name("re_SupportDailyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportDailyRentSystem as Optional.Present<Boolean?>)
    }
    if (value.re_SupportMonthlyRentSystem is Optional.Present) {
      writer.name("re_SupportMonthlyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportMonthlyRentSystem as Optional.Present<Boolean?>)
    }
    if (value.re_SupportYearlyRentSystem is Optional.Present) {
      writer.name("re_SupportYearlyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportYearlyRentSystem as Optional.Present<Boolean?>)
    }
    // Deed fields are written as strings, not integers, so leading zeros or non-digit characters
    // in the value reach the server unchanged.
    if (value.re_DeedNumber is Optional.Present) {
      writer.name("re_DeedNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.re_DeedNumber as Optional.Present<String?>)
    }
    // This is the last key written. Because the method writes no closing brace, the caller's
    // endObject must follow this call, and anything the caller writes before that ends up in the
    // same object.
    if (value.re_DeedOwnerGovIdNumber is Optional.Present) {
      writer.name("re_DeedOwnerGovIdNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.re_DeedOwnerGovIdNumber as Optional.Present<String?>)
    }
  }
}
