/*
 * Converts the personalized feed query's reply between JSON and the PersonalizedFeedQuery model
 * classes, with one adapter object per level: Data holds feed, Feed holds a list of Item plus
 * PageInfo, and each level's fromJson and toJson call the one below. Every fromJson starts with
 * all fields null, loops on selectName over its RESPONSE_NAMES until no further known name
 * appears, and builds the object from whatever arrived, so absent fields stay null. Every toJson
 * writes each field name and then its value, nulls included, in RESPONSE_NAMES order. Nested
 * objects pass through obj(), which opens and closes the JSON object around these field-only
 * readers and writers.
 */
package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.PersonalizedFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PersonalizedFeedQuery_ResponseAdapter {
  public object Data : Adapter<PersonalizedFeedQuery.Data> {
    /**
     * The position of each name is the index the when branches in fromJson match on, so the list
     * and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("feed")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalizedFeedQuery.Data {
      var _feed: PersonalizedFeedQuery.Feed? = null
      while (true) {
        // selectName returns the index of the next name found in RESPONSE_NAMES, stepping over
        // unknown fields; any other result, as at the end of the object, breaks the loop. A
        // repeated name simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null feed produces Data with a null feed rather than an error.
      return PersonalizedFeedQuery.Data(
        _feed
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Data,
    ) {
      writer.name("feed")
      // nullable() writes a JSON null when value.feed is null instead of calling the Feed writer.
      Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  public object Feed : Adapter<PersonalizedFeedQuery.Feed> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalizedFeedQuery.Feed {
      var _items: List<PersonalizedFeedQuery.Item?>? = null
      var _pageInfo: PersonalizedFeedQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array whose elements are themselves nullable Item objects, so [null,
          // {...}] gives a two-entry list holding null and one Item.
          0 -> _items = PersonalizedFeedQuery_ResponseAdapter.Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedFeedQuery.Feed(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Feed,
    ) {
      writer.name("items")
      // Uses the same adapter chain as the reader, so items written here read back with the same
      // list and null handling.
      PersonalizedFeedQuery_ResponseAdapter.Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<PersonalizedFeedQuery.Item> {
    /**
     * Index order here drives fromJson: id is 0, URL is 6 and seen is 17; inserting a name means
     * renumbering every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "city",
      "tags",
      "imagesList",
      "geoHash",
      "upRank",
      "downRank",
      "status",
      "seen"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalizedFeedQuery.Item {
      // All eighteen locals start null, so any field missing from the reply ends up null on the
      // Item.
      var _id: Int? = null
      var _title: String? = null
      var _postDate: Int? = null
      var _updateDate: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _uRL: String? = null
      var _bodyTEXT: String? = null
      var _thumbURL: String? = null
      var _hasImage: Boolean? = null
      var _city: String? = null
      var _tags: List<String?>? = null
      var _imagesList: List<String?>? = null
      var _geoHash: String? = null
      var _upRank: Int? = null
      var _downRank: Int? = null
      var _status: Boolean? = null
      var _seen: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _postDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The JSON name URL is stored in _uRL and passed on as the URL argument.
          6 -> _uRL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bodyTEXT = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags and imagesList may be null as a whole and may also contain null entries.
          11 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          13 -> _geoHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _upRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> _downRank = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _seen = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedFeedQuery.Item(
        id = _id,
        title = _title,
        postDate = _postDate,
        updateDate = _updateDate,
        authorUsername = _authorUsername,
        authorId = _authorId,
        URL = _uRL,
        bodyTEXT = _bodyTEXT,
        thumbURL = _thumbURL,
        hasImage = _hasImage,
        city = _city,
        tags = _tags,
        imagesList = _imagesList,
        geoHash = _geoHash,
        upRank = _upRank,
        downRank = _downRank,
        status = _status,
        seen = _seen
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Item,
    ) {
      // Local aliases for the three scalar adapters; each pair below writes a name and then its
      // value, nulls included, in the same order as RESPONSE_NAMES.
      val courierAdapter: NullableAdapter<Int> = NullableIntAdapter
      val adapter: NullableAdapter<String> = NullableStringAdapter
      val boolAdapter: NullableAdapter<Boolean> = NullableBooleanAdapter

      writer.name("id")
      courierAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      adapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("postDate")
      courierAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("updateDate")
      courierAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("authorUsername")
      adapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("authorId")
      courierAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("URL")
      adapter.toJson(writer, customScalarAdapters, value.URL)
      writer.name("bodyTEXT")
      adapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
      writer.name("thumbURL")
      adapter.toJson(writer, customScalarAdapters, value.thumbURL)
      writer.name("hasImage")
      boolAdapter.toJson(writer, customScalarAdapters, value.hasImage)
      writer.name("city")
      adapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("tags")
      // list().nullable() writes null for a missing list and otherwise an array, with each entry
      // going through the nullable string adapter.
      adapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("imagesList")
      adapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("geoHash")
      adapter.toJson(writer, customScalarAdapters, value.geoHash)
      writer.name("upRank")
      courierAdapter.toJson(writer, customScalarAdapters, value.upRank)
      writer.name("downRank")
      courierAdapter.toJson(writer, customScalarAdapters, value.downRank)
      writer.name("status")
      boolAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("seen")
      boolAdapter.toJson(writer, customScalarAdapters, value.seen)
    }
  }

  public object PageInfo : Adapter<PersonalizedFeedQuery.PageInfo> {
    /**
     * Index 0 fills hasNextPage and index 1 fills hasPreviousPage in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PersonalizedFeedQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      // Same loop as the other readers; either flag stays null if the reply omits it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedFeedQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.PageInfo,
    ) {
      // Alias so both flags are written through the same nullable Boolean adapter, producing null
      // when a flag is unknown.
      val boolAdapter: NullableAdapter<Boolean> = NullableBooleanAdapter

      writer.name("hasNextPage")
      boolAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      boolAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
