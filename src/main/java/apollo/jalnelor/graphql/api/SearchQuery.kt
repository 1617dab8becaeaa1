/*
 * Describes one GraphQL search operation for the Apollo Kotlin client. The constructor holds the
 * query variables, and the nested data classes mirror, field for field, the selection set written
 * in DOCUMENT. A caller builds a SearchQuery with at least a search string and passes it to an
 * Apollo client. The client writes the variables through serializeVariables, sends either DOCUMENT
 * or OPERATION_ID, and reads the reply through adapter() into Data. The data classes, the
 * generated adapters and selections, and the DOCUMENT text are built from the same selection set,
 * so a change to one must be matched in the others.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.SearchQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SearchQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SearchQuerySelections
import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.BuyButtonStoreNames
import apollo.jalnelor.graphql.api.type.CarCondition
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.CarFuel
import apollo.jalnelor.graphql.api.type.CarGear
import apollo.jalnelor.graphql.api.type.GeoPoint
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
 * Only search is required. Every other variable defaults to Optional.Absent, which leaves it out
 * of the variables sent, so the argument counts as not provided. For carExtraInfo and
 * userLocation, Optional.Present(null) sends an explicit null instead. For example,
 * SearchQuery(search = "x", page = Optional.Present(2)) sends only search and page. Because this
 * is a data class, two queries with equal variables compare equal.
 */
@StabilityInferred(parameters=0)
data class SearchQuery (
  val id: Optional<List<Int>> = Optional.Absent,
  val cities: Optional<List<String>> = Optional.Absent,
  val search: String,
  val city: Optional<String> = Optional.Absent,
  val authorUsername: Optional<String> = Optional.Absent,
  val page: Optional<Int> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val afterPostDate: Optional<Int> = Optional.Absent,
  val afterUpdateDate: Optional<Int> = Optional.Absent,
  val tag: Optional<String> = Optional.Absent,
  val tags: Optional<List<String>> = Optional.Absent,
  val carExtraInfo: Optional<CarExtraInfo?> = Optional.Absent,
  val near: Optional<String> = Optional.Absent,
  val onlyWithVideo: Optional<Boolean> = Optional.Absent,
  val duringDate: Optional<String> = Optional.Absent,
  val userLocation: Optional<GeoPoint?> = Optional.Absent,
  val notTag: Optional<String> = Optional.Absent,
  val hideShowRooms: Optional<Boolean> = Optional.Absent,
  val orderByPostId: Optional<Boolean> = Optional.Absent,
) : Query<SearchQuery.Data> {
  /**
   * Returns OPERATION_ID, which Apollo can send in place of the query text when persisted queries
   * are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the generated Data adapter so it reads the response's data JSON object into Data.
   * The field names it expects are the ones in DOCUMENT, including the alias waiverBank.
   */
  override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()

  /**
   * Matches the operation name that follows the query keyword in DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter, which writes the variables as JSON.
   * customScalarAdapters is passed along for any custom scalar types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * Returns the full query text, which the server parses whenever the text itself is sent rather
   * than only the operation id.
   */
  override fun document(): String = `DOCUMENT`

  /**
   * Describes the root field data of the schema's Query type, with the search selections attached.
   * Apollo uses this description to map the response onto its normalized cache records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(
    SearchQuerySelections.searchSelections
  ).build()

  /**
   * search is nullable, so code reading the result must handle a response with no search value,
   * such as when that field fails on the server.
   */
  @StabilityInferred(parameters=0)
  data class Data(
    val search: Search?,
  ) : Query.Data

  /**
   * All three parts are nullable, so callers must handle a missing items list or missing pageInfo
   * separately.
   */
  @StabilityInferred(parameters=0)
  data class Search(
    val viewOptions: ViewOptions?,
    val items: List<Item>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Both flags are nullable Boolean values, so null, true and false are three distinct cases.
   */
  @StabilityInferred(parameters=0)
  data class ViewOptions(
    val mustLoginToView: Boolean?,
    val hasSellersList: Boolean?,
  )

  /**
   * One search result. Properties without ? (id, authorUsername, title, city, bodyHTML, postDate
   * and others) have no null fallback in this class, so they cannot hold null. Names such as URL
   * and BuyButton keep the field names used in DOCUMENT, and the response adapter matches on those
   * names.
   */
  @StabilityInferred(parameters=0)
  data class Item(
    val id: Int,
    val authorUsername: String,
    val authorId: Int,
    val hasImage: Boolean?,
    val hasVideo: Boolean?,
    val title: String,
    val URL: String?,
    val icon: String?,
    val city: String,
    val tagsFilters: List<String>?,
    val isPromoted: Boolean?,
    val geoCity: String,
    val geoNeighborhood: String,
    val geoHash: String,
    val commentCount: Int,
    val commentEnabled: Boolean?,
    val thumbURL: String?,
    val bodyHTML: String,
    val bodyTEXT: String,
    val imagesList: List<String>?,
    val tags: List<String>?,
    val postDate: Int,
    val updateDate: Int,
    val status: Boolean,
    val upRank: Int,
    val downRank: Int,
    val postType: postTypes?,
    val carInfo: CarInfo?,
    val realEstateInfo: RealEstateInfo?,
    val jobsInfo: JobsInfo?,
    val price: Price?,
    val postNotesList: List<PostNotesList>?,
    val BuyButton: BuyButton?,
    val generalInfo: List<GeneralInfo>?,
  )

  /**
   * hasNextPage is nullable, so a caller paging with the page variable should treat null as its
   * own case rather than as false.
   */
  @StabilityInferred(parameters=0)
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  /**
   * DOCUMENT selects the server field Bank under the alias waiverBank. Renaming this property
   * therefore means changing the alias in DOCUMENT and the response adapter as well.
   */
  @StabilityInferred(parameters=0)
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
   * Each property has the same name as a selected field, including spellings such as Avilable, so
   * renaming one here alone would break the match with DOCUMENT. Counts and measures are nullable
   * Int values and features are nullable Boolean flags, so a missing value stays null rather than
   * becoming zero or false.
   */
  @StabilityInferred(parameters=0)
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
   * Job-listing details; all five values are nullable enums or strings.
   */
  @StabilityInferred(parameters=0)
  data class JobsInfo(
    val jobs_OfferType: JobsOfferType?,
    val jobs_ContractType: JobsContractType?,
    val jobs_Qualification: JobsQualification?,
    val jobs_ExperienceLevel: JobsExperienceLevel?,
    val jobs_CommercialeRgisterNumber: String?,
  )

  /**
   * Price is carried as two strings, so no numeric parsing or formatting happens in this class.
   */
  @StabilityInferred(parameters=0)
  data class Price(
    val inputPrice: String?,
    val formattedPrice: String?,
  )

  /**
   * Unlike most nested types, every field here is non-nullable, so each note must carry an icon
   * URL, an icon name, a note and a link.
   */
  @StabilityInferred(parameters=0)
  data class PostNotesList(
    val iconUrl: String,
    val iconName: String,
    val note: String,
    val link: String,
  )

  /**
   * Name, Link and StoreName keep the capitalised field names selected in DOCUMENT. StoreName is
   * read as the BuyButtonStoreNames enum.
   */
  @StabilityInferred(parameters=0)
  data class BuyButton(
    val canRequestWasataService: Boolean?,
    val Name: String?,
    val Link: String?,
    val StoreName: BuyButtonStoreNames?,
  )

  /**
   * A key and value string pair. Nothing here groups or removes duplicate entries, so the
   * generalInfo list in Item may repeat a key.
   */
  @StabilityInferred(parameters=0)
  data class GeneralInfo(
    val value: String,
    val key: String,
  )

  /**
   * id(), name() and document() return these constants.
   */
  companion object {
    // Sent in place of the query text when persisted queries are used, so it has to change
    // whenever DOCUMENT changes.
    const val OPERATION_ID: String = "da8c38d75dfffbe1a5350096146d56fe44193cf8b11695a12269d6ee0d0ed77c"

    const val OPERATION_NAME: String = "Search"

    // Declares 19 variables, of which only search is non-null (String!). The search argument named
    // CarExtraInfo is bound to $carExtraInfo, and carInfo selects Bank under the alias waiverBank.
    // The dollar signs are escaped so that Kotlin does not read them as string templates.
    val `DOCUMENT`: String = "query Search(\$id: [Int], \$cities: [String], \$search: String!, \$city: String, \$authorUsername: String, \$page: Int, \$limit: Int, \$afterPostDate: Int, \$afterUpdateDate: Int, \$tag: String, \$tags: [String], \$carExtraInfo: CarExtraInfo, \$near: String, \$onlyWithVideo: Boolean, \$duringDate: String, \$userLocation: GeoPoint, \$notTag: String, \$hideShowRooms: Boolean, \$orderByPostId: Boolean) { search(id: \$id, search: \$search, city: \$city, cities: \$cities, authorUsername: \$authorUsername, page: \$page, limit: \$limit, afterPostDate: \$afterPostDate, afterUpdateDate: \$afterUpdateDate, tag: \$tag, tags: \$tags, CarExtraInfo: \$carExtraInfo, near: \$near, userLocation: \$userLocation, duringDate: \$duringDate, notTag: \$notTag, hideShowRooms: \$hideShowRooms, orderByPostId: \$orderByPostId, onlyWithVideo: \$onlyWithVideo) { viewOptions { mustLoginToView hasSellersList } items { id authorUsername authorId hasImage hasVideo title URL icon city tagsFilters isPromoted geoCity geoNeighborhood geoHash commentCount commentEnabled thumbURL bodyHTML bodyTEXT imagesList tags postDate updateDate status upRank downRank postType carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } price { inputPrice formattedPrice } postNotesList { iconUrl iconName note link } BuyButton { canRequestWasataService Name Link StoreName } generalInfo { value key } } pageInfo { hasNextPage } } }"
  }
}
