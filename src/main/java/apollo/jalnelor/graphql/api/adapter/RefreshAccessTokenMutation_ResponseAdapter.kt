package apollo.jalnelor.graphql.api.adapter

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

public object RefreshAccessTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshAccessTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("refreshAccessToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
      var _refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refreshAccessToken = RefreshAccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshAccessTokenMutation.Data(
        refreshAccessToken = _refreshAccessToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.Data,
    ) {
      writer.name("refreshAccessToken")
      RefreshAccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAccessToken)
    }
  }

  public object RefreshAccessToken : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "ul", "status", "username", "countMessages", "countNotes", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.RefreshAccessToken {
      var _accessToken: String? = null
      var _ATvalidUntil: Int? = null
      var _ul: Int? = null
      var _status: Int? = null
      var _username: String? = null
      var _countMessages: Int? = null
      var _countNotes: Int? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ATvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _countMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _countNotes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RefreshAccessTokenMutation.RefreshAccessToken(
        accessToken = _accessToken!!,
        ATvalidUntil = _ATvalidUntil!!,
        ul = _ul!!,
        status = _status!!,
        username = _username!!,
        countMessages = _countMessages,
        countNotes = _countNotes,
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.RefreshAccessToken,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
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
  }
}
