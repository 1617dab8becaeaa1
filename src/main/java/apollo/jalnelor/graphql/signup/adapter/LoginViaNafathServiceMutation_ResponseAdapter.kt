/*
 * Converts the loginViaNafathService mutation's JSON result into
 * LoginViaNafathServiceMutation.Data and its nested LoginViaNafathService object, and writes them
 * back. Data reads the single optional loginViaNafathService key via obj().nullable(), so a JSON
 * null gives Data with a null field. The nested adapter reads eleven keys into nullable locals,
 * then builds the result and asserts seven of them with !!. Only countMessages, countNotes,
 * isRecaptchaNeeded and message are optional. toJson emits all eleven keys in list order, with
 * nulls for the optional ones.
 */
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginViaNafathServiceMutation.Data {
      var _loginViaNafathService: LoginViaNafathServiceMutation.LoginViaNafathService? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loginViaNafathService = LoginViaNafathService.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LoginViaNafathServiceMutation.Data(
        loginViaNafathService = _loginViaNafathService
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        LoginViaNafathServiceMutation.Data) {
      writer.name("loginViaNafathService")
      LoginViaNafathService.obj().nullable().toJson(writer, customScalarAdapters,
          value.loginViaNafathService)
    }
  }

  public object LoginViaNafathService : Adapter<LoginViaNafathServiceMutation.LoginViaNafathService>
      {
    /**
     * Each name's position is the index fromJson matches, so adding a key in the middle shifts
     * every later branch number; for example, inserting one before status would move status from 8
     * to 9.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "countMessages",
        "countNotes", "isRecaptchaNeeded", "message", "refreshToken", "RTvalidUntil", "status", "ul",
        "username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoginViaNafathServiceMutation.LoginViaNafathService {
      var _accessToken: String? = null
      var _atValidUntil: Int? = null
      var _countMessages: Int? = null
      var _countNotes: Int? = null
      var _isRecaptchaNeeded: Boolean? = null
      var _message: String? = null
      var _refreshToken: String? = null
      var _rtValidUntil: Int? = null
      var _status: Int? = null
      var _ul: Int? = null
      var _username: String? = null

      // Keys not in the list are skipped by selectName rather than ending the loop; the loop ends
      // only when it returns an index outside 0 to 10, once the object's keys are used up.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _atValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          // countMessages, countNotes and isRecaptchaNeeded use the Nullable adapters, so a JSON
          // null and an absent key both leave them null, unlike the Int and String fields around
          // them.
          2 -> _countMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countNotes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRecaptchaNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _rtValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: a response that lacks username but has every other key reaches this call with
      // _username still null, and the final !! throws NullPointerException after the whole object
      // has been read.
      return LoginViaNafathServiceMutation.LoginViaNafathService(
        _accessToken!!,
        _atValidUntil!!,
        _countMessages,
        _countNotes,
        _isRecaptchaNeeded,
        _message,
        _refreshToken!!,
        _rtValidUntil!!,
        _status!!,
        _ul!!,
        _username!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        LoginViaNafathServiceMutation.LoginViaNafathService) {
      // Each optional field is still written, as an explicit JSON null when its value is null, so
      // the output always has all eleven keys.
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
