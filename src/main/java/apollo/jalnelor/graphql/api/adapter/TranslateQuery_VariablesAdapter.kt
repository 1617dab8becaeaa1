/*
 * Writes TranslateQuery's variables as JSON and refuses to read them. postId and commentId are
 * Optional, and each key is written only when its value is Optional.Present. An absent value
 * leaves its key out, while Present(null) writes the key with null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.TranslateQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object TranslateQuery_VariablesAdapter : Adapter<TranslateQuery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            TranslateQuery {
        // Variables are only sent and never read back, so any attempt to read them throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TranslateQuery
    ) {
        if (value.postId is Optional.Present) {
            writer.name("postId")
            // present() unwraps the Optional.Present and passes the Int? inside it to
            // NullableIntAdapter.
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.postId)
        }
        if (value.commentId is Optional.Present) {
            writer.name("commentId")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.commentId)
        }
    }
}
