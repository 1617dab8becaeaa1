/*
 * Converts the response of LoginForNafathServiceMutation between JSON and its Data and
 * LoginForNafathService classes. Data reads one nullable loginForNafathService object through
 * obj().nullable(), which hands the nested object to LoginForNafathService. That adapter collects
 * seven fields by name into local variables and builds the result only afterwards. Of the seven
 * fields, message alone may be absent or null; the other six are required and checked with !!.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.LoginForNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LoginForNafathServiceMutation_ResponseAdapter {
  public object Data : Adapter<LoginForNafathServiceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("loginForNafathService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginForNafathServiceMutation.Data {
      var _loginForNafathService: LoginForNafathServiceMutation.LoginForNafathService? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here yields Data with a null loginForNafathService rather than an
          // exception.
          0 -> _loginForNafathService = LoginForNafathService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginForNafathServiceMutation.Data(
        loginForNafathService = _loginForNafathService
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginForNafathServiceMutation.Data,
    ) {
      writer.name("loginForNafathService")
      LoginForNafathService.obj().nullable().toJson(writer, customScalarAdapters, value.loginForNafathService)
    }
  }

  public object LoginForNafathService : Adapter<LoginForNafathServiceMutation.LoginForNafathService> {
    /**
     * selectName returns positions in this list, and the when branches rely on them: 0
     * accessToken, 1 ATvalidUntil, 2 message, 3 refreshToken, 4 RTvalidUntil, 5 status and 6
     * username.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "message", "refreshToken", "RTvalidUntil", "status", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginForNafathServiceMutation.LoginForNafathService {
      var _accessToken: String? = null
      var _ATvalidUntil: Int? = null
      var _message: String? = null
      var _refreshToken: String? = null
      var _RTvalidUntil: Int? = null
      var _status: Int? = null
      var _username: String? = null

      // Keys are matched by name, so their order in the JSON does not matter, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ATvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _RTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws NullPointerException when its key never appeared, so the result is built
      // only if all six required fields arrived. For example, a body with every key except
      // refreshToken fails here, while a body lacking only message succeeds with message null.
      return LoginForNafathServiceMutation.LoginForNafathService(
        accessToken = _accessToken!!,
        ATvalidUntil = _ATvalidUntil!!,
        message = _message,
        refreshToken = _refreshToken!!,
        RTvalidUntil = _RTvalidUntil!!,
        status = _status!!,
        username = _username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginForNafathServiceMutation.LoginForNafathService,
    ) {
      // Keys are written in RESPONSE_NAMES order, and message is still written as a key when its
      // value is null.
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ATvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("RTvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.RTvalidUntil)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
