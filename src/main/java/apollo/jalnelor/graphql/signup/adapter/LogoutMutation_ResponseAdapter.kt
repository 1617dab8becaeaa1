/*
 * Reads and writes the JSON result of LogoutMutation, whose data holds a single optional Boolean
 * under the logout key. fromJson leaves logout null when the key is missing or null, and toJson
 * writes it as true, false or null.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LogoutMutation_ResponseAdapter {
  public object Data : Adapter<LogoutMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LogoutMutation.Data {
      var _logout: Boolean? = null

      // The loop ends once selectName returns an index other than 0, after the reader has skipped
      // any unlisted keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logout = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LogoutMutation.Data(
        logout = _logout
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        LogoutMutation.Data) {
      writer.name("logout")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.logout)
    }
  }
}
