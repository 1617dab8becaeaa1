/*
 * Converts the JSON response of the promoted-posts query into PromotedPostsQuery model objects,
 * and writes those objects back out as JSON, with one Adapter object per selected type. Reading
 * starts at Data, which hands the promotedPosts field to PromotedPosts. That adapter passes
 * viewOptions, items and pageInfo to their own adapters, and Item in turn passes its car,
 * real-estate, jobs, price, notes, buy-button and general-info objects further down, so both
 * directions walk the tree depth first. Each fromJson fills local nullable slots in a
 * name-matching loop and then builds the model, using !! on required fields. Nested objects are
 * wrapped with obj(), which opens and closes the JSON object around the inner adapter. The only
 * shared data are the immutable RESPONSE_NAMES lists, whose order must match the when branch
 * numbers.
 */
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
 * Groups the adapters under the query's name. Every member is a stateless object, so one instance
 * can be used from any number of reads and writes at once.
 */
public object PromotedPostsQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object. Neither of its methods opens or closes a JSON
   * object, so the caller must already have the reader or writer positioned inside that object.
   */
  public object Data : Adapter<PromotedPostsQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns for it, and the
     * when branch below must use that same number. Here "promotedPosts" is position 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotedPosts")

    /**
     * Reads fields until the reader stops matching names, then builds Data. For {"promotedPosts":
     * null} the loop sees index 0, the nullable wrapper reads the null, the next selectName ends
     * the loop, and Data(promotedPosts = null) is returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Data {
      // Stays null if the field never appears. That is allowed, because the Data constructor takes
      // a nullable value here.
      var _promotedPosts: PromotedPostsQuery.PromotedPosts? = null

      // Field order in the JSON does not matter, because each pass handles whichever listed name
      // comes next. If a name occurs twice, the later value overwrites the earlier one, because
      // each branch only assigns.
      while (true) {
        // selectName returns the position in RESPONSE_NAMES of the next field name it matches. Any
        // result without a branch, which the reader returns once no further listed field remains
        // in the object, falls into else and leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the PromotedPosts adapter enter and leave the nested object, and
          // nullable() turns a JSON null into a Kotlin null without calling the inner adapter.
          0 -> _promotedPosts = PromotedPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No !! here, because the only field is optional. A response without promotedPosts still
      // yields a Data object.
      return PromotedPostsQuery.Data(
        promotedPosts = _promotedPosts
      )
    }

    /**
     * Writes the single field under its JSON name. The writer must already be inside an open
     * object, because this method never calls beginObject or endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.Data,
    ) {
      // The name written here must equal the entry in RESPONSE_NAMES, otherwise output from toJson
      // could not be read back by fromJson.
      writer.name("promotedPosts")
      // A null promotedPosts is written as an explicit JSON null, not left out, so the key is
      // present in every output.
      PromotedPosts.obj().nullable().toJson(writer, customScalarAdapters, value.promotedPosts)
    }
  }

  /**
   * Adapter for the promotedPosts object, which holds display options, the list of posts and
   * paging data. Each of the three parts is optional.
   */
  public object PromotedPosts : Adapter<PromotedPostsQuery.PromotedPosts> {
    /**
     * Positions 0, 1 and 2 map to viewOptions, items and pageInfo in the when branches below.
     * Inserting a name anywhere but at the end shifts every later branch number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewOptions", "items", "pageInfo")

    /**
     * Reads whichever of the three fields are present and leaves the rest null. For {"pageInfo":
     * {...}, "items": [...]} the loop sees 2 and then 1, and viewOptions stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PromotedPosts {
      var _viewOptions: PromotedPostsQuery.ViewOptions? = null
      var _items: List<PromotedPostsQuery.Item>? = null
      var _pageInfo: PromotedPostsQuery.PageInfo? = null

      // Ends only when selectName returns a value that has no branch. Every known field is
      // consumed through its adapter before the next name is read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through Item.obj() without
          // nullable(). A null entry inside the array is therefore read by the Item adapter as if
          // it were an object, not accepted as a null element.
          1 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three arguments are nullable, so this construction cannot fail on missing fields.
      // Errors can come only from the nested adapters above.
      return PromotedPostsQuery.PromotedPosts(
        viewOptions = _viewOptions,
        items = _items,
        pageInfo = _pageInfo
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES. fromJson does not depend on
     * that order, but keeping it makes output line up with the name list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.PromotedPosts,
    ) {
      // Each name call is followed directly by one value write. Removing either one of a pair
      // would leave the writer with a name that has no value, or a value that has no name.
      writer.name("viewOptions")
      ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
      writer.name("items")
      // Writes a JSON array whose elements are full Item objects, or null when items is null. An
      // empty list becomes [].
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter for the viewOptions object, which carries one optional flag.
   */
  public object ViewOptions : Adapter<PromotedPostsQuery.ViewOptions> {
    public val RESPONSE_NAMES: List<String> = listOf("mustLoginToView")

    /**
     * Uses the same loop as the other adapters, with a single name at position 0. An object with
     * no matching fields yields ViewOptions(mustLoginToView = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.ViewOptions {
      var _mustLoginToView: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts true, false or null, so a JSON null here is kept as a
          // Kotlin null rather than treated as false.
          0 -> _mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PromotedPostsQuery.ViewOptions(
        mustLoginToView = _mustLoginToView
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.ViewOptions,
    ) {
      // The key is always written, even when the flag is null.
      writer.name("mustLoginToView")
      // A null flag is written as JSON null, so readers of the output can tell "not given" apart
      // from false.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
    }
  }

  /**
   * Adapter for one post in the items list. This is the widest adapter: of its 32 fields, 15 are
   * required, and the constructor call asserts each of them.
   */
  public object Item : Adapter<PromotedPostsQuery.Item> {
    /**
     * The 32 names at positions 0 to 31 match the when branches one to one. For example "URL" is
     * position 6 and "BuyButton" is position 30. Names are case-sensitive, so "url" would not
     * match "URL".
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage", "hasVideo", "city", "geoCity", "tags", "imagesList", "isPromoted", "tagsFilters", "geoHash", "geoNeighborhood", "commentEnabled", "commentCount", "upRank", "downRank", "status", "postType", "carInfo", "realEstateInfo", "jobsInfo", "price", "postNotesList", "BuyButton", "generalInfo")

    /**
     * Collects every field into a local slot, then checks the required ones while building the
     * Item. Any error thrown here, from a type mismatch or a missing required field, propagates
     * out through the list and PromotedPosts readers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Item {
      // Every slot starts null, including those for required fields. Null therefore means "not
      // seen yet" until the !! checks at construction.
      var _id: Int? = null
      var _title: String? = null
      var _postDate: Int? = null
      var _updateDate: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _URL: String? = null
      var _bodyTEXT: String? = null
      var _thumbURL: String? = null
      var _hasImage: Boolean? = null
      var _hasVideo: Boolean? = null
      var _city: String? = null
      var _geoCity: String? = null
      var _tags: List<String>? = null
      var _imagesList: List<String>? = null
      var _isPromoted: Boolean? = null
      var _tagsFilters: List<String>? = null
      var _geoHash: String? = null
      var _geoNeighborhood: String? = null
      var _commentEnabled: Boolean? = null
      var _commentCount: Int? = null
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _status: Boolean? = null
      // Holds a value of the postTypes type read by its own adapter. What that adapter does with a
      // value it does not know is decided in that adapter, not here.
      var _postType: postTypes? = null
      var _carInfo: PromotedPostsQuery.CarInfo? = null
      var _realEstateInfo: PromotedPostsQuery.RealEstateInfo? = null
      var _jobsInfo: PromotedPostsQuery.JobsInfo? = null
      var _price: PromotedPostsQuery.Price? = null
      var _postNotesList: List<PromotedPostsQuery.PostNotesList>? = null
      var _BuyButton: PromotedPostsQuery.BuyButton? = null
      var _generalInfo: List<PromotedPostsQuery.GeneralInfo>? = null

      // Loops over the post's fields in whatever order the server sends them. Fields that have no
      // branch do not reach any slot.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter has no null handling, so a JSON null for id fails here, before the !! check
          // below. A missing id passes this line and fails at construction instead.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postDate = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          // URL and thumbURL use the nullable string adapter, so a null or absent value leaves
          // them null without error.
          6 -> _URL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bodyTEXT = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only the list may be null. Each element goes through StringAdapter without nullable(),
          // so an array such as ["a", null] cannot be read. The same applies to imagesList and
          // tagsFilters.
          13 -> _tags = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          14 -> _imagesList = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          15 -> _isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _tagsFilters = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          17 -> _geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
          19 -> _commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _upRank = IntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _downRank = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is the only required Boolean in Item. It goes through BooleanAdapter, which has
          // no null handling, while every other flag in this object uses the nullable variant.
          23 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null yields a null postType
          // without calling the enum adapter.
          24 -> _postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each nested detail object, such as car, real estate, jobs or price, is optional and is
          // read by its adapter through obj(). A post can carry any mix of them, including none.
          25 -> _carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          26 -> _realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> _jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          28 -> _price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of required note objects. An empty array gives an empty list, not
          // null.
          29 -> _postNotesList = PostNotesList.obj().list().nullable().fromJson(reader, customScalarAdapters)
          30 -> _BuyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
          31 -> _generalInfo = GeneralInfo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its field never appeared. If "title" is missing,
      // the loop ends with _title still null and the whole read fails at this call. Fields without
      // !! simply stay null.
      return PromotedPostsQuery.Item(
        id = _id!!,
        title = _title!!,
        postDate = _postDate!!,
        updateDate = _updateDate!!,
        authorUsername = _authorUsername!!,
        authorId = _authorId!!,
        URL = _URL,
        bodyTEXT = _bodyTEXT!!,
        thumbURL = _thumbURL,
        hasImage = _hasImage,
        hasVideo = _hasVideo,
        city = _city!!,
        geoCity = _geoCity!!,
        tags = _tags,
        imagesList = _imagesList,
        isPromoted = _isPromoted,
        tagsFilters = _tagsFilters,
        geoHash = _geoHash!!,
        geoNeighborhood = _geoNeighborhood!!,
        commentEnabled = _commentEnabled,
        commentCount = _commentCount!!,
        upRank = _upRank!!,
        downRank = _downRank!!,
        status = _status!!,
        postType = _postType,
        carInfo = _carInfo,
        realEstateInfo = _realEstateInfo,
        jobsInfo = _jobsInfo,
        price = _price,
        postNotesList = _postNotesList,
        BuyButton = _BuyButton,
        generalInfo = _generalInfo
      )
    }

    /**
     * Writes all 32 fields in RESPONSE_NAMES order. Optional fields are written as explicit nulls,
     * so the output has every key whatever the content.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.Item,
    ) {
      // Required fields are written straight through the non-null adapters, because the model's
      // types already guarantee a value.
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
      // The URL key is still written when there is no URL, as "URL": null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.URL)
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
      // Writes the tags as a JSON array of strings, or null when the list itself is null.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("imagesList")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("isPromoted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
      writer.name("tagsFilters")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tagsFilters)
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
      // The enum goes through the same adapter used for reading, so writing and reading use one
      // mapping.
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
      // Writes each note with the PostNotesList adapter below. That adapter writes all four string
      // fields for every note.
      PostNotesList.obj().list().nullable().toJson(writer, customScalarAdapters, value.postNotesList)
      writer.name("BuyButton")
      BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.BuyButton)
      writer.name("generalInfo")
      GeneralInfo.obj().list().nullable().toJson(writer, customScalarAdapters, value.generalInfo)
    }
  }

  /**
   * Adapter for the optional car details of a post. Every one of its eight fields is nullable, so
   * an empty object gives a CarInfo with all fields null.
   */
  public object CarInfo : Adapter<PromotedPostsQuery.CarInfo> {
    /**
     * Positions 0 to 7 match the when branches below. For example "is4DW" is 4 and "sellOrWaiver"
     * is 7.
     */
    public val RESPONSE_NAMES: List<String> = listOf("waiverBank", "model", "gear", "mileage", "is4DW", "condition", "fuel", "sellOrWaiver")

    /**
     * Reads the car fields without any required checks, so this method fails only if a value has
     * the wrong JSON type for its adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.CarInfo {
      var _waiverBank: Bank? = null
      var _model: Int? = null
      var _gear: CarGear? = null
      var _mileage: Int? = null
      var _is4DW: Boolean? = null
      var _condition: CarCondition? = null
      var _fuel: CarFuel? = null
      var _sellOrWaiver: SellOrWaiver? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Five of the eight fields are enums, each read by its own type adapter wrapped in
          // nullable(). The other three use the nullable Int and Boolean adapters.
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

      // model is written in backticks here and passed by name, like every other argument.
      return PromotedPostsQuery.CarInfo(
        waiverBank = _waiverBank,
        `model` = _model,
        gear = _gear,
        mileage = _mileage,
        is4DW = _is4DW,
        condition = _condition,
        fuel = _fuel,
        sellOrWaiver = _sellOrWaiver
      )
    }

    /**
     * Writes all eight keys, including those whose value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.CarInfo,
    ) {
      // Pairs each JSON name with the adapter used to read it, so write and read stay symmetric.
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
   * Adapter for the optional real-estate details of a post. Its 73 fields are all nullable: one
   * advertiser-type enum, two strings, 23 integers, four more enums and 43 Booleans.
   */
  public object RealEstateInfo : Adapter<PromotedPostsQuery.RealEstateInfo> {
    /**
     * The 73 names at positions 0 to 72 match the when branches exactly. Spellings such as
     * "Avilable" must stay as they are, because matching is by exact string, and a changed
     * spelling would leave that field null on every read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("re_AdvertiserType", "re_REGA_Advertiser_registration_number", "re_REGA_Authorization_number", "re_Area", "re_PropertyAge", "re_StreetWide", "re_RoomCount", "re_LivingRoomCount", "re_WCCount", "re_ApartmentCount", "re_CheckInDate", "re_CheckOutDate", "re_VillaCount", "re_PlanNum", "re_LandNum", "re_MachineCount", "re_PalmCount", "re_MeterPrice", "re_FloorNum", "re_TentCount", "re_WellsCount", "re_HallsCount", "re_FloorsCount", "re_TentHouseCount", "re_SessionsCount", "re_ShopsCount", "re_Direction", "re_VillaType", "re_StreetType", "re_AccommType", "re_IsKitchenIncluded", "re_SupportDailyRentSystem", "re_SupportMonthlyRentSystem", "re_SupportYearlyRentSystem", "re_IsOutdoorSessionsAvailable", "re_IsLivingRoomAvailable", "re_IsTransformerAvailable", "re_IsWCAvailable", "re_IsStageAvailable", "re_IsStorehouseAvailable", "re_IsWaterAvailable", "re_IsProtectoratesAvailable", "re_IsElectricityAvailable", "re_IsPrivateHallAvailable", "re_IsPrivateEntranceAvailable", "re_IsWorkersHouseAvailable", "re_IsTentHouseAvailable", "re_IsFoodHallAvailable", "re_IsTwoDepartment", "re_IsWaterTankAvailable", "re_IsPrivateHouseAvailable", "re_IsBridalDepartmentAvailable", "re_IsPlowAvailable", "re_IsGymAvailable", "re_IsWaterSprinklerAvailable", "re_IsFurnished", "re_IsDriverRoomAvilable", "re_IsMaidRoomAvilable", "re_IsFireRoomAvilable", "re_IsOutsideRoomAvilable", "re_IsCarGateAvilable", "re_IsElevatorAvilable", "re_IsParkingAvilable", "re_IsCellarIncludedAvilable", "re_IsGardenAvilable", "re_IsACIncludedAvilable", "re_IsPoolAvilable", "re_IsVolleyBallAvilable", "re_IsFootBallAvilable", "re_IsKidsGamesAvilable", "re_IsStairInsideAvilable", "re_IsYardAvilable", "re_IsBooked")

    /**
     * Same pattern as the other adapters, with no !! anywhere, so a present but empty object
     * yields a RealEstateInfo whose 73 fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.RealEstateInfo {
      // One slot per field. Each stays null unless its name appears in the object.
      var _re_AdvertiserType: Re_AdvertiserType? = null
      var _re_REGA_Advertiser_registration_number: String? = null
      var _re_REGA_Authorization_number: String? = null
      var _re_Area: Int? = null
      var _re_PropertyAge: Int? = null
      var _re_StreetWide: Int? = null
      var _re_RoomCount: Int? = null
      var _re_LivingRoomCount: Int? = null
      var _re_WCCount: Int? = null
      var _re_ApartmentCount: Int? = null
      var _re_CheckInDate: Int? = null
      var _re_CheckOutDate: Int? = null
      var _re_VillaCount: Int? = null
      var _re_PlanNum: Int? = null
      var _re_LandNum: Int? = null
      var _re_MachineCount: Int? = null
      var _re_PalmCount: Int? = null
      var _re_MeterPrice: Int? = null
      var _re_FloorNum: Int? = null
      var _re_TentCount: Int? = null
      var _re_WellsCount: Int? = null
      var _re_HallsCount: Int? = null
      var _re_FloorsCount: Int? = null
      var _re_TentHouseCount: Int? = null
      var _re_SessionsCount: Int? = null
      var _re_ShopsCount: Int? = null
      var _re_Direction: Re_Direction? = null
      var _re_VillaType: Re_VillaType? = null
      var _re_StreetType: re_StreetType? = null
      var _re_AccommType: Re_AccommType? = null
      var _re_IsKitchenIncluded: Boolean? = null
      var _re_SupportDailyRentSystem: Boolean? = null
      var _re_SupportMonthlyRentSystem: Boolean? = null
      var _re_SupportYearlyRentSystem: Boolean? = null
      var _re_IsOutdoorSessionsAvailable: Boolean? = null
      var _re_IsLivingRoomAvailable: Boolean? = null
      var _re_IsTransformerAvailable: Boolean? = null
      var _re_IsWCAvailable: Boolean? = null
      var _re_IsStageAvailable: Boolean? = null
      var _re_IsStorehouseAvailable: Boolean? = null
      var _re_IsWaterAvailable: Boolean? = null
      var _re_IsProtectoratesAvailable: Boolean? = null
      var _re_IsElectricityAvailable: Boolean? = null
      var _re_IsPrivateHallAvailable: Boolean? = null
      var _re_IsPrivateEntranceAvailable: Boolean? = null
      var _re_IsWorkersHouseAvailable: Boolean? = null
      var _re_IsTentHouseAvailable: Boolean? = null
      var _re_IsFoodHallAvailable: Boolean? = null
      var _re_IsTwoDepartment: Boolean? = null
      var _re_IsWaterTankAvailable: Boolean? = null
      var _re_IsPrivateHouseAvailable: Boolean? = null
      var _re_IsBridalDepartmentAvailable: Boolean? = null
      var _re_IsPlowAvailable: Boolean? = null
      var _re_IsGymAvailable: Boolean? = null
      var _re_IsWaterSprinklerAvailable: Boolean? = null
      var _re_IsFurnished: Boolean? = null
      var _re_IsDriverRoomAvilable: Boolean? = null
      var _re_IsMaidRoomAvilable: Boolean? = null
      var _re_IsFireRoomAvilable: Boolean? = null
      var _re_IsOutsideRoomAvilable: Boolean? = null
      var _re_IsCarGateAvilable: Boolean? = null
      var _re_IsElevatorAvilable: Boolean? = null
      var _re_IsParkingAvilable: Boolean? = null
      var _re_IsCellarIncludedAvilable: Boolean? = null
      var _re_IsGardenAvilable: Boolean? = null
      var _re_IsACIncludedAvilable: Boolean? = null
      var _re_IsPoolAvilable: Boolean? = null
      var _re_IsVolleyBallAvilable: Boolean? = null
      var _re_IsFootBallAvilable: Boolean? = null
      var _re_IsKidsGamesAvilable: Boolean? = null
      var _re_IsStairInsideAvilable: Boolean? = null
      var _re_IsYardAvilable: Boolean? = null
      var _re_IsBooked: Boolean? = null

      // With 73 names, selectName is what keeps this loop in step. Every branch number must stay
      // equal to that name's position in RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Position 0 is the advertiser-type enum, read by its own adapter wrapped in nullable().
          0 -> _re_AdvertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _re_REGA_Advertiser_registration_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _re_REGA_Authorization_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _re_Area = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _re_PropertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _re_StreetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _re_RoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _re_LivingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _re_WCCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _re_ApartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _re_CheckInDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _re_CheckOutDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _re_VillaCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _re_PlanNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _re_LandNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _re_MachineCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _re_PalmCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> _re_MeterPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          18 -> _re_FloorNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> _re_TentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> _re_WellsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _re_HallsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _re_FloorsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          23 -> _re_TentHouseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          24 -> _re_SessionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> _re_ShopsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          26 -> _re_Direction = Re_Direction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          27 -> _re_VillaType = Re_VillaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The type here, re_StreetType, begins with a lower-case letter, unlike the other Re_
          // types, and its adapter is imported under that exact spelling.
          28 -> _re_StreetType = re_StreetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          29 -> _re_AccommType = Re_AccommType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          30 -> _re_IsKitchenIncluded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> _re_SupportDailyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          32 -> _re_SupportMonthlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          33 -> _re_SupportYearlyRentSystem = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _re_IsOutdoorSessionsAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          35 -> _re_IsLivingRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          36 -> _re_IsTransformerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          37 -> _re_IsWCAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> _re_IsStageAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          39 -> _re_IsStorehouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          40 -> _re_IsWaterAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          41 -> _re_IsProtectoratesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          42 -> _re_IsElectricityAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          43 -> _re_IsPrivateHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          44 -> _re_IsPrivateEntranceAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          45 -> _re_IsWorkersHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          46 -> _re_IsTentHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          47 -> _re_IsFoodHallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          48 -> _re_IsTwoDepartment = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          49 -> _re_IsWaterTankAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          50 -> _re_IsPrivateHouseAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          51 -> _re_IsBridalDepartmentAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          52 -> _re_IsPlowAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          53 -> _re_IsGymAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          54 -> _re_IsWaterSprinklerAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          55 -> _re_IsFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          56 -> _re_IsDriverRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          57 -> _re_IsMaidRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          58 -> _re_IsFireRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          59 -> _re_IsOutsideRoomAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          60 -> _re_IsCarGateAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          61 -> _re_IsElevatorAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          62 -> _re_IsParkingAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          63 -> _re_IsCellarIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          64 -> _re_IsGardenAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          65 -> _re_IsACIncludedAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          66 -> _re_IsPoolAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          67 -> _re_IsVolleyBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          68 -> _re_IsFootBallAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          69 -> _re_IsKidsGamesAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          70 -> _re_IsStairInsideAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          71 -> _re_IsYardAvilable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          72 -> _re_IsBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Passes every slot straight through without checks. Values absent from the JSON become null
      // in the model.
      return PromotedPostsQuery.RealEstateInfo(
        re_AdvertiserType = _re_AdvertiserType,
        re_REGA_Advertiser_registration_number = _re_REGA_Advertiser_registration_number,
        re_REGA_Authorization_number = _re_REGA_Authorization_number,
        re_Area = _re_Area,
        re_PropertyAge = _re_PropertyAge,
        re_StreetWide = _re_StreetWide,
        re_RoomCount = _re_RoomCount,
        re_LivingRoomCount = _re_LivingRoomCount,
        re_WCCount = _re_WCCount,
        re_ApartmentCount = _re_ApartmentCount,
        re_CheckInDate = _re_CheckInDate,
        re_CheckOutDate = _re_CheckOutDate,
        re_VillaCount = _re_VillaCount,
        re_PlanNum = _re_PlanNum,
        re_LandNum = _re_LandNum,
        re_MachineCount = _re_MachineCount,
        re_PalmCount = _re_PalmCount,
        re_MeterPrice = _re_MeterPrice,
        re_FloorNum = _re_FloorNum,
        re_TentCount = _re_TentCount,
        re_WellsCount = _re_WellsCount,
        re_HallsCount = _re_HallsCount,
        re_FloorsCount = _re_FloorsCount,
        re_TentHouseCount = _re_TentHouseCount,
        re_SessionsCount = _re_SessionsCount,
        re_ShopsCount = _re_ShopsCount,
        re_Direction = _re_Direction,
        re_VillaType = _re_VillaType,
        re_StreetType = _re_StreetType,
        re_AccommType = _re_AccommType,
        re_IsKitchenIncluded = _re_IsKitchenIncluded,
        re_SupportDailyRentSystem = _re_SupportDailyRentSystem,
        re_SupportMonthlyRentSystem = _re_SupportMonthlyRentSystem,
        re_SupportYearlyRentSystem = _re_SupportYearlyRentSystem,
        re_IsOutdoorSessionsAvailable = _re_IsOutdoorSessionsAvailable,
        re_IsLivingRoomAvailable = _re_IsLivingRoomAvailable,
        re_IsTransformerAvailable = _re_IsTransformerAvailable,
        re_IsWCAvailable = _re_IsWCAvailable,
        re_IsStageAvailable = _re_IsStageAvailable,
        re_IsStorehouseAvailable = _re_IsStorehouseAvailable,
        re_IsWaterAvailable = _re_IsWaterAvailable,
        re_IsProtectoratesAvailable = _re_IsProtectoratesAvailable,
        re_IsElectricityAvailable = _re_IsElectricityAvailable,
        re_IsPrivateHallAvailable = _re_IsPrivateHallAvailable,
        re_IsPrivateEntranceAvailable = _re_IsPrivateEntranceAvailable,
        re_IsWorkersHouseAvailable = _re_IsWorkersHouseAvailable,
        re_IsTentHouseAvailable = _re_IsTentHouseAvailable,
        re_IsFoodHallAvailable = _re_IsFoodHallAvailable,
        re_IsTwoDepartment = _re_IsTwoDepartment,
        re_IsWaterTankAvailable = _re_IsWaterTankAvailable,
        re_IsPrivateHouseAvailable = _re_IsPrivateHouseAvailable,
        re_IsBridalDepartmentAvailable = _re_IsBridalDepartmentAvailable,
        re_IsPlowAvailable = _re_IsPlowAvailable,
        re_IsGymAvailable = _re_IsGymAvailable,
        re_IsWaterSprinklerAvailable = _re_IsWaterSprinklerAvailable,
        re_IsFurnished = _re_IsFurnished,
        re_IsDriverRoomAvilable = _re_IsDriverRoomAvilable,
        re_IsMaidRoomAvilable = _re_IsMaidRoomAvilable,
        re_IsFireRoomAvilable = _re_IsFireRoomAvilable,
        re_IsOutsideRoomAvilable = _re_IsOutsideRoomAvilable,
        re_IsCarGateAvilable = _re_IsCarGateAvilable,
        re_IsElevatorAvilable = _re_IsElevatorAvilable,
        re_IsParkingAvilable = _re_IsParkingAvilable,
        re_IsCellarIncludedAvilable = _re_IsCellarIncludedAvilable,
        re_IsGardenAvilable = _re_IsGardenAvilable,
        re_IsACIncludedAvilable = _re_IsACIncludedAvilable,
        re_IsPoolAvilable = _re_IsPoolAvilable,
        re_IsVolleyBallAvilable = _re_IsVolleyBallAvilable,
        re_IsFootBallAvilable = _re_IsFootBallAvilable,
        re_IsKidsGamesAvilable = _re_IsKidsGamesAvilable,
        re_IsStairInsideAvilable = _re_IsStairInsideAvilable,
        re_IsYardAvilable = _re_IsYardAvilable,
        re_IsBooked = _re_IsBooked
      )
    }

    /**
     * Writes the 73 fields in the same order as RESPONSE_NAMES, with each null written as an
     * explicit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.RealEstateInfo,
    ) {
      // Each enum value is written with the same type adapter that reads it, wrapped in nullable()
      // so a missing value becomes JSON null.
      writer.name("re_AdvertiserType")
      Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.re_AdvertiserType)
      writer.name("re_REGA_Advertiser_registration_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.re_REGA_Advertiser_registration_number)
      writer.name("re_REGA_Authorization_number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.re_REGA_Authorization_number)
      writer.name("re_Area")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_Area)
      writer.name("re_PropertyAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_PropertyAge)
      writer.name("re_StreetWide")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_StreetWide)
      writer.name("re_RoomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_RoomCount)
      writer.name("re_LivingRoomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_LivingRoomCount)
      writer.name("re_WCCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_WCCount)
      writer.name("re_ApartmentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_ApartmentCount)
      writer.name("re_CheckInDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_CheckInDate)
      writer.name("re_CheckOutDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_CheckOutDate)
      writer.name("re_VillaCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_VillaCount)
      writer.name("re_PlanNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_PlanNum)
      writer.name("re_LandNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_LandNum)
      writer.name("re_MachineCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_MachineCount)
      writer.name("re_PalmCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_PalmCount)
      writer.name("re_MeterPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_MeterPrice)
      writer.name("re_FloorNum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_FloorNum)
      writer.name("re_TentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_TentCount)
      writer.name("re_WellsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_WellsCount)
      writer.name("re_HallsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_HallsCount)
      writer.name("re_FloorsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_FloorsCount)
      writer.name("re_TentHouseCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_TentHouseCount)
      writer.name("re_SessionsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_SessionsCount)
      writer.name("re_ShopsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.re_ShopsCount)
      writer.name("re_Direction")
      Re_Direction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.re_Direction)
      writer.name("re_VillaType")
      Re_VillaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.re_VillaType)
      writer.name("re_StreetType")
      // This lower-case adapter name matches the one used in fromJson. Both must point at the same
      // type adapter for a written value to read back.
      re_StreetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.re_StreetType)
      writer.name("re_AccommType")
      Re_AccommType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.re_AccommType)
      writer.name("re_IsKitchenIncluded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsKitchenIncluded)
      writer.name("re_SupportDailyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_SupportDailyRentSystem)
      writer.name("re_SupportMonthlyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_SupportMonthlyRentSystem)
      writer.name("re_SupportYearlyRentSystem")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_SupportYearlyRentSystem)
      writer.name("re_IsOutdoorSessionsAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsOutdoorSessionsAvailable)
      writer.name("re_IsLivingRoomAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsLivingRoomAvailable)
      writer.name("re_IsTransformerAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsTransformerAvailable)
      writer.name("re_IsWCAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsWCAvailable)
      writer.name("re_IsStageAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsStageAvailable)
      writer.name("re_IsStorehouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsStorehouseAvailable)
      writer.name("re_IsWaterAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsWaterAvailable)
      writer.name("re_IsProtectoratesAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsProtectoratesAvailable)
      writer.name("re_IsElectricityAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsElectricityAvailable)
      writer.name("re_IsPrivateHallAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsPrivateHallAvailable)
      writer.name("re_IsPrivateEntranceAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsPrivateEntranceAvailable)
      writer.name("re_IsWorkersHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsWorkersHouseAvailable)
      writer.name("re_IsTentHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsTentHouseAvailable)
      writer.name("re_IsFoodHallAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsFoodHallAvailable)
      writer.name("re_IsTwoDepartment")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsTwoDepartment)
      writer.name("re_IsWaterTankAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsWaterTankAvailable)
      writer.name("re_IsPrivateHouseAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsPrivateHouseAvailable)
      writer.name("re_IsBridalDepartmentAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsBridalDepartmentAvailable)
      writer.name("re_IsPlowAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsPlowAvailable)
      writer.name("re_IsGymAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsGymAvailable)
      writer.name("re_IsWaterSprinklerAvailable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsWaterSprinklerAvailable)
      writer.name("re_IsFurnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsFurnished)
      writer.name("re_IsDriverRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsDriverRoomAvilable)
      writer.name("re_IsMaidRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsMaidRoomAvilable)
      writer.name("re_IsFireRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsFireRoomAvilable)
      writer.name("re_IsOutsideRoomAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsOutsideRoomAvilable)
      writer.name("re_IsCarGateAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsCarGateAvilable)
      writer.name("re_IsElevatorAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsElevatorAvilable)
      writer.name("re_IsParkingAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsParkingAvilable)
      writer.name("re_IsCellarIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsCellarIncludedAvilable)
      writer.name("re_IsGardenAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsGardenAvilable)
      writer.name("re_IsACIncludedAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsACIncludedAvilable)
      writer.name("re_IsPoolAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsPoolAvilable)
      writer.name("re_IsVolleyBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsVolleyBallAvilable)
      writer.name("re_IsFootBallAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsFootBallAvilable)
      writer.name("re_IsKidsGamesAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsKidsGamesAvilable)
      writer.name("re_IsStairInsideAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsStairInsideAvilable)
      writer.name("re_IsYardAvilable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsYardAvilable)
      writer.name("re_IsBooked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.re_IsBooked)
    }
  }

  /**
   * Adapter for the optional job details of a post. It has four enums and one string, all
   * nullable.
   */
  public object JobsInfo : Adapter<PromotedPostsQuery.JobsInfo> {
    /**
     * Positions 0 to 4 match the when branches below. The spelling "jobs_CommercialeRgisterNumber"
     * must match the server's key exactly.
     */
    public val RESPONSE_NAMES: List<String> = listOf("jobs_OfferType", "jobs_ContractType", "jobs_Qualification", "jobs_ExperienceLevel", "jobs_CommercialeRgisterNumber")

    /**
     * Reads whichever job fields are present. The result never fails on absent fields, because
     * none is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.JobsInfo {
      var _jobs_OfferType: JobsOfferType? = null
      var _jobs_ContractType: JobsContractType? = null
      var _jobs_Qualification: JobsQualification? = null
      var _jobs_ExperienceLevel: JobsExperienceLevel? = null
      var _jobs_CommercialeRgisterNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jobs_OfferType = JobsOfferType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _jobs_ContractType = JobsContractType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _jobs_Qualification = JobsQualification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _jobs_ExperienceLevel = JobsExperienceLevel_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The register number is kept as a string, with no parsing or checks in this adapter.
          4 -> _jobs_CommercialeRgisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model directly from the slots. Any field not seen stays null.
      return PromotedPostsQuery.JobsInfo(
        jobs_OfferType = _jobs_OfferType,
        jobs_ContractType = _jobs_ContractType,
        jobs_Qualification = _jobs_Qualification,
        jobs_ExperienceLevel = _jobs_ExperienceLevel,
        jobs_CommercialeRgisterNumber = _jobs_CommercialeRgisterNumber
      )
    }

    /**
     * Writes all five keys in order, with nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.JobsInfo,
    ) {
      writer.name("jobs_OfferType")
      JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobs_OfferType)
      writer.name("jobs_ContractType")
      JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobs_ContractType)
      writer.name("jobs_Qualification")
      JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobs_Qualification)
      writer.name("jobs_ExperienceLevel")
      JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.jobs_ExperienceLevel)
      writer.name("jobs_CommercialeRgisterNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobs_CommercialeRgisterNumber)
    }
  }

  /**
   * Adapter for the optional price object, which holds two nullable strings.
   */
  public object Price : Adapter<PromotedPostsQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("inputPrice", "formattedPrice")

    /**
     * An object that has neither field yields Price(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.Price {
      var _inputPrice: String? = null
      var _formattedPrice: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // inputPrice is read as text, not as a number. Any parsing or formatting happens outside
          // this adapter.
          0 -> _inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are passed through as read. The two strings are not compared or converted
      // here.
      return PromotedPostsQuery.Price(
        inputPrice = _inputPrice,
        formattedPrice = _formattedPrice
      )
    }

    /**
     * Writes both keys, with a null value written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.Price,
    ) {
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
    }
  }

  /**
   * Adapter for one entry of postNotesList. All four of its fields are required strings.
   */
  public object PostNotesList : Adapter<PromotedPostsQuery.PostNotesList> {
    public val RESPONSE_NAMES: List<String> = listOf("iconUrl", "iconName", "note", "link")

    /**
     * Unlike the other small adapters, this one can fail on an object that is valid JSON: any of
     * the four keys missing makes construction throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PostNotesList {
      var _iconUrl: String? = null
      var _iconName: String? = null
      var _note: String? = null
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null handling, so a JSON null in any of these four fields fails
          // while reading, before the !! checks.
          0 -> _iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _iconName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException for a key that never appeared. For example, a note
      // without "link" fails here, and so does the whole list it belongs to.
      return PromotedPostsQuery.PostNotesList(
        iconUrl = _iconUrl!!,
        iconName = _iconName!!,
        note = _note!!,
        link = _link!!
      )
    }

    /**
     * Writes the four strings directly. The model's non-null types mean no null can reach this
     * code.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.PostNotesList,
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
  }

  /**
   * Adapter for the optional buy-button object. It has one flag, two strings and one enum, all
   * nullable.
   */
  public object BuyButton : Adapter<PromotedPostsQuery.BuyButton> {
    /**
     * The names "Name", "Link" and "StoreName" start with capital letters. They must stay that
     * way, because a lower-case spelling would never match and would leave those fields null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("canRequestWasataService", "Name", "Link", "StoreName")

    /**
     * Reads the four optional fields. An empty object gives a BuyButton whose fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.BuyButton {
      var _canRequestWasataService: Boolean? = null
      var _Name: String? = null
      var _Link: String? = null
      var _StoreName: BuyButtonStoreNames? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _Name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _Link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The store name is read by the BuyButtonStoreNames adapter, wrapped in nullable() so a
          // JSON null skips that adapter.
          3 -> _StoreName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Passes all four slots straight through, with no required checks.
      return PromotedPostsQuery.BuyButton(
        canRequestWasataService = _canRequestWasataService,
        Name = _Name,
        Link = _Link,
        StoreName = _StoreName
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, with nulls written out explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.BuyButton,
    ) {
      writer.name("canRequestWasataService")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
      writer.name("Name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.Name)
      writer.name("Link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.Link)
      writer.name("StoreName")
      BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.StoreName)
    }
  }

  /**
   * Adapter for one key/value pair in generalInfo. Both parts are required strings.
   */
  public object GeneralInfo : Adapter<PromotedPostsQuery.GeneralInfo> {
    /**
     * "value" is position 0 and "key" is position 1. The order matches the branches below, not the
     * order of any pair in the JSON.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value", "key")

    /**
     * Reads the two strings in whichever order they come. If either one is missing, construction
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.GeneralInfo {
      var _value: String? = null
      var _key: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for either string fails inside StringAdapter. A missing key fails only at
          // the !! below.
          0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field name value is written in backticks, as in the other methods, and assigned from
      // _value.
      return PromotedPostsQuery.GeneralInfo(
        `value` = _value!!,
        key = _key!!
      )
    }

    /**
     * The parameter named value is the GeneralInfo being written, so value.value below means that
     * object's own value field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.GeneralInfo,
    ) {
      writer.name("value")
      // Reads the pair's value field from the parameter that is also called value. Renaming either
      // one would change what this expression refers to.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Adapter for the paging object next to items. It carries one optional flag.
   */
  public object PageInfo : Adapter<PromotedPostsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    /**
     * An object without hasNextPage yields PageInfo(hasNextPage = null), not false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromotedPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The flag is passed through unchanged. Whether another page is requested is decided outside
      // this adapter.
      return PromotedPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    /**
     * Writes the single key, even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PromotedPostsQuery.PageInfo,
    ) {
      // A null flag becomes JSON null, so a read of this output keeps null apart from false.
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
