/*
 * Defines the GraphQL query that fetches promoted posts for a tag and an optional city, together
 * with the Kotlin types its response is read into. The query object supplies Apollo with the
 * document text, its operation name, a fixed id, a root field tree and two adapters. Apollo calls
 * serializeVariables to write tag and city, sends the document, and then parses the JSON reply
 * through adapter() into the nested Data, PromotedPosts and Item classes. Each nested class
 * mirrors one selection set in queryText, so the class shapes and the text must change together.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PromotedPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PromotedPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PromotedPostsQuerySelections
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
 * Holds the two operation variables: tag is required and matches the non-null String! in the
 * document, while city is an Apollo Optional, so a caller can leave it out entirely or send it,
 * null included.
 */
data class PromotedPostsQuery(
  public val tag: String,
  public val city: Optional<String?>
) : Query<PromotedPostsQuery.Data> {
  /**
   * Returns the generated response adapter for Data, and obj() wraps it to read a JSON object;
   * Apollo uses it to turn the reply's data field into a Data instance.
   */
  public override fun adapter(): Adapter<Data> = PromotedPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Writes the tag and city variables into the request JSON using the generated variables adapter;
   * with Apollo's Optional, an Absent city is left out, so the document's default of null applies
   * on the server.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PromotedPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns the same fixed string on every call, and nothing here derives it from queryText, so
   * editing the text does not change this value.
   */
  public override fun id(): String = "4264f1378055f578546a867584029e2dca01b1cbb03c15c83d7e25b567526416"

  /**
   * Delegates to the companion so the text is also available without an instance.
   */
  public override fun document(): String = queryText()

  /**
   * Builds the root field tree that Apollo walks against the response: a field named data, typed
   * as the schema's Query type, with the promotedPosts selections attached; it has to describe the
   * same fields that queryText selects.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(PromotedPostsQuerySelections.promotedPosts).build()

  /**
   * Matches the operation name written after the query keyword in queryText.
   */
  public override fun name(): String = "PromotedPosts"

  /**
   * promotedPosts is nullable, so a reply with a null or missing promotedPosts still parses, and
   * callers must check it before reading items.
   */
  public data class Data(
    public val promotedPosts: PromotedPosts?
  ) : Query.Data

  /**
   * Each of the three parts may be null independently, so an empty or missing items list does not
   * by itself tell anything about pageInfo.
   */
  public data class PromotedPosts(
    public val viewOptions: ViewOptions?,
    public val items: List<Item>?,
    public val pageInfo: PageInfo?
  )

  /**
   * Only a single flag is selected from the view options; it stays null when the server sends no
   * value.
   */
  public data class ViewOptions(
    public val mustLoginToView: Boolean?
  )

  /**
   * One post in the list; its properties follow the order of the items selection in queryText. The
   * non-null ones, such as id, title, city and status, cannot be null once parsed, while the
   * nullable ones can be. postDate and updateDate are plain Int values. The car, real estate and
   * jobs blocks are all nullable sub-objects.
   */
  public data class Item(
    public val id: Int,
    public val title: String,
    public val postDate: Int,
    public val updateDate: Int,
    public val authorUsername: String,
    public val authorId: Int,
    public val URL: String?,
    public val bodyTEXT: String,
    public val thumbURL: String?,
    public val hasImage: Boolean?,
    public val hasVideo: Boolean?,
    public val city: String,
    public val geoCity: String,
    public val tags: List<String>?,
    public val imagesList: List<String>?,
    public val isPromoted: Boolean?,
    public val tagsFilters: List<String>?,
    public val geoHash: String,
    public val geoNeighborhood: String,
    public val commentEnabled: Boolean?,
    public val commentCount: Int,
    public val upRank: Int,
    public val downRank: Int,
    public val status: Boolean,
    public val postType: postTypes?,
    public val carInfo: CarInfo?,
    public val realEstateInfo: RealEstateInfo?,
    public val jobsInfo: JobsInfo?,
    public val price: Price?,
    public val postNotesList: List<PostNotesList>?,
    public val BuyButton: BuyButton?,
    public val generalInfo: List<GeneralInfo>?
  )

  /**
   * Only hasNextPage is selected, so the reply carries no cursor for requesting a later page.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean?
  )

  /**
   * waiverBank carries the schema field Bank under an alias, as written in queryText with
   * waiverBank: Bank. Each field is nullable, so an absent detail comes through as null rather
   * than failing the parse.
   */
  public data class CarInfo(
    public val waiverBank: Bank?,
    public val model: Int?,
    public val gear: CarGear?,
    public val mileage: Int?,
    public val is4DW: Boolean?,
    public val condition: CarCondition?,
    public val fuel: CarFuel?,
    public val sellOrWaiver: SellOrWaiver?
  )

  /**
   * Every real estate field is nullable. The property names, including spellings such as Avilable
   * and CommercialeRgister in JobsInfo, are identical to the field names in queryText, so they
   * stand as written.
   */
  public data class RealEstateInfo(
    public val re_AdvertiserType: Re_AdvertiserType?,
    public val re_REGA_Advertiser_registration_number: String?,
    public val re_REGA_Authorization_number: String?,
    public val re_Area: Int?,
    public val re_PropertyAge: Int?,
    public val re_StreetWide: Int?,
    public val re_RoomCount: Int?,
    public val re_LivingRoomCount: Int?,
    public val re_WCCount: Int?,
    public val re_ApartmentCount: Int?,
    public val re_CheckInDate: Int?,
    public val re_CheckOutDate: Int?,
    public val re_VillaCount: Int?,
    public val re_PlanNum: Int?,
    public val re_LandNum: Int?,
    public val re_MachineCount: Int?,
    public val re_PalmCount: Int?,
    public val re_MeterPrice: Int?,
    public val re_FloorNum: Int?,
    public val re_TentCount: Int?,
    public val re_WellsCount: Int?,
    public val re_HallsCount: Int?,
    public val re_FloorsCount: Int?,
    public val re_TentHouseCount: Int?,
    public val re_SessionsCount: Int?,
    public val re_ShopsCount: Int?,
    public val re_Direction: Re_Direction?,
    public val re_VillaType: Re_VillaType?,
    public val re_StreetType: re_StreetType?,
    public val re_AccommType: Re_AccommType?,
    public val re_IsKitchenIncluded: Boolean?,
    public val re_SupportDailyRentSystem: Boolean?,
    public val re_SupportMonthlyRentSystem: Boolean?,
    public val re_SupportYearlyRentSystem: Boolean?,
    public val re_IsOutdoorSessionsAvailable: Boolean?,
    public val re_IsLivingRoomAvailable: Boolean?,
    public val re_IsTransformerAvailable: Boolean?,
    public val re_IsWCAvailable: Boolean?,
    public val re_IsStageAvailable: Boolean?,
    public val re_IsStorehouseAvailable: Boolean?,
    public val re_IsWaterAvailable: Boolean?,
    public val re_IsProtectoratesAvailable: Boolean?,
    public val re_IsElectricityAvailable: Boolean?,
    public val re_IsPrivateHallAvailable: Boolean?,
    public val re_IsPrivateEntranceAvailable: Boolean?,
    public val re_IsWorkersHouseAvailable: Boolean?,
    public val re_IsTentHouseAvailable: Boolean?,
    public val re_IsFoodHallAvailable: Boolean?,
    public val re_IsTwoDepartment: Boolean?,
    public val re_IsWaterTankAvailable: Boolean?,
    public val re_IsPrivateHouseAvailable: Boolean?,
    public val re_IsBridalDepartmentAvailable: Boolean?,
    public val re_IsPlowAvailable: Boolean?,
    public val re_IsGymAvailable: Boolean?,
    public val re_IsWaterSprinklerAvailable: Boolean?,
    public val re_IsFurnished: Boolean?,
    public val re_IsDriverRoomAvilable: Boolean?,
    public val re_IsMaidRoomAvilable: Boolean?,
    public val re_IsFireRoomAvilable: Boolean?,
    public val re_IsOutsideRoomAvilable: Boolean?,
    public val re_IsCarGateAvilable: Boolean?,
    public val re_IsElevatorAvilable: Boolean?,
    public val re_IsParkingAvilable: Boolean?,
    public val re_IsCellarIncludedAvilable: Boolean?,
    public val re_IsGardenAvilable: Boolean?,
    public val re_IsACIncludedAvilable: Boolean?,
    public val re_IsPoolAvilable: Boolean?,
    public val re_IsVolleyBallAvilable: Boolean?,
    public val re_IsFootBallAvilable: Boolean?,
    public val re_IsKidsGamesAvilable: Boolean?,
    public val re_IsStairInsideAvilable: Boolean?,
    public val re_IsYardAvilable: Boolean?,
    public val re_IsBooked: Boolean?
  )

  /**
   * All five job fields are nullable; four are generated enum types and the register number is a
   * plain string.
   */
  public data class JobsInfo(
    public val jobs_OfferType: JobsOfferType?,
    public val jobs_ContractType: JobsContractType?,
    public val jobs_Qualification: JobsQualification?,
    public val jobs_ExperienceLevel: JobsExperienceLevel?,
    public val jobs_CommercialeRgisterNumber: String?
  )

  /**
   * Price is kept as two strings, inputPrice and formattedPrice, and nothing here converts either
   * one to a number.
   */
  public data class Price(
    public val inputPrice: String?,
    public val formattedPrice: String?
  )

  /**
   * Every field of a note is non-null, unlike most of Item, so each note in the list arrives with
   * all four values set.
   */
  public data class PostNotesList(
    public val iconUrl: String,
    public val iconName: String,
    public val note: String,
    public val link: String
  )

  /**
   * The capitalised property names Name, Link and StoreName match the capitalised field names
   * selected in queryText.
   */
  public data class BuyButton(
    public val canRequestWasataService: Boolean?,
    public val Name: String?,
    public val Link: String?,
    public val StoreName: BuyButtonStoreNames?
  )

  /**
   * An open list of value and key string pairs, with both parts non-null.
   */
  public data class GeneralInfo(
    public val value: String,
    public val key: String
  )

  /**
   * Holds queryText in the companion so the document can be read without building a query
   * instance.
   */
  public companion object {
    // Declares $tag as String! and $city as String with a default of null, then selects the fields
    // of viewOptions, items and pageInfo in the same nesting as the classes above; adding a field
    // here without adding the matching property leaves the two out of step.
    public fun queryText(): String = "query PromotedPosts(\$tag: String!, \$city: String = null ) { promotedPosts(tag: \$tag, city: \$city) { viewOptions { mustLoginToView } items { id title postDate updateDate authorUsername authorId URL bodyTEXT thumbURL hasImage hasVideo city geoCity tags imagesList isPromoted tagsFilters geoHash geoNeighborhood commentEnabled commentCount upRank downRank status postType carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } price { inputPrice formattedPrice } postNotesList { iconUrl iconName note link } BuyButton { canRequestWasataService Name Link StoreName } generalInfo { value key } } pageInfo { hasNextPage } } }"
  }
}
