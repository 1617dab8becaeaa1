package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.OldTokenLoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OldTokenLoginMutation_ResponseAdapter {
  public object Data : Adapter<OldTokenLoginMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("oldTokenLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldTokenLoginMutation.Data {
      var _oldTokenLogin: OldTokenLoginMutation.OldTokenLogin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _oldTokenLogin = OldTokenLogin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OldTokenLoginMutation.Data(
        oldTokenLogin = _oldTokenLogin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OldTokenLoginMutation.Data,
    ) {
      writer.name("oldTokenLogin")
      OldTokenLogin.obj().nullable().toJson(writer, customScalarAdapters, value.oldTokenLogin)
    }
  }

  public object OldTokenLogin : Adapter<OldTokenLoginMutation.OldTokenLogin> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "refreshToken", "RTvalidUntil", "status", "ul", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldTokenLoginMutation.OldTokenLogin {
      var _accessToken: String? = null
      var _ATvalidUntil: Int? = null
      var _refreshToken: String? = null
      var _RTvalidUntil: Int? = null
      var _status: Int? = null
      var _ul: Int? = null
      var _username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ATvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _RTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OldTokenLoginMutation.OldTokenLogin(
        accessToken = _accessToken!!,
        ATvalidUntil = _ATvalidUntil!!,
        refreshToken = _refreshToken!!,
        RTvalidUntil = _RTvalidUntil!!,
        status = _status!!,
        ul = _ul!!,
        username = _username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OldTokenLoginMutation.OldTokenLogin,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ATvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("RTvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.RTvalidUntil)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("ul")
      IntAdapter.toJson(writer, customScalarAdapters, value.ul)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
