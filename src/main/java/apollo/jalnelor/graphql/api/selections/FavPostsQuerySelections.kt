/*
 * Builds the fixed Apollo selection tree for the favPosts query. The root favPosts field takes
 * limit, page and token from operation variables. It selects viewOptions, a list of posts and
 * pageInfo. Each post selects scalar fields plus nested objects for car, real-estate, jobs, price,
 * notes, buy-button and general-info data, each taken from its own private list. The tree is
 * assembled bottom-up: leaf lists are built first, postFields and favPostsFields nest them through
 * selections(), and favPostsQuerySelections is the only public entry point. It records only shape
 * and nullability, holds no response data, and is built once, when the object is first accessed.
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
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.Post
import apollo.jalnelor.graphql.api.type.PostNote
import apollo.jalnelor.graphql.api.type.PostsList
import apollo.jalnelor.graphql.api.type.Price
import apollo.jalnelor.graphql.api.type.ReInfo
import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.SellOrWaiver
import apollo.jalnelor.graphql.api.type.ViewOptionsReturn
import apollo.jalnelor.graphql.api.type.postTypes
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * An object's properties are initialized top to bottom. Every nested list must therefore stay
 * declared above the list that passes it to selections(). Otherwise that list would read a
 * property that has not been set yet when the tree is built.
 */
object FavPostsQuerySelections {
  /**
   * The only field selected is mustLoginToView. Neither it nor the viewOptions field is wrapped in
   * notNull(), so a response may leave out the flag or the whole object as null.
   */
  private val viewOptionsFields = listOf(
    CompiledField.Builder(
      name = "mustLoginToView",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * All car fields are nullable. The schema field Bank is given the alias waiverBank, so the
   * response object carries it under the key waiverBank while the field name stays Bank. Code that
   * reads this object must look up waiverBank. Model and mileage are plain GraphQLInt values,
   * while gear, condition, fuel and sellOrWaiver use the schema's own enum types.
   */
  private val carInfoFields = listOf(
    CompiledField.Builder(
      name = "Bank",
      type = Bank.type
    )
    .alias("waiverBank")
    .build(),
    CompiledField.Builder(
      name = "model",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "gear",
      type = CarGear.type
    )
    .build(),
    CompiledField.Builder(
      name = "mileage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "is4DW",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "condition",
      type = CarCondition.type
    )
    .build(),
    CompiledField.Builder(
      name = "fuel",
      type = CarFuel.type
    )
    .build(),
    CompiledField.Builder(
      name = "sellOrWaiver",
      type = SellOrWaiver.type
    )
    .build()
  )

  /**
   * Real-estate attributes are all nullable, so a post of another kind can return null for each of
   * them. Three groups appear here: two registration identifiers typed as strings; integers for
   * area, age, counts, plan and land numbers, and even re_CheckInDate and re_CheckOutDate; and
   * many availability Booleans. Four enum types cover advertiser, direction, villa, street and
   * accommodation kinds. Field names are matched exactly as written, with their casing and
   * spelling, against the schema.
   */
  private val realEstateInfoFields = listOf(
    CompiledField.Builder(
      name = "re_AdvertiserType",
      type = Re_AdvertiserType.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_REGA_Advertiser_registration_number",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_REGA_Authorization_number",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_Area",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_PropertyAge",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_StreetWide",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_RoomCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_LivingRoomCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_WCCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_ApartmentCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_CheckInDate",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_CheckOutDate",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_VillaCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_PlanNum",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_LandNum",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_MachineCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_PalmCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_MeterPrice",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_FloorNum",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_TentCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_WellsCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_HallsCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_FloorsCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_TentHouseCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_SessionsCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_ShopsCount",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_Direction",
      type = Re_Direction.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_VillaType",
      type = Re_VillaType.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_StreetType",
      type = re_StreetType.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_AccommType",
      type = Re_AccommType.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsKitchenIncluded",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_SupportDailyRentSystem",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_SupportMonthlyRentSystem",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_SupportYearlyRentSystem",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsOutdoorSessionsAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsLivingRoomAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsTransformerAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsWCAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsStageAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsStorehouseAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsWaterAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsProtectoratesAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsElectricityAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsPrivateHallAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsPrivateEntranceAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsWorkersHouseAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsTentHouseAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsFoodHallAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsTwoDepartment",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsWaterTankAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsPrivateHouseAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsBridalDepartmentAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsPlowAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsGymAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsWaterSprinklerAvailable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsFurnished",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsDriverRoomAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsMaidRoomAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsFireRoomAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsOutsideRoomAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsCarGateAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsElevatorAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsParkingAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsCellarIncludedAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsGardenAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsACIncludedAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsPoolAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsVolleyBallAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsFootBallAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsKidsGamesAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsStairInsideAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsYardAvilable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "re_IsBooked",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Jobs data is made of four enum-typed fields and one free-text string for the commercial
   * register number. Every entry is nullable, and the enclosing jobsInfo field is typed JobsInfo1
   * rather than a plain jobs type name.
   */
  private val jobsInfoFields = listOf(
    CompiledField.Builder(
      name = "jobs_OfferType",
      type = JobsOfferType.type
    )
    .build(),
    CompiledField.Builder(
      name = "jobs_ContractType",
      type = JobsContractType.type
    )
    .build(),
    CompiledField.Builder(
      name = "jobs_Qualification",
      type = JobsQualification.type
    )
    .build(),
    CompiledField.Builder(
      name = "jobs_ExperienceLevel",
      type = JobsExperienceLevel.type
    )
    .build(),
    CompiledField.Builder(
      name = "jobs_CommercialeRgisterNumber",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Both price fields are nullable strings. The entered price and its display form therefore
   * arrive as text, and no numeric value is selected for sorting or arithmetic.
   */
  private val priceFields = listOf(
    CompiledField.Builder(
      name = "inputPrice",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "formattedPrice",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Each note's four strings are wrapped in notNull(). However, postNotesList is a nullable list
   * of nullable PostNote entries. So a note that is present must carry iconUrl, iconName, note and
   * link, while the list or any element may still be null.
   */
  private val postNotesFields = listOf(
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "iconName",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * These names are capitalized in the schema, as Name, Link and StoreName, and must stay so,
   * since field names are case-sensitive. StoreName uses the BuyButtonStoreNames enum. All four
   * fields, including the canRequestWasataService flag, are nullable.
   */
  private val buyButtonFields = listOf(
    CompiledField.Builder(
      name = "canRequestWasataService",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "Name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "Link",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "StoreName",
      type = BuyButtonStoreNames.type
    )
    .build()
  )

  /**
   * A key/value pair whose two strings are both required. The generalInfo list that selects it is
   * nullable, and so is each element of it.
   */
  private val generalInfoFields = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Fields wrapped in notNull() are required in every returned post: id, title, both dates as Int,
   * author, bodyTEXT, city fields, geoHash, counts, ranks and status. The rest may be null. Tags,
   * imagesList and tagsFilters use list() without notNull(), so the list and its strings can each
   * be null. The final seven entries pass their own field lists to selections(), and every one of
   * those nested objects is nullable.
   */
  private val postFields = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "updateDate",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "authorUsername",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "authorId",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "URL",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "bodyTEXT",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "thumbURL",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasImage",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasVideo",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "geoCity",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "geoHash",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "commentEnabled",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "upRank",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "downRank",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "postType",
      type = postTypes.type
    )
    .build(),
    CompiledField.Builder(
      name = "tagsFilters",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "geoNeighborhood",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "carInfo",
      type = CarInfo.type
    )
    .selections(carInfoFields)
    .build(),
    CompiledField.Builder(
      name = "realEstateInfo",
      type = ReInfo.type
    )
    .selections(realEstateInfoFields)
    .build(),
    CompiledField.Builder(
      name = "jobsInfo",
      type = JobsInfo1.type
    )
    .selections(jobsInfoFields)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    )
    .selections(priceFields)
    .build(),
    CompiledField.Builder(
      name = "postNotesList",
      type = PostNote.type.list()
    )
    .selections(postNotesFields)
    .build(),
    CompiledField.Builder(
      name = "BuyButton",
      type = BuyButton.type
    )
    .selections(buyButtonFields)
    .build(),
    CompiledField.Builder(
      name = "generalInfo",
      type = GeneralInfo.type.list()
    )
    .selections(generalInfoFields)
    .build()
  )

  /**
   * Only hasNextPage is selected, as a nullable Boolean. No cursor or total count is requested, so
   * the next page has to be asked for through the page variable.
   */
  private val pageInfoFields = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The three children of favPosts. Items is a nullable list of nullable Post objects, each
   * selecting postFields. viewOptions and pageInfo are single nullable objects.
   */
  private val favPostsFields = listOf(
    CompiledField.Builder(
      name = "viewOptions",
      type = ViewOptionsReturn.type
    )
    .selections(viewOptionsFields)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Post.type.list()
    )
    .selections(postFields)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    )
    .selections(pageInfoFields)
    .build()
  )

  /**
   * The root of the query's selection tree. Limit, page and token are bound to operation variables
   * of the same names and are resolved from the variables supplied at execution. The resolved
   * argument values become part of the favPosts field's cache key, so different pages, limits or
   * tokens are cached as separate entries. The root field itself is nullable.
   */
  val favPostsQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "favPosts",
      type = PostsList.type
    )
    .arguments(listOf(CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("page", CompiledVariable("page")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()))
    .selections(favPostsFields)
    .build()
  )
}
