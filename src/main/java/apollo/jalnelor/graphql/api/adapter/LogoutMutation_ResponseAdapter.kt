/*
 * Reads and writes the JSON response of LogoutMutation, whose only field is the nullable Boolean
 * "logout". fromJson loops over keys until selectName reports none listed, so a missing or null
 * "logout" gives Data with logout = null. toJson always writes the key, as null when the value is
 * null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LogoutMutation_ResponseAdapter {
object Data : Adapter<LogoutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("logout")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
        var logout: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> logout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LogoutMutation.Data(
                logout = logout
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
        writer.name("logout")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
}
}
