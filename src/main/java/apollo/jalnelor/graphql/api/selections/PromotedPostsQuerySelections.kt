/*
 * Describes the exact shape of the promotedPosts query response as a tree of Apollo CompiledField
 * objects. For each level it records the fields requested, their GraphQL types with nullability
 * and list wrapping, one alias, and the two variables the root field takes. The car, real-estate,
 * jobs, price, note, buy-button and general-info leaves nest under the post selection. Posts sit
 * under the list wrapper beside view options and paging info, and that wrapper sits under the
 * single root field. Apollo walks this tree alongside the response JSON, for example when
 * splitting it into normalized cache records; nothing here sends a request.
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
 * Holds the selection tree as private properties ordered from leaves to root, with only
 * promotedPosts public. An object's properties are initialized top to bottom, so every list must
 * be declared above any list that passes it to selections(). Otherwise the parent would capture
 * null instead of the child list. The whole tree is built once, the first time the object is
 * accessed.
 */
object PromotedPostsQuerySelections {
  /**
   * Selections on the ViewOptionsReturn object. It has a single Boolean leaf that is declared
   * nullable, so this shape allows mustLoginToView to come back as null.
   */
  private val __viewOptions = listOf(
      CompiledField.Builder(
          name = "mustLoginToView",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The schema field Bank is requested under the alias waiverBank, so the response JSON carries it
   * under the key waiverBank while the field's schema name stays Bank. Every entry here is a
   * nullable leaf with no sub-selections. Bank, gear, condition, fuel and sellOrWaiver use
   * schema-defined types instead of the built-in scalars.
   */
  private val __carInfo = listOf(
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
   * Leaf selections for the ReInfo object. Every entry is nullable and none has sub-selections.
   * The fields are a mix of schema-defined types, Strings, Ints and Booleans. Names are sent and
   * matched exactly as written, for example re_IsPoolAvilable, and re_StreetType uses a type whose
   * name starts in lower case. Changing any spelling here alone would ask the server for a
   * different field.
   */
  private val __realEstateInfo = listOf(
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
   * Five nullable leaves on the JobsInfo1 object. The first four use schema-defined types.
   * jobs_CommercialeRgisterNumber is a plain String whose name must match the schema field
   * character for character.
   */
  private val __jobsInfo = listOf(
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
   * Both price values are requested as nullable Strings, inputPrice and formattedPrice. No numeric
   * price is selected, so any arithmetic on a price has to start from one of these strings.
   */
  private val __price = listOf(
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
   * Applied to each element of the postNotesList list. All four strings are non-null, so any note
   * element that is present carries iconUrl, iconName, note and link together. The list itself and
   * its elements stay nullable, following the PostNote.type.list() wrapping at the post level.
   */
  private val __postNotesList = listOf(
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
   * Selections on the BuyButton object. The capitalised names Name, Link and StoreName are schema
   * field names and are used as they stand. StoreName is typed by BuyButtonStoreNames rather than
   * String, and all four fields are nullable.
   */
  private val __BuyButton = listOf(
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
   * Applied to each element of the generalInfo list: a non-null value and key pair. Any element
   * that is present has both strings, while the list and its elements remain nullable.
   */
  private val __generalInfo = listOf(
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
   * Applied to every element of the items list. Non-null markers fix what each post must carry:
   * id, title, postDate, updateDate, authorUsername, authorId, bodyTEXT, city, geoCity, geoHash,
   * geoNeighborhood, commentCount, upRank, downRank and status. URL, thumbURL, the media and
   * comment flags, postType and the nested objects may be null. tags, imagesList and tagsFilters
   * are nullable lists of nullable Strings. The last seven entries are the only ones with
   * sub-selections, and each uses a list declared above.
   */
  private val __post = listOf(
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
          name = "isPromoted",
          type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
          name = "tagsFilters",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "geoHash",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "geoNeighborhood",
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
          name = "postType",
          type = postTypes.type
      ).build(),
      CompiledField.Builder(
          name = "carInfo",
          type = CarInfo.type
      ).selections(__carInfo)
          .build(),
      CompiledField.Builder(
          name = "realEstateInfo",
          type = ReInfo.type
      ).selections(__realEstateInfo)
          .build(),
      CompiledField.Builder(
          name = "jobsInfo",
          type = JobsInfo1.type
      ).selections(__jobsInfo)
          .build(),
      CompiledField.Builder(
          name = "price",
          type = Price.type
      ).selections(__price)
          .build(),
      CompiledField.Builder(
          name = "postNotesList",
          type = PostNote.type.list()
      ).selections(__postNotesList)
          .build(),
      CompiledField.Builder(
          name = "BuyButton",
          type = BuyButton.type
      ).selections(__BuyButton)
          .build(),
      CompiledField.Builder(
          name = "generalInfo",
          type = GeneralInfo.type.list()
      ).selections(__generalInfo)
          .build()
  )

  /**
   * Only hasNextPage is requested from PageInfoType, and it is nullable. This selection carries no
   * cursor or offset, so the response by itself gives no next position to page from.
   */
  private val __pageInfo = listOf(
      CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * The property named __items holds the selections of the whole PostsList object that
   * promotedPosts returns, not of the items field alone. It groups three siblings: viewOptions,
   * the items list and pageInfo. All three are nullable, and items is a nullable list of nullable
   * posts, so a response with items set to null still matches this shape.
   */
  private val __items = listOf(
      CompiledField.Builder(
          name = "viewOptions",
          type = ViewOptionsReturn.type
      ).selections(__viewOptions)
          .build(),
      CompiledField.Builder(
          name = "items",
          type = Post.type.list()
      ).selections(__post)
          .build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfoType.type
      ).selections(__pageInfo)
          .build()
  )

  /**
   * Root of the tree and the only public member: one promotedPosts field of type PostsList. Its
   * city and tag arguments take their values from the operation variables of the same names at
   * execution time, so those names must match the variables the query declares. For example,
   * fetching with city "A" and then with city "B" produces two different argument sets. Apollo's
   * normalized cache keeps these as separate promotedPosts entries.
   */
  val promotedPosts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "promotedPosts",
          type = PostsList.type
      ).arguments(listOf(
      CompiledArgument.Builder("city", CompiledVariable("city")).build(),
      CompiledArgument.Builder("tag", CompiledVariable("tag")).build()))
          .selections(__items)
          .build()
  )
}
