package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SearchQuery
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
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("RemoveRedundantQualifierName", "UNUSED_PARAMETER")
object SearchQuery_ResponseAdapter {
  /**
   * Root adapter. Its only key is "search". A null or absent search yields Data with search null
   * rather than an error.
   */
  object Data : Adapter<SearchQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Data {
      var search: SearchQuery.Search? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters.obj opens and closes the nested object around Search.fromJson. nullable lets
          // a JSON null through without entering it.
          0 -> search = Adapters.nullable(Adapters.obj(Search)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response with no "search" key gives the same result as an explicit null.
      return SearchQuery.Data(
          search = search
      )
    }

    /**
     * Writes only the field. The enclosing object is begun and ended by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Data) {
      writer.name("search")
      Adapters.nullable(Adapters.obj(Search)).toJson(writer, customScalarAdapters, value.search)
    }
  }

  /**
   * All three parts of a search result are optional, so an empty object gives a Search with every
   * property null.
   */
  object Search : Adapter<SearchQuery.Search> {
    val RESPONSE_NAMES: List<String> = listOf("viewOptions", "items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
      var viewOptions: SearchQuery.ViewOptions? = null
      var items: List<SearchQuery.Item?>? = null
      var pageInfo: SearchQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewOptions = Adapters.nullable(Adapters.obj(ViewOptions)).fromJson(reader, customScalarAdapters)
          // items is nullable at two levels: the list may be null and each element may be null.
          // Only a non-null element reaches Item.fromJson, and a required field missing there
          // throws out of this adapter as well.
          1 -> items = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Item)))).fromJson(reader, customScalarAdapters)
          2 -> pageInfo = Adapters.nullable(Adapters.obj(PageInfo)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchQuery.Search(
          viewOptions = viewOptions,
          items = items,
          pageInfo = pageInfo
      )
    }

    /**
     * Always writes all three keys, writing null where a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Search) {
      writer.name("viewOptions")
      Adapters.nullable(Adapters.obj(ViewOptions)).toJson(writer, customScalarAdapters, value.viewOptions)
      writer.name("items")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Item)))).toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      Adapters.nullable(Adapters.obj(PageInfo)).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Both flags are optional. A null means the response carried no value, which the Boolean? type
   * keeps apart from false.
   */
  object ViewOptions : Adapter<SearchQuery.ViewOptions> {
    val RESPONSE_NAMES: List<String> = listOf("mustLoginToView", "hasSellersList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.ViewOptions {
      var mustLoginToView: Boolean? = null
      var hasSellersList: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mustLoginToView = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasSellersList = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchQuery.ViewOptions(
          mustLoginToView = mustLoginToView,
          hasSellersList = hasSellersList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.ViewOptions) {
      writer.name("mustLoginToView")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
      writer.name("hasSellersList")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSellersList)
    }
  }

  object Item : Adapter<SearchQuery.Item> {
    /**
     * The position of each name is its branch number in fromJson: 34 names, indices 0 through 33.
     * Keys are the exact response spellings, including the capitalised "URL", "thumbURL",
     * "bodyHTML", "bodyTEXT" and "BuyButton", which the properties rename to url, thumbUrl,
     * bodyHtml, bodyText and buyButton. Changing a string here stops that field from being read.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "authorUsername",
        "authorId",
        "hasImage",
        "hasVideo",
        "title",
        "URL",
        "icon",
        "city",
        "tagsFilters",
        "isPromoted",
        "geoCity",
        "geoNeighborhood",
        "geoHash",
        "commentCount",
        "commentEnabled",
        "thumbURL",
        "bodyHTML",
        "bodyTEXT",
        "imagesList",
        "tags",
        "postDate",
        "updateDate",
        "status",
        "upRank",
        "downRank",
        "postType",
        "carInfo",
        "realEstateInfo",
        "jobsInfo",
        "price",
        "postNotesList",
        "BuyButton",
        "generalInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Item {
      // Every local starts null, so optional keys that never arrive come out as null. Required
      // ones that never arrive are caught by the !! checks at construction.
      var id: Int? = null
      var authorUsername: String? = null
      var authorId: Int? = null
      var hasImage: Boolean? = null
      var hasVideo: Boolean? = null
      var title: String? = null
      var url: String? = null
      var icon: String? = null
      var city: String? = null
      var tagsFilters: List<String?>? = null
      var isPromoted: Boolean? = null
      var geoCity: String? = null
      var geoNeighborhood: String? = null
      var geoHash: String? = null
      var commentCount: Int? = null
      var commentEnabled: Boolean? = null
      var thumbUrl: String? = null
      var bodyHtml: String? = null
      var bodyText: String? = null
      var imagesList: List<String?>? = null
      var tags: List<String?>? = null
      var postDate: Int? = null
      var updateDate: Int? = null
      var status: Boolean? = null
      var upRank: Int? = null
      var downRank: Int? = null
      var postType: postTypes? = null
      var carInfo: SearchQuery.CarInfo? = null
      var realEstateInfo: SearchQuery.RealEstateInfo? = null
      var jobsInfo: SearchQuery.JobsInfo? = null
      var price: SearchQuery.Price? = null
      var postNotesList: List<SearchQuery.PostNotesList?>? = null
      var buyButton: SearchQuery.BuyButton? = null
      var generalInfo: List<SearchQuery.GeneralInfo?>? = null
      // Keys may arrive in any order. Each branch simply overwrites its variable, so if a key
      // repeats, the last value wins.
      loop@ while (true) {
        // selectName returns the position of the matched key in RESPONSE_NAMES, so branch 0 must
        // stay "id", branch 33 must stay "generalInfo", and so on. Inserting a name into the list
        // without renumbering every later branch would store values in the wrong variables. Any
        // other return value ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required scalars use the non-null adapters, which reject a JSON null outright. The !!
          // checks at construction catch a key that was absent. Between the two, a required field
          // can be neither missing nor null.
          0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorUsername = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> authorId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasImage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasVideo = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> icon = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> city = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // tagsFilters, imagesList and tags are nullable lists of nullable strings: a null list
          // and null entries are both kept as received.
          9 -> tagsFilters = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          10 -> isPromoted = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> geoCity = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> geoNeighborhood = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> geoHash = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> commentCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> commentEnabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> thumbUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> bodyHtml = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> bodyText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> imagesList = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          20 -> tags = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          21 -> postDate = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          22 -> updateDate = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // status is the one Boolean in Item read with the non-null adapter. hasImage, hasVideo,
          // isPromoted and commentEnabled accept null, and a caller must treat their null
          // separately from false.
          23 -> status = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> upRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          25 -> downRank = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // postType may be null. Turning the raw value into a postTypes constant is left entirely
          // to postTypes_ResponseAdapter.
          26 -> postType = Adapters.nullable(postTypes_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // carInfo, realEstateInfo, jobsInfo, price and buyButton are each optional objects. A
          // post without one of these sections has that property null instead of an empty object.
          27 -> carInfo = Adapters.nullable(Adapters.obj(CarInfo)).fromJson(reader, customScalarAdapters)
          28 -> realEstateInfo = Adapters.nullable(Adapters.obj(RealEstateInfo)).fromJson(reader, customScalarAdapters)
          29 -> jobsInfo = Adapters.nullable(Adapters.obj(JobsInfo)).fromJson(reader, customScalarAdapters)
          30 -> price = Adapters.nullable(Adapters.obj(Price)).fromJson(reader, customScalarAdapters)
          // A null entry in postNotesList is kept as a null element. A non-null entry missing any
          // of its four required strings throws instead, which fails this Item. The nullable
          // wrapper only admits JSON null and does not tolerate a partial note.
          31 -> postNotesList = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PostNotesList)))).fromJson(reader, customScalarAdapters)
          32 -> buyButton = Adapters.nullable(Adapters.obj(BuyButton)).fromJson(reader, customScalarAdapters)
          // generalInfo follows the same rule as postNotesList: null elements pass, but a pair
          // missing its key or value throws.
          33 -> generalInfo = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GeneralInfo)))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! marks a field this query treats as required. If its key never appeared in the
      // object, construction throws NullPointerException. Nothing in these adapters catches it, so
      // one bad post fails the whole Search parse and not just this Item. A missing optional key
      // only leaves its property null.
      return SearchQuery.Item(
          id = id!!,
          authorUsername = authorUsername!!,
          authorId = authorId!!,
          hasImage = hasImage,
          hasVideo = hasVideo,
          title = title!!,
          url = url,
          icon = icon,
          city = city!!,
          tagsFilters = tagsFilters,
          isPromoted = isPromoted,
          geoCity = geoCity!!,
          geoNeighborhood = geoNeighborhood!!,
          geoHash = geoHash!!,
          commentCount = commentCount!!,
          commentEnabled = commentEnabled,
          thumbUrl = thumbUrl,
          bodyHtml = bodyHtml!!,
          bodyText = bodyText!!,
          imagesList = imagesList,
          tags = tags,
          postDate = postDate!!,
          updateDate = updateDate!!,
          status = status!!,
          upRank = upRank!!,
          downRank = downRank!!,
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
     * Writes every field in RESPONSE_NAMES order, nulls included. Absent optional keys were read
     * as null, so a read-then-write round trip emits them as explicit nulls instead of leaving
     * them out. The name strings must match RESPONSE_NAMES exactly or fromJson cannot read the
     * output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Item) {
      writer.name("id")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("authorUsername")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("authorId")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("hasImage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasImage)
      writer.name("hasVideo")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideo)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("URL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("icon")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("city")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("tagsFilters")
      Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.tagsFilters)
      writer.name("isPromoted")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
      writer.name("geoCity")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.geoCity)
      writer.name("geoNeighborhood")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
      writer.name("geoHash")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.geoHash)
      writer.name("commentCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
      writer.name("commentEnabled")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.commentEnabled)
      writer.name("thumbURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("bodyHTML")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bodyHtml)
      writer.name("bodyTEXT")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bodyText)
      writer.name("imagesList")
      Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("tags")
      Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.tags)
      writer.name("postDate")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("updateDate")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("status")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("upRank")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.upRank)
      writer.name("downRank")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.downRank)
      writer.name("postType")
      Adapters.nullable(postTypes_ResponseAdapter).toJson(writer, customScalarAdapters, value.postType)
      writer.name("carInfo")
      Adapters.nullable(Adapters.obj(CarInfo)).toJson(writer, customScalarAdapters, value.carInfo)
      writer.name("realEstateInfo")
      Adapters.nullable(Adapters.obj(RealEstateInfo)).toJson(writer, customScalarAdapters, value.realEstateInfo)
      writer.name("jobsInfo")
      Adapters.nullable(Adapters.obj(JobsInfo)).toJson(writer, customScalarAdapters, value.jobsInfo)
      writer.name("price")
      Adapters.nullable(Adapters.obj(Price)).toJson(writer, customScalarAdapters, value.price)
      writer.name("postNotesList")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PostNotesList)))).toJson(writer, customScalarAdapters, value.postNotesList)
      writer.name("BuyButton")
      Adapters.nullable(Adapters.obj(BuyButton)).toJson(writer, customScalarAdapters, value.buyButton)
      writer.name("generalInfo")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(GeneralInfo)))).toJson(writer, customScalarAdapters, value.generalInfo)
    }
  }

  /**
   * hasNextPage may be null. The type does not default it to false, so a caller paging on it must
   * decide what null means.
   */
  object PageInfo : Adapter<SearchQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.PageInfo {
      var hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave hasNextPage null.
          0 -> hasNextPage = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchQuery.PageInfo(
          hasNextPage = hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.PageInfo) {
      writer.name("hasNextPage")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Every car field is optional. A post with partial car data keeps the missing fields null, and
   * nothing here fills defaults.
   */
  object CarInfo : Adapter<SearchQuery.CarInfo> {
    /**
     * 8 names, indices 0 to 7, in the same order as the branches in fromJson and the writes in
     * toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW",
        "condition", "fuel", "sellOrWaiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.CarInfo {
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
          0 -> waiverBank = Adapters.nullable(Bank_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          1 -> model = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> gear = Adapters.nullable(CarGear_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          3 -> mileage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> is4DW = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> condition = Adapters.nullable(CarCondition_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          6 -> fuel = Adapters.nullable(CarFuel_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          7 -> sellOrWaiver = Adapters.nullable(SellOrWaiver_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is required, so a missing key never fails CarInfo. Only a value the adapters
      // cannot read, such as a non-number for mileage, throws.
      return SearchQuery.CarInfo(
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

    /**
     * Writes all eight keys, nulls included, with the same strings as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.CarInfo) {
      writer.name("waiverBank")
      Adapters.nullable(Bank_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.waiverBank)
      writer.name("model")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.model)
      writer.name("gear")
      Adapters.nullable(CarGear_ResponseAdapter).toJson(writer, customScalarAdapters, value.gear)
      writer.name("mileage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.mileage)
      writer.name("is4DW")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is4DW)
      writer.name("condition")
      Adapters.nullable(CarCondition_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.condition)
      writer.name("fuel")
      Adapters.nullable(CarFuel_ResponseAdapter).toJson(writer, customScalarAdapters, value.fuel)
      writer.name("sellOrWaiver")
      Adapters.nullable(SellOrWaiver_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.sellOrWaiver)
    }
  }

  /**
   * Real-estate attributes of a post. Every one of the 73 fields is optional.
   */
  object RealEstateInfo : Adapter<SearchQuery.RealEstateInfo> {
    /**
     * 73 names; "re_IsBooked" is the 73rd entry and so branch 72. Keys must match the response
     * character for character. Both the "Available" and the "Avilable" suffix occur, and each must
     * stay as written. Properties drop the re_ prefix, and
     * "re_REGA_Advertiser_registration_number" becomes regaAdvertiserRegistrationNumber.
     */
    val RESPONSE_NAMES: List<String> = listOf("re_AdvertiserType",
        "re_REGA_Advertiser_registration_number",
        "re_REGA_Authorization_number",
        "re_Area",
        "re_PropertyAge",
        "re_StreetWide",
        "re_RoomCount",
        "re_LivingRoomCount",
        "re_WCCount",
        "re_ApartmentCount",
        "re_CheckInDate",
        "re_CheckOutDate",
        "re_VillaCount",
        "re_PlanNum",
        "re_LandNum",
        "re_MachineCount",
        "re_PalmCount",
        "re_MeterPrice",
        "re_FloorNum",
        "re_TentCount",
        "re_WellsCount",
        "re_HallsCount",
        "re_FloorsCount",
        "re_TentHouseCount",
        "re_SessionsCount",
        "re_ShopsCount",
        "re_Direction",
        "re_VillaType",
        "re_StreetType",
        "re_AccommType",
        "re_IsKitchenIncluded",
        "re_SupportDailyRentSystem",
        "re_SupportMonthlyRentSystem",
        "re_SupportYearlyRentSystem",
        "re_IsOutdoorSessionsAvailable",
        "re_IsLivingRoomAvailable",
        "re_IsTransformerAvailable",
        "re_IsWCAvailable",
        "re_IsStageAvailable",
        "re_IsStorehouseAvailable",
        "re_IsWaterAvailable",
        "re_IsProtectoratesAvailable",
        "re_IsElectricityAvailable",
        "re_IsPrivateHallAvailable",
        "re_IsPrivateEntranceAvailable",
        "re_IsWorkersHouseAvailable",
        "re_IsTentHouseAvailable",
        "re_IsFoodHallAvailable",
        "re_IsTwoDepartment",
        "re_IsWaterTankAvailable",
        "re_IsPrivateHouseAvailable",
        "re_IsBridalDepartmentAvailable",
        "re_IsPlowAvailable",
        "re_IsGymAvailable",
        "re_IsWaterSprinklerAvailable",
        "re_IsFurnished",
        "re_IsDriverRoomAvilable",
        "re_IsMaidRoomAvilable",
        "re_IsFireRoomAvilable",
        "re_IsOutsideRoomAvilable",
        "re_IsCarGateAvilable",
        "re_IsElevatorAvilable",
        "re_IsParkingAvilable",
        "re_IsCellarIncludedAvilable",
        "re_IsGardenAvilable",
        "re_IsACIncludedAvilable",
        "re_IsPoolAvilable",
        "re_IsVolleyBallAvilable",
        "re_IsFootBallAvilable",
        "re_IsKidsGamesAvilable",
        "re_IsStairInsideAvilable",
        "re_IsYardAvilable",
        "re_IsBooked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.RealEstateInfo {
      var advertiserType: Re_AdvertiserType? = null
      var regaAdvertiserRegistrationNumber: String? = null
      var regaAuthorizationNumber: String? = null
      var area: Int? = null
      var propertyAge: Int? = null
      var streetWide: Int? = null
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
      // Same position rule as Item: branch n reads RESPONSE_NAMES[n]. Index 0 is an enum, 1 and 2
      // are strings, 3 to 25 are Ints, 26 to 29 are enums and 30 to 72 are flags. A new field has
      // to be added at the same position in the list, the variable block, this when, the
      // constructor call and toJson.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> advertiserType = Adapters.nullable(Re_AdvertiserType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          // The REGA numbers are kept as strings, so any leading zeros or separators in the
          // response survive unchanged.
          1 -> regaAdvertiserRegistrationNumber =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> regaAuthorizationNumber = Adapters.NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> area = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> propertyAge = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> streetWide = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> roomCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> livingRoomCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> wcCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> apartmentCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // checkInDate and checkOutDate are read as plain Ints, like the counts around them;
          // nothing here converts them.
          10 -> checkInDate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> checkOutDate = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> villaCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> planNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> landNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> machineCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> palmCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> meterPrice = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> floorNum = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> tentCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> wellsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> hallsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> floorsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> tentHouseCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> sessionsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> shopsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The four enum fields delegate decoding to their own adapters. A JSON null gives null
          // without calling them.
          26 -> direction = Adapters.nullable(Re_Direction_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          27 -> villaType = Adapters.nullable(Re_VillaType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          28 -> streetType = Adapters.nullable(re_StreetType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          29 -> accommType = Adapters.nullable(Re_AccommType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          30 -> isKitchenIncluded =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> supportDailyRentSystem =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> supportMonthlyRentSystem =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> supportYearlyRentSystem =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> isOutdoorSessionsAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> isLivingRoomAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> isTransformerAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          37 -> isWCAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> isStageAvailable = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          39 -> isStorehouseAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          40 -> isWaterAvailable = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          41 -> isProtectoratesAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> isElectricityAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> isPrivateHallAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          44 -> isPrivateEntranceAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> isWorkersHouseAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          46 -> isTentHouseAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          47 -> isFoodHallAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          48 -> isTwoDepartment = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          49 -> isWaterTankAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          50 -> isPrivateHouseAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          51 -> isBridalDepartmentAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          52 -> isPlowAvailable = Adapters.NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          53 -> isGymAvailable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          54 -> isWaterSprinklerAvailable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          55 -> isFurnished = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          56 -> isDriverRoomAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> isMaidRoomAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> isFireRoomAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> isOutsideRoomAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> isCarGateAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> isElevatorAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> isParkingAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> isCellarIncludedAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> isGardenAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          65 -> isACIncludedAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> isPoolAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> isVolleyBallAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> isFootBallAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> isKidsGamesAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> isStairInsideAvilable =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> isYardAvilable = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          72 -> isBooked = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // With no required field, a missing key never fails RealEstateInfo. Only a value an adapter
      // cannot read throws.
      return SearchQuery.RealEstateInfo(
          advertiserType = advertiserType,
          regaAdvertiserRegistrationNumber = regaAdvertiserRegistrationNumber,
          regaAuthorizationNumber = regaAuthorizationNumber,
          area = area,
          propertyAge = propertyAge,
          streetWide = streetWide,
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
     * Writes all 73 fields, nulls included, with key strings identical to RESPONSE_NAMES so the
     * output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.RealEstateInfo) {
      writer.name("re_AdvertiserType")
      Adapters.nullable(Re_AdvertiserType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.advertiserType)
      writer.name("re_REGA_Advertiser_registration_number")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.regaAdvertiserRegistrationNumber)
      writer.name("re_REGA_Authorization_number")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.regaAuthorizationNumber)
      writer.name("re_Area")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("re_PropertyAge")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyAge)
      writer.name("re_StreetWide")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.streetWide)
      writer.name("re_RoomCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.roomCount)
      writer.name("re_LivingRoomCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingRoomCount)
      writer.name("re_WCCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.wcCount)
      writer.name("re_ApartmentCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.apartmentCount)
      writer.name("re_CheckInDate")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.checkInDate)
      writer.name("re_CheckOutDate")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.checkOutDate)
      writer.name("re_VillaCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.villaCount)
      writer.name("re_PlanNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.planNum)
      writer.name("re_LandNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.landNum)
      writer.name("re_MachineCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.machineCount)
      writer.name("re_PalmCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.palmCount)
      writer.name("re_MeterPrice")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.meterPrice)
      writer.name("re_FloorNum")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorNum)
      writer.name("re_TentCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tentCount)
      writer.name("re_WellsCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.wellsCount)
      writer.name("re_HallsCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.hallsCount)
      writer.name("re_FloorsCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorsCount)
      writer.name("re_TentHouseCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.tentHouseCount)
      writer.name("re_SessionsCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sessionsCount)
      writer.name("re_ShopsCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.shopsCount)
      writer.name("re_Direction")
      Adapters.nullable(Re_Direction_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.direction)
      writer.name("re_VillaType")
      Adapters.nullable(Re_VillaType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.villaType)
      writer.name("re_StreetType")
      Adapters.nullable(re_StreetType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.streetType)
      writer.name("re_AccommType")
      Adapters.nullable(Re_AccommType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.accommType)
      writer.name("re_IsKitchenIncluded")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isKitchenIncluded)
      writer.name("re_SupportDailyRentSystem")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.supportDailyRentSystem)
      writer.name("re_SupportMonthlyRentSystem")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.supportMonthlyRentSystem)
      writer.name("re_SupportYearlyRentSystem")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.supportYearlyRentSystem)
      writer.name("re_IsOutdoorSessionsAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isOutdoorSessionsAvailable)
      writer.name("re_IsLivingRoomAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isLivingRoomAvailable)
      writer.name("re_IsTransformerAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isTransformerAvailable)
      writer.name("re_IsWCAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWCAvailable)
      writer.name("re_IsStageAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isStageAvailable)
      writer.name("re_IsStorehouseAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isStorehouseAvailable)
      writer.name("re_IsWaterAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWaterAvailable)
      writer.name("re_IsProtectoratesAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isProtectoratesAvailable)
      writer.name("re_IsElectricityAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isElectricityAvailable)
      writer.name("re_IsPrivateHallAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPrivateHallAvailable)
      writer.name("re_IsPrivateEntranceAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPrivateEntranceAvailable)
      writer.name("re_IsWorkersHouseAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWorkersHouseAvailable)
      writer.name("re_IsTentHouseAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isTentHouseAvailable)
      writer.name("re_IsFoodHallAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFoodHallAvailable)
      writer.name("re_IsTwoDepartment")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTwoDepartment)
      writer.name("re_IsWaterTankAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWaterTankAvailable)
      writer.name("re_IsPrivateHouseAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPrivateHouseAvailable)
      writer.name("re_IsBridalDepartmentAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isBridalDepartmentAvailable)
      writer.name("re_IsPlowAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlowAvailable)
      writer.name("re_IsGymAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGymAvailable)
      writer.name("re_IsWaterSprinklerAvailable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWaterSprinklerAvailable)
      writer.name("re_IsFurnished")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)
      writer.name("re_IsDriverRoomAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isDriverRoomAvilable)
      writer.name("re_IsMaidRoomAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isMaidRoomAvilable)
      writer.name("re_IsFireRoomAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFireRoomAvilable)
      writer.name("re_IsOutsideRoomAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isOutsideRoomAvilable)
      writer.name("re_IsCarGateAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCarGateAvilable)
      writer.name("re_IsElevatorAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isElevatorAvilable)
      writer.name("re_IsParkingAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isParkingAvilable)
      writer.name("re_IsCellarIncludedAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isCellarIncludedAvilable)
      writer.name("re_IsGardenAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGardenAvilable)
      writer.name("re_IsACIncludedAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isACIncludedAvilable)
      writer.name("re_IsPoolAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPoolAvilable)
      writer.name("re_IsVolleyBallAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isVolleyBallAvilable)
      writer.name("re_IsFootBallAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isFootBallAvilable)
      writer.name("re_IsKidsGamesAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isKidsGamesAvilable)
      writer.name("re_IsStairInsideAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isStairInsideAvilable)
      writer.name("re_IsYardAvilable")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isYardAvilable)
      writer.name("re_IsBooked")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBooked)
    }
  }

  /**
   * Job-offer attributes. All five fields are optional.
   */
  object JobsInfo : Adapter<SearchQuery.JobsInfo> {
    /**
     * The last key is "jobs_CommercialeRgisterNumber" exactly as the response sends it, and it
     * maps to commercialRegisterNumber. The string must stay as written for the field to be read.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobs_OfferType",
        "jobs_ContractType",
        "jobs_Qualification",
        "jobs_ExperienceLevel",
        "jobs_CommercialeRgisterNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.JobsInfo {
      var offerType: JobsOfferType? = null
      var contractType: JobsContractType? = null
      var qualification: JobsQualification? = null
      var experienceLevel: JobsExperienceLevel? = null
      var commercialRegisterNumber: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerType = Adapters.nullable(JobsOfferType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          1 -> contractType = Adapters.nullable(JobsContractType_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          2 -> qualification = Adapters.nullable(JobsQualification_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          3 -> experienceLevel = Adapters.nullable(JobsExperienceLevel_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          // The register number is kept as a string, not parsed.
          4 -> commercialRegisterNumber =
              Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing keys leave the matching properties null; a JobsInfo is always produced.
      return SearchQuery.JobsInfo(
          offerType = offerType,
          contractType = contractType,
          qualification = qualification,
          experienceLevel = experienceLevel,
          commercialRegisterNumber = commercialRegisterNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.JobsInfo) {
      writer.name("jobs_OfferType")
      Adapters.nullable(JobsOfferType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.offerType)
      writer.name("jobs_ContractType")
      Adapters.nullable(JobsContractType_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.contractType)
      writer.name("jobs_Qualification")
      Adapters.nullable(JobsQualification_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.qualification)
      writer.name("jobs_ExperienceLevel")
      Adapters.nullable(JobsExperienceLevel_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.experienceLevel)
      // Uses the same spelling as RESPONSE_NAMES, so the written object reads back into
      // commercialRegisterNumber.
      writer.name("jobs_CommercialeRgisterNumber")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.commercialRegisterNumber)
    }
  }

  /**
   * Both prices are kept as strings. Nothing here parses or formats them, so formattedPrice is
   * whatever the response sent, and it can be null even when inputPrice is not.
   */
  object Price : Adapter<SearchQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("inputPrice", "formattedPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.Price {
      var inputPrice: String? = null
      var formattedPrice: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inputPrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedPrice = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Missing keys leave the prices null rather than failing.
      return SearchQuery.Price(
          inputPrice = inputPrice,
          formattedPrice = formattedPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.Price) {
      writer.name("inputPrice")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
      writer.name("formattedPrice")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }
  }

  /**
   * All four fields are required. A note missing any of them throws at construction, which fails
   * the enclosing Item and so the whole search result, even though the list and its elements are
   * nullable.
   */
  object PostNotesList : Adapter<SearchQuery.PostNotesList> {
    val RESPONSE_NAMES: List<String> = listOf("iconUrl", "iconName", "note", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.PostNotesList {
      var iconUrl: String? = null
      var iconName: String? = null
      var note: String? = null
      var link: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null string adapter rejects a JSON null here; the !! at construction rejects
          // an absent key.
          0 -> iconUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> note = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // iconUrl and link are taken as given, with no check that they are well-formed.
      return SearchQuery.PostNotesList(
          iconUrl = iconUrl!!,
          iconName = iconName!!,
          note = note!!,
          link = link!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.PostNotesList) {
      writer.name("iconUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("iconName")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.iconName)
      writer.name("note")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("link")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  /**
   * The response keys "Name", "Link" and "StoreName" are capitalised while the properties are not.
   * All four fields are optional.
   */
  object BuyButton : Adapter<SearchQuery.BuyButton> {
    val RESPONSE_NAMES: List<String> = listOf("canRequestWasataService", "Name", "Link", "StoreName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.BuyButton {
      var canRequestWasataService: Boolean? = null
      var name: String? = null
      var link: String? = null
      var storeName: BuyButtonStoreNames? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canRequestWasataService =
              Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> link = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // storeName decoding is delegated to BuyButtonStoreNames_ResponseAdapter. A JSON null
          // gives null.
          3 -> storeName = Adapters.nullable(BuyButtonStoreNames_ResponseAdapter).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An empty BuyButton object yields four null properties, not an error.
      return SearchQuery.BuyButton(
          canRequestWasataService = canRequestWasataService,
          name = name,
          link = link,
          storeName = storeName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.BuyButton) {
      writer.name("canRequestWasataService")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canRequestWasataService)
      // Key strings are written capitalised to match RESPONSE_NAMES.
      writer.name("Name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("Link")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("StoreName")
      Adapters.nullable(BuyButtonStoreNames_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.storeName)
    }
  }

  /**
   * A key/value pair in which both sides are required. RESPONSE_NAMES lists value before key, so
   * toJson writes value first, while fromJson accepts either order.
   */
  object GeneralInfo : Adapter<SearchQuery.GeneralInfo> {
    val RESPONSE_NAMES: List<String> = listOf("value", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchQuery.GeneralInfo {
      var value: String? = null
      var key: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A pair missing either side throws here, failing the Item that holds it.
      return SearchQuery.GeneralInfo(
          value = value!!,
          key = key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        SearchQuery.GeneralInfo) {
      // Writes value before key, following RESPONSE_NAMES.
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
