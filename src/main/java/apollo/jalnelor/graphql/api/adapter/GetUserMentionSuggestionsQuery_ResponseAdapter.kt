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
    public val RESPONSE_NAMES: List<String> = listOf("getUserMentionSuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMentionSuggestionsQuery.Data {
      var _getUserMentionSuggestions: List<GetUserMentionSuggestionsQuery.GetUserMentionSuggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getUserMentionSuggestions = GetUserMentionSuggestion.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserMentionSuggestionsQuery.Data(
        getUserMentionSuggestions = _getUserMentionSuggestions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserMentionSuggestionsQuery.Data,
    ) {
      writer.name("getUserMentionSuggestions")
      GetUserMentionSuggestion.obj().list().nullable().toJson(writer, customScalarAdapters, value.getUserMentionSuggestions)
    }
  }

  public object GetUserMentionSuggestion : Adapter<GetUserMentionSuggestionsQuery.GetUserMentionSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("handler", "userId", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserMentionSuggestionsQuery.GetUserMentionSuggestion {
      var _handler: String? = null
      var _userId: Int? = null
      var _username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _handler = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserMentionSuggestionsQuery.GetUserMentionSuggestion(
        handler = _handler!!,
        userId = _userId!!,
        username = _username!!
      )
    }

    override fun toJson(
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
