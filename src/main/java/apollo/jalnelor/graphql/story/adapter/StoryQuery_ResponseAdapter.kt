package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.StoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object StoryQuery_ResponseAdapter {
  public object Data : Adapter<StoryQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("story")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuery.Data {
      var _story: StoryQuery.Story? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _story = Story.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StoryQuery.Data(
        story = _story
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Data,
    ) {
      writer.name("story")
      Story.obj().nullable().toJson(writer, customScalarAdapters, value.story)
    }
  }

  public object Story : Adapter<StoryQuery.Story> {
    public val RESPONSE_NAMES: List<String> = listOf("img", "position", "isUserStory", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuery.Story {
      var _img: String? = null
      var _position: Int? = null
      var _isUserStory: Boolean? = null
      var _items: List<StoryQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isUserStory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StoryQuery.Story(
        img = _img,
        position = _position,
        isUserStory = _isUserStory,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Story,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("isUserStory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUserStory)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<StoryQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "authorUsername", "imagesList", "updateDate", "bodyHTML", "title", "authorId", "city", "broadcastId", "videoURL", "videoOrientation", "commentCount", "geoNeighborhood")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryQuery.Item {
      var _id: Int? = null
      var _authorUsername: String? = null
      var _imagesList: List<Any?>? = null
      var _updateDate: Int? = null
      var _bodyHTML: String? = null
      var _title: String? = null
      var _authorId: Int? = null
      var _city: String? = null
      var _broadcastId: String? = null
      var _videoURL: String? = null
      var _videoOrientation: String? = null
      var _commentCount: Int? = null
      var _geoNeighborhood: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imagesList = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _updateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bodyHTML = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _broadcastId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _videoURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _videoOrientation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _geoNeighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StoryQuery.Item(
        id = _id,
        authorUsername = _authorUsername,
        imagesList = _imagesList,
        updateDate = _updateDate,
        bodyHTML = _bodyHTML,
        title = _title,
        authorId = _authorId,
        city = _city,
        broadcastId = _broadcastId,
        videoURL = _videoURL,
        videoOrientation = _videoOrientation,
        commentCount = _commentCount,
        geoNeighborhood = _geoNeighborhood
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Item,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("authorUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("imagesList")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)
      writer.name("updateDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.updateDate)
      writer.name("bodyHTML")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyHTML)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("broadcastId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.broadcastId)
      writer.name("videoURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoURL)
      writer.name("videoOrientation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoOrientation)
      writer.name("commentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)
      writer.name("geoNeighborhood")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.geoNeighborhood)
    }
  }
}
