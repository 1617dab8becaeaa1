/*
 * Describes one GraphQL query for the Apollo Kotlin client that asks the server's favPosts field
 * for a token, with an optional limit and page. An instance holds the three variables. The client
 * writes them through serializeVariables and sends document() or id(), then reads the JSON reply
 * through adapter() into a tree of nested data classes: Data holds FavPosts, which holds view
 * options, a list of Item and PageInfo. rootField gives the same selection as a field tree. The
 * class holds no mutable state, so one instance can be sent more than once.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FavPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FavPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FavPostsQuerySelections
import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import apollo.jalnelor.graphql.api.type.JobsContractType
import apollo.jalnelor.graphql.api.type.JobsExperienceLevel
import apollo.jalnelor.graphql.api.type.JobsOfferType
import apollo.jalnelor.graphql.api.type.JobsQualification
import apollo.jalnelor.graphql.api.type.Re_AccommType
import apollo.jalnelor.graphql.api.type.Re_AdvertiserType
import apollo.jalnelor.graphql.api.type.Re_Direction
import apollo.jalnelor.graphql.api.type.Re_VillaType
import apollo.jalnelor.graphql.api.type.SellOrWaiver
import apollo.jalnelor.graphql.api.type.postTypes
import apollo.jalnelor.graphql.api.type.re_StreetType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Silences the name-shadowing and unused-anonymous-parameter warnings for this class and its
 * nested types.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class FavPostsQuery(
  val token: String,
  val limit: Optional<Int?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent
) : Query<FavPostsQuery.Data> {
  /**
   * Returns a fixed identifier string for this operation, which Apollo can send in place of the
   * full DOCUMENT text; the value has to change whenever DOCUMENT changes.
   */
  override fun id(): String = "3b8834cbefd3092dd4a2c04ffa6b5fbcd5bb9997c94024be3badc50f5ea77828"

  /**
   * Returns the full query text from the companion object, so every instance sends the same text
   * and only the variables differ.
   */
  override fun document(): String = DOCUMENT

  /**
   * Must match the operation name written after "query" in DOCUMENT, which is "FavPostsQuery".
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes token, limit and page into the request's variables JSON; limit and page default to
   * Optional.Absent, which keeps "not supplied" apart from Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FavPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the object adapter for Data so that it reads one JSON object. That JSON object is
   * the "data" member of the reply.
   */
  override fun adapter(): Adapter<Data> = FavPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" of the schema's root Query type whose children are the same fields
   * DOCUMENT selects, so adapter() and this tree describe one shape.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(FavPostsQuerySelections.favPostsQuerySelections)
      .build()

  /**
   * The reply root; favPosts is nullable, so callers must handle a reply whose favPosts is null.
   */
  data class Data(
    val favPosts: FavPosts?
  ) : Query.Data

  /**
   * One page of results; hasNextPage in pageInfo tells whether asking again with the next page
   * value may return more items.
   */
  data class FavPosts(
    val viewOptions: ViewOptions?,
    val items: List<Item?>?,
    val pageInfo: PageInfo?
  )

  /**
   * Holds the server's mustLoginToView flag for this listing, which may be null.
   */
  data class ViewOptions(
    val mustLoginToView: Boolean?
  )

  /**
   * One post in the list. Non-null properties such as id, title and geoHash always hold values in
   * a built Item. tags, imagesList and tagsFilters use List<Any?>, so their elements carry no type
   * and callers must check or cast each one.
   */
  data class Item(
    val id: Int,
    val title: String,
    val postDate: Int,
    val updateDate: Int,
    val authorUsername: String,
    val authorId: Int,
    val URL: String?,
    val bodyTEXT: String,
    val thumbURL: String?,
    val hasImage: Boolean?,
    val hasVideo: Boolean?,
    val city: String,
    val geoCity: String,
    val tags: List<Any?>?,
    val imagesList: List<Any?>?,
    val geoHash: String,
    val commentEnabled: Boolean?,
    val commentCount: Int,
    val upRank: Int,
    val downRank: Int,
    val status: Boolean,
    val isPromoted: Boolean?,
    val postType: postTypes?,
    val tagsFilters: List<Any?>?,
    val geoNeighborhood: String,
    val carInfo: CarInfo?,
    val realEstateInfo: RealEstateInfo?,
    val jobsInfo: JobsInfo?,
    val price: Price?,
    val postNotesList: List<PostNotesList?>?,
    val BuyButton: BuyButton?,
    val generalInfo: List<GeneralInfo?>?
  )

  /**
   * waiverBank is an alias: DOCUMENT writes "waiverBank: Bank", so the server's Bank field lands
   * in this property.
   */
  data class CarInfo(
    val waiverBank: Bank?,
    val model: Int?,
    val gear: CarGear?,
    val mileage: Int?,
    val is4DW: Boolean?,
    val condition: CarCondition?,
    val fuel: CarFuel?,
    val sellOrWaiver: SellOrWaiver?
  )

  /**
   * Every property is nullable and matches, in the same order, the names selected inside
   * realEstateInfo in DOCUMENT; spellings such as "Avilable" must stay as they are or the
   * selection and the mapping stop matching.
   */
  data class RealEstateInfo(
    val re_AdvertiserType: Re_AdvertiserType?,
    val re_REGA_Advertiser_registration_number: String?,
    val re_REGA_Authorization_number: String?,
    val re_Area: Int?,
    val re_PropertyAge: Int?,
    val re_StreetWide: Int?,
    val re_RoomCount: Int?,
    val re_LivingRoomCount: Int?,
    val re_WCCount: Int?,
    val re_ApartmentCount: Int?,
    val re_CheckInDate: Int?,
    val re_CheckOutDate: Int?,
    val re_VillaCount: Int?,
    val re_PlanNum: Int?,
    val re_LandNum: Int?,
    val re_MachineCount: Int?,
    val re_PalmCount: Int?,
    val re_MeterPrice: Int?,
    val re_FloorNum: Int?,
    val re_TentCount: Int?,
    val re_WellsCount: Int?,
    val re_HallsCount: Int?,
    val re_FloorsCount: Int?,
    val re_TentHouseCount: Int?,
    val re_SessionsCount: Int?,
    val re_ShopsCount: Int?,
    val re_Direction: Re_Direction?,
    val re_VillaType: Re_VillaType?,
    val re_StreetType: re_StreetType?,
    val re_AccommType: Re_AccommType?,
    val re_IsKitchenIncluded: Boolean?,
    val re_SupportDailyRentSystem: Boolean?,
    val re_SupportMonthlyRentSystem: Boolean?,
    val re_SupportYearlyRentSystem: Boolean?,
    val re_IsOutdoorSessionsAvailable: Boolean?,
    val re_IsLivingRoomAvailable: Boolean?,
    val re_IsTransformerAvailable: Boolean?,
    val re_IsWCAvailable: Boolean?,
    val re_IsStageAvailable: Boolean?,
    val re_IsStorehouseAvailable: Boolean?,
    val re_IsWaterAvailable: Boolean?,
    val re_IsProtectoratesAvailable: Boolean?,
    val re_IsElectricityAvailable: Boolean?,
    val re_IsPrivateHallAvailable: Boolean?,
    val re_IsPrivateEntranceAvailable: Boolean?,
    val re_IsWorkersHouseAvailable: Boolean?,
    val re_IsTentHouseAvailable: Boolean?,
    val re_IsFoodHallAvailable: Boolean?,
    val re_IsTwoDepartment: Boolean?,
    val re_IsWaterTankAvailable: Boolean?,
    val re_IsPrivateHouseAvailable: Boolean?,
    val re_IsBridalDepartmentAvailable: Boolean?,
    val re_IsPlowAvailable: Boolean?,
    val re_IsGymAvailable: Boolean?,
    val re_IsWaterSprinklerAvailable: Boolean?,
    val re_IsFurnished: Boolean?,
    val re_IsDriverRoomAvilable: Boolean?,
    val re_IsMaidRoomAvilable: Boolean?,
    val re_IsFireRoomAvilable: Boolean?,
    val re_IsOutsideRoomAvilable: Boolean?,
    val re_IsCarGateAvilable: Boolean?,
    val re_IsElevatorAvilable: Boolean?,
    val re_IsParkingAvilable: Boolean?,
    val re_IsCellarIncludedAvilable: Boolean?,
    val re_IsGardenAvilable: Boolean?,
    val re_IsACIncludedAvilable: Boolean?,
    val re_IsPoolAvilable: Boolean?,
    val re_IsVolleyBallAvilable: Boolean?,
    val re_IsFootBallAvilable: Boolean?,
    val re_IsKidsGamesAvilable: Boolean?,
    val re_IsStairInsideAvilable: Boolean?,
    val re_IsYardAvilable: Boolean?,
    val re_IsBooked: Boolean?
  )

  /**
   * Job-listing details of a post; each property is nullable and may be missing from a given item.
   */
  data class JobsInfo(
    val jobs_OfferType: JobsOfferType?,
    val jobs_ContractType: JobsContractType?,
    val jobs_Qualification: JobsQualification?,
    val jobs_ExperienceLevel: JobsExperienceLevel?,
    val jobs_CommercialeRgisterNumber: String?
  )

  /**
   * Holds the price both as inputPrice and as formattedPrice; both are nullable strings, so
   * neither is parsed into a number here.
   */
  data class Price(
    val inputPrice: String?,
    val formattedPrice: String?
  )

  /**
   * All four strings are non-null, so each element of postNotesList that is itself non-null has
   * every value set.
   */
  data class PostNotesList(
    val iconUrl: String,
    val iconName: String,
    val note: String,
    val link: String
  )

  /**
   * The capitalised property names Name, Link and StoreName match the field names in DOCUMENT
   * exactly.
   */
  data class BuyButton(
    val canRequestWasataService: Boolean?,
    val Name: String?,
    val Link: String?,
    val StoreName: BuyButtonStoreNames?
  )

  /**
   * A key and value pair of strings; a post's generalInfo list may hold any number of them.
   */
  data class GeneralInfo(
    val value: String,
    val key: String
  )

  /**
   * Holds hasNextPage for paging; it is nullable, so callers decide how to treat a missing value.
   */
  data class PageInfo(
    val hasNextPage: Boolean?
  )

  /**
   * Holds the operation's constant name and text, which every instance shares.
   */
  companion object {
    // Returned by name(); keep it equal to the name inside DOCUMENT.
    const val OPERATION_NAME: String = "FavPostsQuery"

    // ${'$'} puts a literal dollar sign into the string, so the server receives $token, $limit and
    // $page rather than Kotlin string templates. token is declared String!, which makes it
    // required, while limit and page are declared as nullable Int. Fields selected here and the
    // data classes above must change together.
    val DOCUMENT: String = "query FavPostsQuery(${'$'}token: String!, ${'$'}limit: Int, ${'$'}page: Int) { favPosts(token: ${'$'}token, limit: ${'$'}limit, page: ${'$'}page) { viewOptions { mustLoginToView } items { id title postDate updateDate authorUsername authorId URL bodyTEXT thumbURL hasImage hasVideo city geoCity tags imagesList geoHash commentEnabled commentCount upRank downRank status isPromoted postType tagsFilters geoNeighborhood carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } price { inputPrice formattedPrice } postNotesList { iconUrl iconName note link } BuyButton { canRequestWasataService Name Link StoreName } generalInfo { value key } } pageInfo { hasNextPage } } }"
  }
}
