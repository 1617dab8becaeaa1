package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.re_StreetType

/**
 * These strings are the map keys written by convertRealStateObjectToMap. Any code reading the map
 * must look entries up by the same constant. Changing a string's spelling changes the key itself.
 */
val Key_AdvertiserType = "re_AdvertiserType"
val Key_Authorization_number = "re_REGA_Authorization_number"
val Key_Area = "re_Area"
val Key_PropertyAge = "re_PropertyAge"
val Key_StreetWide = "re_StreetWide"
val Key_RoomCount = "re_RoomCount"
val Key_LivingRoomCount = "re_LivingRoomCount"
val Key_WCCount = "re_WCCount"
val Key_ApartmentCount = "re_ApartmentCount"
val Key_CheckInDate = "re_CheckInDate"
val Key_CheckOutDate = "re_CheckOutDate"
val Key_VillaCount = "re_VillaCount"
val Key_PlanNum = "re_PlanNum"
val Key_LandNum = "re_LandNum"
val Key_MachineCount = "re_MachineCount"
val Key_PalmCount = "re_PalmCount"
val Key_MeterPrice = "re_MeterPrice"
val Key_FloorNum = "re_FloorNum"
val Key_TentCount = "re_TentCount"
val Key_WellsCount = "re_WellsCount"
val Key_HallsCount = "re_HallsCount"
val Key_FloorsCount = "re_FloorsCount"
val Key_TentHouseCount = "re_TentHouseCount"
val Key_SessionsCount = "re_SessionsCount"
val Key_ShopsCount = "re_ShopsCount"

/**
 * Keys for enum-typed fields. Their map values are enum constant names, or null when the field is
 * unset.
 */
val Key_Direction = "re_Direction"
val Key_VillaType = "re_VillaType"
val Key_StreetType = "re_StreetType"
val Key_AccommType = "re_AccommType"

/**
 * Keys for boolean fields. Their map values are always "true" or "false", never null. This one is
 * declared first but put near the end of the map; the position in the file does not matter.
 */
val Key_IsACIncludedAvilable = "re_IsACIncludedAvilable"
val Key_IsBooked = "re_IsBooked"
val Key_IsKitchenIncluded = "re_IsKitchenIncluded"
val Key_SupportDailyRentSystem = "re_SupportDailyRentSystem"
val Key_SupportMonthlyRentSystem = "re_SupportMonthlyRentSystem"
val Key_SupportYearlyRentSystem = "re_SupportYearlyRentSystem"
val Key_IsOutdoorSessionsAvailable = "re_IsOutdoorSessionsAvailable"
val Key_IsLivingRoomAvailable = "re_IsLivingRoomAvailable"
val Key_IsTransformerAvailable = "re_IsTransformerAvailable"
val Key_IsWCAvailable = "re_IsWCAvailable"
val Key_IsStageAvailable = "re_IsStageAvailable"
val Key_IsStorehouseAvailable = "re_IsStorehouseAvailable"
val Key_IsWaterAvailable = "re_IsWaterAvailable"
val Key_IsProtectoratesAvailable = "re_IsProtectoratesAvailable"
val Key_IsElectricityAvailable = "re_IsElectricityAvailable"
val Key_IsPrivateHallAvailable = "re_IsPrivateHallAvailable"
val Key_IsPrivateEntranceAvailable = "re_IsPrivateEntranceAvailable"
val Key_IsWorkersHouseAvailable = "re_IsWorkersHouseAvailable"
val Key_IsTentHouseAvailable = "re_IsTentHouseAvailable"
val Key_IsFoodHallAvailable = "re_IsFoodHallAvailable"
val Key_IsTwoDepartment = "re_IsTwoDepartment"
val Key_IsWaterTankAvailable = "re_IsWaterTankAvailable"
val Key_IsPrivateHouseAvailable = "re_IsPrivateHouseAvailable"
val Key_IsBridalDepartmentAvailable = "re_IsBridalDepartmentAvailable"
val Key_IsPlowAvailable = "re_IsPlowAvailable"
val Key_IsGymAvailable = "re_IsGymAvailable"
val Key_IsWaterSprinklerAvailable = "re_IsWaterSprinklerAvailable"
val Key_IsFurnished = "re_IsFurnished"
val Key_IsDriverRoomAvilable = "re_IsDriverRoomAvilable"
val Key_IsMaidRoomAvilable = "re_IsMaidRoomAvilable"
val Key_IsFireRoomAvilable = "re_IsFireRoomAvilable"
val Key_IsOutsideRoomAvilable = "re_IsOutsideRoomAvilable"
val Key_IsCarGateAvilable = "re_IsCarGateAvilable"
val Key_IsElevatorAvilable = "re_IsElevatorAvilable"
val Key_IsParkingAvilable = "re_IsParkingAvilable"
val Key_IsCellarIncludedAvilable = "re_IsCellarIncludedAvilable"
val Key_IsGardenAvilable = "re_IsGardenAvilable"
val Key_IsPoolAvilable = "re_IsPoolAvilable"
val Key_IsVolleyBallAvilable = "re_IsVolleyBallAvilable"
val Key_IsFootBallAvilable = "re_IsFootBallAvilable"
val Key_IsKidsGamesAvilable = "re_IsKidsGamesAvilable"
val Key_IsStairInsideAvilable = "re_IsStairInsideAvilable"
val Key_IsYardAvilable = "re_IsYardAvilable"

/**
 * Flattens the extra info into string entries, one per key constant in this file. Every key is
 * always present in the result. Missing numbers become "0" and missing flags become "false", so a
 * reader cannot tell an unset field from a real zero or false. Only the advertiser type, the
 * authorization number and the four enum fields can map to a null value.
 */
fun Re_ExtraInfo.convertRealStateObjectToMap(): Map<String, String?> {
    val info = this
    // The HashMap does not keep insertion order, so the order of the puts below has no effect on
    // the result. If two key constants ever shared a string, the later put would silently replace
    // the earlier value.
    return HashMap<String, String?>().apply {
        // getOrNull yields null for an absent or null field. These two entries are stored as null
        // rather than given a default, unlike the counts below.
        put(Key_AdvertiserType, info.advertiserType.getOrNull()?.name)
        put(Key_Authorization_number, info.regaAuthorizationNumber.getOrNull())
        // Absent or null numbers fall back to 0 before toString. For example, an unset area gives
        // "0" and a roomCount of 3 gives "3". Both dates use the same 0 fallback.
        put(Key_Area, (info.area.getOrNull() ?: 0).toString())
        put(Key_PropertyAge, (info.propertyAge.getOrNull() ?: 0).toString())
        put(Key_StreetWide, (info.streetWide.getOrNull() ?: 0).toString())
        put(Key_RoomCount, (info.roomCount.getOrNull() ?: 0).toString())
        put(Key_LivingRoomCount, (info.livingRoomCount.getOrNull() ?: 0).toString())
        put(Key_WCCount, (info.wcCount.getOrNull() ?: 0).toString())
        put(Key_ApartmentCount, (info.apartmentCount.getOrNull() ?: 0).toString())
        put(Key_CheckInDate, (info.checkInDate.getOrNull() ?: 0).toString())
        put(Key_CheckOutDate, (info.checkOutDate.getOrNull() ?: 0).toString())
        put(Key_VillaCount, (info.villaCount.getOrNull() ?: 0).toString())
        put(Key_PlanNum, (info.planNum.getOrNull() ?: 0).toString())
        put(Key_LandNum, (info.landNum.getOrNull() ?: 0).toString())
        put(Key_MachineCount, (info.machineCount.getOrNull() ?: 0).toString())
        put(Key_PalmCount, (info.palmCount.getOrNull() ?: 0).toString())
        put(Key_MeterPrice, (info.meterPrice.getOrNull() ?: 0).toString())
        put(Key_FloorNum, (info.floorNum.getOrNull() ?: 0).toString())
        put(Key_TentCount, (info.tentCount.getOrNull() ?: 0).toString())
        put(Key_WellsCount, (info.wellsCount.getOrNull() ?: 0).toString())
        put(Key_HallsCount, (info.hallsCount.getOrNull() ?: 0).toString())
        put(Key_FloorsCount, (info.floorsCount.getOrNull() ?: 0).toString())
        put(Key_TentHouseCount, (info.tentHouseCount.getOrNull() ?: 0).toString())
        put(Key_SessionsCount, (info.sessionsCount.getOrNull() ?: 0).toString())
        put(Key_ShopsCount, (info.shopsCount.getOrNull() ?: 0).toString())


        // Stores the Kotlin enum constant's name. Renaming a constant changes the stored string
        // even if nothing else changes.
        put(Key_Direction, info.direction.getOrNull()?.name)
        put(Key_VillaType, info.villaType.getOrNull()?.name)
        put(Key_StreetType, info.streetType.getOrNull()?.name)
        put(Key_AccommType, info.accommType.getOrNull()?.name)

        // Absent or null flags fall back to false, so an unset kitchenIncluded is stored as
        // "false".
        put(Key_IsKitchenIncluded, (info.kitchenIncluded.getOrNull() ?: false).toString())
        put(Key_SupportDailyRentSystem, (info.supportDailyRentSystem.getOrNull() ?: false).toString())
        put(Key_SupportMonthlyRentSystem, (info.supportMonthlyRentSystem.getOrNull() ?: false).toString())
        put(Key_SupportYearlyRentSystem, (info.supportYearlyRentSystem.getOrNull() ?: false).toString())
        put(Key_IsOutdoorSessionsAvailable, (info.outdoorSessionsAvailable.getOrNull() ?: false).toString())
        put(Key_IsLivingRoomAvailable, (info.livingRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsTransformerAvailable, (info.transformerAvailable.getOrNull() ?: false).toString())
        put(Key_IsWCAvailable, (info.wcAvailable.getOrNull() ?: false).toString())
        put(Key_IsStageAvailable, (info.stageAvailable.getOrNull() ?: false).toString())
        put(Key_IsStorehouseAvailable, (info.storehouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsWaterAvailable, (info.waterAvailable.getOrNull() ?: false).toString())
        put(Key_IsProtectoratesAvailable, (info.protectoratesAvailable.getOrNull() ?: false).toString())
        put(Key_IsElectricityAvailable, (info.electricityAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateHallAvailable, (info.privateHallAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateEntranceAvailable, (info.privateEntranceAvailable.getOrNull() ?: false).toString())
        put(Key_IsWorkersHouseAvailable, (info.workersHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsTentHouseAvailable, (info.tentHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsFoodHallAvailable, (info.foodHallAvailable.getOrNull() ?: false).toString())
        put(Key_IsTwoDepartment, (info.twoDepartment.getOrNull() ?: false).toString())
        put(Key_IsWaterTankAvailable, (info.waterTankAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateHouseAvailable, (info.privateHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsBridalDepartmentAvailable, (info.bridalDepartmentAvailable.getOrNull() ?: false).toString())
        put(Key_IsPlowAvailable, (info.plowAvailable.getOrNull() ?: false).toString())
        put(Key_IsGymAvailable, (info.gymAvailable.getOrNull() ?: false).toString())
        put(Key_IsWaterSprinklerAvailable, (info.waterSprinklerAvailable.getOrNull() ?: false).toString())
        put(Key_IsFurnished, (info.furnished.getOrNull() ?: false).toString())
        put(Key_IsDriverRoomAvilable, (info.driverRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsMaidRoomAvilable, (info.maidRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsFireRoomAvilable, (info.fireRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsOutsideRoomAvilable, (info.outsideRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsCarGateAvilable, (info.carGateAvailable.getOrNull() ?: false).toString())
        put(Key_IsElevatorAvilable, (info.elevatorAvailable.getOrNull() ?: false).toString())
        put(Key_IsParkingAvilable, (info.parkingAvailable.getOrNull() ?: false).toString())
        put(Key_IsCellarIncludedAvilable, (info.cellarIncludedAvailable.getOrNull() ?: false).toString())
        put(Key_IsGardenAvilable, (info.gardenAvailable.getOrNull() ?: false).toString())
        put(Key_IsACIncludedAvilable, (info.acIncludedAvailable.getOrNull() ?: false).toString())
        put(Key_IsPoolAvilable, (info.poolAvailable.getOrNull() ?: false).toString())
        put(Key_IsVolleyBallAvilable, (info.volleyBallAvailable.getOrNull() ?: false).toString())
        put(Key_IsFootBallAvilable, (info.footBallAvailable.getOrNull() ?: false).toString())
        put(Key_IsKidsGamesAvilable, (info.kidsGamesAvailable.getOrNull() ?: false).toString())
        put(Key_IsStairInsideAvilable, (info.stairInsideAvailable.getOrNull() ?: false).toString())
        put(Key_IsYardAvilable, (info.yardAvailable.getOrNull() ?: false).toString())

        // Booked follows the same false default as the other flags.
        put(Key_IsBooked, (info.booked.getOrNull() ?: false).toString())
    }
}
