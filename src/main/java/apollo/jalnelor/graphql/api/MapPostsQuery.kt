/*
 * Describes one GraphQL query that asks the server for posts around a latitude and longitude,
 * limited by an optional corner box, a page, a limit and a tag, and models the typed result. The
 * Apollo runtime reads the operation text, id and name from this class. It uses the variables
 * adapter to write the constructor values as JSON and the response adapter to build the nested
 * data classes below from the reply. The data classes follow the query's selection set level by
 * level. Editing the query text therefore means editing the matching class, selections and
 * adapters as well.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.MapPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.MapPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.MapPostsQuerySelections
import apollo.jalnelor.graphql.api.type.Bank
import apollo.jalnelor.graphql.api.type.BottomRight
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
import apollo.jalnelor.graphql.api.type.TopLeft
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
 * Only lat and lon are required. Each Optional defaults to Absent, which under Apollo's Optional
 * convention leaves the variable out of the request, while Optional.Present(null) sends an
 * explicit null. To fetch the next page, a caller can copy this instance with a new page value.
 */
data class MapPostsQuery(
  val lat: Double,
  val lon: Double,
  val topLeft: Optional<TopLeft?> = Optional.Absent,
  val bottomRight: Optional<BottomRight?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val tag: Optional<String?> = Optional.Absent,
) : Query<MapPostsQuery.Data> {
  /**
   * Keeps the operation text at the class level, so it can be read without building a query
   * instance.
   */
  companion object {
    /**
     * Each ${'$'} puts a literal dollar sign in the string so the GraphQL variables are not read
     * as Kotlin templates. Inside carInfo, "waiverBank: Bank" is a GraphQL alias: the server field
     * Bank comes back under the key waiverBank, which is why CarInfo names its property
     * waiverBank.
     */
    fun queryDocument(): String = "query MapPostsQuery(${'$'}lat: Float!, ${'$'}lon: Float!, ${'$'}topLeft: TopLeft, ${'$'}bottomRight: BottomRight, ${'$'}page: Int, ${'$'}limit: Int, ${'$'}tag: String) { mapPosts(lat: ${'$'}lat, lon: ${'$'}lon, topLeft: ${'$'}topLeft, bottomRight: ${'$'}bottomRight, page: ${'$'}page, limit: ${'$'}limit, tag: ${'$'}tag) { items { id title postDate updateDate authorUsername authorId URL icon bodyTEXT thumbURL hasImage isPromoted hasVideo city geoCity geoNeighborhood tags imagesList geoHash commentEnabled commentCount upRank downRank status tagsFilters postType carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } price { inputPrice formattedPrice } postNotesList { iconUrl iconName note link } BuyButton { canRequestWasataService Name Link StoreName } generalInfo { value key } } pageInfo { hasNextPage } } }"
  }

  /**
   * Returns a fixed operation id for the Apollo runtime. It is not computed from queryDocument at
   * run time, so a change to the query text does not change it.
   */
  override fun id(): String = "5b74117ea0cfbf9d1a7f960d1e9e5f8fc9acd669cc9da2d45e1d3d2c8a2617a9"

  /**
   * Sends the same text that the companion exposes, so the two cannot drift apart.
   */
  override fun document(): String = queryDocument()

  /**
   * Builds the root field under the name data, typed as the schema's Query type, and attaches the
   * precomputed selections for mapPosts. Apollo reads this tree to walk the response by field, for
   * example when the normalized cache is used.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(
    MapPostsQuerySelections.mapPostsRootFields).build()

  /**
   * Writes lat, lon and any Optional variables that are present into the request's variables
   * object. customScalarAdapters is passed through for scalars that need custom encoding.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MapPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which Apollo uses to parse the
   * response's data field into Data.
   */
  override fun adapter(): Adapter<Data> = MapPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Must match the operation name that follows the query keyword in queryDocument.
   */
  override fun name(): String = "MapPostsQuery"

  /**
   * mapPosts is nullable, so a reply can carry no result object, and callers must check for null
   * before reading items.
   */
  data class Data(
    val mapPosts: MapPosts?,
  ) : Query.Data

  /**
   * Both the list and each entry can be null, so a loop over items needs to skip null entries.
   * pageInfo.hasNextPage signals whether another page can be requested.
   */
  data class MapPosts(
    val items: List<Item?>?,
    val pageInfo: PageInfo?,
  )

  /**
   * Properties appear in the same order as the items selection in the query. Non-null properties
   * such as id, title and geoHash can be read without null checks, while the nested info objects
   * are null when the post has none of that kind.
   */
  data class Item(
    val id: Int,
    val title: String,
    val postDate: Int,
    val updateDate: Int,
    val authorUsername: String,
    val authorId: Int,
    val URL: String?,
    val icon: String?,
    val bodyTEXT: String,
    val thumbURL: String?,
    val hasImage: Boolean?,
    val isPromoted: Boolean?,
    val hasVideo: Boolean?,
    val city: String,
    val geoCity: String,
    val geoNeighborhood: String,
    val tags: List<String?>?,
    val imagesList: List<String?>?,
    val geoHash: String,
    val commentEnabled: Boolean?,
    val commentCount: Int,
    val upRank: Int,
    val downRank: Int,
    val status: Boolean,
    val tagsFilters: List<String?>?,
    val postType: postTypes?,
    val carInfo: CarInfo?,
    val realEstateInfo: RealEstateInfo?,
    val jobsInfo: JobsInfo?,
    val price: Price?,
    val postNotesList: List<PostNotesList?>?,
    val BuyButton: BuyButton?,
    val generalInfo: List<GeneralInfo?>?,
  )

  /**
   * hasNextPage is nullable, so a missing value has to be treated as a choice for the caller, such
   * as stopping pagination.
   */
  data class PageInfo(
    val hasNextPage: Boolean?,
  )

  /**
   * Every property is nullable, because a car post may leave any detail unset. The enum types come
   * from the schema's type package.
   */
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
   * Holds the real-estate selection as flat nullable properties: counts and measures as Int, the
   * REGA numbers as String, and availability flags as Boolean. Property names copy the schema's
   * spelling exactly, "Avilable" included, because renaming one would break the match with the
   * response keys.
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
    val re_IsBooked: Boolean?,
  )

  /**
   * Holds the job-post fields, four of them schema enums, and each one is null when the post omits
   * it.
   */
  data class JobsInfo(
    val jobs_OfferType: JobsOfferType?,
    val jobs_ContractType: JobsContractType?,
    val jobs_Qualification: JobsQualification?,
    val jobs_ExperienceLevel: JobsExperienceLevel?,
    val jobs_CommercialeRgisterNumber: String?,
  )

  /**
   * Both forms of the price arrive as strings, and both can be null.
   */
  data class Price(
    val inputPrice: String?,
    val formattedPrice: String?,
  )

  /**
   * Each note has all four properties declared non-null, though the list that holds notes and its
   * entries can be null.
   */
  data class PostNotesList(
    val iconUrl: String,
    val iconName: String,
    val note: String,
    val link: String,
  )

  /**
   * Property names keep the schema's capitalised keys Name, Link and StoreName, as in the query
   * text.
   */
  data class BuyButton(
    val canRequestWasataService: Boolean?,
    val Name: String?,
    val Link: String?,
    val StoreName: BuyButtonStoreNames?,
  )

  /**
   * Holds a key and value pair of strings. Item.generalInfo is a nullable list of these pairs, and
   * its entries can also be null.
   */
  data class GeneralInfo(
    val value: String,
    val key: String,
  )
}
