package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetSharedPostsQuery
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
 * Every adapter here reads and writes only the fields of an object. The opening and closing braces
 * of nested objects come from the obj() wrapper at each use site, so these fromJson and toJson
 * bodies must not call beginObject or endObject themselves.
 */
object GetSharedPostsQuery_ResponseAdapter {
  object Data : Adapter<GetSharedPostsQuery.Data> {
    /**
     * The wire key is "getSharedPost" while the Data property is sharedPost. Only the wire name
     * belongs in this list and in toJson.
     */
    val responseKeys: List<String> = listOf("getSharedPost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.Data {
      var _getSharedPost: GetSharedPostsQuery.GetSharedPost? = null
      // Each pass asks selectName for the index of the next listed name. Any result without a
      // branch ends the loop through else, and the object is then built from whatever was read.
      // The same pattern repeats in every adapter below.
      while (true) {
        when (reader.selectName(responseKeys)) {
          // Because of .nullable(), a JSON null here gives a null sharedPost instead of an
          // exception, and a missing key gives null as well. Callers therefore cannot tell an
          // absent field from an explicit null.
          0 -> _getSharedPost = GetSharedPost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When "getSharedPost" is absent the result still builds, with a null sharedPost.
      return GetSharedPostsQuery.Data(
        sharedPost = _getSharedPost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.Data) {
      writer.name("getSharedPost")
      // The key is written even when sharedPost is null, producing "getSharedPost": null. fromJson
      // turns that back into a null property.
      GetSharedPost.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPost)
    }
  }

  object GetSharedPost : Adapter<GetSharedPostsQuery.GetSharedPost> {
    /**
     * All three fields are optional. Index 1 is "items"; keep the branch numbers in fromJson in
     * step with this order.
     */
    val responseKeys: List<String> = listOf("viewOptions", "items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.GetSharedPost {
      var _viewOptions: GetSharedPostsQuery.ViewOptions? = null
      var _items: List<GetSharedPostsQuery.Item?>? = null
      var _pageInfo: GetSharedPostsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          // The order of the wrappers sets which level may be null. The inner nullable() lets
          // single elements be null, and the outer one lets the whole list be null. So {"items":
          // [null, {...}]} and {"items": null} both parse. Swapping the wrappers would change
          // which of the two is rejected.
          1 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSharedPostsQuery.GetSharedPost(
        viewOptions = _viewOptions,
        items = _items,
        pageInfo = _pageInfo
      )
    }

    /**
     * This writes the keys in the order of responseKeys. Null fields are written as explicit JSON
     * nulls, which fromJson reads back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.GetSharedPost) {
      writer.name("viewOptions")
      ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
      writer.name("items")
      // This uses the same wrapper chain as fromJson, so null elements and a null list are written
      // as JSON nulls and read back unchanged.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object PageInfo : Adapter<GetSharedPostsQuery.PageInfo> {
    val responseKeys: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          // A missing "hasNextPage" and an explicit null both leave hasNextPage null, so null does
          // not mean false.
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object gives a PageInfo whose hasNextPage is null.
      return GetSharedPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.PageInfo) {
      // Writes JSON null when hasNextPage is null, so the key is always present in the output.
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object ViewOptions : Adapter<GetSharedPostsQuery.ViewOptions> {
    /**
     * Both flags are optional Booleans. As with hasNextPage, null covers both "not sent" and "sent
     * as null".
     */
    val responseKeys: List<String> = listOf("mustLoginToView", "hasSellersList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.ViewOptions {
      var _mustLoginToView: Boolean? = null
      var _hasSellersList: Boolean? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasSellersList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags default to null when their keys are missing.
      return GetSharedPostsQuery.ViewOptions(
        mustLoginToView = _mustLoginToView,
        hasSellersList = _hasSellersList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.ViewOptions) {
      writer.name("mustLoginToView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
      writer.name("hasSellersList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSellersList)
    }
  }

  object Item : Adapter<GetSharedPostsQuery.Item> {
    /**
     * The when branches in fromJson match keys by their position in this list: 6 is "URL", 7 is
     * "bodyTEXT", 29 is "BuyButton" and 30 is "generalInfo". Inserting, removing or reordering a
     * key without renumbering every branch after it sends values into the wrong variables, or into
     * adapters of the wrong type. The JSON names keep their own spelling and case, which differ
     * from the Kotlin property names, so toJson must write exactly these strings.
     */
    val responseKeys: List<String> = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage", "hasVideo", "city", "geoCity", "tags", "imagesList", "geoNeighborhood", "geoHash", "commentEnabled", "commentCount", "tagsFilters", "upRank", "downRank", "status", "postType", "carInfo", "realEstateInfo", "jobsInfo", "price", "postNotesList", "BuyButton", "generalInfo")

    /**
     * Example: if "id" appears twice with 5 and then 7, the later branch run overwrites the first
     * and id ends up 7. Keys not in responseKeys never reach a branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.Item {
      var _id: Int? = null
      var _title: String? = null
      var _postDate: Int? = null
      var _updateDate: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _url: String? = null
      var _bodyText: String? = null
      var _thumbUrl: String? = null
      var _hasImage: Boolean? = null
      var _hasVideo: Boolean? = null
      var _city: String? = null
      var _geoCity: String? = null
      var _tags: List<String?>? = null
      var _imagesList: List<String?>? = null
      var _geoNeighborhood: String? = null
      var _geoHash: String? = null
      var _commentEnabled: Boolean? = null
      var _commentCount: Int? = null
      var _tagsFilters: List<String?>? = null
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _status: Boolean? = null
      var _postType: postTypes? = null
      var _carInfo: GetSharedPostsQuery.CarInfo? = null
      var _realEstateInfo: GetSharedPostsQuery.RealEstateInfo? = null
      var _jobsInfo: GetSharedPostsQuery.JobsInfo? = null
      var _price: GetSharedPostsQuery.Price? = null
      var _postNotesList: List<GetSharedPostsQuery.PostNotesList?>? = null
      var _buyButton: GetSharedPostsQuery.BuyButton? = null
      var _generalInfo: List<GetSharedPostsQuery.GeneralInfo?>? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          // IntAdapter returns a non-null Int, so a JSON null or a non-integer here fails inside
          // the adapter rather than reaching the !! check. The value must also fit the 32-bit Int
          // range.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // postDate and updateDate are held as Int, so any value outside the Int range cannot be
          // represented.
          2 -> _postDate = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          // "URL" is the one link field read as nullable. A null or missing value is allowed here,
          // unlike "title" or "bodyTEXT".
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. ["a", null] keeps the null element, and a
          // null list stays null rather than becoming empty.
          13 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _tagsFilters = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          20 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is the only Boolean in Item read with the non-null BooleanAdapter. A null or
          // missing "status" fails the parse, while hasImage, hasVideo and commentEnabled simply
          // become null.
          22 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // postType is an enum read through its own adapter. The adapter is wrapped in
          // nullable(), so only a JSON null or a missing key gives a null postType.
          23 -> _postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          24 -> _carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> _realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list and its elements may be null. But an element that is present must carry all
          // four strings that PostNotesList requires, or its !! checks throw.
          28 -> _postNotesList = PostNotesList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          29 -> _buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
          // As with postNotesList, a present element must have both "value" and "key", or
          // GeneralInfo throws.
          30 -> _generalInfo = GeneralInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields read through the non-null IntAdapter, StringAdapter or BooleanAdapter are asserted
      // with !! here. If the response omits one of those keys, its variable is still null and
      // construction throws a NullPointerException, which propagates out of fromJson and out of
      // the list adapter reading items. Fields read through Nullable adapters or .nullable() pass
      // through as null when absent.
      return GetSharedPostsQuery.Item(
        id = _id!!,
        title = _title!!,
        postDate = _postDate!!,
        updateDate = _updateDate!!,
        authorUsername = _authorUsername!!,
        authorId = _authorId!!,
        url = _url,
        bodyText = _bodyText!!,
        thumbUrl = _thumbUrl,
        hasImage = _hasImage,
        hasVideo = _hasVideo,
        city = _city!!,
        geoCity = _geoCity!!,
        tags = _tags,
        imagesList = _imagesList,
        geoNeighborhood = _geoNeighborhood!!,
        geoHash = _geoHash!!,
        commentEnabled = _commentEnabled,
        commentCount = _commentCount!!,
        tagsFilters = _tagsFilters,
        upRank = _upRank!!,
        downRank = _downRank!!,
        status = _status!!,
        postType = _postType,
        carInfo = _carInfo,
        realEstateInfo = _realEstateInfo,
        jobsInfo = _jobsInfo,
        price = _price,
        postNotesList = _postNotesList,
        buyButton = _buyButton,
        generalInfo = _generalInfo
      )
    }

    /**
     * All 31 keys are written in responseKeys order with their wire spelling, such as "URL",
     * "bodyTEXT", "thumbURL" and "BuyButton". Non-null properties cannot be null by type, and
     * nullable ones are written as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.Item) {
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
      writer.name("geoNeighborhood")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
      writer.name("geoHash")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoHash)
      writer.name("commentEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.commentEnabled)
      writer.name("commentCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
      writer.name("tagsFilters")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tagsFilters)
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
      RealEstateInfo.obj().nullable().toJson(writer, customScalarAdapters, value.realEstateInfo)
      writer.name("jobsInfo")
      JobsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.jobsInfo)
      writer.name("price")
      Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("postNotesList")
      PostNotesList.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.postNotesList)
      writer.name("BuyButton")
      BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.buyButton)
      writer.name("generalInfo")
      GeneralInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.generalInfo)
    }
  }

  object BuyButton : Adapter<GetSharedPostsQuery.BuyButton> {
    /**
     * The wire names are case-sensitive: "Name", "Link" and "StoreName" start with a capital,
     * while "canRequestWasataService" does not. They must match here and in toJson exactly.
     */
    val responseKeys: List<String> = listOf("Name", "Link", "StoreName", "canRequestWasataService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.BuyButton {
      var _name: String? = null
      var _link: String? = null
      var _storeName: BuyButtonStoreNames? = null
      var _canRequestWasataService: Boolean? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // storeName goes through the BuyButtonStoreNames enum adapter wrapped in nullable(). A
          // JSON null gives a null storeName, and every BuyButton field is optional.
          2 -> _storeName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is asserted, so an empty object {} builds a BuyButton with all four properties
      // null.
      return GetSharedPostsQuery.BuyButton(
        name = _name,
        link = _link,
        storeName = _storeName,
        canRequestWasataService = _canRequestWasataService
      )
    }

    /**
     * The keys are written with the same case as responseKeys, so the output reads back into the
     * same properties.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.BuyButton) {
      writer.name("Name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("Link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("StoreName")
      BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeName)
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
    }
  }

  object CarInfo : Adapter<GetSharedPostsQuery.CarInfo> {
    /**
     * Every CarInfo field is optional. The wire key "is4DW" maps to the variable _is4dw and the
     * property is4DW, and only the wire form may appear in this list and in toJson.
     */
    val responseKeys: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW", "condition", "fuel", "sellOrWaiver")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.CarInfo {
      var _waiverBank: Bank? = null
      var _model: Int? = null
      var _gear: CarGear? = null
      var _mileage: Int? = null
      var _is4dw: Boolean? = null
      var _condition: CarCondition? = null
      var _fuel: CarFuel? = null
      var _sellOrWaiver: SellOrWaiver? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // model and mileage are held as nullable Int, so values must fit the 32-bit range.
          1 -> _model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gear = CarGear_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is4dw = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _condition = CarCondition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _fuel = CarFuel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _sellOrWaiver = SellOrWaiver_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty car object yields a CarInfo with every property null. Nothing here is required.
      return GetSharedPostsQuery.CarInfo(
        waiverBank = _waiverBank,
        model = _model,
        gear = _gear,
        mileage = _mileage,
        is4DW = _is4dw,
        condition = _condition,
        fuel = _fuel,
        sellOrWaiver = _sellOrWaiver
      )
    }

    /**
     * This mirrors responseKeys in order and spelling. Nullable enums and Ints are written as JSON
     * null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.CarInfo) {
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

  object RealEstateInfo : Adapter<GetSharedPostsQuery.RealEstateInfo> {
    /**
     * There are 73 keys, indices 0 to 72. Index 0 and 26 to 29 are enums, 1 and 2 are strings, 3
     * to 25 are Ints, and 30 to 72 are Booleans. From index 56 on, the wire names are spelled
     * "Avilable", while the Kotlin properties say "Available". Both this list and toJson must keep
     * the wire spelling, or those fields are silently read as null. Renumbering rules are the same
     * as for Item.
     */
    val responseKeys: List<String> = listOf("re_AdvertiserType", "re_REGA_Advertiser_registration_number", "re_REGA_Authorization_number", "re_Area", "re_PropertyAge", "re_StreetWide", "re_RoomCount", "re_LivingRoomCount", "re_WCCount", "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate", "re_VillaCount", "re_PlanNum", "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice", "re_FloorNum", "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount", "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType", "re_AccommType", "re_IsKitchenIncluded", "re_SupportDailyRentSystem", "re_SupportMonthlyRentSystem", "re_SupportYearlyRentSystem", "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable", "re_IsTransformerAvailable", "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable", "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable", "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable", "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment", "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable", "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable", "re_IsFurnished", "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable", "re_IsFireRoomAvilable", "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable", "re_IsElevatorAvilable", "re_IsParkingAvilable", "re_IsCellarIncludedAvilable", "re_IsGardenAvilable", "re_IsACIncludedAvilable", "re_IsPoolAvilable", "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable", "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.RealEstateInfo {
      var _reAdvertiserType: Re_AdvertiserType? = null
      var _reRegaAdvertiserRegistrationNumber: String? = null
      var _reRegaAuthorizationNumber: String? = null
      var _reArea: Int? = null
      var _rePropertyAge: Int? = null
      var _reStreetWide: Int? = null
      var _reRoomCount: Int? = null
      var _reLivingRoomCount: Int? = null
      var _reWcCount: Int? = null
      var _reApartmentCount: Int? = null
      var _reCheckInDate: Int? = null
      var _reCheckOutDate: Int? = null
      var _reVillaCount: Int? = null
      var _rePlanNum: Int? = null
      var _reLandNum: Int? = null
      var _reMachineCount: Int? = null
      var _rePalmCount: Int? = null
      var _reMeterPrice: Int? = null
      var _reFloorNum: Int? = null
      var _reTentCount: Int? = null
      var _reWellsCount: Int? = null
      var _reHallsCount: Int? = null
      var _reFloorsCount: Int? = null
      var _reTentHouseCount: Int? = null
      var _reSessionsCount: Int? = null
      var _reShopsCount: Int? = null
      var _reDirection: Re_Direction? = null
      var _reVillaType: Re_VillaType? = null
      var _reStreetType: re_StreetType? = null
      var _reAccommType: Re_AccommType? = null
      var _reIsKitchenIncluded: Boolean? = null
      var _reSupportDailyRentSystem: Boolean? = null
      var _reSupportMonthlyRentSystem: Boolean? = null
      var _reSupportYearlyRentSystem: Boolean? = null
      var _reIsOutdoorSessionsAvailable: Boolean? = null
      var _reIsLivingRoomAvailable: Boolean? = null
      var _reIsTransformerAvailable: Boolean? = null
      var _reIsWcAvailable: Boolean? = null
      var _reIsStageAvailable: Boolean? = null
      var _reIsStorehouseAvailable: Boolean? = null
      var _reIsWaterAvailable: Boolean? = null
      var _reIsProtectoratesAvailable: Boolean? = null
      var _reIsElectricityAvailable: Boolean? = null
      var _reIsPrivateHallAvailable: Boolean? = null
      var _reIsPrivateEntranceAvailable: Boolean? = null
      var _reIsWorkersHouseAvailable: Boolean? = null
      var _reIsTentHouseAvailable: Boolean? = null
      var _reIsFoodHallAvailable: Boolean? = null
      var _reIsTwoDepartment: Boolean? = null
      var _reIsWaterTankAvailable: Boolean? = null
      var _reIsPrivateHouseAvailable: Boolean? = null
      var _reIsBridalDepartmentAvailable: Boolean? = null
      var _reIsPlowAvailable: Boolean? = null
      var _reIsGymAvailable: Boolean? = null
      var _reIsWaterSprinklerAvailable: Boolean? = null
      var _reIsFurnished: Boolean? = null
      var _reIsDriverRoomAvailable: Boolean? = null
      var _reIsMaidRoomAvailable: Boolean? = null
      var _reIsFireRoomAvailable: Boolean? = null
      var _reIsOutsideRoomAvailable: Boolean? = null
      var _reIsCarGateAvailable: Boolean? = null
      var _reIsElevatorAvailable: Boolean? = null
      var _reIsParkingAvailable: Boolean? = null
      var _reIsCellarIncludedAvailable: Boolean? = null
      var _reIsGardenAvailable: Boolean? = null
      var _reIsAcIncludedAvailable: Boolean? = null
      var _reIsPoolAvailable: Boolean? = null
      var _reIsVolleyBallAvailable: Boolean? = null
      var _reIsFootBallAvailable: Boolean? = null
      var _reIsKidsGamesAvailable: Boolean? = null
      var _reIsStairInsideAvailable: Boolean? = null
      var _reIsYardAvailable: Boolean? = null
      var _reIsBooked: Boolean? = null
      // Every RealEstateInfo field is optional, so no key is required here. A key that never
      // arrives leaves its variable null. A key that arrives twice is overwritten by the later
      // value, because each branch simply reassigns.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _reAdvertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _reRegaAdvertiserRegistrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reRegaAuthorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rePropertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reStreetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _reLivingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _reWcCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _reApartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _reCheckInDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _reCheckOutDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _reVillaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _rePlanNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _reLandNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _reMachineCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _rePalmCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _reMeterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _reFloorNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _reTentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _reWellsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _reHallsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _reFloorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _reTentHouseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _reSessionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _reShopsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _reDirection = Re_Direction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          27 -> _reVillaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          28 -> _reStreetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          29 -> _reAccommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          30 -> _reIsKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _reSupportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> _reSupportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> _reSupportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _reIsOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> _reIsLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _reIsTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          37 -> _reIsWcAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> _reIsStageAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> _reIsStorehouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          40 -> _reIsWaterAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          41 -> _reIsProtectoratesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> _reIsElectricityAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> _reIsPrivateHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          44 -> _reIsPrivateEntranceAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> _reIsWorkersHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          46 -> _reIsTentHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          47 -> _reIsFoodHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          48 -> _reIsTwoDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          49 -> _reIsWaterTankAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          50 -> _reIsPrivateHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          51 -> _reIsBridalDepartmentAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          52 -> _reIsPlowAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> _reIsGymAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          54 -> _reIsWaterSprinklerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          55 -> _reIsFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          56 -> _reIsDriverRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> _reIsMaidRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> _reIsFireRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> _reIsOutsideRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> _reIsCarGateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> _reIsElevatorAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> _reIsParkingAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> _reIsCellarIncludedAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> _reIsGardenAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          65 -> _reIsAcIncludedAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> _reIsPoolAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> _reIsVolleyBallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> _reIsFootBallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> _reIsKidsGamesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> _reIsStairInsideAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> _reIsYardAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          72 -> _reIsBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This passes every variable through unchanged. RealEstateInfo accepts null for all 73
      // properties, so no field here can fail construction.
      return GetSharedPostsQuery.RealEstateInfo(
        reAdvertiserType = _reAdvertiserType,
        reRegaAdvertiserRegistrationNumber = _reRegaAdvertiserRegistrationNumber,
        reRegaAuthorizationNumber = _reRegaAuthorizationNumber,
        reArea = _reArea,
        rePropertyAge = _rePropertyAge,
        reStreetWide = _reStreetWide,
        reRoomCount = _reRoomCount,
        reLivingRoomCount = _reLivingRoomCount,
        reWcCount = _reWcCount,
        reApartmentCount = _reApartmentCount,
        reCheckInDate = _reCheckInDate,
        reCheckOutDate = _reCheckOutDate,
        reVillaCount = _reVillaCount,
        rePlanNum = _rePlanNum,
        reLandNum = _reLandNum,
        reMachineCount = _reMachineCount,
        rePalmCount = _rePalmCount,
        reMeterPrice = _reMeterPrice,
        reFloorNum = _reFloorNum,
        reTentCount = _reTentCount,
        reWellsCount = _reWellsCount,
        reHallsCount = _reHallsCount,
        reFloorsCount = _reFloorsCount,
        reTentHouseCount = _reTentHouseCount,
        reSessionsCount = _reSessionsCount,
        reShopsCount = _reShopsCount,
        reDirection = _reDirection,
        reVillaType = _reVillaType,
        reStreetType = _reStreetType,
        reAccommType = _reAccommType,
        reIsKitchenIncluded = _reIsKitchenIncluded,
        reSupportDailyRentSystem = _reSupportDailyRentSystem,
        reSupportMonthlyRentSystem = _reSupportMonthlyRentSystem,
        reSupportYearlyRentSystem = _reSupportYearlyRentSystem,
        reIsOutdoorSessionsAvailable = _reIsOutdoorSessionsAvailable,
        reIsLivingRoomAvailable = _reIsLivingRoomAvailable,
        reIsTransformerAvailable = _reIsTransformerAvailable,
        reIsWcAvailable = _reIsWcAvailable,
        reIsStageAvailable = _reIsStageAvailable,
        reIsStorehouseAvailable = _reIsStorehouseAvailable,
        reIsWaterAvailable = _reIsWaterAvailable,
        reIsProtectoratesAvailable = _reIsProtectoratesAvailable,
        reIsElectricityAvailable = _reIsElectricityAvailable,
        reIsPrivateHallAvailable = _reIsPrivateHallAvailable,
        reIsPrivateEntranceAvailable = _reIsPrivateEntranceAvailable,
        reIsWorkersHouseAvailable = _reIsWorkersHouseAvailable,
        reIsTentHouseAvailable = _reIsTentHouseAvailable,
        reIsFoodHallAvailable = _reIsFoodHallAvailable,
        reIsTwoDepartment = _reIsTwoDepartment,
        reIsWaterTankAvailable = _reIsWaterTankAvailable,
        reIsPrivateHouseAvailable = _reIsPrivateHouseAvailable,
        reIsBridalDepartmentAvailable = _reIsBridalDepartmentAvailable,
        reIsPlowAvailable = _reIsPlowAvailable,
        reIsGymAvailable = _reIsGymAvailable,
        reIsWaterSprinklerAvailable = _reIsWaterSprinklerAvailable,
        reIsFurnished = _reIsFurnished,
        reIsDriverRoomAvailable = _reIsDriverRoomAvailable,
        reIsMaidRoomAvailable = _reIsMaidRoomAvailable,
        reIsFireRoomAvailable = _reIsFireRoomAvailable,
        reIsOutsideRoomAvailable = _reIsOutsideRoomAvailable,
        reIsCarGateAvailable = _reIsCarGateAvailable,
        reIsElevatorAvailable = _reIsElevatorAvailable,
        reIsParkingAvailable = _reIsParkingAvailable,
        reIsCellarIncludedAvailable = _reIsCellarIncludedAvailable,
        reIsGardenAvailable = _reIsGardenAvailable,
        reIsAcIncludedAvailable = _reIsAcIncludedAvailable,
        reIsPoolAvailable = _reIsPoolAvailable,
        reIsVolleyBallAvailable = _reIsVolleyBallAvailable,
        reIsFootBallAvailable = _reIsFootBallAvailable,
        reIsKidsGamesAvailable = _reIsKidsGamesAvailable,
        reIsStairInsideAvailable = _reIsStairInsideAvailable,
        reIsYardAvailable = _reIsYardAvailable,
        reIsBooked = _reIsBooked
      )
    }

    /**
     * This writes all 73 keys in the same order as responseKeys, each with its wire spelling. A
     * null property is written as an explicit JSON null rather than left out, so reading the
     * output back with fromJson yields the same nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.RealEstateInfo) {
      writer.name("re_AdvertiserType")
      Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reAdvertiserType)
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
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reWcCount)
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsWcAvailable)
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsDriverRoomAvailable)
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsMaidRoomAvailable)
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFireRoomAvailable)
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsOutsideRoomAvailable)
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsCarGateAvailable)
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsElevatorAvailable)
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsParkingAvailable)
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsCellarIncludedAvailable)
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsGardenAvailable)
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsAcIncludedAvailable)
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsPoolAvailable)
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsVolleyBallAvailable)
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsFootBallAvailable)
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsKidsGamesAvailable)
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsStairInsideAvailable)
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsYardAvailable)
      writer.name("re_IsBooked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reIsBooked)
    }
  }

  object JobsInfo : Adapter<GetSharedPostsQuery.JobsInfo> {
    /**
     * The wire key "jobs_CommercialeRgisterNumber" differs in spelling from the property
     * jobsCommercialRegisterNumber. The wire form must stay identical here and in toJson, or the
     * number is read as null.
     */
    val responseKeys: List<String> = listOf("jobs_OfferType", "jobs_ContractType", "jobs_Qualification", "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.JobsInfo {
      var _jobsOfferType: JobsOfferType? = null
      var _jobsContractType: JobsContractType? = null
      var _jobsQualification: JobsQualification? = null
      var _jobsExperienceLevel: JobsExperienceLevel? = null
      var _jobsCommercialRegisterNumber: String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          // All four job attributes are enums behind nullable(). A JSON null or a missing key
          // gives null, and JobsInfo has no required field.
          0 -> _jobsOfferType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _jobsContractType = JobsContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _jobsQualification = JobsQualification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _jobsExperienceLevel = JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _jobsCommercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are no !! checks here, so any subset of the five keys, including none, builds a
      // JobsInfo.
      return GetSharedPostsQuery.JobsInfo(
        jobsOfferType = _jobsOfferType,
        jobsContractType = _jobsContractType,
        jobsQualification = _jobsQualification,
        jobsExperienceLevel = _jobsExperienceLevel,
        jobsCommercialRegisterNumber = _jobsCommercialRegisterNumber
      )
    }

    /**
     * The keys are written in the order of responseKeys, and null enums are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.JobsInfo) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsOfferType)
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsContractType)
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsQualification)
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsExperienceLevel)
      // This is the same wire spelling as index 4 of responseKeys, so output written here reads
      // back into jobsCommercialRegisterNumber.
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobsCommercialRegisterNumber)
    }
  }

  object Price : Adapter<GetSharedPostsQuery.Price> {
    /**
     * Both prices are kept as strings. No numeric parsing happens here, so inputPrice reaches the
     * caller exactly as sent, or null.
     */
    val responseKeys: List<String> = listOf("inputPrice", "formattedPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.Price {
      var _inputPrice: String? = null
      var _formattedPrice: String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object gives a Price with both strings null.
      return GetSharedPostsQuery.Price(
        inputPrice = _inputPrice,
        formattedPrice = _formattedPrice
      )
    }

    /**
     * Null prices are written as explicit JSON nulls, so the two keys are always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.Price) {
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }
  }

  object PostNotesList : Adapter<GetSharedPostsQuery.PostNotesList> {
    /**
     * Unlike the other nested types, all four fields here are required strings.
     */
    val responseKeys: List<String> = listOf("iconUrl", "iconName", "note", "link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.PostNotesList {
      var _iconUrl: String? = null
      var _iconName: String? = null
      var _note: String? = null
      var _link: String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key throws a NullPointerException at its !!, and an explicit null already fails
      // inside StringAdapter. A whole element may still be null, because Item wraps PostNotesList
      // in nullable() inside the list.
      return GetSharedPostsQuery.PostNotesList(
        iconUrl = _iconUrl!!,
        iconName = _iconName!!,
        note = _note!!,
        link = _link!!
      )
    }

    /**
     * Every property is non-null by type, so this always writes four strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.PostNotesList) {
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

  object GeneralInfo : Adapter<GetSharedPostsQuery.GeneralInfo> {
    /**
     * Index 0 is "value" and index 1 is "key". That order must match the branches in fromJson.
     */
    val responseKeys: List<String> = listOf("value", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedPostsQuery.GeneralInfo {
      var _value: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A GeneralInfo element without either key throws here instead of
      // producing a partial entry.
      return GetSharedPostsQuery.GeneralInfo(
        value = _value!!,
        key = _key!!
      )
    }

    /**
     * Inside toJson, value is the adapter argument, so value.value reads the GeneralInfo field of
     * the same name and value.key reads its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedPostsQuery.GeneralInfo) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
