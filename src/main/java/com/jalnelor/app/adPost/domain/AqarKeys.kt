package com.jalnelor.app.adPost.domain

/**
 * Each constant pairs a re_-prefixed name with its key constant. name() and valueOf() use the re_
 * spelling exactly as written, mixed case included, not the key string.
 */
enum class AqarKeys(val key: String) {
    re_AdvertiserType(key_AdvertiserType),
    re_REGA_Authorization_number(key_Authorization_number),
    re_Area(key_Area),
    re_PropertyAge(key_PropertyAge),
    re_StreetWide(key_StreetWide),
    re_RoomCount(key_RoomCount),
    re_LivingRoomCount(key_LivingRoomCount),
    re_WCCount(key_WCCount),
    re_ApartmentCount(key_ApartmentCount),
    re_CheckInDate(key_CheckInDate),
    re_CheckOutDate(key_CheckOutDate),
    re_VillaCount(key_VillaCount),
    re_PlanNum(key_PlanNum),
    re_LandNum(key_LandNum),
    re_MachineCount(key_MachineCount),
    re_PalmCount(key_PalmCount),
    re_MeterPrice(key_MeterPrice),
    re_FloorNum(key_FloorNum),
    re_TentCount(key_TentCount),
    re_WellsCount(key_WellsCount),
    re_HallsCount(key_HallsCount),
    re_FloorsCount(key_FloorsCount),
    re_TentHouseCount(key_TentHouseCount),
    re_SessionsCount(key_SessionsCount),
    re_ShopsCount(key_ShopsCount),
    re_Direction(key_Direction),
    re_VillaType(key_VillaType),
    re_StreetType(key_StreetType),
    re_AccommType(key_AccommType),

    /**
     * Entries from here on are Is/Support flags. The entries above hold counts, numbers, dates and
     * enum choices.
     */
    re_IsKitchenIncluded(key_IsKitchenIncluded),
    re_SupportDailyRentSystem(key_SupportDailyRentSystem),
    re_SupportMonthlyRentSystem(key_SupportMonthlyRentSystem),
    re_SupportYearlyRentSystem(key_SupportYearlyRentSystem),
    re_IsOutdoorSessionsAvailable(key_IsOutdoorSessionsAvailable),
    re_IsLivingRoomAvailable(key_IsLivingRoomAvailable),
    re_IsTransformerAvailable(key_IsTransformerAvailable),
    re_IsWCAvailable(key_IsWCAvailable),
    re_IsStageAvailable(key_IsStageAvailable),
    re_IsStorehouseAvailable(key_IsStorehouseAvailable),
    re_IsWaterAvailable(key_IsWaterAvailable),
    re_IsProtectoratesAvailable(key_IsProtectoratesAvailable),
    re_IsElectricityAvailable(key_IsElectricityAvailable),
    re_IsPrivateHallAvailable(key_IsPrivateHallAvailable),
    re_IsPrivateEntranceAvailable(key_IsPrivateEntranceAvailable),
    re_IsWorkersHouseAvailable(key_IsWorkersHouseAvailable),
    re_IsTentHouseAvailable(key_IsTentHouseAvailable),
    re_IsFoodHallAvailable(key_IsFoodHallAvailable),
    re_IsTwoDepartment(key_IsTwoDepartment),
    re_IsWaterTankAvailable(key_IsWaterTankAvailable),
    re_IsPrivateHouseAvailable(key_IsPrivateHouseAvailable),
    re_IsBridalDepartmentAvailable(key_IsBridalDepartmentAvailable),
    re_IsPlowAvailable(key_IsPlowAvailable),
    re_IsGymAvailable(key_IsGymAvailable),
    re_IsWaterSprinklerAvailable(key_IsWaterSprinklerAvailable),
    re_IsFurnished(key_IsFurnished),
    /**
     * The Avilable spelling is part of these constant names, so valueOf() lookups must use it
     * unchanged.
     */
    re_IsDriverRoomAvilable(key_IsDriverRoomAvilable),
    re_IsMaidRoomAvilable(key_IsMaidRoomAvilable),
    re_IsFireRoomAvilable(key_IsFireRoomAvilable),
    re_IsOutsideRoomAvilable(key_IsOutsideRoomAvilable),
    re_IsCarGateAvilable(key_IsCarGateAvilable),
    re_IsElevatorAvilable(key_IsElevatorAvilable),
    re_IsParkingAvilable(key_IsParkingAvilable),
    re_IsCellarIncludedAvilable(key_IsCellarIncludedAvilable),
    re_IsGardenAvilable(key_IsGardenAvilable),
    re_IsACIncludedAvilable(key_IsACIncludedAvilable),
    re_IsPoolAvilable(key_IsPoolAvilable),
    re_IsVolleyBallAvilable(key_IsVolleyBallAvilable),
    re_IsFootBallAvilable(key_IsFootBallAvilable),
    re_IsKidsGamesAvilable(key_IsKidsGamesAvilable),
    re_IsStairInsideAvilable(key_IsStairInsideAvilable),
    re_IsYardAvilable(key_IsYardAvilable),
    /**
     * Inserting or reordering entries shifts ordinal values and the order of values().
     */
    re_IsBooked(key_IsBooked)
}
