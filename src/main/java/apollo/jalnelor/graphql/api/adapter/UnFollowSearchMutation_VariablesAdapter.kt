/*
 * Writes UnFollowSearchMutation's variables as JSON and refuses to read them. token and keyword
 * are always written. city is Optional and is written only when it is Present.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowSearchMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object UnFollowSearchMutation_VariablesAdapter : Adapter<UnFollowSearchMutation> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UnFollowSearchMutation {
        // Always throws, because variables are only written for sending and never read back.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnFollowSearchMutation
    ) {
        // token and keyword use StringAdapter, the non-null adapter, matching their non-null
        // String values.
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("keyword")
        StringAdapter.toJson(writer, customScalarAdapters, value.keyword)
        // Optional.Absent leaves out the city key entirely. Optional.Present(null) writes city as
        // null.
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
    }
}
