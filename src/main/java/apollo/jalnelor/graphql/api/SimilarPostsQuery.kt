/*
 * Defines a GraphQL query that asks the server for posts similar to a given post id, optionally
 * near a latitude and longitude. Results come back grouped by tag and city, each group holding a
 * page of items. The class supplies what the Apollo runtime needs to run it: the document text,
 * its id and name, a variables writer, a response adapter and a root field for the normalized
 * cache. The nested data classes mirror the selection set one level at a time, from Data down
 * through SimilarPosts, GroupTag, Posts and Item to the per-category detail blocks.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SimilarPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SimilarPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SimilarPostsQuerySelections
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
import apollo.jalnelor.graphql.api.type.re_StreetType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same id, lat and lon are equal. lat and lon are
 * Optional, so a caller can leave them out entirely (Optional.Absent) or send them, possibly as
 * null; GraphQL Float maps to Double here.
 */
public data class SimilarPostsQuery(
  public val id: Int,
  public val lat: Optional<Double?>,
  public val lon: Optional<Double?>,
) : Query<SimilarPostsQuery.Data> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its variables.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes id, lat and lon from this instance
   * into the request JSON.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SimilarPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data object adapter so the response's data object is read into a Data
   * instance.
   */
  public override fun adapter(): Adapter<Data> = SimilarPostsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root as a field named data of the schema's Query type, carrying the generated
   * selections; the normalized cache walks this tree when storing and reading results.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(SimilarPostsQuerySelections.similarPostsSelections)
      .build()

  /**
   * Top of the parsed response; similarPosts is nullable, so an empty or failed lookup can yield
   * Data with a null field.
   */
  public data class Data(
    public val similarPosts: SimilarPosts?,
  ) : Query.Data

  /**
   * groupTags is a nullable list whose elements may each be null, so callers must check both the
   * list and every entry.
   */
  public data class SimilarPosts(
    public val id: Int?,
    public val groupTags: List<GroupTag?>?,
  )

  public data class GroupTag(
    public val tag: String?,
    public val city: String?,
    public val posts: Posts?,
  )

  /**
   * One page of posts in a group; pageInfo.hasNextPage tells whether more items exist beyond this
   * page.
   */
  public data class Posts(
    public val viewOptions: ViewOptions?,
    public val items: List<Item?>?,
    public val pageInfo: PageInfo?,
  )

  public data class ViewOptions(
    public val mustLoginToView: Boolean?,
  )

  /**
   * Properties follow the order of the item selection in OPERATION_DOCUMENT. Non-nullable ones
   * such as id, title, bodyTEXT and city have no null state, while the category blocks carInfo,
   * realEstateInfo, jobsInfo and price are nullable and may each be absent for a given post.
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
    public val tags: List<String?>?,
    public val imagesList: List<String?>?,
    public val tagsFilters: List<String?>?,
    public val geoNeighborhood: String,
    public val geoHash: String,
    public val commentEnabled: Boolean?,
    public val commentCount: Int,
    public val upRank: Int,
    public val downRank: Int,
    public val status: Boolean,
    public val carInfo: CarInfo?,
    public val realEstateInfo: RealEstateInfo?,
    public val price: Price?,
    public val jobsInfo: JobsInfo?,
    public val postNotesList: List<PostNotesList?>?,
    public val BuyButton: BuyButton?,
    public val generalInfo: List<GeneralInfo?>?,
  )

  /**
   * waiverBank holds the server field Bank, renamed by the alias waiverBank: Bank in the document;
   * renaming this property without changing the alias breaks the match between the Kotlin name and
   * the response key.
   */
  public data class CarInfo(
    public val waiverBank: Bank?,
    public val model: Int?,
    public val gear: CarGear?,
    public val mileage: Int?,
    public val `is4DW`: Boolean?,
    public val condition: CarCondition?,
    public val fuel: CarFuel?,
    public val sellOrWaiver: SellOrWaiver?,
  )

  /**
   * A flat block of nullable counts, enum values and flags, any of which may be null. Names are
   * taken exactly as the schema spells them, including Avilable, so they must match the document
   * text letter for letter.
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
    public val re_IsBooked: Boolean?,
  )

  /**
   * Holds two string forms of the price, inputPrice and formattedPrice, both nullable, so no
   * numeric parsing happens at this level.
   */
  public data class Price(
    public val inputPrice: String?,
    public val formattedPrice: String?,
  )

  public data class JobsInfo(
    public val jobs_OfferType: JobsOfferType?,
    public val jobs_ContractType: JobsContractType?,
    public val jobs_Qualification: JobsQualification?,
    public val jobs_ExperienceLevel: JobsExperienceLevel?,
    public val jobs_CommercialeRgisterNumber: String?,
  )

  /**
   * Unlike most nested types, every property here is non-nullable, though the list holding these
   * entries and each of its elements may still be null.
   */
  public data class PostNotesList(
    public val iconUrl: String,
    public val iconName: String,
    public val note: String,
    public val link: String,
  )

  /**
   * Property names start with capitals (Name, Link, StoreName) because they mirror the schema
   * fields as written; StoreName is read into the BuyButtonStoreNames enum.
   */
  public data class BuyButton(
    public val canRequestWasataService: Boolean?,
    public val Name: String?,
    public val Link: String?,
    public val StoreName: BuyButtonStoreNames?,
  )

  /**
   * value and key are backtick-quoted so the schema field names can be used as property names
   * unchanged; both are non-nullable.
   */
  public data class GeneralInfo(
    public val `value`: String,
    public val `key`: String,
  )

  /**
   * hasNextPage is nullable, so a null should not be read as false without a deliberate choice.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean?,
  )

  public companion object {
    // Identifier reported by id(); it belongs to OPERATION_DOCUMENT, so editing the document text
    // without updating this value and the generated adapters leaves them out of step.
    public const val OPERATION_ID: String =
        "b17ba222b7b73b9a7138618e27f9804b535061f237d4c80386af62b19ed6a515"

    // Declared with a getter rather than const, yet it returns the same literal each time. Each $
    // is escaped so Kotlin keeps $id, $lat and $lon as GraphQL variables instead of string
    // templates. The variable types Int!, Float and Float match the constructor's Int and
    // Optional<Double?> properties.
    public val OPERATION_DOCUMENT: String
      get() =
        "query SimilarPosts(\$id: Int!, \$lat: Float, \$lon: Float) { similarPosts(id: \$id, lat: \$lat, lon: \$lon) { id groupTags { tag city posts { viewOptions { mustLoginToView } items { id title postDate updateDate authorUsername authorId URL bodyTEXT thumbURL hasImage hasVideo city tags imagesList tagsFilters geoNeighborhood geoHash commentEnabled commentCount upRank downRank status carInfo { waiverBank: Bank model gear mileage is4DW condition fuel sellOrWaiver } realEstateInfo { re_AdvertiserType re_REGA_Advertiser_registration_number re_REGA_Authorization_number re_Area re_PropertyAge re_StreetWide re_RoomCount re_LivingRoomCount re_WCCount re_ApartmentCount re_CheckInDate re_CheckOutDate re_VillaCount re_PlanNum re_LandNum re_MachineCount re_PalmCount re_MeterPrice re_FloorNum re_TentCount re_WellsCount re_HallsCount re_FloorsCount re_TentHouseCount re_SessionsCount re_ShopsCount re_Direction re_VillaType re_StreetType re_AccommType re_IsKitchenIncluded re_SupportDailyRentSystem re_SupportMonthlyRentSystem re_SupportYearlyRentSystem re_IsOutdoorSessionsAvailable re_IsLivingRoomAvailable re_IsTransformerAvailable re_IsWCAvailable re_IsStageAvailable re_IsStorehouseAvailable re_IsWaterAvailable re_IsProtectoratesAvailable re_IsElectricityAvailable re_IsPrivateHallAvailable re_IsPrivateEntranceAvailable re_IsWorkersHouseAvailable re_IsTentHouseAvailable re_IsFoodHallAvailable re_IsTwoDepartment re_IsWaterTankAvailable re_IsPrivateHouseAvailable re_IsBridalDepartmentAvailable re_IsPlowAvailable re_IsGymAvailable re_IsWaterSprinklerAvailable re_IsFurnished re_IsDriverRoomAvilable re_IsMaidRoomAvilable re_IsFireRoomAvilable re_IsOutsideRoomAvilable re_IsCarGateAvilable re_IsElevatorAvilable re_IsParkingAvilable re_IsCellarIncludedAvilable re_IsGardenAvilable re_IsACIncludedAvilable re_IsPoolAvilable re_IsVolleyBallAvilable re_IsFootBallAvilable re_IsKidsGamesAvilable re_IsStairInsideAvilable re_IsYardAvilable re_IsBooked } price { inputPrice formattedPrice } jobsInfo { jobs_OfferType jobs_ContractType jobs_Qualification jobs_ExperienceLevel jobs_CommercialeRgisterNumber } postNotesList { iconUrl iconName note link } BuyButton { canRequestWasataService Name Link StoreName } generalInfo { value key } } pageInfo { hasNextPage } } } } }"

    // Reported by name(); it equals the operation name written after query in the document.
    public const val OPERATION_NAME: String = "SimilarPosts"
  }
}
