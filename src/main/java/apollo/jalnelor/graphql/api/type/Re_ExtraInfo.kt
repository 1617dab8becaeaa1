/*
 * Groups many independent optional values into one immutable value that callers build field by
 * field. Its single data class declares every property as Optional<Any?> with a default of
 * Optional.Absent. A caller names only the arguments it needs, and every other property stays
 * absent. Nothing here holds shared state or defines methods beyond those a data class generates,
 * and building an instance needs no particular order of calls.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.Optional

/**
 * No parameter is checked against another, and the compiler accepts a value of any type, including
 * null, inside Optional.Present. Optional keeps three cases apart: Optional.Absent,
 * Optional.Present(null) and Optional.Present(value), so passing null explicitly is not the same
 * as leaving a parameter out. For example, Re_ExtraInfo(re_RoomCount = Optional.Present(3)) gives
 * an instance whose other properties all equal Optional.Absent. Being a data class, equals and
 * hashCode compare every property, and copy(re_IsBooked = Optional.Present(true)) returns a new
 * instance with only that property changed while the original stays as it was.
 */
data class Re_ExtraInfo(
     val re_AdvertiserType: Optional<Any?> = Optional.Absent,
     val re_Direction: Optional<Any?> = Optional.Absent,
     val re_StreetType: Optional<Any?> = Optional.Absent,
     val re_AccommType: Optional<Any?> = Optional.Absent,
     val re_IsKitchenIncluded: Optional<Any?> = Optional.Absent,
     val re_IsFurnished: Optional<Any?> = Optional.Absent,
     val re_IsDriverRoomAvilable: Optional<Any?> = Optional.Absent,
     val re_IsMaidRoomAvilable: Optional<Any?> = Optional.Absent,
     val re_IsFireRoomAvilable: Optional<Any?> = Optional.Absent,
     val re_IsOutsideRoomAvilable: Optional<Any?> = Optional.Absent,
     val re_IsCarGateAvilable: Optional<Any?> = Optional.Absent,
     val re_IsElevatorAvilable: Optional<Any?> = Optional.Absent,
     val re_IsParkingAvilable: Optional<Any?> = Optional.Absent,
     val re_IsCellarIncludedAvilable: Optional<Any?> = Optional.Absent,
     val re_IsGardenAvilable: Optional<Any?> = Optional.Absent,
     val re_IsACIncludedAvilable: Optional<Any?> = Optional.Absent,
     val re_IsPoolAvilable: Optional<Any?> = Optional.Absent,
     val re_IsVolleyBallAvilable: Optional<Any?> = Optional.Absent,
     val re_IsFootBallAvilable: Optional<Any?> = Optional.Absent,
     val re_IsKidsGamesAvilable: Optional<Any?> = Optional.Absent,
     val re_IsStairInsideAvilable: Optional<Any?> = Optional.Absent,
     val re_IsYardAvilable: Optional<Any?> = Optional.Absent,
     val re_IsBooked: Optional<Any?> = Optional.Absent,
     val re_Area: Optional<Any?> = Optional.Absent,
     val re_PropertyAge: Optional<Any?> = Optional.Absent,
     val re_StreetWide: Optional<Any?> = Optional.Absent,
     val re_RoomCount: Optional<Any?> = Optional.Absent,
     val re_LivingRoomCount: Optional<Any?> = Optional.Absent,
     val re_WCCount: Optional<Any?> = Optional.Absent,
     val re_ApartmentCount: Optional<Any?> = Optional.Absent,
     val re_CheckInDate: Optional<Any?> = Optional.Absent,
     val re_CheckOutDate: Optional<Any?> = Optional.Absent,
     val re_VillaCount: Optional<Any?> = Optional.Absent,
     val re_PlanNum: Optional<Any?> = Optional.Absent,
     val re_LandNum: Optional<Any?> = Optional.Absent,
     val re_MachineCount: Optional<Any?> = Optional.Absent,
     val re_PalmCount: Optional<Any?> = Optional.Absent,
     val re_MeterPrice: Optional<Any?> = Optional.Absent,
     val re_FloorNum: Optional<Any?> = Optional.Absent,
     val re_REGA_Advertiser_registration_number: Optional<Any?> = Optional.Absent,
     val re_REGA_Authorization_number: Optional<Any?> = Optional.Absent,
     val re_VillaType: Optional<Any?> = Optional.Absent,
     val re_IsOutdoorSessionsAvailable: Optional<Any?> = Optional.Absent,
     val re_IsLivingRoomAvailable: Optional<Any?> = Optional.Absent,
     val re_IsTransformerAvailable: Optional<Any?> = Optional.Absent,
     val re_IsWCAvailable: Optional<Any?> = Optional.Absent,
     val re_IsStageAvailable: Optional<Any?> = Optional.Absent,
     val re_IsStorehouseAvailable: Optional<Any?> = Optional.Absent,
     val re_IsWaterAvailable: Optional<Any?> = Optional.Absent,
     val re_IsProtectoratesAvailable: Optional<Any?> = Optional.Absent,
     val re_IsElectricityAvailable: Optional<Any?> = Optional.Absent,
     val re_IsPrivateHallAvailable: Optional<Any?> = Optional.Absent,
     val re_IsPrivateEntranceAvailable: Optional<Any?> = Optional.Absent,
     val re_IsWorkersHouseAvailable: Optional<Any?> = Optional.Absent,
     val re_IsTentHouseAvailable: Optional<Any?> = Optional.Absent,
     val re_IsFoodHallAvailable: Optional<Any?> = Optional.Absent,
     val re_IsTwoDepartment: Optional<Any?> = Optional.Absent,
     val re_IsWaterTankAvailable: Optional<Any?> = Optional.Absent,
     val re_IsPrivateHouseAvailable: Optional<Any?> = Optional.Absent,
     val re_IsBridalDepartmentAvailable: Optional<Any?> = Optional.Absent,
     val re_IsPlowAvailable: Optional<Any?> = Optional.Absent,
     val re_IsGymAvailable: Optional<Any?> = Optional.Absent,
     val re_IsWaterSprinklerAvailable: Optional<Any?> = Optional.Absent,
     val re_TentCount: Optional<Any?> = Optional.Absent,
     val re_WellsCount: Optional<Any?> = Optional.Absent,
     val re_HallsCount: Optional<Any?> = Optional.Absent,
     val re_FloorsCount: Optional<Any?> = Optional.Absent,
     val re_TentHouseCount: Optional<Any?> = Optional.Absent,
     val re_SessionsCount: Optional<Any?> = Optional.Absent,
     val re_ShopsCount: Optional<Any?> = Optional.Absent,
     val re_SupportDailyRentSystem: Optional<Any?> = Optional.Absent,
     val re_SupportMonthlyRentSystem: Optional<Any?> = Optional.Absent,
     val re_SupportYearlyRentSystem: Optional<Any?> = Optional.Absent,
     val re_DeedNumber: Optional<Any?> = Optional.Absent,
     val re_DeedOwnerGovIdNumber: Optional<Any?> = Optional.Absent
)
