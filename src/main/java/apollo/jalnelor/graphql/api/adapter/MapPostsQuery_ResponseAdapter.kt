package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.MapPostsQuery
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
 * Adapters that read and write the JSON of MapPostsQuery, one nested object per selection. Each
 * reader keeps a private RESPONSE_NAMES list, and the branch index in its when block is the
 * position of the key in that list. Adding, removing or reordering a key means changing the list
 * and the branches together.
 */
object MapPostsQuery_ResponseAdapter {
  /**
   * Reads the root "data" object, whose only selected field is mapPosts.
   */
  object Data : Adapter<MapPostsQuery.Data> {
    /**
     * If the mapPosts key is missing, _mapPosts stays null and the result holds null, the same as
     * an explicit JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.Data {
      var _mapPosts: MapPostsQuery.MapPosts? = null

      // Keys may arrive in any order because each one is matched by name, not by position. If a
      // key repeats, the later value overwrites the earlier one.
      while (true) {
        // selectName gives the index of the matched key in RESPONSE_NAMES. Any result without a
        // branch ends the loop.
        when (reader.selectName(Data.RESPONSE_NAMES)) {
          0 -> _mapPosts = MapPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is required, so a valid Data is always returned.
      return MapPostsQuery.Data(
        mapPosts = _mapPosts
      )
    }

    /**
     * Writes only the name and value. The opening and closing braces come from the obj() wrapper
     * that encloses this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.Data) {
      writer.name("mapPosts")
      MapPosts.obj().nullable().toJson(writer, customScalarAdapters, value.mapPosts)
    }

    /**
     * A single entry, so index 0 is the only branch above.
     */
    private val RESPONSE_NAMES = listOf("mapPosts")
  }

  /**
   * Reads one page of posts: the item list plus its paging flags. Both fields are optional and
   * stay null when their key is absent.
   */
  object MapPosts : Adapter<MapPostsQuery.MapPosts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.MapPosts {
      var _items: List<MapPostsQuery.Item?>? = null
      var _pageInfo: MapPostsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(MapPosts.RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: each element may be null, the list itself may be
          // null, and each non-null element is an Item object. For example, "items": [{...}, null]
          // gives a two-element list whose second entry is null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo is read independently of items, so a response can carry one without the
          // other.
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing items key and "items": null both produce null here, so an empty page can't be
      // told apart by this field alone.
      return MapPostsQuery.MapPosts(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and null values are written
     * explicitly rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.MapPosts) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Index 0 is items and index 1 is pageInfo, matching the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("items", "pageInfo")
  }

  /**
   * One post in the result. It has 33 keys, indices 0 to 32. Fields read with non-nullable
   * adapters must be present, while the rest fall back to null.
   */
  object Item : Adapter<MapPostsQuery.Item> {
    /**
     * Every field starts as null. The non-null assertions at the end are what make the required
     * keys mandatory.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.Item {
      var _id: Int? = null
      var _title: String? = null
      var _postDate: Int? = null
      var _updateDate: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _url: String? = null
      var _icon: String? = null
      var _bodyText: String? = null
      var _thumbUrl: String? = null
      var _hasImage: Boolean? = null
      var _isPromoted: Boolean? = null
      var _hasVideo: Boolean? = null
      var _city: String? = null
      var _geoCity: String? = null
      var _geoNeighborhood: String? = null
      var _tags: List<String?>? = null
      var _imagesList: List<String?>? = null
      var _geoHash: String? = null
      var _commentEnabled: Boolean? = null
      var _commentCount: Int? = null
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _status: Boolean? = null
      var _tagsFilters: List<String?>? = null
      var _postType: postTypes? = null
      var _carInfo: MapPostsQuery.CarInfo? = null
      var _realEstateInfo: MapPostsQuery.RealEstateInfo? = null
      var _jobsInfo: MapPostsQuery.JobsInfo? = null
      var _price: MapPostsQuery.Price? = null
      var _postNotesList: List<MapPostsQuery.PostNotesList?>? = null
      var _buyButton: MapPostsQuery.BuyButton? = null
      var _generalInfo: List<MapPostsQuery.GeneralInfo?>? = null

      // The JSON key spelling, not the Kotlin name, decides the match. For example, "bodyTEXT"
      // selects index 8 and sets _bodyText.
      while (true) {
        when (reader.selectName(Item.RESPONSE_NAMES)) {
          // Indices 0 to 5 are all required. id, postDate, updateDate and authorId use IntAdapter,
          // so each must be a JSON number that fits an Int.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postDate = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          // The key for this field is "URL" in upper case. A lowercase "url" in the response would
          // not match and would leave url null.
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // bodyText is required and read under the key "bodyTEXT".
          8 -> _bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read under the key "thumbURL" and allowed to be null.
          9 -> _thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null, so callers must handle null tags as well
          // as null entries inside it.
          16 -> _tags =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _imagesList =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // geoHash is required, unlike url and thumbUrl, so a post without it fails the whole
          // parse.
          18 -> _geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // commentCount, upRank and downRank are required Ints, while commentEnabled just above
          // is an optional Boolean.
          20 -> _commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is the only Boolean in Item read with the non-null adapter. All the other flags
          // here are optional.
          23 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> _tagsFilters =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // postType goes through the generated enum adapter and may be null.
          25 -> _postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The category blocks (car, real estate, jobs) are each optional objects. A post can
          // carry any of them, or none, as far as this reader is concerned.
          26 -> _carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> _jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          29 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          // Null elements are accepted, but a non-null element missing any of its four keys fails
          // inside PostNotesList. That failure aborts the whole Item, not just the one note.
          30 -> _postNotesList =
              PostNotesList.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The JSON key here is "BuyButton" with a capital B, while the Kotlin field is
          // buyButton.
          31 -> _buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
          // Like postNotesList, a non-null element lacking "value" or "key" fails the entire Item.
          32 -> _generalInfo =
              GeneralInfo.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its key never appeared in the object. One missing required key therefore
      // discards the whole response, not just this item.
      return MapPostsQuery.Item(
        id = _id!!,
        title = _title!!,
        postDate = _postDate!!,
        updateDate = _updateDate!!,
        authorUsername = _authorUsername!!,
        authorId = _authorId!!,
        url = _url,
        icon = _icon,
        bodyText = _bodyText!!,
        thumbUrl = _thumbUrl,
        hasImage = _hasImage,
        isPromoted = _isPromoted,
        hasVideo = _hasVideo,
        city = _city!!,
        geoCity = _geoCity!!,
        geoNeighborhood = _geoNeighborhood!!,
        tags = _tags,
        imagesList = _imagesList,
        geoHash = _geoHash!!,
        commentEnabled = _commentEnabled,
        commentCount = _commentCount!!,
        upRank = _upRank!!,
        downRank = _downRank!!,
        status = _status!!,
        tagsFilters = _tagsFilters,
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
     * Writes every selected field, nulls included, under the exact response keys. That lets
     * fromJson read the output back into an equal Item.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.Item) {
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

      // Must stay "URL" to match RESPONSE_NAMES. Writing "url" would make a round trip lose the
      // value.
      writer.name("URL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

      // Must stay "bodyTEXT". Because bodyText is required, a different key here would make
      // reading this output back throw.
      writer.name("bodyTEXT")
      StringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

      // Must stay "thumbURL" to match the read side.
      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)

      writer.name("hasImage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasImage)

      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)

      writer.name("hasVideo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasVideo)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("geoCity")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoCity)

      writer.name("geoNeighborhood")
      StringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.tags)

      writer.name("imagesList")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.imagesList)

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

      writer.name("tagsFilters")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.tagsFilters)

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
      PostNotesList.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.postNotesList)

      // Must stay "BuyButton", matching index 31 in RESPONSE_NAMES.
      writer.name("BuyButton")
      BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.buyButton)

      writer.name("generalInfo")
      GeneralInfo.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.generalInfo)
    }

    /**
     * The position of each key is its branch number in fromJson. For example, "URL" is 6,
     * "BuyButton" is 31 and "generalInfo" is 32. Inserting a key shifts every later index.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL",
        "icon", "bodyTEXT", "thumbURL", "hasImage", "isPromoted", "hasVideo", "city", "geoCity", "geoNeighborhood",
        "tags", "imagesList", "geoHash", "commentEnabled", "commentCount", "upRank", "downRank", "status",
        "tagsFilters", "postType", "carInfo", "realEstateInfo", "jobsInfo", "price", "postNotesList", "BuyButton",
        "generalInfo")
  }

  /**
   * Car details of a post. All 8 keys (indices 0 to 7) are optional, so an empty object gives a
   * CarInfo with every field null.
   */
  object CarInfo : Adapter<MapPostsQuery.CarInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.CarInfo {
      var _waiverBank: Bank? = null
      var _model: Int? = null
      var _gear: CarGear? = null
      var _mileage: Int? = null
      var _is4DW: Boolean? = null
      var _condition: CarCondition? = null
      var _fuel: CarFuel? = null
      var _sellOrWaiver: SellOrWaiver? = null

      // Enum fields use their generated adapters wrapped in nullable(), so JSON null maps to a
      // null field.
      while (true) {
        when (reader.selectName(CarInfo.RESPONSE_NAMES)) {
          0 -> _waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gear = CarGear_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _mileage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is4DW = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _condition = CarCondition_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _fuel = CarFuel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _sellOrWaiver =
              SellOrWaiver_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no required field, so this constructor call never fails on a missing key.
      return MapPostsQuery.CarInfo(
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

    /**
     * Writes all 8 keys in RESPONSE_NAMES order, null values included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.CarInfo) {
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
      CarCondition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.condition)

      writer.name("fuel")
      CarFuel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fuel)

      writer.name("sellOrWaiver")
      SellOrWaiver_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.sellOrWaiver)
    }

    /**
     * Branch 0 is waiverBank and branch 7 is sellOrWaiver. The order must match the when block
     * above.
     */
    private val RESPONSE_NAMES = listOf("waiverBank", "model", "gear", "mileage", "is4DW", "condition", "fuel",
        "sellOrWaiver")
  }

  /**
   * Real estate details of a post. It has 73 keys, indices 0 to 72, and every field is optional.
   * JSON keys carry a "re_" prefix that the Kotlin names drop.
   */
  object RealEstateInfo : Adapter<MapPostsQuery.RealEstateInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MapPostsQuery.RealEstateInfo {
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
      var _isDriverRoomAvailable: Boolean? = null
      var _isMaidRoomAvailable: Boolean? = null
      var _isFireRoomAvailable: Boolean? = null
      var _isOutsideRoomAvailable: Boolean? = null
      var _isCarGateAvailable: Boolean? = null
      var _isElevatorAvailable: Boolean? = null
      var _isParkingAvailable: Boolean? = null
      var _isCellarIncludedAvailable: Boolean? = null
      var _isGardenAvailable: Boolean? = null
      var _isAirConditioningIncluded: Boolean? = null
      var _isPoolAvailable: Boolean? = null
      var _isVolleyballAvailable: Boolean? = null
      var _isFootballAvailable: Boolean? = null
      var _isKidsGamesAvailable: Boolean? = null
      var _isStairInsideAvailable: Boolean? = null
      var _isYardAvailable: Boolean? = null
      var _isBooked: Boolean? = null

      // With 73 branches, a one-off mismatch between this when block and RESPONSE_NAMES shifts
      // many fields silently, because most share the same Boolean type. Check indices against the
      // list when editing.
      while (true) {
        when (reader.selectName(RealEstateInfo.RESPONSE_NAMES)) {
          // Index 0 is "re_AdvertiserType". Its value goes through the generated enum adapter.
          0 -> _advertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Both registration numbers are read as strings, not Ints, so their text is kept exactly
          // as sent.
          1 -> _regaAdvertiserRegistrationNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _regaAuthorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _area = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _propertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _streetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _roomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _livingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _wcCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _apartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // checkInDate and checkOutDate are read as plain Ints and passed on unchanged.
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
          // Indices 26 to 29 are the four enum fields. Index 28 uses
          // re_StreetType_ResponseAdapter, whose name starts with a lowercase "re".
          26 -> _direction = Re_Direction_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          27 -> _villaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          28 -> _streetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          29 -> _accommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // From index 30 to 72, every field is an optional Boolean.
          30 -> _isKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _supportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> _supportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> _supportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _isOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> _isLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _isTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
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
          56 -> _isDriverRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> _isMaidRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> _isFireRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> _isOutsideRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> _isCarGateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> _isElevatorAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> _isParkingAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> _isCellarIncludedAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> _isGardenAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The local variable is _isAirConditioningIncluded, but it feeds the constructor
          // parameter isACIncludedAvailable and the key "re_IsACIncludedAvilable".
          65 -> _isAirConditioningIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> _isPoolAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> _isVolleyballAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> _isFootballAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> _isKidsGamesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> _isStairInsideAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> _isYardAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Index 72, "re_IsBooked", is the last entry. Any key added after it gets index 73.
          72 -> _isBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The names mostly match one to one, except that isACIncludedAvailable takes
      // _isAirConditioningIncluded. Renaming either side needs both updated.
      return MapPostsQuery.RealEstateInfo(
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
        isWCAvailable = _isWCAvailable,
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
        isDriverRoomAvailable = _isDriverRoomAvailable,
        isMaidRoomAvailable = _isMaidRoomAvailable,
        isFireRoomAvailable = _isFireRoomAvailable,
        isOutsideRoomAvailable = _isOutsideRoomAvailable,
        isCarGateAvailable = _isCarGateAvailable,
        isElevatorAvailable = _isElevatorAvailable,
        isParkingAvailable = _isParkingAvailable,
        isCellarIncludedAvailable = _isCellarIncludedAvailable,
        isGardenAvailable = _isGardenAvailable,
        isACIncludedAvailable = _isAirConditioningIncluded,
        isPoolAvailable = _isPoolAvailable,
        isVolleyballAvailable = _isVolleyballAvailable,
        isFootballAvailable = _isFootballAvailable,
        isKidsGamesAvailable = _isKidsGamesAvailable,
        isStairInsideAvailable = _isStairInsideAvailable,
        isYardAvailable = _isYardAvailable,
        isBooked = _isBooked
      )
    }

    /**
     * Writes all 73 keys in RESPONSE_NAMES order with nulls included, so the output reads back
     * through fromJson unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.RealEstateInfo) {
      writer.name("re_AdvertiserType")
      Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.advertiserType)

      // Key casing and underscores must match RESPONSE_NAMES exactly, e.g.
      // "re_REGA_Advertiser_registration_number".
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
      Re_Direction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.direction)

      writer.name("re_VillaType")
      Re_VillaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.villaType)

      writer.name("re_StreetType")
      re_StreetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.streetType)

      writer.name("re_AccommType")
      Re_AccommType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.accommType)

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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPrivateEntranceAvailable)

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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isPrivateHouseAvailable)

      writer.name("re_IsBridalDepartmentAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isBridalDepartmentAvailable)

      writer.name("re_IsPlowAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlowAvailable)

      writer.name("re_IsGymAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGymAvailable)

      writer.name("re_IsWaterSprinklerAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isWaterSprinklerAvailable)

      writer.name("re_IsFurnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFurnished)

      // From here through "re_IsYardAvilable", the keys are spelled "Avilable", unlike the
      // "Available" keys above. Matching is by exact string, so each key must be copied from
      // RESPONSE_NAMES, not built from the property name.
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
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isCellarIncludedAvailable)

      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isGardenAvailable)

      // The property is isACIncludedAvailable, written under "re_IsACIncludedAvilable". This pairs
      // with the _isAirConditioningIncluded local in fromJson.
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isACIncludedAvailable)

      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPoolAvailable)

      // The key uses "VolleyBall" with a capital B, as does "FootBall" below. The Kotlin names use
      // lowercase.
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVolleyballAvailable)

      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFootballAvailable)

      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isKidsGamesAvailable)

      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isStairInsideAvailable)

      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isYardAvailable)

      writer.name("re_IsBooked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBooked)
    }

    /**
     * The order defines the branch indices: "re_AdvertiserType" is 0, "re_IsKitchenIncluded" is 30
     * and "re_IsBooked" is 72.
     */
    private val RESPONSE_NAMES = listOf("re_AdvertiserType", "re_REGA_Advertiser_registration_number",
        "re_REGA_Authorization_number", "re_Area", "re_PropertyAge", "re_StreetWide", "re_RoomCount",
        "re_LivingRoomCount", "re_WCCount", "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate",
        "re_VillaCount", "re_PlanNum", "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice",
        "re_FloorNum", "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount",
        "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType", "re_AccommType",
        "re_IsKitchenIncluded", "re_SupportDailyRentSystem", "re_SupportMonthlyRentSystem",
        "re_SupportYearlyRentSystem", "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable",
        "re_IsTransformerAvailable", "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable",
        "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable",
        "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable",
        "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment",
        "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable",
        "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable", "re_IsFurnished",
        "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable", "re_IsFireRoomAvilable",
        "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable", "re_IsElevatorAvilable", "re_IsParkingAvilable",
        "re_IsCellarIncludedAvilable", "re_IsGardenAvilable", "re_IsACIncludedAvilable",
        "re_IsPoolAvilable", "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable",
        "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")
  }

  /**
   * Job offer details of a post. All 5 keys are optional, and all are enums except the register
   * number.
   */
  object JobsInfo : Adapter<MapPostsQuery.JobsInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.JobsInfo {
      var _offerType: JobsOfferType? = null
      var _contractType: JobsContractType? = null
      var _qualification: JobsQualification? = null
      var _experienceLevel: JobsExperienceLevel? = null
      var _commercialRegisterNumber: String? = null

      while (true) {
        when (reader.selectName(JobsInfo.RESPONSE_NAMES)) {
          0 -> _offerType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _contractType =
              JobsContractType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _qualification =
              JobsQualification_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _experienceLevel =
              JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Index 4 is read under the key "jobs_CommercialeRgisterNumber". It is kept as a string,
          // so any formatting in the text is preserved.
          4 -> _commercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MapPostsQuery.JobsInfo(
        offerType = _offerType,
        contractType = _contractType,
        qualification = _qualification,
        experienceLevel = _experienceLevel,
        commercialRegisterNumber = _commercialRegisterNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.JobsInfo) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.offerType)

      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.contractType)

      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.qualification)

      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.experienceLevel)

      // Must match the read key "jobs_CommercialeRgisterNumber" character for character, or a
      // round trip drops the value.
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.commercialRegisterNumber)
    }

    /**
     * Indices 0 to 4, in the same order as the when branches.
     */
    private val RESPONSE_NAMES = listOf("jobs_OfferType", "jobs_ContractType", "jobs_Qualification",
        "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")
  }

  /**
   * Price of a post as two optional strings: inputPrice and formattedPrice. Neither is parsed as a
   * number here.
   */
  object Price : Adapter<MapPostsQuery.Price> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.Price {
      var _inputPrice: String? = null
      var _formattedPrice: String? = null

      while (true) {
        when (reader.selectName(Price.RESPONSE_NAMES)) {
          0 -> _inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null independently, for example a formatted price with no input price.
      return MapPostsQuery.Price(
        inputPrice = _inputPrice,
        formattedPrice = _formattedPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.Price) {
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)

      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }

    private val RESPONSE_NAMES = listOf("inputPrice", "formattedPrice")
  }

  /**
   * One note attached to a post. All four keys are required strings.
   */
  object PostNotesList : Adapter<MapPostsQuery.PostNotesList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.PostNotesList {
      var _iconUrl: String? = null
      var _iconName: String? = null
      var _note: String? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(PostNotesList.RESPONSE_NAMES)) {
          0 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing key throws here. Because this adapter runs inside a list inside Item, that
      // failure ends the parse of the whole response.
      return MapPostsQuery.PostNotesList(
        iconUrl = _iconUrl!!,
        iconName = _iconName!!,
        note = _note!!,
        link = _link!!
      )
    }

    /**
     * Writes all four required strings. None can be null, so no nullable adapter is needed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.PostNotesList) {
      writer.name("iconUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.name("iconName")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconName)

      writer.name("note")
      StringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("link")
      StringAdapter.toJson(writer, customScalarAdapters, value.link)
    }

    private val RESPONSE_NAMES = listOf("iconUrl", "iconName", "note", "link")
  }

  /**
   * Purchase button of a post. All four keys are optional, and three of them are capitalised in
   * JSON.
   */
  object BuyButton : Adapter<MapPostsQuery.BuyButton> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.BuyButton {
      var _canRequestWasataService: Boolean? = null
      var _name: String? = null
      var _link: String? = null
      var _storeName: BuyButtonStoreNames? = null

      while (true) {
        when (reader.selectName(BuyButton.RESPONSE_NAMES)) {
          // Index 0 keeps its lowercase key "canRequestWasataService", while indices 1 to 3 are
          // "Name", "Link" and "StoreName".
          0 -> _canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _storeName =
              BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An object with none of the keys still yields a BuyButton with all fields null, which is
      // different from a null buyButton on the Item.
      return MapPostsQuery.BuyButton(
        canRequestWasataService = _canRequestWasataService,
        name = _name,
        link = _link,
        storeName = _storeName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.BuyButton) {
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)

      // Must stay "Name", "Link" and "StoreName" with capitals to match RESPONSE_NAMES.
      writer.name("Name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("Link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("StoreName")
      BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.storeName)
    }

    /**
     * Indices 0 to 3. Lowercase "name" or "link" in a response would not match and would be left
     * as null.
     */
    private val RESPONSE_NAMES = listOf("canRequestWasataService", "Name", "Link", "StoreName")
  }

  /**
   * One key and value pair from the generalInfo list. Both parts are required strings.
   */
  object GeneralInfo : Adapter<MapPostsQuery.GeneralInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.GeneralInfo {
      var _value: String? = null
      var _key: String? = null

      while (true) {
        when (reader.selectName(GeneralInfo.RESPONSE_NAMES)) {
          // "value" comes first in RESPONSE_NAMES, so it is index 0 and "key" is index 1. The JSON
          // itself may list them in either order.
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element missing either key throws, which aborts the enclosing Item and therefore the
      // whole response.
      return MapPostsQuery.GeneralInfo(
        value = _value!!,
        key = _key!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.GeneralInfo) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    private val RESPONSE_NAMES = listOf("value", "key")
  }

  /**
   * Paging flag for MapPosts. hasNextPage is optional, so a missing key and JSON null both give
   * null rather than false.
   */
  object PageInfo : Adapter<MapPostsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MapPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(PageInfo.RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Callers must treat null separately from false. This reader does not supply a default.
      return MapPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MapPostsQuery.PageInfo) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    private val RESPONSE_NAMES = listOf("hasNextPage")
  }
}
