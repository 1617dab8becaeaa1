/*
 * Writes the variables of a DeleteCommentMutation as JSON object fields. token and id are written
 * every time, and blockCommentator only when it was set. Reading is refused, because these values
 * only travel from client to server.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeleteCommentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object DeleteCommentMutation_VariablesAdapter : Adapter<DeleteCommentMutation> {
    /**
     * Variables are never parsed back from a response, so any call throws instead of building a
     * mutation.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCommentMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCommentMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        // Absent leaves the key out, while Present(null) writes an explicit null, so the receiver
        // can tell "not given" apart from "given as null".
        if (value.blockCommentator is Optional.Present) {
            writer.name("blockCommentator")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.blockCommentator)
        }
    }
}
