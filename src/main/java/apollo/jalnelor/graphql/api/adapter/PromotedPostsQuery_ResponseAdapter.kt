package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PromotedPostsQuery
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
import apollo.jalnelor.graphql.api.type.adapter.postTypes_ResponseAdapter
import apollo.jalnelor.graphql.api.type.adapter.re_StreetType_ResponseAdapter
import apollo.jalnelor.graphql.api.type.postTypes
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
  * This holds one adapter per object type in PromotedPostsQuery. Each fromJson builds the Kotlin
  * model, and each toJson writes it back under the same wire keys. The adapters are singletons
  * whose only member field is the fixed RESPONSE_NAMES list, and every per-call value lives in
  * local variables.
  */
 object PromotedPostsQuery_ResponseAdapter {

   /**
    * A single key. If promotedPosts is absent or null, Data still builds, with a null
    * promotedPosts.
    */
   object Data : Adapter<PromotedPostsQuery.Data> {
     val RESPONSE_NAMES: List<String> = listOf("promotedPosts")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Data {
       var promotedPosts: PromotedPostsQuery.PromotedPosts? = null

       // This reads keys until selectName returns an index that has no branch. fromJson does not
       // call beginObject or endObject, so the reader must already be inside the object. The obj()
       // wrapper does this for the nested adapters. Keys may arrive in any order. If a key appears
       // twice, the later value overwrites the earlier one.
       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // obj() adds the object begin and end around PromotedPosts. nullable() turns a JSON
           // null into a Kotlin null. An absent key also leaves null, so the result cannot tell
           // null from missing.
           0 -> promotedPosts = PromotedPosts.obj().nullable().fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.Data(
           promotedPosts = promotedPosts
       )
     }

     /**
      * This writes the key even when promotedPosts is null, giving "promotedPosts": null rather
      * than leaving the key out. The writer must already be inside an object, because only name()
      * and the value are emitted here.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.Data) {
       writer.name("promotedPosts")
       PromotedPosts.obj().nullable().toJson(writer, customScalarAdapters, value.promotedPosts)
     }
   }

   /**
    * Three names, matching branches 0 to 2. All three fields are optional.
    */
   object PromotedPosts : Adapter<PromotedPostsQuery.PromotedPosts> {
     val RESPONSE_NAMES: List<String> = listOf("viewOptions", "items", "pageInfo")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PromotedPosts {
       var viewOptions: PromotedPostsQuery.ViewOptions? = null
       var items: List<PromotedPostsQuery.Item?>? = null
       var pageInfo: PromotedPostsQuery.PageInfo? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
           // Nullable at two levels. The list itself may be null, and so may each element. For
           // example, [ {...}, null ] gives a two-element list whose second entry is null. An
           // empty JSON array gives an empty list, not null.
           1 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
           2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.PromotedPosts(
           viewOptions = viewOptions,
           items = items,
           pageInfo = pageInfo
       )
     }

     /**
      * Keys are written in RESPONSE_NAMES order. fromJson does not depend on that order when
      * reading.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.PromotedPosts) {
       writer.name("viewOptions")
       ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
       writer.name("items")
       Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
       writer.name("pageInfo")
       PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
     }
   }

   /**
    * The single flag is nullable, so mustLoginToView can be true, false or null. Null covers both
    * a JSON null and an absent key.
    */
   object ViewOptions : Adapter<PromotedPostsQuery.ViewOptions> {
     val RESPONSE_NAMES: List<String> = listOf("mustLoginToView")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.ViewOptions {
       var mustLoginToView: Boolean? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.ViewOptions(
           mustLoginToView = mustLoginToView
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.ViewOptions) {
       writer.name("mustLoginToView")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
     }
   }

   /**
    * hasNextPage is nullable. Null means the key was absent or null, which is different from
    * false.
    */
   object PageInfo : Adapter<PromotedPostsQuery.PageInfo> {
     val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PageInfo {
       var hasNextPage: Boolean? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.PageInfo(
           hasNextPage = hasNextPage
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.PageInfo) {
       writer.name("hasNextPage")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
     }
   }

   object Item : Adapter<PromotedPostsQuery.Item> {
     /**
      * Each position in RESPONSE_NAMES is the branch number in fromJson below: "id" is 0 and
      * "generalInfo" is 31. Inserting, removing or moving a name shifts every later index, so the
      * when branches must be renumbered in the same change or values land in the wrong variables.
      * The strings are the wire keys and keep the server's casing, for example "URL", "bodyTEXT",
      * "thumbURL" and "BuyButton", while the Kotlin properties are url, bodyText, thumbUrl and
      * buyButton.
      */
     val RESPONSE_NAMES: List<String> = listOf("id", "title", "postDate",
         "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage",
         "hasVideo", "city", "geoCity", "tags", "imagesList", "isPromoted", "tagsFilters", "geoHash",
         "geoNeighborhood", "commentEnabled", "commentCount", "upRank", "downRank", "status",
         "postType", "carInfo", "realEstateInfo", "jobsInfo", "price", "postNotesList", "BuyButton",
         "generalInfo")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Item {
       var id: Int? = null
       var title: String? = null
       var postDate: Int? = null
       var updateDate: Int? = null
       var authorUsername: String? = null
       var authorId: Int? = null
       var url: String? = null
       var bodyText: String? = null
       var thumbUrl: String? = null
       var hasImage: Boolean? = null
       var hasVideo: Boolean? = null
       var city: String? = null
       var geoCity: String? = null
       var tags: List<String?>? = null
       var imagesList: List<String?>? = null
       var isPromoted: Boolean? = null
       var tagsFilters: List<String?>? = null
       var geoHash: String? = null
       var geoNeighborhood: String? = null
       var commentEnabled: Boolean? = null
       var commentCount: Int? = null
       var upRank: Int? = null
       var downRank: Int? = null
       var status: Boolean? = null
       var postType: postTypes? = null
       var carInfo: PromotedPostsQuery.CarInfo? = null
       var realEstateInfo: PromotedPostsQuery.RealEstateInfo? = null
       var jobsInfo: PromotedPostsQuery.JobsInfo? = null
       var price: PromotedPostsQuery.Price? = null
       var postNotesList: List<PromotedPostsQuery.PostNotesList?>? = null
       var buyButton: PromotedPostsQuery.BuyButton? = null
       var generalInfo: List<PromotedPostsQuery.GeneralInfo?>? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // IntAdapter, StringAdapter and BooleanAdapter are the non-nullable forms. The fields
           // read with them are exactly the ones unwrapped with !! in the constructor call below.
           0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
           1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
           // postDate and updateDate are read as Int. A value must fit the 32-bit range, whose
           // maximum is 2147483647, for IntAdapter to return it.
           2 -> postDate = IntAdapter.fromJson(reader, customScalarAdapters)
           3 -> updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
           4 -> authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
           5 -> authorId = IntAdapter.fromJson(reader, customScalarAdapters)
           // url and thumbUrl use the nullable adapter, unlike bodyText. A null or absent URL or
           // thumbURL is accepted and passed through as null.
           6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           7 -> bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
           8 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           9 -> hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           10 -> hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           11 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
           12 -> geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
           // tags, imagesList and tagsFilters have the same two-level nullability. Both the list
           // and each string in it may be null.
           13 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
           14 -> imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
           15 -> isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           16 -> tagsFilters = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
           17 -> geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
           18 -> geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
           19 -> commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           20 -> commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
           21 -> upRank = IntAdapter.fromJson(reader, customScalarAdapters)
           22 -> downRank = IntAdapter.fromJson(reader, customScalarAdapters)
           // status is the only flag read with the non-nullable BooleanAdapter. The other flags in
           // this object may be null, but a missing status fails at the !! below.
           23 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
           // The postType enum adapter is wrapped in nullable(), so a JSON null becomes a null
           // postType.
           24 -> postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           25 -> carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
           26 -> realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
           27 -> jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
           28 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
           // List elements may be null. However, a non-null element must carry all four
           // PostNotesList strings, or PostNotesList.fromJson throws.
           29 -> postNotesList = PostNotesList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
           30 -> buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
           // Elements may be null. However, a non-null element must carry both value and key, or
           // GeneralInfo.fromJson throws.
           31 -> generalInfo = GeneralInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       // Fifteen properties are required: id, title, postDate, updateDate, authorUsername,
       // authorId, bodyText, city, geoCity, geoHash, geoNeighborhood, commentCount, upRank,
       // downRank and status. If any of their keys is absent, its variable is still null and the
       // !! throws a NullPointerException here, after the whole object has been read. Nothing in
       // this file catches it, so it also leaves the list, PromotedPosts and Data adapters. The
       // other seventeen properties simply stay null when their key is absent.
       return PromotedPostsQuery.Item(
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
           geoCity = geoCity!!,
           tags = tags,
           imagesList = imagesList,
           isPromoted = isPromoted,
           tagsFilters = tagsFilters,
           geoHash = geoHash!!,
           geoNeighborhood = geoNeighborhood!!,
           commentEnabled = commentEnabled,
           commentCount = commentCount!!,
           upRank = upRank!!,
           downRank = downRank!!,
           status = status!!,
           postType = postType,
           carInfo = carInfo,
           realEstateInfo = realEstateInfo,
           jobsInfo = jobsInfo,
           price = price,
           postNotesList = postNotesList,
           buyButton = buyButton,
           generalInfo = generalInfo
       )
     }

     /**
      * This writes all 32 keys in RESPONSE_NAMES order, using the wire spellings rather than the
      * Kotlin names. Nullable properties are written as an explicit null, not skipped. Reading
      * this output back through fromJson gives the same values for every key.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.Item) {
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
       // The property url is written under "URL", the same string as entry 6 of RESPONSE_NAMES, so
       // the value reads back into url.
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
       writer.name("geoCity")
       StringAdapter.toJson(writer, customScalarAdapters, value.geoCity)
       writer.name("tags")
       NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
       writer.name("imagesList")
       NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
       writer.name("isPromoted")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
       writer.name("tagsFilters")
       NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tagsFilters)
       writer.name("geoHash")
       StringAdapter.toJson(writer, customScalarAdapters, value.geoHash)
       writer.name("geoNeighborhood")
       StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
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
       writer.name("postType")
       postTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.postType)
       writer.name("carInfo")
       CarInfo.obj().nullable().toJson(writer, customScalarAdapters, value.carInfo)
       writer.name("realEstateInfo")
       RealEstateInfo.obj().nullable().toJson(writer, customScalarAdapters,
           value.realEstateInfo)
       writer.name("jobsInfo")
       JobsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.jobsInfo)
       writer.name("price")
       Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
       writer.name("postNotesList")
       PostNotesList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.postNotesList)
       // The capitalised "BuyButton" matches entry 30 of RESPONSE_NAMES. A lower-case key would
       // not be read back into buyButton.
       writer.name("BuyButton")
       BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.buyButton)
       writer.name("generalInfo")
       GeneralInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.generalInfo)
     }
   }

   object CarInfo : Adapter<PromotedPostsQuery.CarInfo> {
     /**
      * Eight names, matching branches 0 to 7.
      */
     val RESPONSE_NAMES: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW",
         "condition", "fuel", "sellOrWaiver")

     /**
      * Every field is optional, so {} gives a CarInfo with all eight properties null.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.CarInfo {
       var waiverBank: Bank? = null
       var model: Int? = null
       var gear: CarGear? = null
       var mileage: Int? = null
       var is4DW: Boolean? = null
       var condition: CarCondition? = null
       var fuel: CarFuel? = null
       var sellOrWaiver: SellOrWaiver? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           1 -> model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           2 -> gear = CarGear_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           3 -> mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           4 -> is4DW = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           5 -> condition = CarCondition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           6 -> fuel = CarFuel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           7 -> sellOrWaiver = SellOrWaiver_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.CarInfo(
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

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.CarInfo) {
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

   object RealEstateInfo : Adapter<PromotedPostsQuery.RealEstateInfo> {
     /**
      * There are 73 names, matching branches 0 to 72 in fromJson. The same index rule applies
      * here: reordering the list without renumbering the branches sends values to the wrong
      * properties. Some wire keys differ from the property names, such as "re_StreetWide" for
      * streetWidth and the two "re_REGA_..." keys for advertiserRegistrationNumber and
      * authorizationNumber. Keys ending in "Avilable" and keys ending in "Available" both occur.
      * Each string must be copied exactly, because selectName compares the whole name.
      */
     val RESPONSE_NAMES: List<String> = listOf("re_AdvertiserType",
         "re_REGA_Advertiser_registration_number", "re_REGA_Authorization_number", "re_Area",
         "re_PropertyAge", "re_StreetWide", "re_RoomCount", "re_LivingRoomCount", "re_WCCount",
         "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate", "re_VillaCount", "re_PlanNum",
         "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice", "re_FloorNum",
         "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount",
         "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType",
         "re_AccommType", "re_IsKitchenIncluded", "re_SupportDailyRentSystem",
         "re_SupportMonthlyRentSystem", "re_SupportYearlyRentSystem",
         "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable", "re_IsTransformerAvailable",
         "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable",
         "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable",
         "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable",
         "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment",
         "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable",
         "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable",
         "re_IsFurnished", "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable",
         "re_IsFireRoomAvilable", "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable",
         "re_IsElevatorAvilable", "re_IsParkingAvilable", "re_IsCellarIncludedAvilable",
         "re_IsGardenAvilable", "re_IsACIncludedAvilable", "re_IsPoolAvilable",
         "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable",
         "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.RealEstateInfo {
       var advertiserType: Re_AdvertiserType? = null
       var advertiserRegistrationNumber: String? = null
       var authorizationNumber: String? = null
       var area: Int? = null
       var propertyAge: Int? = null
       var streetWidth: Int? = null
       var roomCount: Int? = null
       var livingRoomCount: Int? = null
       var wcCount: Int? = null
       var apartmentCount: Int? = null
       var checkInDate: Int? = null
       var checkOutDate: Int? = null
       var villaCount: Int? = null
       var planNum: Int? = null
       var landNum: Int? = null
       var machineCount: Int? = null
       var palmCount: Int? = null
       var meterPrice: Int? = null
       var floorNum: Int? = null
       var tentCount: Int? = null
       var wellsCount: Int? = null
       var hallsCount: Int? = null
       var floorsCount: Int? = null
       var tentHouseCount: Int? = null
       var sessionsCount: Int? = null
       var shopsCount: Int? = null
       var direction: Re_Direction? = null
       var villaType: Re_VillaType? = null
       var streetType: re_StreetType? = null
       var accommType: Re_AccommType? = null
       var isKitchenIncluded: Boolean? = null
       var supportDailyRentSystem: Boolean? = null
       var supportMonthlyRentSystem: Boolean? = null
       var supportYearlyRentSystem: Boolean? = null
       var isOutdoorSessionsAvailable: Boolean? = null
       var isLivingRoomAvailable: Boolean? = null
       var isTransformerAvailable: Boolean? = null
       var isWCAvailable: Boolean? = null
       var isStageAvailable: Boolean? = null
       var isStorehouseAvailable: Boolean? = null
       var isWaterAvailable: Boolean? = null
       var isProtectoratesAvailable: Boolean? = null
       var isElectricityAvailable: Boolean? = null
       var isPrivateHallAvailable: Boolean? = null
       var isPrivateEntranceAvailable: Boolean? = null
       var isWorkersHouseAvailable: Boolean? = null
       var isTentHouseAvailable: Boolean? = null
       var isFoodHallAvailable: Boolean? = null
       var isTwoDepartment: Boolean? = null
       var isWaterTankAvailable: Boolean? = null
       var isPrivateHouseAvailable: Boolean? = null
       var isBridalDepartmentAvailable: Boolean? = null
       var isPlowAvailable: Boolean? = null
       var isGymAvailable: Boolean? = null
       var isWaterSprinklerAvailable: Boolean? = null
       var isFurnished: Boolean? = null
       var isDriverRoomAvilable: Boolean? = null
       var isMaidRoomAvilable: Boolean? = null
       var isFireRoomAvilable: Boolean? = null
       var isOutsideRoomAvilable: Boolean? = null
       var isCarGateAvilable: Boolean? = null
       var isElevatorAvilable: Boolean? = null
       var isParkingAvilable: Boolean? = null
       var isCellarIncludedAvilable: Boolean? = null
       var isGardenAvilable: Boolean? = null
       var isACIncludedAvilable: Boolean? = null
       var isPoolAvilable: Boolean? = null
       var isVolleyBallAvilable: Boolean? = null
       var isFootBallAvilable: Boolean? = null
       var isKidsGamesAvilable: Boolean? = null
       var isStairInsideAvilable: Boolean? = null
       var isYardAvilable: Boolean? = null
       var isBooked: Boolean? = null

       // Every branch uses a nullable adapter, so no key is required. An empty object {} gives a
       // RealEstateInfo with all 73 properties null, and nothing in this adapter throws for a
       // missing key.
       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> advertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           1 -> advertiserRegistrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           2 -> authorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           3 -> area = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           4 -> propertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           // The wire key "re_StreetWide" fills streetWidth.
           5 -> streetWidth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           6 -> roomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           7 -> livingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           8 -> wcCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           9 -> apartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           // checkInDate and checkOutDate are nullable Ints. A present value must still fit the
           // 32-bit Int range.
           10 -> checkInDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           11 -> checkOutDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           12 -> villaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           13 -> planNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           14 -> landNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           15 -> machineCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           16 -> palmCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           17 -> meterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           18 -> floorNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           19 -> tentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           20 -> wellsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           21 -> hallsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           22 -> floorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           23 -> tentHouseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           24 -> sessionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           25 -> shopsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
           // Branches 26 to 29 are enum adapters wrapped in nullable(), so a JSON null gives a
           // null enum.
           26 -> direction = Re_Direction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           27 -> villaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           28 -> streetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           29 -> accommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           30 -> isKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           31 -> supportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           32 -> supportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           33 -> supportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           34 -> isOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           35 -> isLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           36 -> isTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           37 -> isWCAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           38 -> isStageAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           39 -> isStorehouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           40 -> isWaterAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           41 -> isProtectoratesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           42 -> isElectricityAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           43 -> isPrivateHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           44 -> isPrivateEntranceAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           45 -> isWorkersHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           46 -> isTentHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           47 -> isFoodHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           48 -> isTwoDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           49 -> isWaterTankAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           50 -> isPrivateHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           51 -> isBridalDepartmentAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           52 -> isPlowAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           53 -> isGymAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           54 -> isWaterSprinklerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           55 -> isFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           56 -> isDriverRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           57 -> isMaidRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           58 -> isFireRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           59 -> isOutsideRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           60 -> isCarGateAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           61 -> isElevatorAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           62 -> isParkingAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           63 -> isCellarIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           64 -> isGardenAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           65 -> isACIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           66 -> isPoolAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           67 -> isVolleyBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           68 -> isFootBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           69 -> isKidsGamesAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           70 -> isStairInsideAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           71 -> isYardAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           72 -> isBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.RealEstateInfo(
           advertiserType = advertiserType,
           advertiserRegistrationNumber = advertiserRegistrationNumber,
           authorizationNumber = authorizationNumber,
           area = area,
           propertyAge = propertyAge,
           streetWidth = streetWidth,
           roomCount = roomCount,
           livingRoomCount = livingRoomCount,
           wcCount = wcCount,
           apartmentCount = apartmentCount,
           checkInDate = checkInDate,
           checkOutDate = checkOutDate,
           villaCount = villaCount,
           planNum = planNum,
           landNum = landNum,
           machineCount = machineCount,
           palmCount = palmCount,
           meterPrice = meterPrice,
           floorNum = floorNum,
           tentCount = tentCount,
           wellsCount = wellsCount,
           hallsCount = hallsCount,
           floorsCount = floorsCount,
           tentHouseCount = tentHouseCount,
           sessionsCount = sessionsCount,
           shopsCount = shopsCount,
           direction = direction,
           villaType = villaType,
           streetType = streetType,
           accommType = accommType,
           isKitchenIncluded = isKitchenIncluded,
           supportDailyRentSystem = supportDailyRentSystem,
           supportMonthlyRentSystem = supportMonthlyRentSystem,
           supportYearlyRentSystem = supportYearlyRentSystem,
           isOutdoorSessionsAvailable = isOutdoorSessionsAvailable,
           isLivingRoomAvailable = isLivingRoomAvailable,
           isTransformerAvailable = isTransformerAvailable,
           isWCAvailable = isWCAvailable,
           isStageAvailable = isStageAvailable,
           isStorehouseAvailable = isStorehouseAvailable,
           isWaterAvailable = isWaterAvailable,
           isProtectoratesAvailable = isProtectoratesAvailable,
           isElectricityAvailable = isElectricityAvailable,
           isPrivateHallAvailable = isPrivateHallAvailable,
           isPrivateEntranceAvailable = isPrivateEntranceAvailable,
           isWorkersHouseAvailable = isWorkersHouseAvailable,
           isTentHouseAvailable = isTentHouseAvailable,
           isFoodHallAvailable = isFoodHallAvailable,
           isTwoDepartment = isTwoDepartment,
           isWaterTankAvailable = isWaterTankAvailable,
           isPrivateHouseAvailable = isPrivateHouseAvailable,
           isBridalDepartmentAvailable = isBridalDepartmentAvailable,
           isPlowAvailable = isPlowAvailable,
           isGymAvailable = isGymAvailable,
           isWaterSprinklerAvailable = isWaterSprinklerAvailable,
           isFurnished = isFurnished,
           isDriverRoomAvilable = isDriverRoomAvilable,
           isMaidRoomAvilable = isMaidRoomAvilable,
           isFireRoomAvilable = isFireRoomAvilable,
           isOutsideRoomAvilable = isOutsideRoomAvilable,
           isCarGateAvilable = isCarGateAvilable,
           isElevatorAvilable = isElevatorAvilable,
           isParkingAvilable = isParkingAvilable,
           isCellarIncludedAvilable = isCellarIncludedAvilable,
           isGardenAvilable = isGardenAvilable,
           isACIncludedAvilable = isACIncludedAvilable,
           isPoolAvilable = isPoolAvilable,
           isVolleyBallAvilable = isVolleyBallAvilable,
           isFootBallAvilable = isFootBallAvilable,
           isKidsGamesAvilable = isKidsGamesAvilable,
           isStairInsideAvilable = isStairInsideAvilable,
           isYardAvilable = isYardAvilable,
           isBooked = isBooked
       )
     }

     /**
      * This writes all 73 keys in RESPONSE_NAMES order, with a null property written as an
      * explicit null.
      */
     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.RealEstateInfo) {
       writer.name("re_AdvertiserType")
       Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
           value.advertiserType)
       writer.name("re_REGA_Advertiser_registration_number")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertiserRegistrationNumber)
       writer.name("re_REGA_Authorization_number")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationNumber)
       writer.name("re_Area")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.area)
       writer.name("re_PropertyAge")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyAge)
       // streetWidth goes out under "re_StreetWide", entry 5 of RESPONSE_NAMES, so reading it back
       // fills streetWidth again.
       writer.name("re_StreetWide")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.streetWidth)
       writer.name("re_RoomCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.roomCount)
       writer.name("re_LivingRoomCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingRoomCount)
       writer.name("re_WCCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.wcCount)
       writer.name("re_ApartmentCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.apartmentCount)
       writer.name("re_CheckInDate")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.checkInDate)
       writer.name("re_CheckOutDate")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.checkOutDate)
       writer.name("re_VillaCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.villaCount)
       writer.name("re_PlanNum")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.planNum)
       writer.name("re_LandNum")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.landNum)
       writer.name("re_MachineCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.machineCount)
       writer.name("re_PalmCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.palmCount)
       writer.name("re_MeterPrice")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.meterPrice)
       writer.name("re_FloorNum")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorNum)
       writer.name("re_TentCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.tentCount)
       writer.name("re_WellsCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.wellsCount)
       writer.name("re_HallsCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.hallsCount)
       writer.name("re_FloorsCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorsCount)
       writer.name("re_TentHouseCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.tentHouseCount)
       writer.name("re_SessionsCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.sessionsCount)
       writer.name("re_ShopsCount")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.shopsCount)
       writer.name("re_Direction")
       Re_Direction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.direction)
       writer.name("re_VillaType")
       Re_VillaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.villaType)
       writer.name("re_StreetType")
       re_StreetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.streetType)
       writer.name("re_AccommType")
       Re_AccommType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.accommType)
       writer.name("re_IsKitchenIncluded")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKitchenIncluded)
       writer.name("re_SupportDailyRentSystem")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportDailyRentSystem)
       writer.name("re_SupportMonthlyRentSystem")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportMonthlyRentSystem)
       writer.name("re_SupportYearlyRentSystem")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportYearlyRentSystem)
       writer.name("re_IsOutdoorSessionsAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutdoorSessionsAvailable)
       writer.name("re_IsLivingRoomAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLivingRoomAvailable)
       writer.name("re_IsTransformerAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTransformerAvailable)
       writer.name("re_IsWCAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWCAvailable)
       writer.name("re_IsStageAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStageAvailable)
       writer.name("re_IsStorehouseAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStorehouseAvailable)
       writer.name("re_IsWaterAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterAvailable)
       writer.name("re_IsProtectoratesAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isProtectoratesAvailable)
       writer.name("re_IsElectricityAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isElectricityAvailable)
       writer.name("re_IsPrivateHallAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivateHallAvailable)
       writer.name("re_IsPrivateEntranceAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivateEntranceAvailable)
       writer.name("re_IsWorkersHouseAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWorkersHouseAvailable)
       writer.name("re_IsTentHouseAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTentHouseAvailable)
       writer.name("re_IsFoodHallAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFoodHallAvailable)
       writer.name("re_IsTwoDepartment")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTwoDepartment)
       writer.name("re_IsWaterTankAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterTankAvailable)
       writer.name("re_IsPrivateHouseAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrivateHouseAvailable)
       writer.name("re_IsBridalDepartmentAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBridalDepartmentAvailable)
       writer.name("re_IsPlowAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlowAvailable)
       writer.name("re_IsGymAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGymAvailable)
       writer.name("re_IsWaterSprinklerAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaterSprinklerAvailable)
       writer.name("re_IsFurnished")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)
       writer.name("re_IsDriverRoomAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDriverRoomAvilable)
       writer.name("re_IsMaidRoomAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMaidRoomAvilable)
       writer.name("re_IsFireRoomAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFireRoomAvilable)
       writer.name("re_IsOutsideRoomAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutsideRoomAvilable)
       writer.name("re_IsCarGateAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCarGateAvilable)
       writer.name("re_IsElevatorAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isElevatorAvilable)
       writer.name("re_IsParkingAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isParkingAvilable)
       writer.name("re_IsCellarIncludedAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCellarIncludedAvilable)
       writer.name("re_IsGardenAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGardenAvilable)
       writer.name("re_IsACIncludedAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isACIncludedAvilable)
       writer.name("re_IsPoolAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPoolAvilable)
       writer.name("re_IsVolleyBallAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVolleyBallAvilable)
       writer.name("re_IsFootBallAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFootBallAvilable)
       writer.name("re_IsKidsGamesAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKidsGamesAvilable)
       writer.name("re_IsStairInsideAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStairInsideAvilable)
       writer.name("re_IsYardAvilable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isYardAvilable)
       writer.name("re_IsBooked")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBooked)
     }
   }

   object JobsInfo : Adapter<PromotedPostsQuery.JobsInfo> {
     /**
      * "jobs_CommercialeRgisterNumber" is the wire key for commercialRegisterNumber and must stay
      * exactly as written. Only branch 4 assigns that property, so if the key no longer matches,
      * the value stays null with no error.
      */
     val RESPONSE_NAMES: List<String> = listOf("jobs_OfferType", "jobs_ContractType",
         "jobs_Qualification", "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")

     /**
      * All five fields use nullable adapters, so an empty object gives a JobsInfo with every
      * property null.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.JobsInfo {
       var offerType: JobsOfferType? = null
       var contractType: JobsContractType? = null
       var qualification: JobsQualification? = null
       var experienceLevel: JobsExperienceLevel? = null
       var commercialRegisterNumber: String? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> offerType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           1 -> contractType = JobsContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           2 -> qualification = JobsQualification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           3 -> experienceLevel = JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
           4 -> commercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.JobsInfo(
           offerType = offerType,
           contractType = contractType,
           qualification = qualification,
           experienceLevel = experienceLevel,
           commercialRegisterNumber = commercialRegisterNumber
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.JobsInfo) {
       writer.name("jobs_OfferType")
       JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.offerType)
       writer.name("jobs_ContractType")
       JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
           value.contractType)
       writer.name("jobs_Qualification")
       JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
           value.qualification)
       writer.name("jobs_ExperienceLevel")
       JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
           value.experienceLevel)
       // This must be the same string as entry 4 of RESPONSE_NAMES, or the value written here
       // would not be read back.
       writer.name("jobs_CommercialeRgisterNumber")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.commercialRegisterNumber)
     }
   }

   object Price : Adapter<PromotedPostsQuery.Price> {
     /**
      * Both prices are kept as nullable strings. No numeric parsing or formatting happens in this
      * adapter.
      */
     val RESPONSE_NAMES: List<String> = listOf("inputPrice", "formattedPrice")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Price {
       var inputPrice: String? = null
       var formattedPrice: String? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           1 -> formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.Price(
           inputPrice = inputPrice,
           formattedPrice = formattedPrice
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.Price) {
       writer.name("inputPrice")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
       writer.name("formattedPrice")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
     }
   }

   object PostNotesList : Adapter<PromotedPostsQuery.PostNotesList> {
     val RESPONSE_NAMES: List<String> = listOf("iconUrl", "iconName", "note", "link")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PostNotesList {
       var iconUrl: String? = null
       var iconName: String? = null
       var note: String? = null
       var link: String? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           // All four note fields use the non-nullable StringAdapter.
           0 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> iconName = StringAdapter.fromJson(reader, customScalarAdapters)
           2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
           3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       // Every note field is required. An absent key leaves null, and the !! throws here.
       return PromotedPostsQuery.PostNotesList(
           iconUrl = iconUrl!!,
           iconName = iconName!!,
           note = note!!,
           link = link!!
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.PostNotesList) {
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

   object BuyButton : Adapter<PromotedPostsQuery.BuyButton> {
     /**
      * "Name", "Link" and "StoreName" are capitalised on the wire, while "canRequestWasataService"
      * is not. The properties are name, link and storeName.
      */
     val RESPONSE_NAMES: List<String> = listOf("canRequestWasataService", "Name", "Link",
         "StoreName")

     /**
      * All four fields are optional, so a missing or null key leaves its property null.
      */
     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.BuyButton {
       var canRequestWasataService: Boolean? = null
       var name: String? = null
       var link: String? = null
       var storeName: BuyButtonStoreNames? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
           1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
           // storeName goes through the BuyButtonStoreNames enum adapter. A JSON null gives a null
           // storeName.
           3 -> storeName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader,
               customScalarAdapters)
           else -> break@loop
         }
       }

       return PromotedPostsQuery.BuyButton(
           canRequestWasataService = canRequestWasataService,
           name = name,
           link = link,
           storeName = storeName
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.BuyButton) {
       writer.name("canRequestWasataService")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
       writer.name("Name")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
       writer.name("Link")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
       writer.name("StoreName")
       BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeName)
     }
   }

   object GeneralInfo : Adapter<PromotedPostsQuery.GeneralInfo> {
     /**
      * "value" is index 0 and "key" is index 1. The branches in fromJson follow this list order,
      * not a key-then-value order.
      */
     val RESPONSE_NAMES: List<String> = listOf("value", "key")

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.GeneralInfo {
       var value: String? = null
       var key: String? = null

       loop@ while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
           0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
           1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
           else -> break@loop
         }
       }

       // Both value and key are required. An absent key leaves null, and the !! throws here.
       return PromotedPostsQuery.GeneralInfo(
           value = value!!,
           key = key!!
       )
     }

     override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromotedPostsQuery.GeneralInfo) {
       writer.name("value")
       // value.value is the property named value on the parameter named value. Renaming either one
       // changes which is meant.
       StringAdapter.toJson(writer, customScalarAdapters, value.value)
       writer.name("key")
       StringAdapter.toJson(writer, customScalarAdapters, value.key)
     }
   }
}
