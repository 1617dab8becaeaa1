/*
 * Describes the response shape of the shared-post query as a tree of Apollo compiled field
 * descriptors. At the top is one getSharedPost field, which takes the sharedPostId variable as its
 * shareId argument. Its result holds view options, a list of posts and paging info. Each private
 * list is the selection set of one object type and is hung under its parent field through
 * selections(), so the tree is built from the leaves upward. Each field's type wrappers (notNull,
 * list) record whether a value may be null and whether it is a list.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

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
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * A stateless singleton: each list is built once, when the object is first touched, and after that
 * it is only read. Kotlin initializes these properties from top to bottom. Each child list
 * therefore has to stay declared above the list that passes it to selections(), because the parent
 * reads the child while it is being built.
 */
@Suppress(names = ["DEPRECATION"])
@StabilityInferred(parameters = 0)
public object GetSharedPostsQuerySelections {
  /**
   * Selection under viewOptions. Neither flag is wrapped in notNull(), so either may come back
   * null without breaking the shape.
   */
  private val viewOptionsFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "mustLoginToView",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasSellersList",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The schema field Bank is requested under the alias waiverBank. The key in the response is
   * therefore waiverBank, while Bank stays the field name sent to the server, so code that reads
   * this object must look for waiverBank. No entry calls notNull(), so every car attribute may be
   * null, for example when the post is not a car listing.
   */
  private val carInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "Bank",
      type = Bank.type
    ).alias("waiverBank")
    .build(),
    CompiledField.Builder(
      name = "model",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "gear",
      type = CarGear.type
    ).build(),
    CompiledField.Builder(
      name = "mileage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "is4DW",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "condition",
      type = CarCondition.type
    ).build(),
    CompiledField.Builder(
      name = "fuel",
      type = CarFuel.type
    ).build(),
    CompiledField.Builder(
      name = "sellOrWaiver",
      type = SellOrWaiver.type
    ).build()
  )

  /**
   * Every entry is nullable because none calls notNull(). A post that lacks any of these
   * attributes, or has no realEstateInfo at all, still fits this shape. Names are matched against
   * the schema exactly as written, prefix and spelling included, so changing a single letter asks
   * for a different field. Fields such as re_CheckInDate are typed GraphQLInt, not a date or
   * string type.
   */
  private val realEstateInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "re_AdvertiserType",
      type = Re_AdvertiserType.type
    ).build(),
    CompiledField.Builder(
      name = "re_REGA_Advertiser_registration_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "re_REGA_Authorization_number",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "re_Area",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_PropertyAge",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_StreetWide",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_RoomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_LivingRoomCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_WCCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_ApartmentCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_CheckInDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_CheckOutDate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_VillaCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_PlanNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_LandNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_MachineCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_PalmCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_MeterPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_FloorNum",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_TentCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_WellsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_HallsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_FloorsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_TentHouseCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_SessionsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_ShopsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "re_Direction",
      type = Re_Direction.type
    ).build(),
    CompiledField.Builder(
      name = "re_VillaType",
      type = Re_VillaType.type
    ).build(),
    CompiledField.Builder(
      name = "re_StreetType",
      type = re_StreetType.type
    ).build(),
    CompiledField.Builder(
      name = "re_AccommType",
      type = Re_AccommType.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsKitchenIncluded",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportDailyRentSystem",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportMonthlyRentSystem",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_SupportYearlyRentSystem",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsOutdoorSessionsAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsLivingRoomAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTransformerAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWCAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStageAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStorehouseAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsProtectoratesAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsElectricityAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateHallAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateEntranceAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWorkersHouseAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTentHouseAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFoodHallAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsTwoDepartment",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterTankAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPrivateHouseAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsBridalDepartmentAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPlowAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsGymAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsWaterSprinklerAvailable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFurnished",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsDriverRoomAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsMaidRoomAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFireRoomAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsOutsideRoomAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsCarGateAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsElevatorAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsParkingAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsCellarIncludedAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsGardenAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsACIncludedAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsPoolAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsVolleyBallAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsFootBallAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsKidsGamesAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsStairInsideAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsYardAvilable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "re_IsBooked",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Four entries are typed by generated schema types and one is a plain string. All are nullable,
   * so a non-job post can return null for each.
   */
  private val jobsInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "jobs_OfferType",
      type = JobsOfferType.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_ContractType",
      type = JobsContractType.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_Qualification",
      type = JobsQualification.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_ExperienceLevel",
      type = JobsExperienceLevel.type
    ).build(),
    CompiledField.Builder(
      name = "jobs_CommercialeRgisterNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both price values are carried as strings, inputPrice and formattedPrice alike, so no numeric
   * price is selected here.
   */
  private val priceFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "inputPrice",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "formattedPrice",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike most objects in this query, every note field is non-null. A note must supply all four
   * strings to match the shape. The enclosing postNotesList is still a nullable list of nullable
   * notes, giving [PostNote] whose items have iconUrl: String! and so on.
   */
  private val postNotesFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "iconUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * These field names are capitalized (Name, Link, StoreName) and are matched case-sensitively, so
   * they must not be lowercased. All four are nullable.
   */
  private val buyButtonFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "Name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "Link",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "StoreName",
      type = BuyButtonStoreNames.type
    ).build(),
    CompiledField.Builder(
      name = "canRequestWasataService",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Key/value pairs, both non-null. They appear only as items of the nullable generalInfo list in
   * postFields.
   */
  private val generalInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The selection applied to each element of items. Scalars wrapped in notNull(), such as id,
   * title, the two dates, author fields, city, geo fields, the counts and status, must be present.
   * The rest may be null. tags, imagesList and tagsFilters use list() without notNull(), which
   * means [String]: the list may be null, and so may each element. The seven nested fields take
   * their inner selections from the lists declared above. carInfo, realEstateInfo, jobsInfo, price
   * and BuyButton are single nullable objects, while postNotesList and generalInfo are nullable
   * lists.
   */
  private val postFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postDate",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updateDate",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorUsername",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "authorId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "URL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bodyTEXT",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasImage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasVideo",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoCity",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "geoNeighborhood",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "geoHash",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "commentCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagsFilters",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "upRank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "downRank",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "postType",
      type = postTypes.type
    ).build(),
    CompiledField.Builder(
      name = "carInfo",
      type = CarInfo.type
    ).selections(carInfoFields)
    .build(),
    CompiledField.Builder(
      name = "realEstateInfo",
      type = ReInfo.type
    ).selections(realEstateInfoFields)
    .build(),
    CompiledField.Builder(
      name = "jobsInfo",
      type = JobsInfo1.type
    ).selections(jobsInfoFields)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    ).selections(priceFields)
    .build(),
    CompiledField.Builder(
      name = "postNotesList",
      type = PostNote.type.list()
    ).selections(postNotesFields)
    .build(),
    CompiledField.Builder(
      name = "BuyButton",
      type = BuyButton.type
    ).selections(buyButtonFields)
    .build(),
    CompiledField.Builder(
      name = "generalInfo",
      type = GeneralInfo.type.list()
    ).selections(generalInfoFields)
    .build()
  )

  /**
   * Only hasNextPage is asked for here; the campaigns selection also asks for hasPreviousPage.
   * Each of these private lists is scoped to its own object, so same-named lists in different
   * files never clash.
   */
  private val pageInfoFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Contents of the object returned by getSharedPost. items is a nullable list of posts, and
   * postFields is applied to each element rather than to the list.
   */
  private val postsListFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "viewOptions",
      type = ViewOptionsReturn.type
    ).selections(viewOptionsFields)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Post.type.list()
    ).selections(postFields)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    ).selections(pageInfoFields)
    .build()
  )

  /**
   * The argument value is not fixed here. CompiledVariable records only the name sharedPostId, so
   * the value is taken from the variables of the operation being run. That name must match the
   * variable the query declares, while shareId must match the schema's argument name.
   */
  private val sharedPostFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "getSharedPost",
      type = PostsList.type
    ).arguments(listOf(
    CompiledArgument.Builder("shareId", CompiledVariable("sharedPostId")).build()
    ))
    .selections(postsListFields)
    .build()
  )

  /**
   * The only public member: the top-level selection set, from which every other list in this
   * object is reached.
   */
  public val __root: List<CompiledField> = sharedPostFields
}
