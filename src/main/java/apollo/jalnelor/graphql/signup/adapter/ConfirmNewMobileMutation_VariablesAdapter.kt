/*
 * Writes the four ConfirmNewMobileMutation variables as JSON name/value pairs, in the order token,
 * operationTicketId, newMobile, code. It serves only the outgoing direction: reading variables
 * back is rejected.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ConfirmNewMobileMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmNewMobileMutation_VariablesAdapter : Adapter<ConfirmNewMobileMutation> {
    /**
     * Always throws IllegalStateException; this adapter cannot build a mutation from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmNewMobileMutation = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmNewMobileMutation) {
        // No beginObject is called here, so the writer must already be inside an open object.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("operationTicketId")
        IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
        writer.name("newMobile")
        StringAdapter.toJson(writer, customScalarAdapters, value.newMobile)
        writer.name("code")
        IntAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
