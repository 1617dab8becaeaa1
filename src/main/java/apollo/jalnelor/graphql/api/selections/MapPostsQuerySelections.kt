/*
 * Describes the mapPosts query as Apollo compiled selections: which response fields are read,
 * their GraphQL types and nullability, and which operation variables feed the root field's
 * arguments. Data flows bottom-up. Leaf lists for car, real-estate, jobs, price, note, buy-button
 * and general-info objects are nested into postFields. postFields becomes the items of
 * mapPostsListFields alongside pageInfo, and that list hangs under the single mapPosts root field.
 * Only mapPostsRootFields is public, and every other list exists to be embedded. Because object
 * properties initialize top to bottom, each list must be declared above any list that embeds it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.BuyButton
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import apollo.jalnelor.graphql.api.type.CarInfo
import apollo.jalnelor.graphql.api.type.GeneralInfo
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.JobsContractType
import apollo.jalnelor.graphql.api.type.JobsExperienceLevel
import apollo.jalnelor.graphql.api.type.JobsInfo1
import apollo.jalnelor.graphql.api.type.JobsOfferType
import apollo.jalnelor.graphql.api.type.JobsQualification
import apollo.jalnelor.graphql.api.type.MapPostsList
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.Post
import apollo.jalnelor.graphql.api.type.PostNote
import apollo.jalnelor.graphql.api.type.Price
import apollo.jalnelor.graphql.api.type.ReInfo
import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.SellOrWaiver
import apollo.jalnelor.graphql.api.type.postTypes
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state: every list is built once, when the object is first accessed, and is then
 * shared by all readers.
 */
object MapPostsQuerySelections {
  /**
   * Selections for the carInfo object. The first entry reads the schema field Bank under the alias
   * waiverBank, so the value arrives in the response under the key waiverBank, as in
   * {"waiverBank": ...}, while the schema field is still Bank. Changing either the name or the
   * alias changes which key is expected. All eight fields are nullable, so a post without car
   * details can return null for each. The list is typed CompiledSelection rather than
   * CompiledField, which would also admit fragment entries, though only fields appear here.
   */
  private val carInfoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("Bank", Bank.type).alias("waiverBank").build(),
    CompiledField.Builder("model", GraphQLInt.type).build(),
    CompiledField.Builder("gear", CarGear.type).build(),
    CompiledField.Builder("mileage", GraphQLInt.type).build(),
    CompiledField.Builder("is4DW", GraphQLBoolean.type).build(),
    CompiledField.Builder("condition", CarCondition.type).build(),
    CompiledField.Builder("fuel", CarFuel.type).build(),
    CompiledField.Builder("sellOrWaiver", SellOrWaiver.type).build()
  )

  /**
   * Selections for the realEstateInfo object: counts and measures as Int, yes/no features as
   * Boolean, categorical values as their enum types, and the two registration identifiers as
   * String. None is wrapped in notNull, so any of them may be null, which lets a post fill only
   * the features that apply to it. The check-in and check-out fields are typed Int, so they come
   * back as whole numbers rather than date strings. Names are matched literally against the
   * schema, so any edit here must equal the server's field name exactly, character for character.
   */
  private val realEstateInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder("re_AdvertiserType", Re_AdvertiserType.type).build(),
    CompiledField.Builder("re_REGA_Advertiser_registration_number", GraphQLString.type).build(),
    CompiledField.Builder("re_REGA_Authorization_number", GraphQLString.type).build(),
    CompiledField.Builder("re_Area", GraphQLInt.type).build(),
    CompiledField.Builder("re_PropertyAge", GraphQLInt.type).build(),
    CompiledField.Builder("re_StreetWide", GraphQLInt.type).build(),
    CompiledField.Builder("re_RoomCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_LivingRoomCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_WCCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_ApartmentCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_CheckInDate", GraphQLInt.type).build(),
    CompiledField.Builder("re_CheckOutDate", GraphQLInt.type).build(),
    CompiledField.Builder("re_VillaCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_PlanNum", GraphQLInt.type).build(),
    CompiledField.Builder("re_LandNum", GraphQLInt.type).build(),
    CompiledField.Builder("re_MachineCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_PalmCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_MeterPrice", GraphQLInt.type).build(),
    CompiledField.Builder("re_FloorNum", GraphQLInt.type).build(),
    CompiledField.Builder("re_TentCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_WellsCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_HallsCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_FloorsCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_TentHouseCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_SessionsCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_ShopsCount", GraphQLInt.type).build(),
    CompiledField.Builder("re_Direction", Re_Direction.type).build(),
    CompiledField.Builder("re_VillaType", Re_VillaType.type).build(),
    CompiledField.Builder("re_StreetType", re_StreetType.type).build(),
    CompiledField.Builder("re_AccommType", Re_AccommType.type).build(),
    CompiledField.Builder("re_IsKitchenIncluded", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_SupportDailyRentSystem", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_SupportMonthlyRentSystem", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_SupportYearlyRentSystem", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsOutdoorSessionsAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsLivingRoomAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsTransformerAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsWCAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsStageAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsStorehouseAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsWaterAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsProtectoratesAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsElectricityAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsPrivateHallAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsPrivateEntranceAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsWorkersHouseAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsTentHouseAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsFoodHallAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsTwoDepartment", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsWaterTankAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsPrivateHouseAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsBridalDepartmentAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsPlowAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsGymAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsWaterSprinklerAvailable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsFurnished", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsDriverRoomAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsMaidRoomAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsFireRoomAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsOutsideRoomAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsCarGateAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsElevatorAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsParkingAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsCellarIncludedAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsGardenAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsACIncludedAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsPoolAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsVolleyBallAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsFootBallAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsKidsGamesAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsStairInsideAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsYardAvilable", GraphQLBoolean.type).build(),
    CompiledField.Builder("re_IsBooked", GraphQLBoolean.type).build()
  )

  /**
   * Selections for jobsInfo: four enum-typed classifications plus a registration number as String,
   * all nullable.
   */
  private val jobsInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder("jobs_OfferType", JobsOfferType.type).build(),
    CompiledField.Builder("jobs_ContractType", JobsContractType.type).build(),
    CompiledField.Builder("jobs_Qualification", JobsQualification.type).build(),
    CompiledField.Builder("jobs_ExperienceLevel", JobsExperienceLevel.type).build(),
    CompiledField.Builder("jobs_CommercialeRgisterNumber", GraphQLString.type).build()
  )

  /**
   * Price is requested in two forms, the value as entered and a formatted one. Both are nullable
   * Strings, so callers receive text rather than a number to compute with.
   */
  private val priceFields: List<CompiledField> = listOf(
    CompiledField.Builder("inputPrice", GraphQLString.type).build(),
    CompiledField.Builder("formattedPrice", GraphQLString.type).build()
  )

  /**
   * Each note in postNotesList must carry all four strings. Because they are notNull, a response
   * with null in any of them does not match the declared type.
   */
  private val postNotesFields: List<CompiledField> = listOf(
    CompiledField.Builder("iconUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("iconName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("note", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("link", GraphQLString.type.notNull()).build()
  )

  /**
   * Selections for the BuyButton object: a Boolean flag, a display Name and Link as String, and
   * the store as the BuyButtonStoreNames enum, all nullable. The capitalised names are schema
   * field names and must keep their case, since GraphQL names are case-sensitive.
   */
  private val buyButtonFields: List<CompiledField> = listOf(
    CompiledField.Builder("canRequestWasataService", GraphQLBoolean.type).build(),
    CompiledField.Builder("Name", GraphQLString.type).build(),
    CompiledField.Builder("Link", GraphQLString.type).build(),
    CompiledField.Builder("StoreName", BuyButtonStoreNames.type).build()
  )

  /**
   * Each generalInfo entry is a key/value pair of non-null strings. The list around them is
   * nullable, so a post may have no generalInfo at all, while any entry present must have both
   * parts.
   */
  private val generalInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("key", GraphQLString.type.notNull()).build()
  )

  /**
   * Selections for one post, applied to every element of items. Identity, authorship, timestamps,
   * counters, status and location fields are notNull, while media links, flags, tag lists and
   * every nested object are nullable. postDate and updateDate are Int, so they arrive as numbers.
   * The last seven fields embed the lists declared above, and each must already be initialized
   * here, since Kotlin's top-down object initialization would otherwise pass null into selections.
   * Applying list() before selections, as in postNotesList and generalInfo, makes the
   * sub-selection describe each element rather than the list itself.
   */
  private val postFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("postDate", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("updateDate", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("authorUsername", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("authorId", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("URL", GraphQLString.type).build(),
    CompiledField.Builder("icon", GraphQLString.type).build(),
    CompiledField.Builder("bodyTEXT", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("thumbURL", GraphQLString.type).build(),
    CompiledField.Builder("hasImage", GraphQLBoolean.type).build(),
    CompiledField.Builder("isPromoted", GraphQLBoolean.type).build(),
    CompiledField.Builder("hasVideo", GraphQLBoolean.type).build(),
    CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("geoCity", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("geoNeighborhood", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("tags", GraphQLString.type.list()).build(),
    CompiledField.Builder("imagesList", GraphQLString.type.list()).build(),
    CompiledField.Builder("geoHash", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("commentEnabled", GraphQLBoolean.type).build(),
    CompiledField.Builder("commentCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("upRank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("downRank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("status", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("tagsFilters", GraphQLString.type.list()).build(),
    CompiledField.Builder("postType", postTypes.type).build(),
    CompiledField.Builder("carInfo", CarInfo.type).selections(carInfoFields).build(),
    CompiledField.Builder("realEstateInfo", ReInfo.type).selections(realEstateInfoFields).build(),
    CompiledField.Builder("jobsInfo", JobsInfo1.type).selections(jobsInfoFields).build(),
    CompiledField.Builder("price", Price.type).selections(priceFields).build(),
    CompiledField.Builder("postNotesList", PostNote.type.list()).selections(postNotesFields).build(),
    CompiledField.Builder("BuyButton", BuyButton.type).selections(buyButtonFields).build(),
    CompiledField.Builder("generalInfo", GeneralInfo.type.list()).selections(generalInfoFields).build()
  )

  /**
   * hasNextPage is the only paging signal this query reads. No cursor is requested, so moving
   * through results relies on the page and limit arguments of mapPosts.
   */
  private val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type).build()
  )

  /**
   * The mapPosts result: items is a nullable list of posts, each shaped by postFields, and
   * pageInfo is shaped as above. Both are nullable, so code reading the result must handle null
   * for either.
   */
  private val mapPostsListFields: List<CompiledField> = listOf(
    CompiledField.Builder("items", Post.type.list()).selections(postFields).build(),
    CompiledField.Builder("pageInfo", PageInfoType.type).selections(pageInfoFields).build()
  )

  /**
   * The one public entry point: the mapPosts root field with seven arguments, each bound to the
   * operation variable of the same name. CompiledVariable records only the variable name, and the
   * value is taken from the operation's variables when the field is resolved. The resolved
   * argument values take part in identifying the field in Apollo's normalized cache, so, for
   * example, page 1 and page 2 of the same area are stored apart.
   */
  val mapPostsRootFields: List<CompiledField> = listOf(
    CompiledField.Builder("mapPosts", MapPostsList.type)
      .arguments(listOf(
        CompiledArgument.Builder("bottomRight", CompiledVariable("bottomRight")).build(),
        CompiledArgument.Builder("lat", CompiledVariable("lat")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("lon", CompiledVariable("lon")).build(),
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("tag", CompiledVariable("tag")).build(),
        CompiledArgument.Builder("topLeft", CompiledVariable("topLeft")).build()
      ))
      .selections(mapPostsListFields)
      .build()
  )
}
