/*
 * Converts a mention-suggestions response between JSON and Kotlin objects. Data reads one
 * top-level key and passes each array element to GetUserMentionSuggestion, which fills three
 * required fields. Both readers loop on reader.selectName, whose result is an index into their
 * RESPONSE_NAMES, so each when branch must keep the position of its name in that list. On write,
 * each adapter emits its keys in list order and relies on the obj() wrapper to open and close the
 * surrounding JSON object.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetUserMentionSuggestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetUserMentionSuggestionsQuery_ResponseAdapter {
  public object Data : Adapter<GetUserMentionSuggestionsQuery.Data> {
    /**
     * The position of a name in this list is the number fromJson matches on. Moving a name without
     * changing its branch would put its value in the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getUserMentionSuggestions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMentionSuggestionsQuery.Data {
      var getUserMentionSuggestions: List<GetUserMentionSuggestionsQuery.GetUserMentionSuggestion>? = null
      // Any selectName result without a branch ends the loop. If the key never appears, the
      // variable stays null and Data is built with a null list rather than failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> getUserMentionSuggestions =
              GetUserMentionSuggestion.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserMentionSuggestionsQuery.Data(
        getUserMentionSuggestions = getUserMentionSuggestions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMentionSuggestionsQuery.Data,
    ) {
      // No beginObject or endObject call appears here. The caller or an obj() wrapper frames the
      // object, and this method writes only the key and its value.
      writer.name("getUserMentionSuggestions")
      GetUserMentionSuggestion.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.getUserMentionSuggestions)
    }
  }

  public object GetUserMentionSuggestion : Adapter<GetUserMentionSuggestionsQuery.GetUserMentionSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("handler", "userId", "username")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserMentionSuggestionsQuery.GetUserMentionSuggestion {
      var handler: String? = null
      var userId: Int? = null
      var username: String? = null
      // Keys may arrive in any order. If one repeats, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> handler = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its key was missing. For example, an entry with only handler and
      // username fails on userId.
      return GetUserMentionSuggestionsQuery.GetUserMentionSuggestion(
        handler = handler!!,
        userId = userId!!,
        username = username!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMentionSuggestionsQuery.GetUserMentionSuggestion,
    ) {
      writer.name("handler")
      StringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("userId")
      IntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
