/*
 * Reads the TagSuggestQuery JSON response into TagSuggestQuery objects and writes those objects
 * back as JSON. Data reads the one top-level field and passes its object to TagSuggest. TagSuggest
 * reads a nullable list and passes each entry to Tag. toJson walks the same chain in the same
 * order. Each adapter has its own RESPONSE_NAMES, and a name's position in that list is the number
 * its when branch matches, so the list and the branches must change together. Every field read
 * here uses a nullable adapter, so a missing field or a JSON null gives null instead of an error.
 */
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
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TagSuggestQuery.Data {
            // Starts as null, so a response with no tagSuggest field still gives a Data whose
            // tagSuggest is null.
            var tagSuggest: TagSuggestQuery.TagSuggest? = null
            while (true) {
                // selectName returns the position in RESPONSE_NAMES of the field name it just
                // read. Any result that no branch matches ends the loop, and that is how reading
                // stops at the end of the object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null before obj() runs. Only a real nested
                    // object goes through obj() to the TagSuggest adapter.
                    0 -> tagSuggest = TagSuggest.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSuggestQuery.Data(
                tagSuggest = tagSuggest
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TagSuggestQuery.Data
        ) {
            // The key is written even when the value is null, so the output always has a
            // tagSuggest entry, set to null in that case.
            writer.name("tagSuggest")
            TagSuggest.obj().nullable().toJson(writer, customScalarAdapters, value.tagSuggest)
        }

        private val RESPONSE_NAMES: List<String> = listOf("tagSuggest")
    }

    public object TagSuggest : Adapter<TagSuggestQuery.TagSuggest> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TagSuggestQuery.TagSuggest {
            var tags: List<TagSuggestQuery.Tag>? = null
            var model: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null; its entries are never null.
                    0 -> tags = Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // A missing model and a JSON null both leave model as null.
                    1 -> model = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSuggestQuery.TagSuggest(
                tags = tags,
                model = model
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TagSuggestQuery.TagSuggest
        ) {
            writer.name("tags")
            Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("model")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.model)
        }

        private val RESPONSE_NAMES: List<String> = listOf("tags", "model")
    }

    public object Tag : Adapter<TagSuggestQuery.Tag> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TagSuggestQuery.Tag {
            // Both fields start as null, so a Tag with no id or no name is built with those fields
            // null instead of being rejected.
            var id: Int? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TagSuggestQuery.Tag(
                id = id,
                name = name
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TagSuggestQuery.Tag
        ) {
            writer.name("id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        /**
         * id is index 0 and name is index 1, matching the branches in fromJson.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "name")
    }
}
