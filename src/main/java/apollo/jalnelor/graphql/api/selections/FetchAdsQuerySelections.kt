/*
 * Describes, as Apollo compiled selections, the shape of the posts field requested by the
 * fetch-ads query, so the runtime can walk response data field by field, for example when writing
 * it to the normalized cache or reading it back. The tree is built bottom-up. Leaf lists for car,
 * real-estate, job, price, note, buy-button and general-info details all feed into __post. __post
 * joins __viewOptions and __pageInfo under __postsList, which sits under the single posts field of
 * __fetchAdsQuery. Only __fetchAdsQuery is public, and every other list is reached through it. All
 * lists are built once, when the object is first initialized.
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
 * Kotlin object properties initialize from top to bottom. Each child list must therefore be
 * declared above any list that passes it to selections(). If __carInfo were placed below __post,
 * for example, selections() would receive a null reference while __post is being built.
 */
public object FetchAdsQuerySelections {
  /**
   * Selection set of posts.viewOptions. Both fields use the bare GraphQLBoolean type with no
   * notNull(), so the recorded shape allows either one to be null or absent.
   */
  private val __viewOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustLoginToView",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "hasSellersList",
      type = GraphQLBoolean.Companion.type
    ).build()
  )

  /**
   * Selection under Post.carInfo. The first entry is aliased: the schema field is Bank, but the
   * response carries it under the key waiverBank, because a CompiledField's response name is its
   * alias when one is set and its name otherwise. Cache records are keyed by the schema name Bank.
   * Changing the alias only moves the response key, while changing name points at a different
   * schema field. All eight fields are nullable.
   */
  private val __carInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Bank",
      type = Bank.Companion.type
    ).alias("waiverBank").build(),
    CompiledField.Builder(
      name = "model",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "gear",
      type = CarGear.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "mileage",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "is4DW",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "condition",
      type = CarCondition.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "fuel",
      type = CarFuel.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "sellOrWaiver",
      type = SellOrWaiver.Companion.type
    ).build()
  )

  /**
   * Flat selection under Post.realEstateInfo. It is made only of scalar and enum leaves, with no
   * sub-selections and no notNull() anywhere, so any of these fields may be null. Two strings hold
   * the REGA numbers. The integer fields cover area, age, width, the counts, prices, floor and the
   * check-in and check-out values. Five fields use enum types, and the rest are boolean flags.
   * GraphQL matches field names case-sensitively and character for character, so each name string
   * must equal the schema's field name exactly as written.
   */
  private val __realEstateInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "re_AdvertiserType",
      type = Re_AdvertiserType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_REGA_Advertiser_registration_number",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_REGA_Authorization_number",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_Area",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_PropertyAge",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_StreetWide",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_RoomCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_LivingRoomCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_WCCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_ApartmentCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_CheckInDate",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_CheckOutDate",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_VillaCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_PlanNum",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_LandNum",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_MachineCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_PalmCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_MeterPrice",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_FloorNum",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_TentCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_WellsCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_HallsCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_FloorsCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_TentHouseCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_SessionsCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_ShopsCount",
      type = GraphQLInt.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_Direction",
      type = Re_Direction.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_VillaType",
      type = Re_VillaType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_StreetType",
      type = re_StreetType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_AccommType",
      type = Re_AccommType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsKitchenIncluded",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportDailyRentSystem",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportMonthlyRentSystem",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportYearlyRentSystem",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsOutdoorSessionsAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsLivingRoomAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTransformerAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWCAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStageAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStorehouseAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsProtectoratesAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsElectricityAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateHallAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateEntranceAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWorkersHouseAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTentHouseAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFoodHallAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTwoDepartment",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterTankAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateHouseAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsBridalDepartmentAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPlowAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsGymAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterSprinklerAvailable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFurnished",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsDriverRoomAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsMaidRoomAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFireRoomAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsOutsideRoomAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsCarGateAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsElevatorAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsParkingAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsCellarIncludedAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsGardenAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsACIncludedAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPoolAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsVolleyBallAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFootBallAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsKidsGamesAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStairInsideAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsYardAvilable",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsBooked",
      type = GraphQLBoolean.Companion.type
    ).build()
  )

  /**
   * Selection under Post.jobsInfo, whose parent type is JobsInfo1. It holds four enum-typed fields
   * and one string, all nullable.
   */
  private val __jobsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jobs_OfferType",
      type = JobsOfferType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_ContractType",
      type = JobsContractType.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_Qualification",
      type = JobsQualification.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_ExperienceLevel",
      type = JobsExperienceLevel.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_CommercialeRgisterNumber",
      type = GraphQLString.Companion.type
    ).build()
  )

  /**
   * Price is selected as two strings, inputPrice and formattedPrice, rather than as a number. Any
   * arithmetic on a price must parse one of these strings first.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inputPrice",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "formattedPrice",
      type = GraphQLString.Companion.type
    ).build()
  )

  /**
   * Selection applied to each element of Post.postNotesList. The PostNote type there is wrapped
   * only in list(), so the list and its elements may be null. Inside a present element, however,
   * all four strings are notNull(), so an element lacking any of iconUrl, iconName, note or link
   * does not fit this shape.
   */
  private val __postNotesList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconName",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.Companion.type.notNull()
    ).build()
  )

  /**
   * Selection under Post.BuyButton. The capitalized names BuyButton, Name, Link and StoreName are
   * schema names, and GraphQL matches them case-sensitively. StoreName uses the
   * BuyButtonStoreNames enum type. All four fields are nullable.
   */
  private val __BuyButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canRequestWasataService",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "Name",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "Link",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "StoreName",
      type = BuyButtonStoreNames.Companion.type
    ).build()
  )

  /**
   * Key/value pair for each element of Post.generalInfo. Both strings are notNull(), while the
   * list and its elements stay nullable, the same pattern as __postNotesList.
   */
  private val __generalInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.Companion.type.notNull()
    ).build()
  )

  /**
   * Selection applied to each element of PostsList.items. Fifteen scalar fields are notNull(): id,
   * title, postDate, updateDate, authorUsername, authorId, bodyTEXT, city, geoCity,
   * geoNeighborhood, geoHash, commentCount, upRank, downRank and status. A post missing any of
   * them does not fit this shape. URL, thumbURL, hasImage, hasVideo, commentEnabled, postType and
   * isPromoted may be null. tags, imagesList and tagsFilters are nullable lists of nullable
   * strings. The last seven fields are objects whose sub-selections are the child lists declared
   * above, which is why those lists must be initialized first.
   */
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateDate",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorUsername",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorId",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "URL",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "bodyTEXT",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbURL",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "hasImage",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "hasVideo",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoCity",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.Companion.type.list()
    ).build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.Companion.type.list()
    ).build(),
    CompiledField.Builder(
      name = "geoNeighborhood",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoHash",
      type = GraphQLString.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentEnabled",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagsFilters",
      type = GraphQLString.Companion.type.list()
    ).build(),
    CompiledField.Builder(
      name = "upRank",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downRank",
      type = GraphQLInt.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postType",
      type = postTypes.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "carInfo",
      type = CarInfo.Companion.type
    ).selections(__carInfo).build(),
    CompiledField.Builder(
      name = "realEstateInfo",
      type = ReInfo.Companion.type
    ).selections(__realEstateInfo).build(),
    CompiledField.Builder(
      name = "jobsInfo",
      type = JobsInfo1.Companion.type
    ).selections(__jobsInfo).build(),
    CompiledField.Builder(
      name = "price",
      type = Price.Companion.type
    ).selections(__price).build(),
    CompiledField.Builder(
      name = "postNotesList",
      type = PostNote.Companion.type.list()
    ).selections(__postNotesList).build(),
    CompiledField.Builder(
      name = "BuyButton",
      type = BuyButton.Companion.type
    ).selections(__BuyButton).build(),
    CompiledField.Builder(
      name = "generalInfo",
      type = GeneralInfo.Companion.type.list()
    ).selections(__generalInfo).build()
  )

  /**
   * Only the nullable hasNextPage flag is selected, with no cursor beside it. In this query, the
   * posts arguments page, limit, id and the before/after date bounds are the only paging inputs.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.Companion.type
    ).build()
  )

  /**
   * Selection under posts, combining view options, the posts themselves and the paging flag. items
   * is a nullable list of nullable Post objects, each read with __post, so both an absent list and
   * null entries fit this shape.
   */
  private val __postsList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewOptions",
      type = ViewOptionsReturn.Companion.type
    ).selections(__viewOptions).build(),
    CompiledField.Builder(
      name = "items",
      type = Post.Companion.type.list()
    ).selections(__post).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.Companion.type
    ).selections(__pageInfo).build()
  )

  /**
   * The only public member and the root selection of the query. The posts field takes sixteen
   * arguments, each bound to an operation variable by name. Fifteen read a variable of the same
   * name, but generalInfoFilters reads the variable generalFilters. The operation must therefore
   * declare generalFilters, and renaming either side alone breaks that binding. Because posts has
   * arguments, its cache field key includes their resolved values. Fetches with different city or
   * page values, for example, are therefore stored as separate entries instead of overwriting one
   * another.
   */
  public val __fetchAdsQuery: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "posts",
      type = PostsList.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "afterPostDate",
        value = CompiledVariable("afterPostDate")
      ).build(),
      CompiledArgument.Builder(
        name = "afterUpdateDate",
        value = CompiledVariable("afterUpdateDate")
      ).build(),
      CompiledArgument.Builder(
        name = "authorUsername",
        value = CompiledVariable("authorUsername")
      ).build(),
      CompiledArgument.Builder(
        name = "beforePostDate",
        value = CompiledVariable("beforePostDate")
      ).build(),
      CompiledArgument.Builder(
        name = "beforeUpdateDate",
        value = CompiledVariable("beforeUpdateDate")
      ).build(),
      CompiledArgument.Builder(
        name = "cities",
        value = CompiledVariable("cities")
      ).build(),
      CompiledArgument.Builder(
        name = "city",
        value = CompiledVariable("city")
      ).build(),
      CompiledArgument.Builder(
        name = "generalInfoFilters",
        value = CompiledVariable("generalFilters")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "near",
        value = CompiledVariable("near")
      ).build(),
      CompiledArgument.Builder(
        name = "notTag",
        value = CompiledVariable("notTag")
      ).build(),
      CompiledArgument.Builder(
        name = "onlyWithVideo",
        value = CompiledVariable("onlyWithVideo")
      ).build(),
      CompiledArgument.Builder(
        name = "orderMainByPostId",
        value = CompiledVariable("orderMainByPostId")
      ).build(),
      CompiledArgument.Builder(
        name = "page",
        value = CompiledVariable("page")
      ).build(),
      CompiledArgument.Builder(
        name = "tag",
        value = CompiledVariable("tag")
      ).build()
    )).selections(__postsList).build()
  )
}
