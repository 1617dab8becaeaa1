package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.TagSuggestQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TagSuggestQuery_ResponseAdapter {
  public object Data : Adapter<TagSuggestQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("tagSuggest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSuggestQuery.Data {
      var _tagSuggest: TagSuggestQuery.TagSuggest? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagSuggest = TagSuggest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagSuggestQuery.Data(
        tagSuggest = _tagSuggest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSuggestQuery.Data,
    ) {
      writer.name("tagSuggest")
      TagSuggest.obj().nullable().toJson(writer, customScalarAdapters, value.tagSuggest)
    }
  }

  public object TagSuggest : Adapter<TagSuggestQuery.TagSuggest> {
    public val RESPONSE_NAMES: List<String> = listOf("tags", "model")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSuggestQuery.TagSuggest {
      var _tags: List<TagSuggestQuery.Tag>? = null
      var _model: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagSuggestQuery.TagSuggest(
        tags = _tags,
        `model` = _model
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSuggestQuery.TagSuggest,
    ) {
      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      writer.name("model")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.model)
    }
  }

  public object Tag : Adapter<TagSuggestQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagSuggestQuery.Tag {
      var _id: Int? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TagSuggestQuery.Tag(
        id = _id,
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TagSuggestQuery.Tag,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
