/*
 * Builds the field tree of the search query as nested Apollo CompiledSelection lists. The root
 * `search` field takes nineteen arguments bound to query variables. It selects a posts list made
 * of view options, post items and page info. Each post item in turn selects car, real estate,
 * jobs, price, notes, buy button and general info objects. Each child list is built first and then
 * handed to its parent field through `selections(...)`. Only `searchSelections` is public; the
 * private lists exist to feed it. Apollo code that walks a selection tree, such as its normalized
 * cache, reads names, aliases, types and arguments from these objects.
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
 * Kotlin initializes this object's properties in declaration order on first access. Every
 * selection list must therefore be declared above any list that passes it to `selections(...)`. If
 * a parent were moved above its child, the parent would receive a null reference during class
 * initialization.
 */
public object SearchQuerySelections {
  /**
   * Both flags are nullable Booleans, so a response may carry null for either one. The list is
   * attached under `viewOptions` in `postsListSelections`, which means it is read once per search
   * result, not once per post.
   */
  private val viewOptionsSelections: List<CompiledSelection> = listOf(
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
   * Selections for a post's `carInfo` object; all eight fields are nullable. The schema field
   * `Bank` is aliased, so its value appears in the response under the key `waiverBank`, e.g.
   * {"waiverBank": ...} rather than {"Bank": ...}. Code that reads the response must use the
   * alias, and removing the alias would turn that key back into `Bank`. The remaining fields mix
   * Ints (`model`, `mileage`), a Boolean (`is4DW`) and enums.
   */
  private val carInfoSelections: List<CompiledSelection> = listOf(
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
   * Selections for `realEstateInfo`: a flat list of scalar and enum fields with no nested objects,
   * and every one of them nullable. Ints, Strings, enums and Booleans are mixed together. Each
   * name must match the schema spelling exactly, including names such as
   * `re_IsDriverRoomAvilable`, because none is aliased and the response keys equal these names.
   * `re_CheckInDate` and `re_CheckOutDate` are read as Ints, not Strings. `re_StreetType` uses the
   * enum type `re_StreetType`, which is written in lowercase, unlike the other `Re_` enum types.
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
   * Selections for `jobsInfo`, whose parent field has type `JobsInfo1`. There are four enum fields
   * and one String, all nullable. `jobs_CommercialeRgisterNumber` is kept in the schema's exact
   * spelling, because that name is also its response key.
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
   * Selections for `price`: `inputPrice` and `formattedPrice` are both nullable Strings. The price
   * therefore arrives as text at this level, and no numeric type is involved.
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
   * Selections applied to each element of `postNotesList`. All four fields here are notNull, while
   * the list and its elements stay nullable because the type is `PostNote.type.list()`. A note may
   * be null as a whole, but a note that is present carries all four of icon URL, icon name, note
   * and link.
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
   * Selections for the `BuyButton` object. The fields keep the schema's capitalized names `Name`,
   * `Link` and `StoreName`, which are also the response keys. All four fields are nullable, and
   * `StoreName` is typed as the `BuyButtonStoreNames` enum.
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
   * Selections for each `generalInfo` element: a pair of non-null `key` and `value` Strings. The
   * list type is `GeneralInfo.type.list()`, so the list and its entries are nullable. An entry
   * that is present always has both Strings.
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
   * Selections for each post in `items`. `id`, `authorId`, `commentCount`, `postDate`,
   * `updateDate`, `upRank` and `downRank` are non-null Ints, and `status` is a non-null Boolean.
   * `tagsFilters`, `imagesList` and `tags` are nullable lists of nullable Strings. The last seven
   * fields are objects or object lists, and each is given its child list from above: for example,
   * `carInfo` uses `carInfoSelections`, and `postNotesList` applies `postNotesSelections` to every
   * element. Leaving out a `selections(...)` call would leave that object field with no sub-fields
   * in this tree.
   */
  private val postSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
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
      name = "hasImage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasVideo",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "URL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tagsFilters",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isPromoted",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "geoCity",
      type = GraphQLString.type.notNull()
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
      name = "commentCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "thumbURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bodyHTML",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bodyTEXT",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imagesList",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "tags",
      type = GraphQLString.type.list()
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
      name = "status",
      type = GraphQLBoolean.type.notNull()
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
      name = "postType",
      type = postTypes.type
    ).build(),
    CompiledField.Builder(
      name = "carInfo",
      type = CarInfo.type
    ).selections(carInfoSelections)
        .build(),
    CompiledField.Builder(
      name = "realEstateInfo",
      type = ReInfo.type
    ).selections(realEstateInfoSelections)
        .build(),
    CompiledField.Builder(
      name = "jobsInfo",
      type = JobsInfo1.type
    ).selections(jobsInfoSelections)
        .build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type
    ).selections(priceSelections)
        .build(),
    CompiledField.Builder(
      name = "postNotesList",
      type = PostNote.type.list()
    ).selections(postNotesSelections)
        .build(),
    CompiledField.Builder(
      name = "BuyButton",
      type = BuyButton.type
    ).selections(buyButtonSelections)
        .build(),
    CompiledField.Builder(
      name = "generalInfo",
      type = GeneralInfo.type.list()
    ).selections(generalInfoSelections)
        .build()
  )

  /**
   * `hasNextPage` is the only field selected for `pageInfo`, as a nullable Boolean. Paging is
   * driven by the `page` argument of `search`, so this flag is the only signal in the tree about
   * whether a further page exists.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selections of the `PostsList` object returned by `search`. They cover `viewOptions` with its
   * two flags, `items` as a nullable list of `Post` with each element using `postSelections`, and
   * `pageInfo`. A response therefore nests from search, to items, to each post, to objects such as
   * carInfo.
   */
  private val postsListSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewOptions",
      type = ViewOptionsReturn.type
    ).selections(viewOptionsSelections)
        .build(),
    CompiledField.Builder(
      name = "items",
      type = Post.type.list()
    ).selections(postSelections)
        .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type
    ).selections(pageInfoSelections)
        .build()
  )

  /**
   * The public root: one `search` field of type `PostsList` with nineteen arguments. Each argument
   * is bound through CompiledVariable to the operation variable of the given name, so its value
   * comes from the variables at execution time rather than being fixed here. Every argument name
   * matches its variable name except `CarExtraInfo`, which reads the variable `carExtraInfo`;
   * renaming only one side breaks that link. Because the arguments belong to the field, Apollo's
   * normalized cache keys `search` by their values, so page 1 and page 2 of the same search are
   * stored as separate fields.
   */
  public val searchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = PostsList.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "CarExtraInfo",
          value = CompiledVariable("carExtraInfo")
        ).build(),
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
          name = "cities",
          value = CompiledVariable("cities")
        ).build(),
        CompiledArgument.Builder(
          name = "city",
          value = CompiledVariable("city")
        ).build(),
        CompiledArgument.Builder(
          name = "duringDate",
          value = CompiledVariable("duringDate")
        ).build(),
        CompiledArgument.Builder(
          name = "hideShowRooms",
          value = CompiledVariable("hideShowRooms")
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
          name = "orderByPostId",
          value = CompiledVariable("orderByPostId")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "search",
          value = CompiledVariable("search")
        ).build(),
        CompiledArgument.Builder(
          name = "tag",
          value = CompiledVariable("tag")
        ).build(),
        CompiledArgument.Builder(
          name = "tags",
          value = CompiledVariable("tags")
        ).build(),
        CompiledArgument.Builder(
          name = "userLocation",
          value = CompiledVariable("userLocation")
        ).build()
      ))
        .selections(postsListSelections)
        .build()
  )
}
