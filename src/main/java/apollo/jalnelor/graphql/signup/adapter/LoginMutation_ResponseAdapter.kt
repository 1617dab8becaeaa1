package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.LoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LoginMutation_ResponseAdapter {
  public object Data : Adapter<LoginMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
      var _login: LoginMutation.Login? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginMutation.Data(
        login = _login
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Data,
    ) {
      writer.name("login")
      Login.obj().nullable().toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<LoginMutation.Login> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "refreshToken", "RTvalidUntil", "ul", "username", "message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
      var _accessToken: String? = null
      var _ATvalidUntil: Int? = null
      var _refreshToken: String? = null
      var _RTvalidUntil: Int? = null
      var _ul: Int? = null
      var _username: String? = null
      var _message: String? = null
      var _status: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ATvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _RTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginMutation.Login(
        accessToken = _accessToken!!,
        ATvalidUntil = _ATvalidUntil!!,
        refreshToken = _refreshToken!!,
        RTvalidUntil = _RTvalidUntil!!,
        ul = _ul!!,
        username = _username!!,
        message = _message,
        status = _status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginMutation.Login,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ATvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("RTvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.RTvalidUntil)
      writer.name("ul")
      IntAdapter.toJson(writer, customScalarAdapters, value.ul)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
