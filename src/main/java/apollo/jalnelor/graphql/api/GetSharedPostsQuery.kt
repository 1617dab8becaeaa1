/*
 * Describes one GraphQL query for the Apollo Kotlin runtime: fetching a shared post by its share
 * id, along with the typed shape of the reply. A client calls document(), name() and id() to build
 * the request, serializeVariables() to write the single sharedPostId variable, and adapter() to
 * turn the response's data object into the nested Data tree. rootField() gives the same selection
 * set in compiled form. The nested classes mirror the document's selection field for field, so
 * adding or removing a field means changing the document text, the selections and these classes
 * together.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetSharedPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetSharedPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetSharedPostsQuerySelections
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
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with the same sharedPostId are equal and hash alike; that one
 * value is all the query carries, and it is sent as the non-null $sharedPostId variable bound to
 * the shareId argument.
 */
public data class GetSharedPostsQuery(
  public val sharedPostId: String
) : Query<GetSharedPostsQuery.Data> {
  /**
   * OPERATION_DOCUMENT is a getter, so the query text is built on each call rather than stored.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * The schema type is written with its full package because the plain name Query here refers to
   * the imported Apollo interface. The field is named data to match the top level of a GraphQL
   * response, and its children come from the generated selections, not from parsing the document
   * text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
      .selections(GetSharedPostsQuerySelections.__root).build()

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object, turning the response's
   * data into a Data instance.
   */
  public override fun adapter(): Adapter<Data> = GetSharedPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Passes this instance to the variables adapter, which writes sharedPostId into the request
   * variables; customScalarAdapters is passed along even though the only variable is a plain
   * String.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetSharedPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * getSharedPost is nullable, so callers must handle a reply in which it is absent.
   */
  public data class Data(
    val getSharedPost: GetSharedPost?
  ) : Query.Data

  /**
   * Each of the three parts is nullable on its own, so code reading items must check both this
   * object and the list.
   */
  public data class GetSharedPost(
    val viewOptions: ViewOptions?,
    val items: List<Item>?,
    val pageInfo: PageInfo?
  )

  public data class ViewOptions(
    val mustLoginToView: Boolean?,
    val hasSellersList: Boolean?
  )

  /**
   * Types without ? (id, title, commentCount and others) can't hold null, whereas the list
   * properties allow both a null list and null elements, e.g. tags may be listOf("a", null).
   */
  public data class Item(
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
    val carInfo: CarInfo?,
    val realEstateInfo: RealEstateInfo?,
    val jobsInfo: JobsInfo?,
    val price: Price?,
    val postNotesList: List<PostNotesList>?,
    val BuyButton: BuyButton?,
    val generalInfo: List<GeneralInfo>?
  )

  public data class PageInfo(
    val hasNextPage: Boolean?
  )

  /**
   * waiverBank holds the schema field Bank through the alias waiverBank: Bank in the document, so
   * the property can carry this name while the schema field keeps its own.
   */
  public data class CarInfo(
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
   * Every property is nullable, and each name, spelling included, is the exact field name in the
   * document's realEstateInfo selection, so renaming a property here also means renaming the
   * selected field.
   */
  public data class RealEstateInfo(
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
   * Follows the same pattern as the other info objects: every field is nullable, and the names are
   * copied from the jobsInfo selection.
   */
  public data class JobsInfo(
    val jobs_OfferType: JobsOfferType?,
    val jobs_ContractType: JobsContractType?,
    val jobs_Qualification: JobsQualification?,
    val jobs_ExperienceLevel: JobsExperienceLevel?,
    val jobs_CommercialeRgisterNumber: String?
  )

  /**
   * Both forms of the price are strings, and either may be null.
   */
  public data class Price(
    val inputPrice: String?,
    val formattedPrice: String?
  )

  /**
   * Unlike most nested types here, every field is non-null, so each note carries an icon URL, an
   * icon name, a note and a link.
   */
  public data class PostNotesList(
    val iconUrl: String,
    val iconName: String,
    val note: String,
    val link: String
  )

  /**
   * Property names keep the capitalised forms selected in the document (Name, Link, StoreName),
   * and the Item property holding this type is itself named BuyButton.
   */
  public data class BuyButton(
    val Name: String?,
    val Link: String?,
    val StoreName: BuyButtonStoreNames?,
    val canRequestWasataService: Boolean?
  )

  /**
   * Pairs are held in a list rather than a map, so their order and any repeated keys are kept as
   * received.
   */
  public data class GeneralInfo(
    val value: String,
    val key: String
  )

  public companion object {
    // Returned by id(); as a constant it is the same for every instance, whatever sharedPostId
    // holds.
    public const val OPERATION_ID: String =
        "cc282309b9ef83e287912ef76b0c870af203494285bcb699cb030dc0f57be8ec"

    // ${'$'} inserts a literal dollar sign inside a Kotlin string template, so the text reads
    // query GetSharedPosts($sharedPostId: String!) and getSharedPost(shareId: $sharedPostId), as
    // GraphQL variable syntax requires.
    public val OPERATION_DOCUMENT: String
      get() = "query GetSharedPosts(${'$'}sharedPostId: String!) { getSharedPost(shareId: ${'$'}sharedPostId) { viewOptions { mustLoginToView hasSellersList } items { id title postDate updateDate authorUsername authorId URL bodyTEXT thumbURL hasImage hasVideo city geoCity tags imagesList geoNeighborhood geoHash commentEnabled commentCount tagsFilters upRank downRank status postType carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } price { inputPrice formattedPrice } postNotesList { iconUrl iconName note link } BuyButton { Name Link StoreName canRequestWasataService } generalInfo { value key } } pageInfo { hasNextPage } } }"

    // Matches the name after the query keyword in OPERATION_DOCUMENT, without the Query suffix of
    // the class name.
    public const val OPERATION_NAME: String = "GetSharedPosts"
  }
}
