/*
 * Writes the variables of a DeletePostMutation as JSON fields: token and id always, and reason
 * only when the caller supplied it. Parsing is refused, because variables only go out.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.DeletePostMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object DeletePostMutation_VariablesAdapter : Adapter<DeletePostMutation> {
    /**
     * Any attempt to read these variables from JSON throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePostMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePostMutation) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        // Optional.Absent omits reason entirely. Optional.Present(null) writes "reason": null, and
        // Present("spam") writes "reason": "spam".
        if (value.reason is Optional.Present) {
            writer.name("reason")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
