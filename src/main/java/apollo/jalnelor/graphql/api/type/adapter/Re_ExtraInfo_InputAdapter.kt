package apollo.jalnelor.graphql.api.type.adapter

import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object Re_ExtraInfo_InputAdapter : Adapter<Re_ExtraInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Re_ExtraInfo =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Re_ExtraInfo,
  ) {
    if (value.re_AdvertiserType is Optional.Present) {
      writer.name("re_AdvertiserType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_AdvertiserType)
    }
    if (value.re_Direction is Optional.Present) {
      writer.name("re_Direction")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_Direction)
    }
    if (value.re_StreetType is Optional.Present) {
      writer.name("re_StreetType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_StreetType)
    }
    if (value.re_AccommType is Optional.Present) {
      writer.name("re_AccommType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_AccommType)
    }
    if (value.re_IsKitchenIncluded is Optional.Present) {
      writer.name("re_IsKitchenIncluded")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsKitchenIncluded)
    }
    if (value.re_IsFurnished is Optional.Present) {
      writer.name("re_IsFurnished")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFurnished)
    }
    if (value.re_IsDriverRoomAvilable is Optional.Present) {
      writer.name("re_IsDriverRoomAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsDriverRoomAvilable)
    }
    if (value.re_IsMaidRoomAvilable is Optional.Present) {
      writer.name("re_IsMaidRoomAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsMaidRoomAvilable)
    }
    if (value.re_IsFireRoomAvilable is Optional.Present) {
      writer.name("re_IsFireRoomAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFireRoomAvilable)
    }
    if (value.re_IsOutsideRoomAvilable is Optional.Present) {
      writer.name("re_IsOutsideRoomAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsOutsideRoomAvilable)
    }
    if (value.re_IsCarGateAvilable is Optional.Present) {
      writer.name("re_IsCarGateAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsCarGateAvilable)
    }
    if (value.re_IsElevatorAvilable is Optional.Present) {
      writer.name("re_IsElevatorAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsElevatorAvilable)
    }
    if (value.re_IsParkingAvilable is Optional.Present) {
      writer.name("re_IsParkingAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsParkingAvilable)
    }
    if (value.re_IsCellarIncludedAvilable is Optional.Present) {
      writer.name("re_IsCellarIncludedAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsCellarIncludedAvilable)
    }
    if (value.re_IsGardenAvilable is Optional.Present) {
      writer.name("re_IsGardenAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsGardenAvilable)
    }
    if (value.re_IsACIncludedAvilable is Optional.Present) {
      writer.name("re_IsACIncludedAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsACIncludedAvilable)
    }
    if (value.re_IsPoolAvilable is Optional.Present) {
      writer.name("re_IsPoolAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPoolAvilable)
    }
    if (value.re_IsVolleyBallAvilable is Optional.Present) {
      writer.name("re_IsVolleyBallAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsVolleyBallAvilable)
    }
    if (value.re_IsFootBallAvilable is Optional.Present) {
      writer.name("re_IsFootBallAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFootBallAvilable)
    }
    if (value.re_IsKidsGamesAvilable is Optional.Present) {
      writer.name("re_IsKidsGamesAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsKidsGamesAvilable)
    }
    if (value.re_IsStairInsideAvilable is Optional.Present) {
      writer.name("re_IsStairInsideAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStairInsideAvilable)
    }
    if (value.re_IsYardAvilable is Optional.Present) {
      writer.name("re_IsYardAvilable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsYardAvilable)
    }
    if (value.re_IsBooked is Optional.Present) {
      writer.name("re_IsBooked")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsBooked)
    }
    if (value.re_Area is Optional.Present) {
      writer.name("re_Area")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_Area)
    }
    if (value.re_PropertyAge is Optional.Present) {
      writer.name("re_PropertyAge")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_PropertyAge)
    }
    if (value.re_StreetWide is Optional.Present) {
      writer.name("re_StreetWide")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_StreetWide)
    }
    if (value.re_RoomCount is Optional.Present) {
      writer.name("re_RoomCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_RoomCount)
    }
    if (value.re_LivingRoomCount is Optional.Present) {
      writer.name("re_LivingRoomCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_LivingRoomCount)
    }
    if (value.re_WCCount is Optional.Present) {
      writer.name("re_WCCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_WCCount)
    }
    if (value.re_ApartmentCount is Optional.Present) {
      writer.name("re_ApartmentCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_ApartmentCount)
    }
    if (value.re_CheckInDate is Optional.Present) {
      writer.name("re_CheckInDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_CheckInDate)
    }
    if (value.re_CheckOutDate is Optional.Present) {
      writer.name("re_CheckOutDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_CheckOutDate)
    }
    if (value.re_VillaCount is Optional.Present) {
      writer.name("re_VillaCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_VillaCount)
    }
    if (value.re_PlanNum is Optional.Present) {
      writer.name("re_PlanNum")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_PlanNum)
    }
    if (value.re_LandNum is Optional.Present) {
      writer.name("re_LandNum")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_LandNum)
    }
    if (value.re_MachineCount is Optional.Present) {
      writer.name("re_MachineCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_MachineCount)
    }
    if (value.re_PalmCount is Optional.Present) {
      writer.name("re_PalmCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_PalmCount)
    }
    if (value.re_MeterPrice is Optional.Present) {
      writer.name("re_MeterPrice")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_MeterPrice)
    }
    if (value.re_FloorNum is Optional.Present) {
      writer.name("re_FloorNum")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_FloorNum)
    }
    if (value.re_REGA_Advertiser_registration_number is Optional.Present) {
      writer.name("re_REGA_Advertiser_registration_number")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_REGA_Advertiser_registration_number)
    }
    if (value.re_REGA_Authorization_number is Optional.Present) {
      writer.name("re_REGA_Authorization_number")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_REGA_Authorization_number)
    }
    if (value.re_VillaType is Optional.Present) {
      writer.name("re_VillaType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_VillaType)
    }
    if (value.re_IsOutdoorSessionsAvailable is Optional.Present) {
      writer.name("re_IsOutdoorSessionsAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsOutdoorSessionsAvailable)
    }
    if (value.re_IsLivingRoomAvailable is Optional.Present) {
      writer.name("re_IsLivingRoomAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsLivingRoomAvailable)
    }
    if (value.re_IsTransformerAvailable is Optional.Present) {
      writer.name("re_IsTransformerAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTransformerAvailable)
    }
    if (value.re_IsWCAvailable is Optional.Present) {
      writer.name("re_IsWCAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWCAvailable)
    }
    if (value.re_IsStageAvailable is Optional.Present) {
      writer.name("re_IsStageAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStageAvailable)
    }
    if (value.re_IsStorehouseAvailable is Optional.Present) {
      writer.name("re_IsStorehouseAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsStorehouseAvailable)
    }
    if (value.re_IsWaterAvailable is Optional.Present) {
      writer.name("re_IsWaterAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterAvailable)
    }
    if (value.re_IsProtectoratesAvailable is Optional.Present) {
      writer.name("re_IsProtectoratesAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsProtectoratesAvailable)
    }
    if (value.re_IsElectricityAvailable is Optional.Present) {
      writer.name("re_IsElectricityAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsElectricityAvailable)
    }
    if (value.re_IsPrivateHallAvailable is Optional.Present) {
      writer.name("re_IsPrivateHallAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateHallAvailable)
    }
    if (value.re_IsPrivateEntranceAvailable is Optional.Present) {
      writer.name("re_IsPrivateEntranceAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateEntranceAvailable)
    }
    if (value.re_IsWorkersHouseAvailable is Optional.Present) {
      writer.name("re_IsWorkersHouseAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWorkersHouseAvailable)
    }
    if (value.re_IsTentHouseAvailable is Optional.Present) {
      writer.name("re_IsTentHouseAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTentHouseAvailable)
    }
    if (value.re_IsFoodHallAvailable is Optional.Present) {
      writer.name("re_IsFoodHallAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsFoodHallAvailable)
    }
    if (value.re_IsTwoDepartment is Optional.Present) {
      writer.name("re_IsTwoDepartment")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsTwoDepartment)
    }
    if (value.re_IsWaterTankAvailable is Optional.Present) {
      writer.name("re_IsWaterTankAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterTankAvailable)
    }
    if (value.re_IsPrivateHouseAvailable is Optional.Present) {
      writer.name("re_IsPrivateHouseAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPrivateHouseAvailable)
    }
    if (value.re_IsBridalDepartmentAvailable is Optional.Present) {
      writer.name("re_IsBridalDepartmentAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsBridalDepartmentAvailable)
    }
    if (value.re_IsPlowAvailable is Optional.Present) {
      writer.name("re_IsPlowAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsPlowAvailable)
    }
    if (value.re_IsGymAvailable is Optional.Present) {
      writer.name("re_IsGymAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsGymAvailable)
    }
    if (value.re_IsWaterSprinklerAvailable is Optional.Present) {
      writer.name("re_IsWaterSprinklerAvailable")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_IsWaterSprinklerAvailable)
    }
    if (value.re_TentCount is Optional.Present) {
      writer.name("re_TentCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_TentCount)
    }
    if (value.re_WellsCount is Optional.Present) {
      writer.name("re_WellsCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_WellsCount)
    }
    if (value.re_HallsCount is Optional.Present) {
      writer.name("re_HallsCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_HallsCount)
    }
    if (value.re_FloorsCount is Optional.Present) {
      writer.name("re_FloorsCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_FloorsCount)
    }
    if (value.re_TentHouseCount is Optional.Present) {
      writer.name("re_TentHouseCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_TentHouseCount)
    }
    if (value.re_SessionsCount is Optional.Present) {
      writer.name("re_SessionsCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_SessionsCount)
    }
    if (value.re_ShopsCount is Optional.Present) {
      writer.name("re_ShopsCount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_ShopsCount)
    }
    if (value.re_SupportDailyRentSystem is Optional.Present) {
      writer.name("re_SupportDailyRentSystem")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportDailyRentSystem)
    }
    if (value.re_SupportMonthlyRentSystem is Optional.Present) {
      writer.name("re_SupportMonthlyRentSystem")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportMonthlyRentSystem)
    }
    if (value.re_SupportYearlyRentSystem is Optional.Present) {
      writer.name("re_SupportYearlyRentSystem")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_SupportYearlyRentSystem)
    }
    if (value.re_DeedNumber is Optional.Present) {
      writer.name("re_DeedNumber")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_DeedNumber)
    }
    if (value.re_DeedOwnerGovIdNumber is Optional.Present) {
      writer.name("re_DeedOwnerGovIdNumber")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.re_DeedOwnerGovIdNumber)
    }
  }
}
