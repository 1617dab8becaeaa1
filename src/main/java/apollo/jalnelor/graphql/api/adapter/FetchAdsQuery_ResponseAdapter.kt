package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FetchAdsQuery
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
 * Holds one JSON adapter per object type in the FetchAdsQuery response. Every adapter follows the
 * same contract: RESPONSE_NAMES lists the JSON keys, fromJson maps the index returned by
 * selectName to a field, and toJson writes the same keys back in the same order. Each nested
 * adapter is used through obj(), which opens and closes the JSON object around it, so these
 * methods read and write only the name/value pairs inside the braces.
 */
object FetchAdsQuery_ResponseAdapter {
    /**
     * Adapter for the BuyButton object. All four fields are optional, so a response that omits any
     * of them still decodes.
     */
    object BuyButton : Adapter<FetchAdsQuery.BuyButton> {
        /**
         * The position of each key in this list is the number matched in fromJson's when. Here
         * "Name" is 1 and "StoreName" is 3, so inserting a key in the middle without renumbering
         * every later branch would route values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf(
            "canRequestWasataService",
            "Name",
            "Link",
            "StoreName"
        )

        /**
         * Builds a BuyButton from the current object's fields. The fields may arrive in any order,
         * and a key sent twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.BuyButton {
            var canRequestWasataService: Boolean? = null
            var name: String? = null
            var link: String? = null
            var storeName: BuyButtonStoreNames? = null
            // The loop ends on the first index that is not 0..3. Every field read before that
            // point is kept, and every unread field stays null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> canRequestWasataService = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum is read through nullable(), so a JSON null yields a null storeName
                    // instead of going to the enum adapter.
                    3 -> storeName = BuyButtonStoreNames_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No field is required here, so an empty object {} gives a BuyButton with every
            // property null.
            return FetchAdsQuery.BuyButton(
                canRequestWasataService = canRequestWasataService,
                name = name,
                link = link,
                storeName = storeName
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order using the same key strings. A JSON null is
         * written for each absent value, so every key is always present in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.BuyButton) {
            // This key string has to stay identical to the entry in RESPONSE_NAMES, or output
            // written here would not be matched when it is read back.
            writer.name("canRequestWasataService")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canRequestWasataService)
            // The JSON key is capitalised ("Name") while the property is name. Only the key
            // spelling decides matching.
            writer.name("Name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("Link")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
            writer.name("StoreName")
            BuyButtonStoreNames_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeName)
        }
    }

    /**
     * Adapter for the car details of a post. All eight fields are nullable, so any subset may be
     * present.
     */
    object CarInfo : Adapter<FetchAdsQuery.CarInfo> {
        /**
         * Indices run 0..7 and must line up with the when branches below. For example, "is4DW" is
         * 4 and "sellOrWaiver" is 7.
         */
        val RESPONSE_NAMES = listOf(
            "waiverBank",
            "model",
            "gear",
            "mileage",
            "is4DW",
            "condition",
            "fuel",
            "sellOrWaiver"
        )

        /**
         * Reads car details. Absent keys and JSON nulls both leave the field null, so the two
         * cases cannot be told apart afterwards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.CarInfo {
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
                    // Each enum field is wrapped in nullable(), so null goes straight to the field
                    // and only non-null values reach the Bank adapter.
                    0 -> waiverBank = Bank_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // model and mileage use NullableIntAdapter, so a JSON number must fit in a
                    // 32-bit Int, which is at most 2,147,483,647.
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
            return FetchAdsQuery.CarInfo(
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
         * Writes all eight keys in list order, emitting null for any missing value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.CarInfo) {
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
     * Root of the response data. It has a single optional "posts" object.
     */
    object Data : Adapter<FetchAdsQuery.Data> {
        /**
         * Only "posts" is matched, at index 0. Any other index ends the loop.
         */
        val RESPONSE_NAMES = listOf("posts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.Data {
            var posts: FetchAdsQuery.Posts? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Posts is wrapped as obj().nullable(): a JSON null gives posts = null, and
                    // otherwise Posts.fromJson runs inside the object's braces.
                    0 -> posts = Posts.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // posts stays null both when the key is missing and when it is null, so callers have
            // to handle a Data with no posts.
            return FetchAdsQuery.Data(
                posts = posts
            )
        }

        /**
         * Always writes the "posts" key, with null when value.posts is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.Data) {
            writer.name("posts")
            Posts.obj().nullable().toJson(writer, customScalarAdapters, value.posts)
        }
    }

    /**
     * Adapter for one key/value entry. Both fields are required.
     */
    object GeneralInfo : Adapter<FetchAdsQuery.GeneralInfo> {
        /**
         * Index 0 is "value" and index 1 is "key". This is the reverse of how the constructor
         * lists them, so keep the when branches tied to these positions and not to the constructor
         * order.
         */
        val RESPONSE_NAMES = listOf(
            "value",
            "key"
        )

        /**
         * Reads one entry. Unlike most adapters here, it fails rather than returning nulls when
         * data is missing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.GeneralInfo {
            var value: String? = null
            var key: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter does not accept JSON null, so {"value": null} fails during
                    // reading instead of producing a null field.
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws NullPointerException when "value" or "key" never appeared in the
            // object. An entry with only one of them cannot be built.
            return FetchAdsQuery.GeneralInfo(
                value = value!!,
                key = key!!
            )
        }

        /**
         * Both keys are always written, and both values are non-null strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.GeneralInfo) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
        }
    }

    /**
     * Adapter for one ad item. It mixes required fields (read with non-null adapters and checked
     * with !!) and optional ones (nullable adapters, passed through as they are).
     */
    object Item : Adapter<FetchAdsQuery.Item> {
        /**
         * 32 keys, indices 0..31. Some keys differ from the Kotlin property names ("URL" maps to
         * url, "bodyTEXT" to bodyText, "BuyButton" to buyButton), and matching uses only these
         * strings.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "title",
            "postDate",
            "updateDate",
            "authorUsername",
            "authorId",
            "URL",
            "bodyTEXT",
            "thumbURL",
            "hasImage",
            "hasVideo",
            "city",
            "geoCity",
            "tags",
            "imagesList",
            "geoNeighborhood",
            "geoHash",
            "commentEnabled",
            "commentCount",
            "tagsFilters",
            "upRank",
            "downRank",
            "status",
            "postType",
            "isPromoted",
            "carInfo",
            "realEstateInfo",
            "jobsInfo",
            "price",
            "postNotesList",
            "BuyButton",
            "generalInfo"
        )

        /**
         * Reads one item. It throws if any required field is missing or null. The required fields
         * are id, title, postDate, updateDate, authorUsername, authorId, bodyText, city, geoCity,
         * geoNeighborhood, geoHash, commentCount, upRank, downRank and status.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.Item {
            // Every local starts as null, even for required fields, so the constructor call below
            // can tell a field that was never read from one that was.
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
            var geoNeighborhood: String? = null
            var geoHash: String? = null
            var commentEnabled: Boolean? = null
            var commentCount: Int? = null
            var tagsFilters: List<String?>? = null
            var upRank: Int? = null
            var downRank: Int? = null
            var status: Boolean? = null
            var postType: postTypes? = null
            var isPromoted: Boolean? = null
            var carInfo: FetchAdsQuery.CarInfo? = null
            var realEstateInfo: FetchAdsQuery.RealEstateInfo? = null
            var jobsInfo: FetchAdsQuery.JobsInfo? = null
            var price: FetchAdsQuery.Price? = null
            var postNotesList: List<FetchAdsQuery.PostNotesList?>? = null
            var buyButton: FetchAdsQuery.BuyButton? = null
            var generalInfo: List<FetchAdsQuery.GeneralInfo?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter does not accept JSON null, and the number must fit a 32-bit Int.
                    // A larger value fails here instead of being truncated.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // postDate and updateDate are 32-bit Ints too, so any value above
                    // 2,147,483,647 cannot be read into them.
                    2 -> postDate = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> updateDate = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> authorId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // "URL" is optional and may be null, while "bodyTEXT" at index 7 is required.
                    6 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> bodyText = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> thumbUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    10 -> hasVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    11 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> geoCity = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A list read this way may be null as a whole, and any element inside it may
                    // also be null. For example, ["a", null] gives listOf("a", null).
                    13 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    14 -> imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    15 -> geoNeighborhood = StringAdapter.fromJson(reader, customScalarAdapters)
                    16 -> geoHash = StringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    18 -> commentCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    19 -> tagsFilters = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    20 -> upRank = IntAdapter.fromJson(reader, customScalarAdapters)
                    21 -> downRank = IntAdapter.fromJson(reader, customScalarAdapters)
                    // status is the only Boolean on Item read with the non-null BooleanAdapter. A
                    // JSON null here fails instead of yielding null.
                    22 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    23 -> postType = postTypes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    24 -> isPromoted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each nested info object is optional. A post may carry carInfo,
                    // realEstateInfo, jobsInfo, all three, or none.
                    25 -> carInfo = CarInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    26 -> realEstateInfo = RealEstateInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    27 -> jobsInfo = JobsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    28 -> price = Price.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both layers are nullable: the list itself may be null, and each entry may be
                    // null. Non-null entries still need all four PostNotesList fields.
                    29 -> postNotesList = PostNotesList.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    30 -> buyButton = BuyButton.obj().nullable().fromJson(reader, customScalarAdapters)
                    // generalInfo entries may be null, but a non-null entry missing "key" or
                    // "value" throws from GeneralInfo.fromJson and aborts the whole item.
                    31 -> generalInfo = GeneralInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! on each required field throws NullPointerException if that key never
            // appeared. For example, an object without "geoHash" fails here even when every other
            // field is present.
            return FetchAdsQuery.Item(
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
                geoNeighborhood = geoNeighborhood!!,
                geoHash = geoHash!!,
                commentEnabled = commentEnabled,
                commentCount = commentCount!!,
                tagsFilters = tagsFilters,
                upRank = upRank!!,
                downRank = downRank!!,
                status = status!!,
                postType = postType,
                isPromoted = isPromoted,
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
         * Writes all 32 keys in RESPONSE_NAMES order. Required fields go through non-null
         * adapters, and optional fields write null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.Item) {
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
            // The key written is "URL", not the property name url, so output matches what fromJson
            // expects at index 6.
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
            writer.name("isPromoted")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPromoted)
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
            // The key is written as "BuyButton" with a capital B, the same as index 30 in
            // RESPONSE_NAMES.
            writer.name("BuyButton")
            BuyButton.obj().nullable().toJson(writer, customScalarAdapters, value.buyButton)
            writer.name("generalInfo")
            GeneralInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.generalInfo)
        }
    }

    /**
     * Adapter for job-ad details. All five fields are optional.
     */
    object JobsInfo : Adapter<FetchAdsQuery.JobsInfo> {
        /**
         * Indices 0..4. The last key keeps its exact spelling "jobs_CommercialeRgisterNumber",
         * which differs from the property commercialRegisterNumber.
         */
        val RESPONSE_NAMES = listOf(
            "jobs_OfferType",
            "jobs_ContractType",
            "jobs_Qualification",
            "jobs_ExperienceLevel",
            "jobs_CommercialeRgisterNumber"
        )

        /**
         * Reads job details. Missing or null keys leave the matching field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.JobsInfo {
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
                    // The value is kept as a String and is not parsed as a number, so leading
                    // zeros or other characters survive unchanged.
                    4 -> commercialRegisterNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // No field is required, so {} yields a JobsInfo with every property null.
            return FetchAdsQuery.JobsInfo(
                offerType = offerType,
                contractType = contractType,
                qualification = qualification,
                experienceLevel = experienceLevel,
                commercialRegisterNumber = commercialRegisterNumber
            )
        }

        /**
         * Writes the five keys with the same spellings used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.JobsInfo) {
            writer.name("jobs_OfferType")
            JobsOfferType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.offerType)
            writer.name("jobs_ContractType")
            JobsContractType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contractType)
            writer.name("jobs_Qualification")
            JobsQualification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.qualification)
            writer.name("jobs_ExperienceLevel")
            JobsExperienceLevel_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.experienceLevel)
            // This key has to match index 4 exactly. Writing the property-style name instead would
            // produce output fromJson skips.
            writer.name("jobs_CommercialeRgisterNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.commercialRegisterNumber)
        }
    }

    /**
     * Paging state for the post list. It holds one optional flag.
     */
    object PageInfo : Adapter<FetchAdsQuery.PageInfo> {
        val RESPONSE_NAMES = listOf("hasNextPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.PageInfo {
            var hasNextPage: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // hasNextPage is nullable, so a missing key and an explicit null both give
                    // null rather than false.
                    0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Callers that treat null as false will stop paging when the flag is absent.
            return FetchAdsQuery.PageInfo(
                hasNextPage = hasNextPage
            )
        }

        /**
         * Always writes "hasNextPage", with null when the flag is unknown.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.PageInfo) {
            writer.name("hasNextPage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }

    /**
     * Adapter for one note attached to a post. All four fields are required strings.
     */
    object PostNotesList : Adapter<FetchAdsQuery.PostNotesList> {
        /**
         * Indices 0..3. Even the "link" key is required here, unlike BuyButton's "Link", which is
         * optional.
         */
        val RESPONSE_NAMES = listOf(
            "iconUrl",
            "iconName",
            "note",
            "link"
        )

        /**
         * Reads one note. It fails if any of the four keys is missing or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.PostNotesList {
            var iconUrl: String? = null
            var iconName: String? = null
            var note: String? = null
            var link: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter rejects JSON null, so an empty string is the only way for the
                    // server to send "no value" in any of these fields.
                    0 -> iconUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> iconName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> note = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each !! throws NullPointerException if its key was absent. One bad note aborts the
            // enclosing item, because PostNotesList entries are read inside Item.fromJson.
            return FetchAdsQuery.PostNotesList(
                iconUrl = iconUrl!!,
                iconName = iconName!!,
                note = note!!,
                link = link!!
            )
        }

        /**
         * Writes all four keys as non-null strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.PostNotesList) {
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
     * The page of posts: view options, the items, and paging info. All three are optional.
     */
    object Posts : Adapter<FetchAdsQuery.Posts> {
        /**
         * Indices: "viewOptions" is 0, "items" is 1 and "pageInfo" is 2.
         */
        val RESPONSE_NAMES = listOf(
            "viewOptions",
            "items",
            "pageInfo"
        )

        /**
         * Reads one page. The three parts are independent, and any may be absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.Posts {
            var viewOptions: FetchAdsQuery.ViewOptions? = null
            var items: List<FetchAdsQuery.Item?>? = null
            var pageInfo: FetchAdsQuery.PageInfo? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // viewOptions is optional, and a null value skips ViewOptions.fromJson
                    // entirely.
                    0 -> viewOptions = ViewOptions.obj().nullable().fromJson(reader, customScalarAdapters)
                    // items may be null as a whole, and individual entries may be null. A non-null
                    // entry still has to satisfy every required Item field, or the whole page
                    // fails.
                    1 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An empty object {} yields Posts with all three properties null. That is distinct
            // from an empty list of items.
            return FetchAdsQuery.Posts(
                viewOptions = viewOptions,
                items = items,
                pageInfo = pageInfo
            )
        }

        /**
         * Writes the three keys in list order, each through the same wrapped adapter used for
         * reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.Posts) {
            writer.name("viewOptions")
            ViewOptions.obj().nullable().toJson(writer, customScalarAdapters, value.viewOptions)
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
            writer.name("pageInfo")
            PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Price of an ad as two optional strings.
     */
    object Price : Adapter<FetchAdsQuery.Price> {
        /**
         * Index 0 is "inputPrice" and index 1 is "formattedPrice".
         */
        val RESPONSE_NAMES = listOf(
            "inputPrice",
            "formattedPrice"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.Price {
            var inputPrice: String? = null
            var formattedPrice: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both prices are read as strings, not numbers, so whatever text the server
                    // sends is kept unchanged.
                    0 -> inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Either price may be null independently of the other.
            return FetchAdsQuery.Price(
                inputPrice = inputPrice,
                formattedPrice = formattedPrice
            )
        }

        /**
         * Writes both keys, emitting null when a price is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.Price) {
            writer.name("inputPrice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
            writer.name("formattedPrice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
        }
    }

    /**
     * Adapter for real-estate details. It has 73 optional fields: strings, Ints, four enums and
     * many Booleans.
     */
    object RealEstateInfo : Adapter<FetchAdsQuery.RealEstateInfo> {
        /**
         * 73 keys at indices 0..72, matched by position in fromJson. "re_Direction" is 26 and
         * "re_IsKitchenIncluded" is 30. The keys from 56 to 71 are spelled "...Avilable" while
         * their properties use "Available", and matching follows these strings only.
         */
        val RESPONSE_NAMES = listOf(
            "re_AdvertiserType",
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
            "re_IsBooked"
        )

        /**
         * Reads real-estate details. No field is required, so any subset of the 73 keys decodes,
         * and absent ones stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.RealEstateInfo {
            var reAdvertiserType: Re_AdvertiserType? = null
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
            var isDriverRoomAvailable: Boolean? = null
            var isMaidRoomAvailable: Boolean? = null
            var isFireRoomAvailable: Boolean? = null
            var isOutsideRoomAvailable: Boolean? = null
            var isCarGateAvailable: Boolean? = null
            var isElevatorAvailable: Boolean? = null
            var isParkingAvailable: Boolean? = null
            var isCellarIncludedAvailable: Boolean? = null
            var isGardenAvailable: Boolean? = null
            var isACIncludedAvailable: Boolean? = null
            var isPoolAvailable: Boolean? = null
            var isVolleyBallAvailable: Boolean? = null
            var isFootBallAvailable: Boolean? = null
            var isKidsGamesAvailable: Boolean? = null
            var isStairInsideAvailable: Boolean? = null
            var isYardAvailable: Boolean? = null
            var isBooked: Boolean? = null
            // The loop runs until selectName yields an index outside 0..72. Fields read before
            // that point keep their values.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each enum is read through nullable(), so a JSON null leaves the field null
                    // instead of reaching the enum adapter.
                    0 -> reAdvertiserType = Re_AdvertiserType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The registration and authorization numbers are kept as strings, so leading
                    // zeros are preserved.
                    1 -> regaAdvertiserRegistrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> regaAuthorizationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // All numeric fields use NullableIntAdapter and must fit a 32-bit Int, so
                    // values above 2,147,483,647 fail to read.
                    3 -> area = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> propertyAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> streetWide = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> roomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> livingRoomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> wcCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> apartmentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // checkInDate and checkOutDate are read as plain Ints like the counts above.
                    // Nothing here checks that one comes before the other.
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
                    // From here to index 71, the property name and JSON key differ in spelling.
                    // The branch index alone links them.
                    56 -> isDriverRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    57 -> isMaidRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    58 -> isFireRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    59 -> isOutsideRoomAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    60 -> isCarGateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    61 -> isElevatorAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    62 -> isParkingAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    63 -> isCellarIncludedAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    64 -> isGardenAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    65 -> isACIncludedAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    66 -> isPoolAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    67 -> isVolleyBallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    68 -> isFootBallAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    69 -> isKidsGamesAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    70 -> isStairInsideAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    71 -> isYardAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    72 -> isBooked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every property is passed through unchanged, with no !! checks, so this constructor
            // call never throws for missing data.
            return FetchAdsQuery.RealEstateInfo(
                reAdvertiserType = reAdvertiserType,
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
                isDriverRoomAvailable = isDriverRoomAvailable,
                isMaidRoomAvailable = isMaidRoomAvailable,
                isFireRoomAvailable = isFireRoomAvailable,
                isOutsideRoomAvailable = isOutsideRoomAvailable,
                isCarGateAvailable = isCarGateAvailable,
                isElevatorAvailable = isElevatorAvailable,
                isParkingAvailable = isParkingAvailable,
                isCellarIncludedAvailable = isCellarIncludedAvailable,
                isGardenAvailable = isGardenAvailable,
                isACIncludedAvailable = isACIncludedAvailable,
                isPoolAvailable = isPoolAvailable,
                isVolleyBallAvailable = isVolleyBallAvailable,
                isFootBallAvailable = isFootBallAvailable,
                isKidsGamesAvailable = isKidsGamesAvailable,
                isStairInsideAvailable = isStairInsideAvailable,
                isYardAvailable = isYardAvailable,
                isBooked = isBooked
            )
        }

        /**
         * Writes all 73 keys in RESPONSE_NAMES order, emitting null for each absent value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.RealEstateInfo) {
            writer.name("re_AdvertiserType")
            Re_AdvertiserType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reAdvertiserType)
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
            // The key written is "re_IsDriverRoomAvilable", the exact string at index 56. Output
            // therefore reads back into isDriverRoomAvailable.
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
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isACIncludedAvailable)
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
    }

    /**
     * View options for the post list. Both flags are optional.
     */
    object ViewOptions : Adapter<FetchAdsQuery.ViewOptions> {
        /**
         * Index 0 is "mustLoginToView" and index 1 is "hasSellersList".
         */
        val RESPONSE_NAMES = listOf(
            "mustLoginToView",
            "hasSellersList"
        )

        /**
         * Reads both flags. Either may be null when missing or sent as null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery.ViewOptions {
            var mustLoginToView: Boolean? = null
            var hasSellersList: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> mustLoginToView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> hasSellersList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A null flag stays null and is not turned into false. Callers decide how to treat an
            // unknown value.
            return FetchAdsQuery.ViewOptions(
                mustLoginToView = mustLoginToView,
                hasSellersList = hasSellersList
            )
        }

        /**
         * Writes both keys, with null when a flag is unknown.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery.ViewOptions) {
            writer.name("mustLoginToView")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustLoginToView)
            writer.name("hasSellersList")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasSellersList)
        }
    }
}
