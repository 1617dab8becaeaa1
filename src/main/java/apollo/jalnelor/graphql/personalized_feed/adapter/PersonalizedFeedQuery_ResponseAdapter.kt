package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.PersonalizedFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
    public val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedFeedQuery.Data {
      var _feed: PersonalizedFeedQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _feed = Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PersonalizedFeedQuery.Data(
        feed = _feed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Data,
    ) {
      writer.name("feed")
      Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  public object Feed : Adapter<PersonalizedFeedQuery.Feed> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedFeedQuery.Feed {
      var _items: List<PersonalizedFeedQuery.Item?>? = null
      var _pageInfo: PersonalizedFeedQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PersonalizedFeedQuery.Feed(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Feed,
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<PersonalizedFeedQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "postDate", "updateDate", "authorUsername", "authorId", "URL", "bodyTEXT", "thumbURL", "hasImage", "city", "tags", "imagesList", "geoHash", "upRank", "downRank", "status", "seen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedFeedQuery.Item {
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
          6 -> _URL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _bodyTEXT = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasImage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
        URL = _URL,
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.Item,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("postDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postDate)
      writer.name("updateDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("authorUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("authorId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("URL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.URL)
      writer.name("bodyTEXT")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbURL)
      writer.name("hasImage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasImage)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("imagesList")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("geoHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.geoHash)
      writer.name("upRank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.upRank)
      writer.name("downRank")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.downRank)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("seen")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.seen)
    }
  }

  public object PageInfo : Adapter<PersonalizedFeedQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedFeedQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PersonalizedFeedQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
