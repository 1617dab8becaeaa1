/*
 * Defines the FetchAds GraphQL query for Apollo Kotlin: a set of optional filter and paging
 * variables, the query text sent to the server, and nested data classes that hold the parsed posts
 * response. Apollo calls serializeVariables to write the variables through
 * FetchAdsQuery_VariablesAdapter and calls adapter() to read the response into Data, while id(),
 * document() and name() return the constants in the companion object. The response tree runs from
 * Data to Posts to a list of Item, plus a PageInfo for paging. Each Item may carry car,
 * real-estate, jobs, price, note, buy-button and key/value sub-objects. The property lists here,
 * the query string, FetchAdsQuerySelections and the two adapters describe one shape and have to
 * change together.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.FetchAdsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FetchAdsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FetchAdsQuerySelections
import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import apollo.jalnelor.graphql.api.type.JobsContractType
import apollo.jalnelor.graphql.api.type.JobsExperienceLevel
import apollo.jalnelor.graphql.api.type.JobsOfferType
import apollo.jalnelor.graphql.api.type.JobsQualification
import apollo.jalnelor.graphql.api.type.KeyValuesPair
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
 * Apollo treats Optional.Absent and Optional.Present(null) differently, so leaving a variable
 * absent is not the same as sending an explicit null. To send a value, wrap it, for example page =
 * Optional.Present(2) with limit = Optional.Present(20). The document gives every variable a
 * default of null except cities, which is still nullable and so may be omitted under GraphQL
 * rules. As a data class, two queries with equal variables compare equal.
 */
@StabilityInferred(parameters = 0)
data class FetchAdsQuery(
  val id: Optional<List<Int?>?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val cities: Optional<List<String?>?> = Optional.Absent,
  val authorUsername: Optional<String?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val afterPostDate: Optional<Int?> = Optional.Absent,
  val afterUpdateDate: Optional<Int?> = Optional.Absent,
  val beforeUpdateDate: Optional<Int?> = Optional.Absent,
  val beforePostDate: Optional<Int?> = Optional.Absent,
  val tag: Optional<String?> = Optional.Absent,
  val near: Optional<String?> = Optional.Absent,
  val onlyWithVideo: Optional<Boolean?> = Optional.Absent,
  val orderMainByPostId: Optional<Boolean?> = Optional.Absent,
  val notTag: Optional<String?> = Optional.Absent,
  val generalFilters: Optional<List<KeyValuesPair?>?> = Optional.Absent,
) : Query<FetchAdsQuery.Data> {
  /**
   * Identifies the operation by a fixed string rather than by its text, so this value has to stay
   * paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The server binds the variables written by serializeVariables to the $-prefixed names declared
   * in this text.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * customScalarAdapters is passed through unchanged, so any custom scalar inputs use the same
   * adapters as the response side.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FetchAdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter reads the JSON under data into a Data instance, and obj() wraps it as an
   * object adapter for Apollo's parser.
   */
  override fun adapter(): Adapter<FetchAdsQuery.Data> = FetchAdsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root as a field named data of the schema's Query type and attaches the selection
   * tree from FetchAdsQuerySelections. Code that walks the response by structure, such as Apollo's
   * normalized cache, can then use this tree without parsing the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(FetchAdsQuerySelections.__fetchAdsQuery)
  .build()


  /**
   * Top-level result; posts is nullable, so callers must handle a response with no posts object.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val posts: Posts?,
  ) : Query.Data

  /**
   * One page of results. items may be null or contain null entries, and pageInfo reports whether
   * more results exist beyond the page selected by the page and limit variables.
   */
  @StabilityInferred(parameters = 0)
  data class Posts(
    val viewOptions: ViewOptions?,
    val items: List<Item?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Both flags are nullable, so callers have to handle null separately from false.
   */
  @StabilityInferred(parameters = 0)
  data class ViewOptions(
    val mustLoginToView: Boolean?,
    val hasSellersList: Boolean?,
  )

  /**
   * One post. Properties typed without a question mark, such as id, title, postDate, city and
   * status, must be supplied to build an Item. The category blocks carInfo, realEstateInfo and
   * jobsInfo are nullable and may each be missing on a given post.
   */
  @StabilityInferred(parameters = 0)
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
    val tags: List<String?>?,
    val imagesList: List<String?>?,
    val geoNeighborhood: String,
    val geoHash: String,
    val commentEnabled: Boolean?,
    val commentCount: Int,
    val tagsFilters: List<String?>?,
    val upRank: Int,
    val downRank: Int,
    val status: Boolean,
    val postType: postTypes?,
    val isPromoted: Boolean?,
    val carInfo: CarInfo?,
    val realEstateInfo: RealEstateInfo?,
    val jobsInfo: JobsInfo?,
    val price: Price?,
    val postNotesList: List<PostNotesList?>?,
    val BuyButton: BuyButton?,
    val generalInfo: List<GeneralInfo?>?,
  )

  /**
   * waiverBank is filled from the schema field Bank through the alias waiverBank: Bank in the
   * query, so renaming either side breaks the mapping.
   */
  @StabilityInferred(parameters = 0)
  data class CarInfo(
    val waiverBank: Bank?,
    val model: Int?,
    val gear: CarGear?,
    val mileage: Int?,
    val is4DW: Boolean?,
    val condition: CarCondition?,
    val fuel: CarFuel?,
    val sellOrWaiver: SellOrWaiver?,
  )

  /**
   * Every property is nullable. Each name must match, character for character, the field name
   * selected under realEstateInfo in OPERATION_DOCUMENT, because the selection and this class
   * describe the same fields.
   */
  @StabilityInferred(parameters = 0)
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
    val re_IsBooked: Boolean?,
  )

  /**
   * Four optional schema enums plus an optional register-number string, all selected under
   * jobsInfo.
   */
  @StabilityInferred(parameters = 0)
  data class JobsInfo(
    val jobs_OfferType: JobsOfferType?,
    val jobs_ContractType: JobsContractType?,
    val jobs_Qualification: JobsQualification?,
    val jobs_ExperienceLevel: JobsExperienceLevel?,
    val jobs_CommercialeRgisterNumber: String?,
  )

  /**
   * Two string forms of the price, both nullable; neither is parsed into a number here.
   */
  @StabilityInferred(parameters = 0)
  data class Price(
    val inputPrice: String?,
    val formattedPrice: String?,
  )

  /**
   * All four strings are non-null, so building an entry needs every one of them, while the
   * postNotesList list and its elements may themselves be null.
   */
  @StabilityInferred(parameters = 0)
  data class PostNotesList(
    val iconUrl: String,
    val iconName: String,
    val note: String,
    val link: String,
  )

  /**
   * The capitalised property names follow the field names selected under BuyButton in the
   * document.
   */
  @StabilityInferred(parameters = 0)
  data class BuyButton(
    val canRequestWasataService: Boolean?,
    val Name: String?,
    val Link: String?,
    val StoreName: BuyButtonStoreNames?,
  )

  /**
   * A key/value pair from generalInfo with both parts non-null; generalFilters sends pairs of the
   * KeyValuesPair input type in the other direction.
   */
  @StabilityInferred(parameters = 0)
  data class GeneralInfo(
    val value: String,
    val key: String,
  )

  /**
   * hasNextPage is nullable, so a null value says nothing either way about further pages.
   */
  @StabilityInferred(parameters = 0)
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  /**
   * These constants are shared by every instance, whatever its variables, and are what id(),
   * document() and name() return.
   */
  companion object {
    // Fixed identifier for the operation; if OPERATION_DOCUMENT changes without this value, any
    // transport that sends the id would refer to different text.
    const val OPERATION_ID: String = "0dc80711895502a723c91d19de481565d6a11c56de73a6630fcc83171f88c69f"

    // Each ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin string
    // template; for example "${'$'}id: [Int] = null" becomes "$id: [Int] = null". The Kotlin
    // variable generalFilters is passed to the posts argument named generalInfoFilters. The fields
    // listed under items line up with the properties of Item.
    val OPERATION_DOCUMENT: String =
        "query FetchAds("+
            "${'$'}id: [Int] = null , ${'$'}city: String = null , ${'$'}cities: [String], "+
            "${'$'}authorUsername: String = null , ${'$'}page: Int = null , ${'$'}limit: Int = null , "+
            "${'$'}afterPostDate: Int = null , ${'$'}afterUpdateDate: Int = null , "+
            "${'$'}beforeUpdateDate: Int = null , ${'$'}beforePostDate: Int = null , "+
            "${'$'}tag: String = null , ${'$'}near: String = null , ${'$'}onlyWithVideo: Boolean = null , "+
            "${'$'}orderMainByPostId: Boolean = null , ${'$'}notTag: String = null , "+
            "${'$'}generalFilters: [KeyValuesPair] = null "+
        ") { posts("+
            "id: ${'$'}id, city: ${'$'}city, "+
            "cities: ${'$'}cities, authorUsername: ${'$'}authorUsername, "+
            "page: ${'$'}page, limit: ${'$'}limit, "+
            "afterPostDate: ${'$'}afterPostDate, "+
            "afterUpdateDate: ${'$'}afterUpdateDate, "+
            "beforeUpdateDate: ${'$'}beforeUpdateDate, "+
            "beforePostDate: ${'$'}beforePostDate, "+
            "tag: ${'$'}tag, near: ${'$'}near, "+
            "onlyWithVideo: ${'$'}onlyWithVideo, "+
            "orderMainByPostId: ${'$'}orderMainByPostId, "+
            "notTag: ${'$'}notTag, "+
            "generalInfoFilters: ${'$'}generalFilters"+
        ") { viewOptions { mustLoginToView hasSellersList } "+
        "items { id title postDate updateDate authorUsername authorId "+
            "URL bodyTEXT thumbURL hasImage hasVideo city geoCity tags "+
            "imagesList geoNeighborhood geoHash commentEnabled commentCount "+
            "tagsFilters upRank downRank status postType isPromoted carInfo { "+
            "waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } "+
            "realEstateInfo { re_AdvertiserType "+
            "re_REGA_Advertiser_registration_number "+
            "re_REGA_Authorization_number re_Area re_PropertyAge "+
            "re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount "+
            "re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount "+
            "re_PlanNum re_LandNum re_MachineCount re_PalmCount "+
            "re_MeterPrice re_FloorNum re_TentCount re_WellsCount "+
            "re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount "+
            "re_ShopsCount re_Direction re_VillaType re_StreetType "+
            "re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem "+
            "re_SupportMonthlyRentSystem re_SupportYearlyRentSystem "+
            "re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable "+
            "re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable "+
            "re_IsStorehouseAvailable re_IsWaterAvailable "+
            "re_IsProtectoratesAvailable re_IsElectricityAvailable "+
            "re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable "+
            "re_IsWorkersHouseAvailable re_IsTentHouseAvailable "+
            "re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable "+
            "re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable "+
            "re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable "+
            "re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable "+
            "re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable "+
            "re_IsElevatorAvilable re_IsParkingAvilable "+
            "re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable "+
            "re_IsPoolAvilable re_IsVolleyBallAvilable "+
            "re_IsFootBallAvilable re_IsKidsGamesAvilable "+
            "re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } "+
            "jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification "+
            "jobs_ExperienceLevel jobs_CommercialeRgisterNumber } "+
            "price { inputPrice formattedPrice } postNotesList { iconUrl iconName "+
            "note link } BuyButton { canRequestWasataService Name Link "+
            "StoreName } generalInfo { value key } } "+
            "pageInfo { hasNextPage } } }"

    // Returned by name(); it equals the operation name declared after the query keyword in
    // OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "FetchAds"
  }
}
