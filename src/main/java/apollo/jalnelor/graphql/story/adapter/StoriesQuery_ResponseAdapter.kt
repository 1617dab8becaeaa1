/*
 * Converts the stories query's response between JSON and Kotlin. Data reads the stories field as a
 * nullable list whose elements may each be null, and it uses the Story adapter for every non-null
 * element. Story reads seven optional scalar fields, each with a nullable adapter, so a story with
 * missing keys still parses and leaves those properties null. The toJson methods write every field
 * in RESPONSE_NAMES order, nulls included.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.StoriesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoriesQuery_ResponseAdapter {
  object Data : Adapter<StoriesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoriesQuery.Data {
      var stories: List<StoriesQuery.Story?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads inside out: obj() parses one story object, nullable() allows a null
          // element, list() reads the JSON array, and the last nullable() allows stories itself to
          // be null. For example, [null, {"city": "X"}] gives a list of two, the first null and
          // the second with only city set.
          0 -> stories = Story.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoriesQuery.Data(
        stories = stories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoriesQuery.Data
    ) {
      writer.name("stories")
      Story.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.stories)
    }

    val RESPONSE_NAMES: List<String> = listOf("stories")
  }

  object Story : Adapter<StoriesQuery.Story> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoriesQuery.Story {
      var keyword: String? = null
      var city: String? = null
      var story_id: String? = null
      var img: String? = null
      var progress: Double? = null
      var isUserStory: Boolean? = null
      var isVideoStory: Boolean? = null
      while (true) {
        // Each index matches the position of the same name in RESPONSE_NAMES below, from 0 for
        // keyword to 6 for isVideoStory; changing one without the other mixes up the fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> keyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> story_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // progress goes through NullableDoubleAdapter, so a numeric JSON value becomes a Double.
          4 -> progress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> isUserStory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isVideoStory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoriesQuery.Story(
        keyword = keyword,
        city = city,
        story_id = story_id,
        img = img,
        progress = progress,
        isUserStory = isUserStory,
        isVideoStory = isVideoStory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoriesQuery.Story
    ) {
      // Every key is written, so a story that was read with missing keys is written back with
      // those keys set to null.
      writer.name("keyword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("story_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.story_id)
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("progress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("isUserStory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUserStory)
      writer.name("isVideoStory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVideoStory)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "keyword",
        "city",
        "story_id",
        "img",
        "progress",
        "isUserStory",
        "isVideoStory"
    )
  }
}
