/*
 * Maps real-estate ad attributes between the GraphQL Re_ExtraInfo input and a flat map of strings.
 * AqarKeys lists every attribute once, each carrying the key string held in the matching top-level
 * Key_ constant. The convertRealStateObjectToMap extension reads each field of a Re_ExtraInfo and
 * stores it in a HashMap under those same Key_ strings. Callers can then look a value up by
 * AqarKeys.key rather than by a raw string, since both sides share the constants. Adding an
 * attribute therefore means adding a constant, an enum entry and a put line together; leaving one
 * out leaves the enum and the map out of step.
 */
package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.re_StreetType

/**
 * For each entry here, the key string equals the entry's own name, typos included (for example
 * "Avilable"). So key and name are interchangeable, but renaming an entry without changing its
 * constant breaks that match. Every entry also has a matching put in convertRealStateObjectToMap,
 * so any AqarKeys.key looked up in that map is present, though its value may be null.
 */
enum class AqarKeys(val key: String) {
    /**
     * The first two entries are the only non-enum fields whose map value stays null when absent;
     * the count and number entries that follow default to "0".
     */
    re_AdvertiserType(Key_AdvertiserType),
    re_REGA_Authorization_number(Key_Authorization_number),
    re_Area(Key_Area),
    re_PropertyAge(Key_PropertyAge),
    re_StreetWide(Key_StreetWide),
    re_RoomCount(Key_RoomCount),
    re_LivingRoomCount(Key_LivingRoomCount),
    re_WCCount(Key_WCCount),
    re_ApartmentCount(Key_ApartmentCount),
    re_CheckInDate(Key_CheckInDate),
    re_CheckOutDate(Key_CheckOutDate),
    re_VillaCount(Key_VillaCount),
    re_PlanNum(Key_PlanNum),
    re_LandNum(Key_LandNum),
    re_MachineCount(Key_MachineCount),
    re_PalmCount(Key_PalmCount),
    re_MeterPrice(Key_MeterPrice),
    re_FloorNum(Key_FloorNum),
    re_TentCount(Key_TentCount),
    re_WellsCount(Key_WellsCount),
    re_HallsCount(Key_HallsCount),
    re_FloorsCount(Key_FloorsCount),
    re_TentHouseCount(Key_TentHouseCount),
    re_SessionsCount(Key_SessionsCount),
    re_ShopsCount(Key_ShopsCount),
    /**
     * These four entries carry GraphQL enum fields, which the map stores as the enum's toString
     * text, or null when absent.
     */
    re_Direction(Key_Direction),
    re_VillaType(Key_VillaType),
    re_StreetType(Key_StreetType),
    re_AccommType(Key_AccommType),

    /**
     * Every entry from here to the end is a flag; the map stores it as "true" or "false", and
     * never as null.
     */
    re_IsKitchenIncluded(Key_IsKitchenIncluded),
    re_SupportDailyRentSystem(Key_SupportDailyRentSystem),
    re_SupportMonthlyRentSystem(Key_SupportMonthlyRentSystem),
    re_SupportYearlyRentSystem(Key_SupportYearlyRentSystem),
    re_IsOutdoorSessionsAvailable(Key_IsOutdoorSessionsAvailable),
    re_IsLivingRoomAvailable(Key_IsLivingRoomAvailable),
    re_IsTransformerAvailable(Key_IsTransformerAvailable),
    re_IsWCAvailable(Key_IsWCAvailable),
    re_IsStageAvailable(Key_IsStageAvailable),
    re_IsStorehouseAvailable(Key_IsStorehouseAvailable),
    re_IsWaterAvailable(Key_IsWaterAvailable),
    re_IsProtectoratesAvailable(Key_IsProtectoratesAvailable),
    re_IsElectricityAvailable(Key_IsElectricityAvailable),
    re_IsPrivateHallAvailable(Key_IsPrivateHallAvailable),
    re_IsPrivateEntranceAvailable(Key_IsPrivateEntranceAvailable),
    re_IsWorkersHouseAvailable(Key_IsWorkersHouseAvailable),
    re_IsTentHouseAvailable(Key_IsTentHouseAvailable),
    re_IsFoodHallAvailable(Key_IsFoodHallAvailable),
    re_IsTwoDepartment(Key_IsTwoDepartment),
    re_IsWaterTankAvailable(Key_IsWaterTankAvailable),
    re_IsPrivateHouseAvailable(Key_IsPrivateHouseAvailable),
    re_IsBridalDepartmentAvailable(Key_IsBridalDepartmentAvailable),
    re_IsPlowAvailable(Key_IsPlowAvailable),
    re_IsGymAvailable(Key_IsGymAvailable),
    re_IsWaterSprinklerAvailable(Key_IsWaterSprinklerAvailable),
    re_IsFurnished(Key_IsFurnished),
    re_IsDriverRoomAvilable(Key_IsDriverRoomAvilable),
    re_IsMaidRoomAvilable(Key_IsMaidRoomAvilable),
    re_IsFireRoomAvilable(Key_IsFireRoomAvilable),
    re_IsOutsideRoomAvilable(Key_IsOutsideRoomAvilable),
    re_IsCarGateAvilable(Key_IsCarGateAvilable),
    re_IsElevatorAvilable(Key_IsElevatorAvilable),
    re_IsParkingAvilable(Key_IsParkingAvilable),
    re_IsCellarIncludedAvilable(Key_IsCellarIncludedAvilable),
    re_IsGardenAvilable(Key_IsGardenAvilable),
    re_IsACIncludedAvilable(Key_IsACIncludedAvilable),
    re_IsPoolAvilable(Key_IsPoolAvilable),
    re_IsVolleyBallAvilable(Key_IsVolleyBallAvilable),
    re_IsFootBallAvilable(Key_IsFootBallAvilable),
    re_IsKidsGamesAvilable(Key_IsKidsGamesAvilable),
    re_IsStairInsideAvilable(Key_IsStairInsideAvilable),
    re_IsYardAvilable(Key_IsYardAvilable),
    /**
     * Last entry, so it takes no trailing comma; an entry added after it needs one on this line.
     */
    re_IsBooked(Key_IsBooked)
}

/**
 * Plain top-level vals, not const, so they can't be used in annotations or in when branches that
 * need compile-time constants; the enum above reads them as ordinary values.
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
 * These constants pair with the four GraphQL enum-typed fields of Re_ExtraInfo.
 */
val Key_Direction = "re_Direction"
val Key_VillaType = "re_VillaType"
val Key_StreetType = "re_StreetType"
val Key_AccommType = "re_AccommType"

/**
 * This group is not in the enum's order, with ACIncluded and IsBooked listed first; the order has
 * no effect, since the enum and the map reach each constant by name.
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
 * Builds a fresh HashMap on each call, with one entry for each AqarKeys key, and holds no state
 * between calls. Absent values get a type-based default: counts and numbers become "0", flags
 * become "false", and the advertiser type, authorization number and the four enum fields stay
 * null. For example, if re_RoomCount is absent, the map holds Key_RoomCount -> "0". If
 * re_IsPoolAvilable is present as true, it holds "true". If re_Direction is absent,
 * containsKey(Key_Direction) is true but get returns null. The HashMap keeps no insertion order.
 */
fun Re_ExtraInfo.convertRealStateObjectToMap(): Map<String, String?> {
    // Binds the receiver to a name, because inside apply below this refers to the HashMap, not to
    // the Re_ExtraInfo.
    val info = this
    // The value type is String? because the null-kept fields need it; a caller can't assume a
    // non-null string for every key.
    return HashMap<String, String?>().apply {
        // No default is applied here, so a missing advertiser type yields a null value, not the
        // string "null".
        put(Key_AdvertiserType, info.re_AdvertiserType.getOrNull()?.toString())
        put(Key_Authorization_number, info.re_REGA_Authorization_number.getOrNull()?.toString())
        // Missing numeric values become the literal 0 before toString, giving "0". A caller
        // therefore can't tell an absent area from a real zero once it is in the map.
        put(Key_Area, (info.re_Area.getOrNull() ?: 0).toString())
        put(Key_PropertyAge, (info.re_PropertyAge.getOrNull() ?: 0).toString())
        put(Key_StreetWide, (info.re_StreetWide.getOrNull() ?: 0).toString())
        put(Key_RoomCount, (info.re_RoomCount.getOrNull() ?: 0).toString())
        put(Key_LivingRoomCount, (info.re_LivingRoomCount.getOrNull() ?: 0).toString())
        put(Key_WCCount, (info.re_WCCount.getOrNull() ?: 0).toString())
        put(Key_ApartmentCount, (info.re_ApartmentCount.getOrNull() ?: 0).toString())
        // The check-in and check-out dates use the same 0 default as the counts, so an absent date
        // appears as "0", not null.
        put(Key_CheckInDate, (info.re_CheckInDate.getOrNull() ?: 0).toString())
        put(Key_CheckOutDate, (info.re_CheckOutDate.getOrNull() ?: 0).toString())
        put(Key_VillaCount, (info.re_VillaCount.getOrNull() ?: 0).toString())
        put(Key_PlanNum, (info.re_PlanNum.getOrNull() ?: 0).toString())
        put(Key_LandNum, (info.re_LandNum.getOrNull() ?: 0).toString())
        put(Key_MachineCount, (info.re_MachineCount.getOrNull() ?: 0).toString())
        put(Key_PalmCount, (info.re_PalmCount.getOrNull() ?: 0).toString())
        put(Key_MeterPrice, (info.re_MeterPrice.getOrNull() ?: 0).toString())
        put(Key_FloorNum, (info.re_FloorNum.getOrNull() ?: 0).toString())
        put(Key_TentCount, (info.re_TentCount.getOrNull() ?: 0).toString())
        put(Key_WellsCount, (info.re_WellsCount.getOrNull() ?: 0).toString())
        put(Key_HallsCount, (info.re_HallsCount.getOrNull() ?: 0).toString())
        put(Key_FloorsCount, (info.re_FloorsCount.getOrNull() ?: 0).toString())
        put(Key_TentHouseCount, (info.re_TentHouseCount.getOrNull() ?: 0).toString())
        put(Key_SessionsCount, (info.re_SessionsCount.getOrNull() ?: 0).toString())
        put(Key_ShopsCount, (info.re_ShopsCount.getOrNull() ?: 0).toString())


        // Enum values are stored by their toString, so the text depends on how the generated enum
        // type renders itself.
        put(Key_Direction, info.re_Direction.getOrNull()?.toString())
        put(Key_VillaType, info.re_VillaType.getOrNull()?.toString())
        put(Key_StreetType, info.re_StreetType.getOrNull()?.toString())
        put(Key_AccommType, info.re_AccommType.getOrNull()?.toString())

        // Flags default to false, so an absent flag and an explicit false both read "false" in the
        // map.
        put(Key_IsKitchenIncluded, (info.re_IsKitchenIncluded.getOrNull() ?: false).toString())
        put(Key_SupportDailyRentSystem, (info.re_SupportDailyRentSystem.getOrNull() ?: false).toString())
        put(Key_SupportMonthlyRentSystem, (info.re_SupportMonthlyRentSystem.getOrNull() ?: false).toString())
        put(Key_SupportYearlyRentSystem, (info.re_SupportYearlyRentSystem.getOrNull() ?: false).toString())
        put(Key_IsOutdoorSessionsAvailable, (info.re_IsOutdoorSessionsAvailable.getOrNull() ?: false).toString())
        put(Key_IsLivingRoomAvailable, (info.re_IsLivingRoomAvailable.getOrNull() ?: false).toString())
        put(Key_IsTransformerAvailable, (info.re_IsTransformerAvailable.getOrNull() ?: false).toString())
        put(Key_IsWCAvailable, (info.re_IsWCAvailable.getOrNull() ?: false).toString())
        put(Key_IsStageAvailable, (info.re_IsStageAvailable.getOrNull() ?: false).toString())
        put(Key_IsStorehouseAvailable, (info.re_IsStorehouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsWaterAvailable, (info.re_IsWaterAvailable.getOrNull() ?: false).toString())
        put(Key_IsProtectoratesAvailable, (info.re_IsProtectoratesAvailable.getOrNull() ?: false).toString())
        put(Key_IsElectricityAvailable, (info.re_IsElectricityAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateHallAvailable, (info.re_IsPrivateHallAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateEntranceAvailable, (info.re_IsPrivateEntranceAvailable.getOrNull() ?: false).toString())
        put(Key_IsWorkersHouseAvailable, (info.re_IsWorkersHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsTentHouseAvailable, (info.re_IsTentHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsFoodHallAvailable, (info.re_IsFoodHallAvailable.getOrNull() ?: false).toString())
        put(Key_IsTwoDepartment, (info.re_IsTwoDepartment.getOrNull() ?: false).toString())
        put(Key_IsWaterTankAvailable, (info.re_IsWaterTankAvailable.getOrNull() ?: false).toString())
        put(Key_IsPrivateHouseAvailable, (info.re_IsPrivateHouseAvailable.getOrNull() ?: false).toString())
        put(Key_IsBridalDepartmentAvailable, (info.re_IsBridalDepartmentAvailable.getOrNull() ?: false).toString())
        put(Key_IsPlowAvailable, (info.re_IsPlowAvailable.getOrNull() ?: false).toString())
        put(Key_IsGymAvailable, (info.re_IsGymAvailable.getOrNull() ?: false).toString())
        put(Key_IsWaterSprinklerAvailable, (info.re_IsWaterSprinklerAvailable.getOrNull() ?: false).toString())
        put(Key_IsFurnished, (info.re_IsFurnished.getOrNull() ?: false).toString())
        put(Key_IsDriverRoomAvilable, (info.re_IsDriverRoomAvilable.getOrNull() ?: false).toString())
        put(Key_IsMaidRoomAvilable, (info.re_IsMaidRoomAvilable.getOrNull() ?: false).toString())
        put(Key_IsFireRoomAvilable, (info.re_IsFireRoomAvilable.getOrNull() ?: false).toString())
        put(Key_IsOutsideRoomAvilable, (info.re_IsOutsideRoomAvilable.getOrNull() ?: false).toString())
        put(Key_IsCarGateAvilable, (info.re_IsCarGateAvilable.getOrNull() ?: false).toString())
        put(Key_IsElevatorAvilable, (info.re_IsElevatorAvilable.getOrNull() ?: false).toString())
        put(Key_IsParkingAvilable, (info.re_IsParkingAvilable.getOrNull() ?: false).toString())
        put(Key_IsCellarIncludedAvilable, (info.re_IsCellarIncludedAvilable.getOrNull() ?: false).toString())
        put(Key_IsGardenAvilable, (info.re_IsGardenAvilable.getOrNull() ?: false).toString())
        put(Key_IsACIncludedAvilable, (info.re_IsACIncludedAvilable.getOrNull() ?: false).toString())
        put(Key_IsPoolAvilable, (info.re_IsPoolAvilable.getOrNull() ?: false).toString())
        put(Key_IsVolleyBallAvilable, (info.re_IsVolleyBallAvilable.getOrNull() ?: false).toString())
        put(Key_IsFootBallAvilable, (info.re_IsFootBallAvilable.getOrNull() ?: false).toString())
        put(Key_IsKidsGamesAvilable, (info.re_IsKidsGamesAvilable.getOrNull() ?: false).toString())
        put(Key_IsStairInsideAvilable, (info.re_IsStairInsideAvilable.getOrNull() ?: false).toString())
        put(Key_IsYardAvilable, (info.re_IsYardAvilable.getOrNull() ?: false).toString())

        // The put goes last, but its position has no effect because HashMap ordering ignores
        // insertion order.
        put(Key_IsBooked, (info.re_IsBooked.getOrNull() ?: false).toString())
    }
}
