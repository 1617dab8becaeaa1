/*
 * Reads and writes the handler-check query response, whose only data is a nullable Boolean under
 * checkHandler. fromJson leaves checkHandler null when the key is absent or holds JSON null, so
 * callers must treat null separately from false.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.CheckHandlerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckHandlerQuery_ResponseAdapter {
    object Data : Adapter<CheckHandlerQuery.Data> {
        val RESPONSE_KEYS =
                listOf("checkHandler")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CheckHandlerQuery.Data {
            var checkHandler: Boolean? = null
            // Any selectName result other than 0 ends the loop. With {"checkHandler":true}, it
            // returns 0 once, and then the loop stops.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> checkHandler = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CheckHandlerQuery.Data(
                    checkHandler = checkHandler
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckHandlerQuery.Data
        ) {
            // The key is written even when the value is null.
            writer.name("checkHandler")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.checkHandler)
        }
    }
}
