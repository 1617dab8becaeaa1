/*
 * Reads and writes the RefreshAccessTokenMutation result. Data takes the optional
 * "refreshAccessToken" object, and RefreshAccessToken unpacks its eight keys. Five of them
 * (accessToken, ATvalidUntil, ul, status, username) are read with non-null adapters and asserted
 * after the loop. countMessages, countNotes and message may be absent or null. toJson writes the
 * same eight keys in RESPONSE_NAMES order, so fromJson can read back what it writes.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object RefreshAccessTokenMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RefreshAccessToken : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.RefreshAccessToken {
      // Locals start null so that, after the loop, an unseen key can be told apart from one that
      // was read. The required ones are checked only once all keys are consumed.
      var accessToken: String? = null
      var aTvalidUntil: Int? = null
      var ul: Int? = null
      var status: Int? = null
      var username: String? = null
      var countMessages: Int? = null
      var countNotes: Int? = null
      var message: String? = null

      while (true) {
        // Branch numbers follow RESPONSE_NAMES: "status" is index 3 and "countNotes" index 6.
        // Inserting a name into the list without renumbering would send values to the wrong
        // variables and adapters.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> aTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ul = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> countMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> countNotes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException if its key never appeared. For example, a response
      // with every key except "username" fails here even though the other four required values
      // were read. A response missing only "message" builds an object with message = null.
      return RefreshAccessTokenMutation.RefreshAccessToken(
        accessToken = accessToken!!,
        ATvalidUntil = aTvalidUntil!!,
        ul = ul!!,
        status = status!!,
        username = username!!,
        countMessages = countMessages,
        countNotes = countNotes,
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation.RefreshAccessToken) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      // The JSON key is "ATvalidUntil", the same as the property. Key
      // matching is case-sensitive, so changing the spelling here or in RESPONSE_NAMES breaks the
      // round trip.
      writer.name("ATvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
      writer.name("ul")
      IntAdapter.toJson(writer, customScalarAdapters, value.ul)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("countMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countMessages)
      writer.name("countNotes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countNotes)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Each name must match the server's key exactly, since selectName compares these strings with
     * the JSON names.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "accessToken",
      "ATvalidUntil",
      "ul",
      "status",
      "username",
      "countMessages",
      "countNotes",
      "message",
    )
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<RefreshAccessTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
      var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "refreshAccessToken" gives Data with refreshAccessToken = null, so the
          // required-field checks above run only when the object is present.
          0 -> refreshAccessToken = RefreshAccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshAccessTokenMutation.Data(
        refreshAccessToken = refreshAccessToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation.Data) {
      writer.name("refreshAccessToken")
      // Uses the same obj().nullable() chain as fromJson, writing JSON null when
      // refreshAccessToken is null.
      RefreshAccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAccessToken)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "refreshAccessToken",
    )
  }
}
