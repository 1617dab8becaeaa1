/*
 * Converts the JSON response of the story query into StoryQuery.Data, StoryQuery.Story and
 * StoryQuery.Item values, and back again. Data reads the top-level story field and passes its
 * object to Story. Story passes each element of items to Item, so parsing goes down one nested
 * object at a time. Each fromJson gathers fields into local nullable variables and builds the
 * value once its loop ends, while each toJson writes every field by name in a fixed order. The
 * index that selectName returns from a RESPONSE_NAMES list picks the when branch, so list order
 * and branch numbers must stay in step.
 */
package apollo.jalnelor.graphql.story.adapter

import com.apollographql.apollo3.api.NullableAnyAdapter
import apollo.jalnelor.graphql.story.StoryQuery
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

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
public object StoryQuery_ResponseAdapter {
  public object Data : Adapter<StoryQuery.Data> {
    /**
     * A position in this list is a branch number in fromJson: a result of 0 from selectName means
     * the story key was read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("story")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoryQuery.Data {
      // Stays null if the key never appears, so a response without story still builds Data with
      // story = null.
      var story: StoryQuery.Story? = null
      // Reads keys until selectName returns a value with no branch, which ends the loop; a key
      // seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Story.fromJson, and nullable()
          // turns a JSON null into null without calling Story.
          0 -> story = Story.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoryQuery.Data(
        story = story
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Data,
    ) {
      // Writes only name/value pairs; the enclosing object is begun and ended by the caller, not
      // here.
      writer.name("story")
      Story.obj().nullable().toJson(writer, customScalarAdapters, value.story)
    }
  }

  public object Story : Adapter<StoryQuery.Story> {
    /**
     * Indexes 0 to 3 match branches 0 to 3 below, so a new field needs both a name here and a
     * branch with the same number.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "position",
      "isUserStory",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoryQuery.Story {
      // Each field starts as null and stays null when its key is absent, which matches the
      // nullable constructor parameters.
      var img: String? = null
      var position: Int? = null
      var isUserStory: Boolean? = null
      var items: List<StoryQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> isUserStory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Adapters apply from the inside out: obj() for each element object, nullable() for each
          // element, list() for the array and the outer nullable() for the field. So "items":
          // [null, {...}] gives a two-element list whose first entry is null, and "items": null
          // gives null.
          3 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return StoryQuery.Story(
        img = img,
        position = position,
        isUserStory = isUserStory,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Story,
    ) {
      // Every field is written, and null values appear as JSON null instead of being left out.
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("position")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)

      writer.name("isUserStory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUserStory)

      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  public object Item : Adapter<StoryQuery.Item> {
    /**
     * Thirteen names, indexed 0 to 12, and the branch numbers below must follow this exact order;
     * swapping title and bodyHTML here, for example, would swap their contents.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "authorUsername",
      "imagesList",
      "updateDate",
      "bodyHTML",
      "title",
      "authorId",
      "city",
      "broadcastId",
      "videoURL",
      "videoOrientation",
      "commentCount",
      "geoNeighborhood"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StoryQuery.Item {
      var id: Int? = null
      var authorUsername: String? = null
      var imagesList: List<String?>? = null
      var updateDate: Int? = null
      var bodyHTML: String? = null
      var title: String? = null
      var authorId: Int? = null
      var city: String? = null
      var broadcastId: String? = null
      var videoURL: String? = null
      var videoOrientation: String? = null
      var commentCount: Int? = null
      var geoNeighborhood: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows a null list, list() reads the array and each element may
          // itself be null, so ["a", null] becomes a two-element list.
          2 -> imagesList = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> updateDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> bodyHTML = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> broadcastId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> videoURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> videoOrientation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> geoNeighborhood = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoryQuery.Item(
        id = id,
        authorUsername = authorUsername,
        imagesList = imagesList,
        updateDate = updateDate,
        bodyHTML = bodyHTML,
        title = title,
        authorId = authorId,
        city = city,
        broadcastId = broadcastId,
        videoURL = videoURL,
        videoOrientation = videoOrientation,
        commentCount = commentCount,
        geoNeighborhood = geoNeighborhood
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StoryQuery.Item,
    ) {
      // Names are written as literals, not taken from RESPONSE_NAMES, so renaming a field means
      // changing both places.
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
