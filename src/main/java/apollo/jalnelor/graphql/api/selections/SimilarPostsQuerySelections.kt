/*
 * Describes, as Apollo Kotlin compiled selections, the full tree of fields that the similar-posts
 * query asks for, so the Apollo runtime can use the field layout at run time, for example when it
 * normalizes results into its cache. The one public list, similarPostsSelections, holds the root
 * field and its three arguments. Each private list below is the selection set of one nested object
 * type and is attached to its parent field through selections(). The tree runs from similarPosts
 * to its groups, from each group to a posts page, and from that page to each post with its car,
 * real-estate, price, jobs, note, buy-button and general-info sub-objects. Kotlin runs these
 * property initializers from top to bottom, so every child list is declared above the list that
 * nests it; a parent built first would capture a list that has not been set yet.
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
import apollo.jalnelor.graphql.api.type.SimilarPosts
import apollo.jalnelor.graphql.api.type.SimilarPosts1
import apollo.jalnelor.graphql.api.type.ViewOptionsReturn
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only read-only lists. They are built once, when the object is first accessed, and shared
 * by every execution of the query.
 */
object SimilarPostsQuerySelections {
  /**
   * Selection set of the ViewOptionsReturn object under posts.viewOptions. Its one flag is not
   * wrapped in notNull, so it may arrive as null.
   */
  private val viewOptionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mustLoginToView",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selection set for post.carInfo. The schema field Bank is requested under the alias waiverBank,
   * so the response carries it at the key waiverBank, and anything reading this object must look
   * for the alias, not Bank. None of the eight fields is wrapped in notNull, so each may come back
   * null.
   */
  private val carInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Bank",
      type = Bank.type
    ).alias("waiverBank").build(),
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
   * Selection set for post.realEstateInfo. It holds flat scalars and enums only, with no nested
   * objects, and no entry is wrapped in notNull, so any of them may be null in a response. GraphQL
   * matches these names case-sensitively, exactly as written here, including their mixed capitals
   * and spellings. Any rename in this list therefore has to keep the schema's exact spelling.
   */
  private val realEstateInfoSelections: List<CompiledSelection> = listOf(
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
   * Selection set for post.price: two nullable strings. Nothing here converts them to numbers.
   */
  private val priceSelections: List<CompiledSelection> = listOf(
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
   * Selection set for post.jobsInfo: four enum fields and one string field, all nullable.
   */
  private val jobsInfoSelections: List<CompiledSelection> = listOf(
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
   * Selection set applied to each element of post.postNotesList. The list and its elements are
   * nullable, but inside each present note all four strings are notNull, so a note must carry
   * every one of them as a non-null string.
   */
  private val postNotesSelections: List<CompiledSelection> = listOf(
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
   * Selection set for post.BuyButton. Name, Link and StoreName begin with capitals and are matched
   * as written. Every field, including the StoreName enum, is nullable.
   */
  private val buyButtonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canRequestWasataService",
      type = GraphQLBoolean.type
    ).build(),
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
    ).build()
  )

  /**
   * Selection set applied to each element of post.generalInfo. The list and its items may be null,
   * but each present item must carry both value and key as non-null strings.
   */
  private val generalInfoSelections: List<CompiledSelection> = listOf(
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
   * Selection set applied to each Post in posts.items. Of its 22 scalar fields, 14 are notNull:
   * id, title, postDate, updateDate, authorUsername, authorId, bodyTEXT, city, geoNeighborhood,
   * geoHash, commentCount, upRank, downRank and status. The other 8 scalars and all seven nested
   * fields may be null. tags, imagesList and tagsFilters use list() without notNull, so both the
   * list and each string in it may be null. The nested fields reuse the selection lists declared
   * above, which is why those lists must come first.
   */
  private val postSelections: List<CompiledSelection> = listOf(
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
      name = "tags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "tagsFilters",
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
      name = "carInfo",
      type = CarInfo.type
    ).selections(
      selections = carInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "realEstateInfo",
      type = ReInfo.type
    ).selections(
      selections = realEstateInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    ).selections(
      selections = priceSelections)
    .build(),
    CompiledField.Builder(
      name = "jobsInfo",
      type = JobsInfo1.type
    ).selections(
      selections = jobsInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "postNotesList",
      type = PostNote.type.list()
    ).selections(
      selections = postNotesSelections)
    .build(),
    CompiledField.Builder(
      name = "BuyButton",
      type = BuyButton.type
    ).selections(
      selections = buyButtonSelections)
    .build(),
    CompiledField.Builder(
      name = "generalInfo",
      type = GeneralInfo.type.list()
    ).selections(
      selections = generalInfoSelections)
    .build()
  )

  /**
   * Selection set for posts.pageInfo. Only the nullable hasNextPage is asked for; no cursor or
   * other paging field is selected.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selection set for each group's posts field, of type PostsList: viewOptions, the items list and
   * pageInfo, each attached to the child list declared above it. items is a nullable list of
   * nullable Post, so both an empty list and a null list are accepted by this selection.
   */
  private val postsListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewOptions",
      type = ViewOptionsReturn.type
    ).selections(
      selections = viewOptionsSelections)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = Post.type.list()
    ).selections(
      selections = postSelections)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    ).selections(
      selections = pageInfoSelections)
    .build()
  )

  /**
   * Selection set applied to each element of groupTags: the group's tag and city strings, both
   * nullable, plus its posts page. This city is separate from each post's own notNull city field.
   */
  private val similarPostsGroupSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "posts",
      type = PostsList.type
    ).selections(
      selections = postsListSelections)
    .build()
  )

  /**
   * Selection set of the SimilarPosts1 object returned by the root field: a nullable id and the
   * groupTags list, a nullable list of nullable SimilarPosts. This id is a response field and is
   * distinct from the id argument on the root field.
   */
  private val similarPostsItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "groupTags",
      type = SimilarPosts.type.list()
    ).selections(
      selections = similarPostsGroupSelections)
    .build()
  )

  /**
   * Public root selection, the only member visible outside the object. Each of the three arguments
   * is a CompiledVariable, so its value is not fixed here; it is looked up by name in the
   * operation's variables when arguments are resolved, and for all three the argument name and the
   * variable name match. Apollo's normalized cache includes field arguments in the field key, so
   * runs with different id, lat or lon values are stored apart. SimilarPosts1 is not wrapped in
   * notNull, so a null similarPosts result is allowed.
   */
  val similarPostsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "similarPosts",
      type = SimilarPosts1.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("id")
        ).build(),
        CompiledArgument.Builder(
          name = "lat",
          value = CompiledVariable("lat")
        ).build(),
        CompiledArgument.Builder(
          name = "lon",
          value = CompiledVariable("lon")
        ).build()
      )
    ).selections(
      selections = similarPostsItemSelections)
    .build()
  )
}
