/*
 * Converts the login mutation's JSON result into LoginMutation.Data and LoginMutation.Login, and
 * back. Data reads the optional login object through obj().nullable(), so a JSON null login yields
 * Data with login = null. Login collects eight keys into nullable locals, then asserts all of them
 * except message with !!. A response missing accessToken, ATvalidUntil, refreshToken,
 * RTvalidUntil, ul, username or status therefore makes fromJson throw a NullPointerException. Only
 * message may be absent or null.
 */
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Data {
      var _login: LoginMutation.Login? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _login = Login.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoginMutation.Data(
        login = _login
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        LoginMutation.Data) {
      writer.name("login")
      Login.obj().nullable().toJson(writer, customScalarAdapters, value.login)
    }
  }

  public object Login : Adapter<LoginMutation.Login> {
    /**
     * Indices 0 to 7 here match the when branches below; the JSON names ATvalidUntil and
     * RTvalidUntil differ in case from the locals that hold them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "refreshToken",
        "RTvalidUntil", "ul", "username", "message", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginMutation.Login {
      var _accessToken: String? = null
      var _atValidUntil: Int? = null
      var _refreshToken: String? = null
      var _rtValidUntil: Int? = null
      var _ul: Int? = null
      var _username: String? = null
      var _message: String? = null
      var _status: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter and IntAdapter are the non-null adapters, so they expect an actual value
          // and are used only for the fields the constructor call asserts with !!.
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _atValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rtValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are positional; for example the fifth, _ul, must stay at the position of the
      // constructor's ul parameter, since two Ints swapped here would still compile.
      return LoginMutation.Login(
        _accessToken!!,
        _atValidUntil!!,
        _refreshToken!!,
        _rtValidUntil!!,
        _ul!!,
        _username!!,
        _message,
        _status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        LoginMutation.Login) {
      // Keys are written in RESPONSE_NAMES order without braces, which the obj() wrapper in
      // Data.toJson adds around them.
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
