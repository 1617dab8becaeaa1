package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SimilarPostsQuery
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
import apollo.jalnelor.graphql.api.type.adapter.Bank_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.BuyButtonStoreNames_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.CarCondition_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.CarFuel_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.CarGear_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsContractType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsExperienceLevel_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsOfferType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.JobsQualification_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_AccommType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_AdvertiserType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_Direction_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.Re_VillaType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.SellOrWaiver_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.re_StreetType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.re_StreetType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one Adapter object per object type in SimilarPostsQuery's response. Each reads the fields
 * named in its responseKeys and writes them back under the same names.
 */
object SimilarPostsQuery_ResponseAdapter {
  /**
   * Top-level adapter. Its single field may be null, in which case no nested adapter runs.
   */
  object Data : Adapter<SimilarPostsQuery.Data> {
    /**
     * Each branch in fromJson matches a key by its position in this list, so index 0 is
     * "similarPosts". Adding or reordering keys means renumbering the when branches to match, or
     * values land in the wrong variables.
     */
    val responseKeys: List<String> = listOf("similarPosts")

    /**
     * Opens no object itself, so the reader must already be positioned inside the top-level object
     * when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.Data {
      var similarPosts : SimilarPostsQuery.SimilarPosts? = null
      // The loop keeps reading until selectName gives a result that is not one of the listed
      // indices, and the else branch then stops it. A key seen twice overwrites the earlier value,
      // so the last occurrence wins.
      while(true) {
        when(reader.selectName(responseKeys)) {
          // obj() consumes the braces of the nested object, so SimilarPosts.fromJson starts
          // already inside it. nullable() turns a JSON null into a Kotlin null before the object
          // reader sees it.
          0 -> similarPosts = SimilarPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "similarPosts" and one with "similarPosts": null both produce
      // Data(similarPosts = null), and the two cases cannot be told apart afterwards.
      return SimilarPostsQuery.Data(similarPosts = similarPosts)
    }

    /**
     * Writes only name/value pairs; the caller must open and close the enclosing object, mirroring
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.Data) {
      writer.name("similarPosts")
      SimilarPosts.obj().nullable().toJson(writer, customScalarAdapters, value.similarPosts)
    }
  }

  /**
   * Unlike Item.id, id here is read with NullableIntAdapter, so it may be null without failing the
   * parse.
   */
  object SimilarPosts : Adapter<SimilarPostsQuery.SimilarPosts> {
    val responseKeys: List<String> = listOf("id", "groupTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.SimilarPosts {
      var id : Int? = null
      var groupTags : List<SimilarPostsQuery.GroupTag?>? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // There are two nullable layers: the list itself may be null, and so may each entry. For
          // example, [{"tag":"a"}, null] becomes a two-element list. Its first GroupTag has tag
          // "a" with city and posts null, and its second element is null.
          1 -> groupTags = GroupTag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.SimilarPosts(
        id = id,
        groupTags = groupTags
      )
    }

    /**
     * Every key is written even when its value is null, so the output always has both "id" and
     * "groupTags", with null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.SimilarPosts) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("groupTags")
      GroupTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.groupTags)
    }
  }

  /**
   * All three fields are optional; absent keys leave null.
   */
  object GroupTag : Adapter<SimilarPostsQuery.GroupTag> {
    val responseKeys: List<String> = listOf("tag", "city", "posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.GroupTag {
      var tag : String? = null
      var city : String? = null
      var posts : SimilarPostsQuery.Posts? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> posts = Posts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.GroupTag(
        tag = tag,
        city = city,
        posts = posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.GroupTag) {
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("posts")
      Posts.obj().nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  /**
   * All three parts are optional. Entries of items may be null, and each non-null entry goes
   * through Item's required-field checks.
   */
  object Posts : Adapter<SimilarPostsQuery.Posts> {
    val responseKeys: List<String> = listOf("viewOptions", "items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.Posts {
      var viewOptions : SimilarPostsQuery.ViewOptions? = null
      var items : List<SimilarPostsQuery.Item?>? = null
      var pageInfo : SimilarPostsQuery.PageInfo? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.Posts(
        viewOptions = viewOptions,
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.Posts) {
      writer.name("viewOptions")
      ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * mustLoginToView may be null, and a null is kept as null, not turned into false.
   */
  object ViewOptions : Adapter<SimilarPostsQuery.ViewOptions> {
    val responseKeys: List<String> = listOf("mustLoginToView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.ViewOptions {
      var mustLoginToView : Boolean? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.ViewOptions(
        mustLoginToView = mustLoginToView
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.ViewOptions) {
      writer.name("mustLoginToView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
    }
  }

  object Item : Adapter<SimilarPostsQuery.Item> {
    /**
     * Some keys differ in spelling or case from the properties they fill: "URL" fills url,
     * "bodyTEXT" fills bodyText, "thumbURL" fills thumbUrl and "BuyButton" fills buyButton.
     * Matching is exact, so these strings must stay as written here and in toJson. There are 29
     * keys, indices 0 through 28.
     */
    val responseKeys: List<String> = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage", "hasVideo", "city", "tags", "imagesList", "tagsFilters", "geoNeighborhood", "geoHash", "commentEnabled", "commentCount", "upRank", "downRank", "status", "carInfo", "realEstateInfo", "price", "jobsInfo", "postNotesList", "BuyButton", "generalInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.Item {
      var id : Int? = null
      var title : String? = null
      var postDate : Int? = null
      var updateDate : Int? = null
      var authorUsername : String? = null
      var authorId : Int? = null
      var url : String? = null
      var bodyText : String? = null
      var thumbUrl : String? = null
      var hasImage : Boolean? = null
      var hasVideo : Boolean? = null
      var city : String? = null
      var tags : List<String?>? = null
      var imagesList : List<String?>? = null
      var tagsFilters : List<String?>? = null
      var geoNeighborhood : String? = null
      var geoHash : String? = null
      var commentEnabled : Boolean? = null
      var commentCount : Int? = null
      var upRank : Int? = null
      var downRank : Int? = null
      var status : Boolean? = null
      var carInfo : SimilarPostsQuery.CarInfo? = null
      var realEstateInfo : SimilarPostsQuery.RealEstateInfo? = null
      var price : SimilarPostsQuery.Price? = null
      var jobsInfo : SimilarPostsQuery.JobsInfo? = null
      var postNotesList : List<SimilarPostsQuery.PostNotesList?>? = null
      var buyButton : SimilarPostsQuery.BuyButton? = null
      var generalInfo : List<SimilarPostsQuery.GeneralInfo?>? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          // IntAdapter yields a non-null Int, so a JSON null for "id" cannot be represented and
          // fails at this read. An absent "id" is caught later by the !! at construction.
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> postDate = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          // "URL" and "thumbURL" use the nullable adapter and are not forced at construction, so
          // an item may lack them.
          6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each of the three string lists may be null and may hold null entries; for example,
          // ["a", null] gives listOf("a", null).
          12 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> tagsFilters = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          20 -> downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other Boolean fields of Item, "status" is required: it is read with
          // BooleanAdapter here and forced with !! at construction.
          21 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Entries of postNotesList may be null, but each non-null entry must carry all four of
          // its strings; see PostNotesList.
          26 -> postNotesList = PostNotesList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          27 -> buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read as a list of nullable objects, unlike the single-object fields just above it.
          28 -> generalInfo = GeneralInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields forced with !! here are the ones read with non-null adapters above. If the
      // response lacks one of them, for example an item with no "title" key, the variable is still
      // null and construction throws a NullPointerException. No fromJson in this object catches
      // it, so it propagates out through every enclosing adapter.
      return SimilarPostsQuery.Item(
        id = id!!,
        title = title!!,
        postDate = postDate!!,
        updateDate = updateDate!!,
        authorUsername = authorUsername!!,
        authorId = authorId!!,
        url = url,
        bodyText = bodyText!!,
        thumbUrl = thumbUrl,
        hasImage = hasImage,
        hasVideo = hasVideo,
        city = city!!,
        tags = tags,
        imagesList = imagesList,
        tagsFilters = tagsFilters,
        geoNeighborhood = geoNeighborhood!!,
        geoHash = geoHash!!,
        commentEnabled = commentEnabled,
        commentCount = commentCount!!,
        upRank = upRank!!,
        downRank = downRank!!,
        status = status!!,
        carInfo = carInfo,
        realEstateInfo = realEstateInfo,
        price = price,
        jobsInfo = jobsInfo,
        postNotesList = postNotesList,
        buyButton = buyButton,
        generalInfo = generalInfo
      )
    }

    /**
     * Writes keys with the same spelling as responseKeys, so output from toJson reads back through
     * fromJson into the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.Item) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("postDate")
      IntAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("updateDate")
      IntAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("authorUsername")
      StringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("authorId")
      IntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      // The key written is "URL", not the property name url. It has to match responseKeys index 6
      // for a round trip.
      writer.name("URL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("bodyTEXT")
      StringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("hasImage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasImage)
      writer.name("hasVideo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideo)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("tagsFilters")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tagsFilters)
      writer.name("geoNeighborhood")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
      writer.name("geoHash")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoHash)
      writer.name("commentEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.commentEnabled)
      writer.name("commentCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
      writer.name("upRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.upRank)
      writer.name("downRank")
      IntAdapter.toJson(writer, customScalarAdapters, value.downRank)
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("carInfo")
      CarInfo.obj().nullable().toJson(writer, customScalarAdapters, value.carInfo)
      writer.name("realEstateInfo")
      RealEstateInfo.obj().nullable().toJson(writer, customScalarAdapters, value.realEstateInfo)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("jobsInfo")
      JobsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.jobsInfo)
      writer.name("postNotesList")
      PostNotesList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.postNotesList)
      // Capitalised "BuyButton" must match responseKeys index 27.
      writer.name("BuyButton")
      BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.buyButton)
      writer.name("generalInfo")
      GeneralInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.generalInfo)
    }
  }

  /**
   * All eight fields are optional, so an absent key or an explicit null leaves that field null.
   */
  object CarInfo : Adapter<SimilarPostsQuery.CarInfo> {
    val responseKeys: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW", "condition", "fuel", "sellOrWaiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.CarInfo {
      var waiverBank : Bank? = null
      var model : Int? = null
      var gear : CarGear? = null
      var mileage : Int? = null
      var is4DW : Boolean? = null
      var condition : CarCondition? = null
      var fuel : CarFuel? = null
      var sellOrWaiver : SellOrWaiver? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          // Each enum goes through its own type adapter wrapped in nullable(), so a JSON null
          // becomes null before the enum adapter sees it.
          0 -> waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> gear = CarGear_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> is4DW = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> condition = CarCondition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> fuel = CarFuel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> sellOrWaiver = SellOrWaiver_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.CarInfo(
        waiverBank = waiverBank,
        model = model,
        gear = gear,
        mileage = mileage,
        is4DW = is4DW,
        condition = condition,
        fuel = fuel,
        sellOrWaiver = sellOrWaiver
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.CarInfo) {
      writer.name("waiverBank")
      Bank_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.waiverBank)
      writer.name("model")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("gear")
      CarGear_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gear)
      writer.name("mileage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
      writer.name("is4DW")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is4DW)
      writer.name("condition")
      CarCondition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.condition)
      writer.name("fuel")
      CarFuel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fuel)
      writer.name("sellOrWaiver")
      SellOrWaiver_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sellOrWaiver)
    }
  }

  /**
   * RealEstateInfo has no required field: every count, enum and flag is nullable, so an empty
   * object {} parses into an instance with all 73 fields null.
   */
  object RealEstateInfo : Adapter<SimilarPostsQuery.RealEstateInfo> {
    /**
     * There are 73 keys, indices 0 through 72, and the when below must cover each position exactly
     * once. Keys ending in "Available" and in "Avilable" are distinct strings, and each must be
     * matched exactly as spelled.
     */
    val responseKeys: List<String> = listOf("re_AdvertiserType", "re_REGA_Advertiser_registration_number", "re_REGA_Authorization_number", "re_Area", "re_PropertyAge", "re_StreetWide", "re_RoomCount", "re_LivingRoomCount", "re_WCCount", "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate", "re_VillaCount", "re_PlanNum", "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice", "re_FloorNum", "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount", "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType", "re_AccommType", "re_IsKitchenIncluded", "re_SupportDailyRentSystem", "re_SupportMonthlyRentSystem", "re_SupportYearlyRentSystem", "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable", "re_IsTransformerAvailable", "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable", "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable", "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable", "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment", "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable", "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable", "re_IsFurnished", "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable", "re_IsFireRoomAvilable", "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable", "re_IsElevatorAvilable", "re_IsParkingAvilable", "re_IsCellarIncludedAvilable", "re_IsGardenAvilable", "re_IsACIncludedAvilable", "re_IsPoolAvilable", "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable", "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.RealEstateInfo {
      var reAdvertiserType : Re_AdvertiserType? = null
      var reRegaAdvertiserRegistrationNumber : String? = null
      var reRegaAuthorizationNumber : String? = null
      var reArea : Int? = null
      var rePropertyAge : Int? = null
      var reStreetWide : Int? = null
      var reRoomCount : Int? = null
      var reLivingRoomCount : Int? = null
      var reWCCount : Int? = null
      var reApartmentCount : Int? = null
      var reCheckInDate : Int? = null
      var reCheckOutDate : Int? = null
      var reVillaCount : Int? = null
      var rePlanNum : Int? = null
      var reLandNum : Int? = null
      var reMachineCount : Int? = null
      var rePalmCount : Int? = null
      var reMeterPrice : Int? = null
      var reFloorNum : Int? = null
      var reTentCount : Int? = null
      var reWellsCount : Int? = null
      var reHallsCount : Int? = null
      var reFloorsCount : Int? = null
      var reTentHouseCount : Int? = null
      var reSessionsCount : Int? = null
      var reShopsCount : Int? = null
      var reDirection : Re_Direction? = null
      var reVillaType : Re_VillaType? = null
      var reStreetType : re_StreetType? = null
      var reAccommType : Re_AccommType? = null
      var reIsKitchenIncluded : Boolean? = null
      var reSupportDailyRentSystem : Boolean? = null
      var reSupportMonthlyRentSystem : Boolean? = null
      var reSupportYearlyRentSystem : Boolean? = null
      var reIsOutdoorSessionsAvailable : Boolean? = null
      var reIsLivingRoomAvailable : Boolean? = null
      var reIsTransformerAvailable : Boolean? = null
      var reIsWCAvailable : Boolean? = null
      var reIsStageAvailable : Boolean? = null
      var reIsStorehouseAvailable : Boolean? = null
      var reIsWaterAvailable : Boolean? = null
      var reIsProtectoratesAvailable : Boolean? = null
      var reIsElectricityAvailable : Boolean? = null
      var reIsPrivateHallAvailable : Boolean? = null
      var reIsPrivateEntranceAvailable : Boolean? = null
      var reIsWorkersHouseAvailable : Boolean? = null
      var reIsTentHouseAvailable : Boolean? = null
      var reIsFoodHallAvailable : Boolean? = null
      var reIsTwoDepartment : Boolean? = null
      var reIsWaterTankAvailable : Boolean? = null
      var reIsPrivateHouseAvailable : Boolean? = null
      var reIsBridalDepartmentAvailable : Boolean? = null
      var reIsPlowAvailable : Boolean? = null
      var reIsGymAvailable : Boolean? = null
      var reIsWaterSprinklerAvailable : Boolean? = null
      var reIsFurnished : Boolean? = null
      var reIsDriverRoomAvilable : Boolean? = null
      var reIsMaidRoomAvilable : Boolean? = null
      var reIsFireRoomAvilable : Boolean? = null
      var reIsOutsideRoomAvilable : Boolean? = null
      var reIsCarGateAvilable : Boolean? = null
      var reIsElevatorAvilable : Boolean? = null
      var reIsParkingAvilable : Boolean? = null
      var reIsCellarIncludedAvilable : Boolean? = null
      var reIsGardenAvilable : Boolean? = null
      var reIsACIncludedAvilable : Boolean? = null
      var reIsPoolAvilable : Boolean? = null
      var reIsVolleyBallAvilable : Boolean? = null
      var reIsFootBallAvilable : Boolean? = null
      var reIsKidsGamesAvilable : Boolean? = null
      var reIsStairInsideAvilable : Boolean? = null
      var reIsYardAvilable : Boolean? = null
      var reIsBooked : Boolean? = null
      // Same loop as the other adapters: a key appearing twice keeps its last value, and the loop
      // ends on any result outside 0 to 72.
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> reAdvertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> reRegaAdvertiserRegistrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reRegaAuthorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> rePropertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> reStreetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> reRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> reLivingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> reWCCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> reApartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> reCheckInDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> reCheckOutDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> reVillaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> rePlanNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> reLandNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> reMachineCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> rePalmCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> reMeterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> reFloorNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> reTentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> reWellsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> reHallsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> reFloorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> reTentHouseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> reSessionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> reShopsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> reDirection = Re_Direction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          27 -> reVillaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // re_StreetType and its adapter start with a lower-case letter, unlike the other Re_
          // types, and the import names must match that case.
          28 -> reStreetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          29 -> reAccommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          30 -> reIsKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> reSupportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> reSupportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> reSupportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> reIsOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> reIsLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> reIsTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          37 -> reIsWCAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> reIsStageAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> reIsStorehouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          40 -> reIsWaterAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          41 -> reIsProtectoratesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> reIsElectricityAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> reIsPrivateHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          44 -> reIsPrivateEntranceAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> reIsWorkersHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          46 -> reIsTentHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          47 -> reIsFoodHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          48 -> reIsTwoDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          49 -> reIsWaterTankAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          50 -> reIsPrivateHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          51 -> reIsBridalDepartmentAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          52 -> reIsPlowAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> reIsGymAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          54 -> reIsWaterSprinklerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          55 -> reIsFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          56 -> reIsDriverRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> reIsMaidRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> reIsFireRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> reIsOutsideRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> reIsCarGateAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> reIsElevatorAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> reIsParkingAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> reIsCellarIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> reIsGardenAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          65 -> reIsACIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> reIsPoolAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> reIsVolleyBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> reIsFootBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> reIsKidsGamesAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> reIsStairInsideAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> reIsYardAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          72 -> reIsBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is forced with !! here, so a missing key and an explicit null both leave the field
      // null.
      return SimilarPostsQuery.RealEstateInfo(
        reAdvertiserType = reAdvertiserType,
        reRegaAdvertiserRegistrationNumber = reRegaAdvertiserRegistrationNumber,
        reRegaAuthorizationNumber = reRegaAuthorizationNumber,
        reArea = reArea,
        rePropertyAge = rePropertyAge,
        reStreetWide = reStreetWide,
        reRoomCount = reRoomCount,
        reLivingRoomCount = reLivingRoomCount,
        reWCCount = reWCCount,
        reApartmentCount = reApartmentCount,
        reCheckInDate = reCheckInDate,
        reCheckOutDate = reCheckOutDate,
        reVillaCount = reVillaCount,
        rePlanNum = rePlanNum,
        reLandNum = reLandNum,
        reMachineCount = reMachineCount,
        rePalmCount = rePalmCount,
        reMeterPrice = reMeterPrice,
        reFloorNum = reFloorNum,
        reTentCount = reTentCount,
        reWellsCount = reWellsCount,
        reHallsCount = reHallsCount,
        reFloorsCount = reFloorsCount,
        reTentHouseCount = reTentHouseCount,
        reSessionsCount = reSessionsCount,
        reShopsCount = reShopsCount,
        reDirection = reDirection,
        reVillaType = reVillaType,
        reStreetType = reStreetType,
        reAccommType = reAccommType,
        reIsKitchenIncluded = reIsKitchenIncluded,
        reSupportDailyRentSystem = reSupportDailyRentSystem,
        reSupportMonthlyRentSystem = reSupportMonthlyRentSystem,
        reSupportYearlyRentSystem = reSupportYearlyRentSystem,
        reIsOutdoorSessionsAvailable = reIsOutdoorSessionsAvailable,
        reIsLivingRoomAvailable = reIsLivingRoomAvailable,
        reIsTransformerAvailable = reIsTransformerAvailable,
        reIsWCAvailable = reIsWCAvailable,
        reIsStageAvailable = reIsStageAvailable,
        reIsStorehouseAvailable = reIsStorehouseAvailable,
        reIsWaterAvailable = reIsWaterAvailable,
        reIsProtectoratesAvailable = reIsProtectoratesAvailable,
        reIsElectricityAvailable = reIsElectricityAvailable,
        reIsPrivateHallAvailable = reIsPrivateHallAvailable,
        reIsPrivateEntranceAvailable = reIsPrivateEntranceAvailable,
        reIsWorkersHouseAvailable = reIsWorkersHouseAvailable,
        reIsTentHouseAvailable = reIsTentHouseAvailable,
        reIsFoodHallAvailable = reIsFoodHallAvailable,
        reIsTwoDepartment = reIsTwoDepartment,
        reIsWaterTankAvailable = reIsWaterTankAvailable,
        reIsPrivateHouseAvailable = reIsPrivateHouseAvailable,
        reIsBridalDepartmentAvailable = reIsBridalDepartmentAvailable,
        reIsPlowAvailable = reIsPlowAvailable,
        reIsGymAvailable = reIsGymAvailable,
        reIsWaterSprinklerAvailable = reIsWaterSprinklerAvailable,
        reIsFurnished = reIsFurnished,
        reIsDriverRoomAvilable = reIsDriverRoomAvilable,
        reIsMaidRoomAvilable = reIsMaidRoomAvilable,
        reIsFireRoomAvilable = reIsFireRoomAvilable,
        reIsOutsideRoomAvilable = reIsOutsideRoomAvilable,
        reIsCarGateAvilable = reIsCarGateAvilable,
        reIsElevatorAvilable = reIsElevatorAvilable,
        reIsParkingAvilable = reIsParkingAvilable,
        reIsCellarIncludedAvilable = reIsCellarIncludedAvilable,
        reIsGardenAvilable = reIsGardenAvilable,
        reIsACIncludedAvilable = reIsACIncludedAvilable,
        reIsPoolAvilable = reIsPoolAvilable,
        reIsVolleyBallAvilable = reIsVolleyBallAvilable,
        reIsFootBallAvilable = reIsFootBallAvilable,
        reIsKidsGamesAvilable = reIsKidsGamesAvilable,
        reIsStairInsideAvilable = reIsStairInsideAvilable,
        reIsYardAvilable = reIsYardAvilable,
        reIsBooked = reIsBooked
      )
    }

    /**
     * Emits all 73 keys in responseKeys order, including null ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.RealEstateInfo) {
      writer.name("re_AdvertiserType")
      Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reAdvertiserType)
      // The written key keeps the underscores and upper-case REGA of responseKeys, not the
      // property's spelling.
      writer.name("re_REGA_Advertiser_registration_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reRegaAdvertiserRegistrationNumber)
      writer.name("re_REGA_Authorization_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reRegaAuthorizationNumber)
      writer.name("re_Area")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reArea)
      writer.name("re_PropertyAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rePropertyAge)
      writer.name("re_StreetWide")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reStreetWide)
      writer.name("re_RoomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reRoomCount)
      writer.name("re_LivingRoomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reLivingRoomCount)
      writer.name("re_WCCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reWCCount)
      writer.name("re_ApartmentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reApartmentCount)
      writer.name("re_CheckInDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reCheckInDate)
      writer.name("re_CheckOutDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reCheckOutDate)
      writer.name("re_VillaCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reVillaCount)
      writer.name("re_PlanNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rePlanNum)
      writer.name("re_LandNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reLandNum)
      writer.name("re_MachineCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reMachineCount)
      writer.name("re_PalmCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rePalmCount)
      writer.name("re_MeterPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reMeterPrice)
      writer.name("re_FloorNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reFloorNum)
      writer.name("re_TentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reTentCount)
      writer.name("re_WellsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reWellsCount)
      writer.name("re_HallsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reHallsCount)
      writer.name("re_FloorsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reFloorsCount)
      writer.name("re_TentHouseCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reTentHouseCount)
      writer.name("re_SessionsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reSessionsCount)
      writer.name("re_ShopsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reShopsCount)
      writer.name("re_Direction")
      Re_Direction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reDirection)
      writer.name("re_VillaType")
      Re_VillaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reVillaType)
      writer.name("re_StreetType")
      re_StreetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reStreetType)
      writer.name("re_AccommType")
      Re_AccommType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reAccommType)
      writer.name("re_IsKitchenIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsKitchenIncluded)
      writer.name("re_SupportDailyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reSupportDailyRentSystem)
      writer.name("re_SupportMonthlyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reSupportMonthlyRentSystem)
      writer.name("re_SupportYearlyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reSupportYearlyRentSystem)
      writer.name("re_IsOutdoorSessionsAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsOutdoorSessionsAvailable)
      writer.name("re_IsLivingRoomAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsLivingRoomAvailable)
      writer.name("re_IsTransformerAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsTransformerAvailable)
      writer.name("re_IsWCAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWCAvailable)
      writer.name("re_IsStageAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsStageAvailable)
      writer.name("re_IsStorehouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsStorehouseAvailable)
      writer.name("re_IsWaterAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWaterAvailable)
      writer.name("re_IsProtectoratesAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsProtectoratesAvailable)
      writer.name("re_IsElectricityAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsElectricityAvailable)
      writer.name("re_IsPrivateHallAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPrivateHallAvailable)
      writer.name("re_IsPrivateEntranceAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPrivateEntranceAvailable)
      writer.name("re_IsWorkersHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWorkersHouseAvailable)
      writer.name("re_IsTentHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsTentHouseAvailable)
      writer.name("re_IsFoodHallAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFoodHallAvailable)
      writer.name("re_IsTwoDepartment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsTwoDepartment)
      writer.name("re_IsWaterTankAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWaterTankAvailable)
      writer.name("re_IsPrivateHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPrivateHouseAvailable)
      writer.name("re_IsBridalDepartmentAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsBridalDepartmentAvailable)
      writer.name("re_IsPlowAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPlowAvailable)
      writer.name("re_IsGymAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsGymAvailable)
      writer.name("re_IsWaterSprinklerAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWaterSprinklerAvailable)
      writer.name("re_IsFurnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFurnished)
      writer.name("re_IsDriverRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsDriverRoomAvilable)
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsMaidRoomAvilable)
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFireRoomAvilable)
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsOutsideRoomAvilable)
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsCarGateAvilable)
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsElevatorAvilable)
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsParkingAvilable)
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsCellarIncludedAvilable)
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsGardenAvilable)
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsACIncludedAvilable)
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPoolAvilable)
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsVolleyBallAvilable)
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFootBallAvilable)
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsKidsGamesAvilable)
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsStairInsideAvilable)
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsYardAvilable)
      writer.name("re_IsBooked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsBooked)
    }
  }

  /**
   * Both prices stay as strings and are not parsed as numbers here. Either may be null,
   * independently of the other.
   */
  object Price : Adapter<SimilarPostsQuery.Price> {
    val responseKeys: List<String> = listOf("inputPrice", "formattedPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.Price {
      var inputPrice : String? = null
      var formattedPrice : String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.Price(
        inputPrice = inputPrice,
        formattedPrice = formattedPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.Price) {
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }
  }

  object JobsInfo : Adapter<SimilarPostsQuery.JobsInfo> {
    /**
     * "jobs_CommercialeRgisterNumber" fills commercialRegisterNumber, and the other properties
     * drop the "jobs_" prefix. The key's spelling must be kept exactly here and at the matching
     * writer.name in toJson.
     */
    val responseKeys: List<String> = listOf("jobs_OfferType", "jobs_ContractType", "jobs_Qualification", "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.JobsInfo {
      var offerType : JobsOfferType? = null
      var contractType : JobsContractType? = null
      var qualification : JobsQualification? = null
      var experienceLevel : JobsExperienceLevel? = null
      var commercialRegisterNumber : String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> offerType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> contractType = JobsContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> qualification = JobsQualification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> experienceLevel = JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Plain string, so it is kept as received, with no conversion to a number.
          4 -> commercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.JobsInfo(
        offerType = offerType,
        contractType = contractType,
        qualification = qualification,
        experienceLevel = experienceLevel,
        commercialRegisterNumber = commercialRegisterNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.JobsInfo) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.offerType)
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contractType)
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.qualification)
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.experienceLevel)
      // Same spelling as responseKeys index 4, so toJson output reads back through fromJson.
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commercialRegisterNumber)
    }
  }

  /**
   * Every field is required: all four use StringAdapter and are forced with !!, so a note missing
   * "link" throws instead of yielding a partial note.
   */
  object PostNotesList : Adapter<SimilarPostsQuery.PostNotesList> {
    val responseKeys: List<String> = listOf("iconUrl", "iconName", "note", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.PostNotesList {
      var iconUrl : String? = null
      var iconName : String? = null
      var note : String? = null
      var link : String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its variable null, and the !! below throws a NullPointerException out
      // of this fromJson.
      return SimilarPostsQuery.PostNotesList(
        iconUrl = iconUrl!!,
        iconName = iconName!!,
        note = note!!,
        link = link!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.PostNotesList) {
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("iconName")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconName)
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * All four fields are optional; none is forced at construction.
   */
  object BuyButton : Adapter<SimilarPostsQuery.BuyButton> {
    /**
     * Capitalised "Name", "Link" and "StoreName" fill name, link and storeName. Only
     * "canRequestWasataService" keeps the property's case.
     */
    val responseKeys: List<String> = listOf("canRequestWasataService", "Name", "Link", "StoreName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.BuyButton {
      var canRequestWasataService : Boolean? = null
      var name : String? = null
      var link : String? = null
      var storeName : BuyButtonStoreNames? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> storeName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.BuyButton(
        canRequestWasataService = canRequestWasataService,
        name = name,
        link = link,
        storeName = storeName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.BuyButton) {
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
      // Written as "Name" to match responseKeys index 1.
      writer.name("Name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("Link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("StoreName")
      BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeName)
    }
  }

  object GeneralInfo : Adapter<SimilarPostsQuery.GeneralInfo> {
    /**
     * "value" is listed first, so branch 0 reads value and branch 1 reads key. The order of the
     * keys in the JSON itself does not matter.
     */
    val responseKeys: List<String> = listOf("value", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.GeneralInfo {
      var value : String? = null
      var key : String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so a pair missing either "value" or "key" throws here.
      return SimilarPostsQuery.GeneralInfo(
        value = value!!,
        key = key!!
      )
    }

    /**
     * Here value is the GeneralInfo being written, so value.value is its "value" field. The local
     * of the same name in fromJson is a separate variable.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.GeneralInfo) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * hasNextPage is nullable, so an absent key gives null, which stays distinct from false.
   */
  object PageInfo : Adapter<SimilarPostsQuery.PageInfo> {
    val responseKeys: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarPostsQuery.PageInfo {
      var hasNextPage : Boolean? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          // Read with the nullable adapter, so {"hasNextPage": null} parses without error.
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SimilarPostsQuery.PageInfo(
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarPostsQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
