package apollo.jalnelor.graphql.api.type.adapter

import androidx.compose.runtime.`internal`.StabilityInferred
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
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
 * Serializes the Re_ExtraInfo input object into a request's JSON variables. It holds no state, so
 * the single object instance serves every call. Only writing is supported.
 */
@StabilityInferred(parameters = 0)
public object Re_ExtraInfo_InputAdapter : Adapter<Re_ExtraInfo> {
  /**
   * Input objects only travel from client to server, so this adapter never parses them. Any
   * attempt to read one fails immediately with an IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Re_ExtraInfo = error("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes an object. The caller must already be
   * inside a JSON object and must close it afterwards. The keys come out in the order of the
   * blocks below. For example, if only furnished = Present(null) and area = Present(250) are set,
   * the output is "re_IsFurnished": null, "re_Area": 250.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Re_ExtraInfo
  ) {
    // Every field follows the same rule. Absent leaves the key out entirely, while Present(null)
    // writes an explicit JSON null. The server therefore sees "not provided" as different from
    // "cleared". Writing a key for an Absent field would turn "leave unchanged" into a real value.
    if (value.advertiserType is Optional.Present) {
      // The name must be written right before its value. If a name is emitted without a value, or
      // a value without a name, the JSON is malformed for every key that follows.
      writer.name("re_AdvertiserType")
      // Enum adapters handle non-null values only. nullable() wraps this one so that Present(null)
      // comes out as JSON null instead of reaching the enum adapter. The same pattern applies to
      // the other enum fields below.
      Re_AdvertiserType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.advertiserType as Optional.Present)
    }
    if (value.direction is Optional.Present) {
      writer.name("re_Direction")
      Re_Direction_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.direction as Optional.Present)
    }
    if (value.streetType is Optional.Present) {
      writer.name("re_StreetType")
      // The lowercase adapter name is used as it stands. It is paired with the streetType field
      // and the "re_StreetType" key.
      re_StreetType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.streetType as Optional.Present)
    }
    if (value.accommType is Optional.Present) {
      writer.name("re_AccommType")
      Re_AccommType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.accommType as Optional.Present)
    }
    if (value.kitchenIncluded is Optional.Present) {
      writer.name("re_IsKitchenIncluded")
      // NullableBooleanAdapter already accepts null, so unlike the enum adapters it needs no
      // nullable() wrapper. Present(true), Present(false) and Present(null) produce true, false
      // and null respectively.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.kitchenIncluded as Optional.Present)
    }
    if (value.furnished is Optional.Present) {
      writer.name("re_IsFurnished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.furnished as
          Optional.Present)
    }
    if (value.driverRoomAvailable is Optional.Present) {
      // These wire keys must match the schema character for character, including the "Avilable"
      // spelling used by this group of fields. If a key is respelled, the server stops receiving
      // that field.
      writer.name("re_IsDriverRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.driverRoomAvailable as Optional.Present)
    }
    if (value.maidRoomAvailable is Optional.Present) {
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.maidRoomAvailable
          as Optional.Present)
    }
    if (value.fireRoomAvailable is Optional.Present) {
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.fireRoomAvailable
          as Optional.Present)
    }
    if (value.outsideRoomAvailable is Optional.Present) {
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.outsideRoomAvailable as Optional.Present)
    }
    if (value.carGateAvailable is Optional.Present) {
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.carGateAvailable as Optional.Present)
    }
    if (value.elevatorAvailable is Optional.Present) {
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.elevatorAvailable as Optional.Present)
    }
    if (value.parkingAvailable is Optional.Present) {
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.parkingAvailable as Optional.Present)
    }
    if (value.cellarIncludedAvailable is Optional.Present) {
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.cellarIncludedAvailable as Optional.Present)
    }
    if (value.gardenAvailable is Optional.Present) {
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.gardenAvailable as Optional.Present)
    }
    if (value.acIncludedAvailable is Optional.Present) {
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acIncludedAvailable as Optional.Present)
    }
    if (value.poolAvailable is Optional.Present) {
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.poolAvailable as Optional.Present)
    }
    if (value.volleyBallAvailable is Optional.Present) {
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.volleyBallAvailable as Optional.Present)
    }
    if (value.footBallAvailable is Optional.Present) {
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.footBallAvailable as Optional.Present)
    }
    if (value.kidsGamesAvailable is Optional.Present) {
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.kidsGamesAvailable as Optional.Present)
    }
    if (value.stairInsideAvailable is Optional.Present) {
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.stairInsideAvailable as Optional.Present)
    }
    if (value.yardAvailable is Optional.Present) {
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.yardAvailable as Optional.Present)
    }
    if (value.booked is Optional.Present) {
      writer.name("re_IsBooked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.booked as
          Optional.Present)
    }
    if (value.area is Optional.Present) {
      writer.name("re_Area")
      // Integer fields go out as JSON numbers through a Kotlin Int, so the range is limited to
      // 32-bit signed values. For example, Present(250) writes "re_Area": 250.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.area as Optional.Present)
    }
    if (value.propertyAge is Optional.Present) {
      writer.name("re_PropertyAge")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.propertyAge as
          Optional.Present)
    }
    if (value.streetWide is Optional.Present) {
      writer.name("re_StreetWide")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.streetWide as
          Optional.Present)
    }
    if (value.roomCount is Optional.Present) {
      writer.name("re_RoomCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.roomCount as
          Optional.Present)
    }
    if (value.livingRoomCount is Optional.Present) {
      writer.name("re_LivingRoomCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.livingRoomCount as
          Optional.Present)
    }
    if (value.wcCount is Optional.Present) {
      writer.name("re_WCCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.wcCount as
          Optional.Present)
    }
    if (value.apartmentCount is Optional.Present) {
      writer.name("re_ApartmentCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.apartmentCount as
          Optional.Present)
    }
    if (value.checkInDate is Optional.Present) {
      // Check-in and check-out are written as plain integers, not strings. Whatever integer the
      // caller places in the field is sent unchanged.
      writer.name("re_CheckInDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.checkInDate as
          Optional.Present)
    }
    if (value.checkOutDate is Optional.Present) {
      writer.name("re_CheckOutDate")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.checkOutDate as
          Optional.Present)
    }
    if (value.villaCount is Optional.Present) {
      writer.name("re_VillaCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.villaCount as
          Optional.Present)
    }
    if (value.planNum is Optional.Present) {
      writer.name("re_PlanNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.planNum as
          Optional.Present)
    }
    if (value.landNum is Optional.Present) {
      writer.name("re_LandNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.landNum as
          Optional.Present)
    }
    if (value.machineCount is Optional.Present) {
      writer.name("re_MachineCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.machineCount as
          Optional.Present)
    }
    if (value.palmCount is Optional.Present) {
      writer.name("re_PalmCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.palmCount as
          Optional.Present)
    }
    if (value.meterPrice is Optional.Present) {
      writer.name("re_MeterPrice")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.meterPrice as
          Optional.Present)
    }
    if (value.floorNum is Optional.Present) {
      writer.name("re_FloorNum")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.floorNum as
          Optional.Present)
    }
    // The REGA registration and authorization numbers are written as JSON strings. A value such as
    // "0012" is sent exactly as given, with no numeric conversion.
    if (value.regaAdvertiserRegistrationNumber is Optional.Present) {
      writer.name("re_REGA_Advertiser_registration_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.regaAdvertiserRegistrationNumber as Optional.Present)
    }
    if (value.regaAuthorizationNumber is Optional.Present) {
      writer.name("re_REGA_Authorization_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.regaAuthorizationNumber as Optional.Present)
    }
    if (value.villaType is Optional.Present) {
      writer.name("re_VillaType")
      Re_VillaType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.villaType as Optional.Present)
    }
    if (value.outdoorSessionsAvailable is Optional.Present) {
      // From this field onward the keys use the "Available" spelling. Keys written as "Avilable"
      // and "Available" both occur in this object, and each one must stay exactly as it is written
      // here.
      writer.name("re_IsOutdoorSessionsAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.outdoorSessionsAvailable as Optional.Present)
    }
    if (value.livingRoomAvailable is Optional.Present) {
      writer.name("re_IsLivingRoomAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.livingRoomAvailable as Optional.Present)
    }
    if (value.transformerAvailable is Optional.Present) {
      writer.name("re_IsTransformerAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.transformerAvailable as Optional.Present)
    }
    if (value.wcAvailable is Optional.Present) {
      writer.name("re_IsWCAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.wcAvailable as Optional.Present)
    }
    if (value.stageAvailable is Optional.Present) {
      writer.name("re_IsStageAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.stageAvailable as Optional.Present)
    }
    if (value.storehouseAvailable is Optional.Present) {
      writer.name("re_IsStorehouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.storehouseAvailable as Optional.Present)
    }
    if (value.waterAvailable is Optional.Present) {
      writer.name("re_IsWaterAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.waterAvailable as Optional.Present)
    }
    if (value.protectoratesAvailable is Optional.Present) {
      writer.name("re_IsProtectoratesAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.protectoratesAvailable as Optional.Present)
    }
    if (value.electricityAvailable is Optional.Present) {
      writer.name("re_IsElectricityAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.electricityAvailable as Optional.Present)
    }
    if (value.privateHallAvailable is Optional.Present) {
      writer.name("re_IsPrivateHallAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.privateHallAvailable as Optional.Present)
    }
    if (value.privateEntranceAvailable is Optional.Present) {
      writer.name("re_IsPrivateEntranceAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.privateEntranceAvailable as Optional.Present)
    }
    if (value.workersHouseAvailable is Optional.Present) {
      writer.name("re_IsWorkersHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.workersHouseAvailable as Optional.Present)
    }
    if (value.tentHouseAvailable is Optional.Present) {
      writer.name("re_IsTentHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.tentHouseAvailable as Optional.Present)
    }
    if (value.foodHallAvailable is Optional.Present) {
      writer.name("re_IsFoodHallAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.foodHallAvailable as Optional.Present)
    }
    if (value.twoDepartment is Optional.Present) {
      // This key has no "Available" suffix and is tied to the twoDepartment field. Its spelling
      // must also stay as written.
      writer.name("re_IsTwoDepartment")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.twoDepartment as Optional.Present)
    }
    if (value.waterTankAvailable is Optional.Present) {
      writer.name("re_IsWaterTankAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.waterTankAvailable as Optional.Present)
    }
    if (value.privateHouseAvailable is Optional.Present) {
      writer.name("re_IsPrivateHouseAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.privateHouseAvailable as Optional.Present)
    }
    if (value.bridalDepartmentAvailable is Optional.Present) {
      writer.name("re_IsBridalDepartmentAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.bridalDepartmentAvailable as Optional.Present)
    }
    if (value.plowAvailable is Optional.Present) {
      writer.name("re_IsPlowAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.plowAvailable as Optional.Present)
    }
    if (value.gymAvailable is Optional.Present) {
      writer.name("re_IsGymAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.gymAvailable as Optional.Present)
    }
    if (value.waterSprinklerAvailable is Optional.Present) {
      writer.name("re_IsWaterSprinklerAvailable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.waterSprinklerAvailable as Optional.Present)
    }
    if (value.tentCount is Optional.Present) {
      writer.name("re_TentCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tentCount as
          Optional.Present)
    }
    if (value.wellsCount is Optional.Present) {
      writer.name("re_WellsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.wellsCount as
          Optional.Present)
    }
    if (value.hallsCount is Optional.Present) {
      writer.name("re_HallsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.hallsCount as
          Optional.Present)
    }
    if (value.floorsCount is Optional.Present) {
      writer.name("re_FloorsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.floorsCount as
          Optional.Present)
    }
    if (value.tentHouseCount is Optional.Present) {
      writer.name("re_TentHouseCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tentHouseCount as
          Optional.Present)
    }
    if (value.sessionsCount is Optional.Present) {
      writer.name("re_SessionsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sessionsCount as
          Optional.Present)
    }
    if (value.shopsCount is Optional.Present) {
      writer.name("re_ShopsCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.shopsCount as
          Optional.Present)
    }
    if (value.supportDailyRentSystem is Optional.Present) {
      // The daily, monthly and yearly flags are independent keys. Any combination of them may be
      // present, absent or null at the same time.
      writer.name("re_SupportDailyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.supportDailyRentSystem as Optional.Present)
    }
    if (value.supportMonthlyRentSystem is Optional.Present) {
      writer.name("re_SupportMonthlyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.supportMonthlyRentSystem as Optional.Present)
    }
    if (value.supportYearlyRentSystem is Optional.Present) {
      writer.name("re_SupportYearlyRentSystem")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.supportYearlyRentSystem as Optional.Present)
    }
    // The deed number and the owner's government ID number are sent as strings. Their contents
    // pass through without any conversion.
    if (value.deedNumber is Optional.Present) {
      writer.name("re_DeedNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deedNumber as
          Optional.Present)
    }
    if (value.deedOwnerGovIdNumber is Optional.Present) {
      writer.name("re_DeedOwnerGovIdNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deedOwnerGovIdNumber as Optional.Present)
    }
  }
}
