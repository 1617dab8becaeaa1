package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FavPostsQuery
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
 * Each object below pairs a fromJson that accepts keys in any order with a toJson that writes the
 * same keys in list order. Key spellings in responseNames and in the writer.name calls must agree,
 * or a value that is written no longer reads back.
 */
object FavPostsQuery_ResponseAdapter {

  object Data : Adapter<FavPostsQuery.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.Data {
      var _favPosts: FavPostsQuery.FavPosts? = null
      while (true) {
        // selectName returns the position of the next matched key within responseNames, so each
        // branch number here must equal that key's index in the list. Any other result ends the
        // loop, and that is how the end of the object is reached.
        when (reader.selectName(responseNames)) {
          // obj() consumes the braces around the nested object, so the nested fromJson bodies
          // start at the first key and never open or close the object themselves. nullable() lets
          // a JSON null through as null without reaching the wrapped adapter.
          0 -> _favPosts = FavPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // favPosts is null both when the key is missing and when its value is null, and callers
      // cannot tell these two cases apart.
      return FavPostsQuery.Data(
        favPosts = _favPosts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.Data
    ) {
      // Null values are still written under their key, as JSON null, so toJson never leaves out a
      // key that fromJson reads.
      writer.name("favPosts")
      FavPosts.obj().nullable().toJson(writer, customScalarAdapters, value.favPosts)
    }

    /**
     * There is one key at index 0, so branch 0 in fromJson is the only match.
     */
    val responseNames: List<String> = listOf("favPosts")
  }

  /**
   * All three parts are nullable, so an empty object yields a FavPosts whose fields are all null.
   */
  object FavPosts : Adapter<FavPostsQuery.FavPosts> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.FavPosts {
      var _viewOptions: FavPostsQuery.ViewOptions? = null
      var _items: List<FavPostsQuery.Item?>? = null
      var _pageInfo: FavPostsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so items can be null, empty, or contain
          // null entries. Code reading items has to handle all three cases.
          1 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavPostsQuery.FavPosts(
        viewOptions = _viewOptions,
        items = _items,
        pageInfo = _pageInfo
      )
    }

    /**
     * All three keys are always written, with null fields as JSON null, in the same order as
     * responseNames.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.FavPosts
    ) {
      writer.name("viewOptions")
      ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * The index order is viewOptions 0, items 1 and pageInfo 2, and it must stay in step with the
     * three branches in fromJson.
     */
    val responseNames: List<String> = listOf("viewOptions", "items", "pageInfo")
  }

  /**
   * A single optional flag. It stays null when the key is missing or null.
   */
  object ViewOptions : Adapter<FavPostsQuery.ViewOptions> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.ViewOptions {
      var _mustLoginToView: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No default is applied: a missing mustLoginToView stays null rather than becoming false.
      return FavPostsQuery.ViewOptions(
        mustLoginToView = _mustLoginToView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.ViewOptions
    ) {
      writer.name("mustLoginToView")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
    }

    val responseNames: List<String> = listOf("mustLoginToView")
  }

  /**
   * Each favourite post. Of its 32 keys, 15 are required, and the rest default to null.
   */
  object Item : Adapter<FavPostsQuery.Item> {
    /**
     * Every field starts as null so that, after the loop, the required ones can be checked for
     * having been seen at all.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavPostsQuery.Item {
      var _id: Int? = null
      var _title: String? = null
      var _postDate: Int? = null
      var _updateDate: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _url: String? = null
      var _bodyTEXT: String? = null
      var _thumbURL: String? = null
      var _hasImage: Boolean? = null
      var _hasVideo: Boolean? = null
      var _city: String? = null
      var _geoCity: String? = null
      var _tags: List<String?>? = null
      var _imagesList: List<String?>? = null
      var _geoHash: String? = null
      var _commentEnabled: Boolean? = null
      var _commentCount: Int? = null
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _status: Boolean? = null
      var _isPromoted: Boolean? = null
      var _postType: postTypes? = null
      var _tagsFilters: List<String?>? = null
      var _geoNeighborhood: String? = null
      var _carInfo: FavPostsQuery.CarInfo? = null
      var _realEstateInfo: FavPostsQuery.RealEstateInfo? = null
      var _jobsInfo: FavPostsQuery.JobsInfo? = null
      var _price: FavPostsQuery.Price? = null
      var _postNotesList: List<FavPostsQuery.PostNotesList?>? = null
      var _buyButton: FavPostsQuery.BuyButton? = null
      var _generalInfo: List<FavPostsQuery.GeneralInfo?>? = null
      while (true) {
        // Branches 0 to 31 follow responseNames below. If a key appears twice, the later value
        // wins, since each branch simply reassigns its variable.
        when (reader.selectName(responseNames)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postDate = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key is "URL", at index 6, while the property is url. Renaming either side
          // alone breaks the match and leaves url null.
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bodyTEXT = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
          // tags, imagesList and tagsFilters are nullable lists of nullable strings. A null inside
          // the array becomes a null element rather than being dropped, and the list itself is
          // null when the key is missing or null.
          13 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is the only Boolean in Item read with the non-nullable adapter. An Item without
          // it fails at the `!!` below, while hasImage, hasVideo, commentEnabled and isPromoted
          // may be missing.
          20 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> _isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // postType is null when the key is missing or null. Mapping a present value to postTypes
          // is left to postTypes_ResponseAdapter.
          22 -> _postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          23 -> _tagsFilters = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          24 -> _geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
          25 -> _carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          29 -> _postNotesList = PostNotesList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This value is read from the key "BuyButton" with a capital B, at index 30. It is
          // stored in the lower-case property buyButton.
          30 -> _buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
          31 -> _generalInfo = GeneralInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on a required field throws when its key never appeared in the object. If any of
      // id, title, postDate, updateDate, authorUsername, authorId, bodyTEXT, city, geoCity,
      // geoHash, commentCount, upRank, downRank, status or geoNeighborhood is missing, the Item
      // fails instead of being built partly. The nullable fields simply stay null.
      return FavPostsQuery.Item(
        id = _id!!,
        title = _title!!,
        postDate = _postDate!!,
        updateDate = _updateDate!!,
        authorUsername = _authorUsername!!,
        authorId = _authorId!!,
        url = _url,
        bodyTEXT = _bodyTEXT!!,
        thumbURL = _thumbURL,
        hasImage = _hasImage,
        hasVideo = _hasVideo,
        city = _city!!,
        geoCity = _geoCity!!,
        tags = _tags,
        imagesList = _imagesList,
        geoHash = _geoHash!!,
        commentEnabled = _commentEnabled,
        commentCount = _commentCount!!,
        upRank = _upRank!!,
        downRank = _downRank!!,
        status = _status!!,
        isPromoted = _isPromoted,
        postType = _postType,
        tagsFilters = _tagsFilters,
        geoNeighborhood = _geoNeighborhood!!,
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
     * Keys are written in the same order and spelling as responseNames, including "URL" and
     * "BuyButton". The non-null properties cannot be null here because their types forbid it, so
     * the required keys always get a value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.Item
    ) {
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
      StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbURL)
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
      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
      writer.name("postType")
      postTypes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.postType)
      writer.name("tagsFilters")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tagsFilters)
      writer.name("geoNeighborhood")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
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

    /**
     * This order is the contract with the branches in fromJson: "id" is 0 and "generalInfo" is 31.
     * Inserting a key anywhere but the end shifts every later index, and each branch would then
     * store a value into the wrong variable.
     */
    val responseNames: List<String> = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage", "hasVideo", "city", "geoCity", "tags", "imagesList", "geoHash", "commentEnabled", "commentCount", "upRank", "downRank", "status", "isPromoted", "postType", "tagsFilters", "geoNeighborhood", "carInfo", "realEstateInfo", "jobsInfo", "price", "postNotesList", "BuyButton", "generalInfo")
  }

  /**
   * This is a key and value pair of strings. Both parts are required.
   */
  object GeneralInfo : Adapter<FavPostsQuery.GeneralInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.GeneralInfo {
      var _value: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both value and key are required, so an entry missing either one throws rather than being
      // skipped. responseNames lists "value" before "key", so branch 0 is value.
      return FavPostsQuery.GeneralInfo(
        value = _value!!,
        key = _key!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.GeneralInfo
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    /**
     * "value" is index 0 and "key" is index 1. Swapping them here without swapping the branches
     * would exchange the two strings.
     */
    val responseNames: List<String> = listOf("value", "key")
  }

  /**
   * Every field here is nullable, so an empty object gives a BuyButton with all four fields null.
   */
  object BuyButton : Adapter<FavPostsQuery.BuyButton> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.BuyButton {
      var _canRequestWasataService: Boolean? = null
      var _name: String? = null
      var _link: String? = null
      var _storeName: BuyButtonStoreNames? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _storeName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavPostsQuery.BuyButton(
        canRequestWasataService = _canRequestWasataService,
        name = _name,
        link = _link,
        storeName = _storeName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.BuyButton
    ) {
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
      // In JSON the keys Name, Link and StoreName are capitalized, while the properties are lower
      // case. Only canRequestWasataService has the same spelling on both sides.
      writer.name("Name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("Link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("StoreName")
      BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeName)
    }

    /**
     * The index order is canRequestWasataService 0, Name 1, Link 2 and StoreName 3, matching the
     * branches in fromJson.
     */
    val responseNames: List<String> = listOf("canRequestWasataService", "Name", "Link", "StoreName")
  }

  /**
   * All eight fields are nullable, and the enum fields are mapped by their own adapters. An empty
   * object gives a CarInfo with every field null.
   */
  object CarInfo : Adapter<FavPostsQuery.CarInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.CarInfo {
      var _waiverBank: Bank? = null
      var _model: Int? = null
      var _gear: CarGear? = null
      var _mileage: Int? = null
      var _is4DW: Boolean? = null
      var _condition: CarCondition? = null
      var _fuel: CarFuel? = null
      var _sellOrWaiver: SellOrWaiver? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gear = CarGear_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is4DW = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _condition = CarCondition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _fuel = CarFuel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _sellOrWaiver = SellOrWaiver_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is required, so a partly filled car object never throws in this adapter.
      return FavPostsQuery.CarInfo(
        waiverBank = _waiverBank,
        model = _model,
        gear = _gear,
        mileage = _mileage,
        is4DW = _is4DW,
        condition = _condition,
        fuel = _fuel,
        sellOrWaiver = _sellOrWaiver
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.CarInfo
    ) {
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

    /**
     * The index order runs from waiverBank 0 to sellOrWaiver 7, in step with the branches in
     * fromJson.
     */
    val responseNames: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW", "condition", "fuel", "sellOrWaiver")
  }

  /**
   * All 73 fields are nullable and no key is required. An empty object gives an instance with
   * every field null.
   */
  object RealEstateInfo : Adapter<FavPostsQuery.RealEstateInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.RealEstateInfo {
      var _advertiserType: Re_AdvertiserType? = null
      var _regaAdvertiserRegistrationNumber: String? = null
      var _regaAuthorizationNumber: String? = null
      var _area: Int? = null
      var _propertyAge: Int? = null
      var _streetWide: Int? = null
      var _roomCount: Int? = null
      var _livingRoomCount: Int? = null
      var _wcCount: Int? = null
      var _apartmentCount: Int? = null
      var _checkInDate: Int? = null
      var _checkOutDate: Int? = null
      var _villaCount: Int? = null
      var _planNum: Int? = null
      var _landNum: Int? = null
      var _machineCount: Int? = null
      var _palmCount: Int? = null
      var _meterPrice: Int? = null
      var _floorNum: Int? = null
      var _tentCount: Int? = null
      var _wellsCount: Int? = null
      var _hallsCount: Int? = null
      var _floorsCount: Int? = null
      var _tentHouseCount: Int? = null
      var _sessionsCount: Int? = null
      var _shopsCount: Int? = null
      var _direction: Re_Direction? = null
      var _villaType: Re_VillaType? = null
      var _streetType: re_StreetType? = null
      var _accommType: Re_AccommType? = null
      var _isKitchenIncluded: Boolean? = null
      var _supportDailyRentSystem: Boolean? = null
      var _supportMonthlyRentSystem: Boolean? = null
      var _supportYearlyRentSystem: Boolean? = null
      var _isOutdoorSessionsAvailable: Boolean? = null
      var _isLivingRoomAvailable: Boolean? = null
      var _isTransformerAvailable: Boolean? = null
      var _isWCAvailable: Boolean? = null
      var _isStageAvailable: Boolean? = null
      var _isStorehouseAvailable: Boolean? = null
      var _isWaterAvailable: Boolean? = null
      var _isProtectoratesAvailable: Boolean? = null
      var _isElectricityAvailable: Boolean? = null
      var _isPrivateHallAvailable: Boolean? = null
      var _isPrivateEntranceAvailable: Boolean? = null
      var _isWorkersHouseAvailable: Boolean? = null
      var _isTentHouseAvailable: Boolean? = null
      var _isFoodHallAvailable: Boolean? = null
      var _isTwoDepartment: Boolean? = null
      var _isWaterTankAvailable: Boolean? = null
      var _isPrivateHouseAvailable: Boolean? = null
      var _isBridalDepartmentAvailable: Boolean? = null
      var _isPlowAvailable: Boolean? = null
      var _isGymAvailable: Boolean? = null
      var _isWaterSprinklerAvailable: Boolean? = null
      var _isFurnished: Boolean? = null
      // These locals follow the key spelling; the constructor call below maps them to properties
      // ending in Available.
      var _isDriverRoomAvilable: Boolean? = null
      var _isMaidRoomAvilable: Boolean? = null
      var _isFireRoomAvilable: Boolean? = null
      var _isOutsideRoomAvilable: Boolean? = null
      var _isCarGateAvilable: Boolean? = null
      var _isElevatorAvilable: Boolean? = null
      var _isParkingAvilable: Boolean? = null
      var _isCellarIncludedAvilable: Boolean? = null
      var _isGardenAvilable: Boolean? = null
      var _isACIncludedAvilable: Boolean? = null
      var _isPoolAvilable: Boolean? = null
      var _isVolleyBallAvilable: Boolean? = null
      var _isFootBallAvilable: Boolean? = null
      var _isKidsGamesAvilable: Boolean? = null
      var _isStairInsideAvilable: Boolean? = null
      var _isYardAvilable: Boolean? = null
      var _isBooked: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _advertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _regaAdvertiserRegistrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _regaAuthorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _area = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _propertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _streetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _roomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _livingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _wcCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _apartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _checkInDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _checkOutDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _villaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _planNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _landNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _machineCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _palmCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _meterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _floorNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _tentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _wellsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _hallsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _floorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _tentHouseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _sessionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _shopsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _direction = Re_Direction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          27 -> _villaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          28 -> _streetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          29 -> _accommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          30 -> _isKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _supportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> _supportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> _supportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _isOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> _isLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _isTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This key ends in Available, unlike the Avilable group further down, so the two groups
          // must not be unified by a search and replace.
          37 -> _isWCAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> _isStageAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> _isStorehouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          40 -> _isWaterAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          41 -> _isProtectoratesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> _isElectricityAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> _isPrivateHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          44 -> _isPrivateEntranceAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> _isWorkersHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          46 -> _isTentHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          47 -> _isFoodHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          48 -> _isTwoDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          49 -> _isWaterTankAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          50 -> _isPrivateHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          51 -> _isBridalDepartmentAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          52 -> _isPlowAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> _isGymAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          54 -> _isWaterSprinklerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          55 -> _isFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          56 -> _isDriverRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> _isMaidRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> _isFireRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> _isOutsideRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> _isCarGateAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> _isElevatorAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> _isParkingAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> _isCellarIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> _isGardenAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          65 -> _isACIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> _isPoolAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> _isVolleyBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> _isFootBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> _isKidsGamesAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> _isStairInsideAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> _isYardAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          72 -> _isBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Properties ending in Available take values read from keys ending in Avilable.
      // isWcAvailable and isAcIncludedAvailable take the WC and AC keys. The reader matches key
      // spellings exactly, so the keys stay as written while the property names can differ.
      return FavPostsQuery.RealEstateInfo(
        advertiserType = _advertiserType,
        regaAdvertiserRegistrationNumber = _regaAdvertiserRegistrationNumber,
        regaAuthorizationNumber = _regaAuthorizationNumber,
        area = _area,
        propertyAge = _propertyAge,
        streetWide = _streetWide,
        roomCount = _roomCount,
        livingRoomCount = _livingRoomCount,
        wcCount = _wcCount,
        apartmentCount = _apartmentCount,
        checkInDate = _checkInDate,
        checkOutDate = _checkOutDate,
        villaCount = _villaCount,
        planNum = _planNum,
        landNum = _landNum,
        machineCount = _machineCount,
        palmCount = _palmCount,
        meterPrice = _meterPrice,
        floorNum = _floorNum,
        tentCount = _tentCount,
        wellsCount = _wellsCount,
        hallsCount = _hallsCount,
        floorsCount = _floorsCount,
        tentHouseCount = _tentHouseCount,
        sessionsCount = _sessionsCount,
        shopsCount = _shopsCount,
        direction = _direction,
        villaType = _villaType,
        streetType = _streetType,
        accommType = _accommType,
        isKitchenIncluded = _isKitchenIncluded,
        supportDailyRentSystem = _supportDailyRentSystem,
        supportMonthlyRentSystem = _supportMonthlyRentSystem,
        supportYearlyRentSystem = _supportYearlyRentSystem,
        isOutdoorSessionsAvailable = _isOutdoorSessionsAvailable,
        isLivingRoomAvailable = _isLivingRoomAvailable,
        isTransformerAvailable = _isTransformerAvailable,
        isWcAvailable = _isWCAvailable,
        isStageAvailable = _isStageAvailable,
        isStorehouseAvailable = _isStorehouseAvailable,
        isWaterAvailable = _isWaterAvailable,
        isProtectoratesAvailable = _isProtectoratesAvailable,
        isElectricityAvailable = _isElectricityAvailable,
        isPrivateHallAvailable = _isPrivateHallAvailable,
        isPrivateEntranceAvailable = _isPrivateEntranceAvailable,
        isWorkersHouseAvailable = _isWorkersHouseAvailable,
        isTentHouseAvailable = _isTentHouseAvailable,
        isFoodHallAvailable = _isFoodHallAvailable,
        isTwoDepartment = _isTwoDepartment,
        isWaterTankAvailable = _isWaterTankAvailable,
        isPrivateHouseAvailable = _isPrivateHouseAvailable,
        isBridalDepartmentAvailable = _isBridalDepartmentAvailable,
        isPlowAvailable = _isPlowAvailable,
        isGymAvailable = _isGymAvailable,
        isWaterSprinklerAvailable = _isWaterSprinklerAvailable,
        isFurnished = _isFurnished,
        isDriverRoomAvailable = _isDriverRoomAvilable,
        isMaidRoomAvailable = _isMaidRoomAvilable,
        isFireRoomAvailable = _isFireRoomAvilable,
        isOutsideRoomAvailable = _isOutsideRoomAvilable,
        isCarGateAvailable = _isCarGateAvilable,
        isElevatorAvailable = _isElevatorAvilable,
        isParkingAvailable = _isParkingAvilable,
        isCellarIncludedAvailable = _isCellarIncludedAvilable,
        isGardenAvailable = _isGardenAvilable,
        isAcIncludedAvailable = _isACIncludedAvilable,
        isPoolAvailable = _isPoolAvilable,
        isVolleyBallAvailable = _isVolleyBallAvilable,
        isFootBallAvailable = _isFootBallAvilable,
        isKidsGamesAvailable = _isKidsGamesAvilable,
        isStairInsideAvailable = _isStairInsideAvilable,
        isYardAvailable = _isYardAvilable,
        isBooked = _isBooked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.RealEstateInfo
    ) {
      // Every key written here carries the re_ prefix that the Kotlin properties drop. This keeps
      // toJson output matching responseNames, so it reads back through fromJson with the same
      // indexes.
      writer.name("re_AdvertiserType")
      Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.advertiserType)
      writer.name("re_REGA_Advertiser_registration_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regaAdvertiserRegistrationNumber)
      writer.name("re_REGA_Authorization_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regaAuthorizationNumber)
      writer.name("re_Area")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("re_PropertyAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyAge)
      writer.name("re_StreetWide")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.streetWide)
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWcAvailable)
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDriverRoomAvailable)
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMaidRoomAvailable)
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFireRoomAvailable)
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutsideRoomAvailable)
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCarGateAvailable)
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isElevatorAvailable)
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isParkingAvailable)
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCellarIncludedAvailable)
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGardenAvailable)
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAcIncludedAvailable)
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPoolAvailable)
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVolleyBallAvailable)
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFootBallAvailable)
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKidsGamesAvailable)
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStairInsideAvailable)
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isYardAvailable)
      writer.name("re_IsBooked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBooked)
    }

    /**
     * There are 73 keys with indexes 0 to 72, in the same order as the fromJson branches.
     * "re_AdvertiserType" is 0 and "re_IsBooked" is 72.
     */
    val responseNames: List<String> = listOf("re_AdvertiserType", "re_REGA_Advertiser_registration_number", "re_REGA_Authorization_number", "re_Area", "re_PropertyAge", "re_StreetWide", "re_RoomCount", "re_LivingRoomCount", "re_WCCount", "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate", "re_VillaCount", "re_PlanNum", "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice", "re_FloorNum", "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount", "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType", "re_AccommType", "re_IsKitchenIncluded", "re_SupportDailyRentSystem", "re_SupportMonthlyRentSystem", "re_SupportYearlyRentSystem", "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable", "re_IsTransformerAvailable", "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable", "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable", "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable", "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment", "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable", "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable", "re_IsFurnished", "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable", "re_IsFireRoomAvilable", "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable", "re_IsElevatorAvilable", "re_IsParkingAvilable", "re_IsCellarIncludedAvilable", "re_IsGardenAvilable", "re_IsACIncludedAvilable", "re_IsPoolAvilable", "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable", "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")
  }

  /**
   * All five fields are nullable, so a JobsInfo never fails for a missing key.
   */
  object JobsInfo : Adapter<FavPostsQuery.JobsInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.JobsInfo {
      var _jobsOfferType: JobsOfferType? = null
      var _jobsContractType: JobsContractType? = null
      var _jobsQualification: JobsQualification? = null
      var _jobsExperienceLevel: JobsExperienceLevel? = null
      var _jobsCommercialRegisterNumber: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _jobsOfferType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _jobsContractType = JobsContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _jobsQualification = JobsQualification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _jobsExperienceLevel = JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _jobsCommercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavPostsQuery.JobsInfo(
        jobsOfferType = _jobsOfferType,
        jobsContractType = _jobsContractType,
        jobsQualification = _jobsQualification,
        jobsExperienceLevel = _jobsExperienceLevel,
        jobsCommercialRegisterNumber = _jobsCommercialRegisterNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.JobsInfo
    ) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsOfferType)
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsContractType)
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsQualification)
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobsExperienceLevel)
      // The key is written with the same spelling as the last entry of responseNames. If it were
      // changed here alone, a written JobsInfo would read back with jobsCommercialRegisterNumber
      // null, because that field is nullable and an unmatched key leaves it unset.
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobsCommercialRegisterNumber)
    }

    /**
     * "jobs_CommercialeRgisterNumber" is matched exactly as spelled and feeds
     * jobsCommercialRegisterNumber.
     */
    val responseNames: List<String> = listOf("jobs_OfferType", "jobs_ContractType", "jobs_Qualification", "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")
  }

  /**
   * inputPrice and formattedPrice are read separately. Nothing here derives one from the other,
   * and either may be null.
   */
  object Price : Adapter<FavPostsQuery.Price> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.Price {
      var _inputPrice: String? = null
      var _formattedPrice: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavPostsQuery.Price(
        inputPrice = _inputPrice,
        formattedPrice = _formattedPrice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.Price
    ) {
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }

    /**
     * The index order is inputPrice 0 and formattedPrice 1.
     */
    val responseNames: List<String> = listOf("inputPrice", "formattedPrice")
  }

  /**
   * These are notes attached to a post. All four fields are required strings.
   */
  object PostNotesList : Adapter<FavPostsQuery.PostNotesList> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.PostNotesList {
      var _iconUrl: String? = null
      var _iconName: String? = null
      var _note: String? = null
      var _link: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four strings are required, so a note missing any one of them throws. The surrounding
      // list allows null entries, but a note that fails here does not become one; the failure
      // propagates.
      return FavPostsQuery.PostNotesList(
        iconUrl = _iconUrl!!,
        iconName = _iconName!!,
        note = _note!!,
        link = _link!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.PostNotesList
    ) {
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("iconName")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconName)
      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    /**
     * The index order is iconUrl 0, iconName 1, note 2 and link 3, in step with the branches in
     * fromJson.
     */
    val responseNames: List<String> = listOf("iconUrl", "iconName", "note", "link")
  }

  /**
   * This is paging state holding only hasNextPage, which is nullable.
   */
  object PageInfo : Adapter<FavPostsQuery.PageInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): FavPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasNextPage is null both when the key is absent and when it is JSON null. A null pageInfo
      // above carries the same ambiguity one level up.
      return FavPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FavPostsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * There is one key at index 0, matching the single branch in fromJson.
     */
    val responseNames: List<String> = listOf("hasNextPage")
  }
}
