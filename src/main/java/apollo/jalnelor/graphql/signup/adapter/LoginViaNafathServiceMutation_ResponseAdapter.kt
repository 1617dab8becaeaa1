package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object LoginViaNafathServiceMutation_ResponseAdapter {
  public object Data : Adapter<LoginViaNafathServiceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("loginViaNafathService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginViaNafathServiceMutation.Data {
      var _loginViaNafathService: LoginViaNafathServiceMutation.LoginViaNafathService? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loginViaNafathService = LoginViaNafathService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginViaNafathServiceMutation.Data(
        loginViaNafathService = _loginViaNafathService
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoginViaNafathServiceMutation.Data,
    ) {
      writer.name("loginViaNafathService")
      LoginViaNafathService.obj().nullable().toJson(writer, customScalarAdapters, value.loginViaNafathService)
    }
  }

  public object LoginViaNafathService : Adapter<LoginViaNafathServiceMutation.LoginViaNafathService> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "countMessages", "countNotes", "isRecaptchaNeeded", "message", "refreshToken", "RTvalidUntil", "status", "ul", "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginViaNafathServiceMutation.LoginViaNafathService {
      var _accessToken: String? = null
      var _ATvalidUntil: Int? = null
      var _countMessages: Int? = null
      var _countNotes: Int? = null
      var _isRecaptchaNeeded: Boolean? = null
      var _message: String? = null
      var _refreshToken: String? = null
      var _RTvalidUntil: Int? = null
      var _status: Int? = null
      var _ul: Int? = null
      var _username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ATvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countNotes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRecaptchaNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _RTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginViaNafathServiceMutation.LoginViaNafathService(
        accessToken = _accessToken!!,
        ATvalidUntil = _ATvalidUntil!!,
        countMessages = _countMessages,
        countNotes = _countNotes,
        isRecaptchaNeeded = _isRecaptchaNeeded,
        message = _message,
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
      `value`: LoginViaNafathServiceMutation.LoginViaNafathService,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("ATvalidUntil")
      IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
      writer.name("countMessages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countMessages)
      writer.name("countNotes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.countNotes)
      writer.name("isRecaptchaNeeded")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRecaptchaNeeded)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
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
