/*
 * Writes the variables of the post-submission mutation as JSON and works in one direction only.
 * The required values token, title, bodyTEXT, lat and lon are always written. tags and imagesList
 * are written only when the caller supplied them.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.SubmitPostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SubmitPostMutation_VariablesAdapter : Adapter<SubmitPostMutation> {

    /**
     * Variables are never parsed back from JSON, so every call to fromJson throws
     * IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPostMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPostMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("bodyTEXT")
        StringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)
        // Optional.Absent omits the key entirely, while Optional.Present(null) writes "tags":
        // null, so "not sent" stays distinct from "sent as null".
        if (value.tags is Optional.Present) {
            writer.name("tags")
            // present() unwraps the Optional, nullable() allows the whole list to be null, and
            // list() writes each element, which may itself be null, e.g. ["a", null].
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.tags)
        }
        if (value.imagesList is Optional.Present) {
            writer.name("imagesList")
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.imagesList)
        }
        // lat and lon use the non-null DoubleAdapter, so both coordinates are always sent.
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("lon")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }
}
