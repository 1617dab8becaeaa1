/*
 * Converts the JSON response of OldTokenLoginMutation into its Data and OldTokenLogin objects, and
 * writes them back out. Data reads the single "oldTokenLogin" field and passes it through
 * OldTokenLogin.obj(false).nullable(). A JSON null becomes a null oldTokenLogin. Otherwise the
 * wrapper opens and closes the object around OldTokenLogin's own field loop. OldTokenLogin fills
 * seven local variables in whatever order the fields arrive, then builds the result and requires
 * all seven to be present.
 */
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

/**
 * @see [OldTokenLoginMutation]
 */
object OldTokenLoginMutation_ResponseAdapter {
  object Data : Adapter<OldTokenLoginMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so "oldTokenLogin" at
     * position 0 must pair with the `0 ->` branch below.
     */
    val responseNames: List<String> = listOf(
      "oldTokenLogin"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldTokenLoginMutation.Data {
      var _oldTokenLogin: OldTokenLoginMutation.OldTokenLogin? = null
      // selectName gives the index of the next listed field name, or -1 once the object has no
      // more fields, which takes the else branch and ends the loop; matching by name means the
      // JSON field order does not matter.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() yields null for a JSON null without calling OldTokenLogin; otherwise
          // obj(false) begins the object, delegates the field reading, and ends it.
          0 -> _oldTokenLogin = OldTokenLogin.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return OldTokenLoginMutation.Data(
        oldTokenLogin = _oldTokenLogin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldTokenLoginMutation.Data) {
      writer.name("oldTokenLogin")
      OldTokenLogin.obj(false).nullable().toJson(writer, customScalarAdapters, value.oldTokenLogin)
    }
  }

  object OldTokenLogin : Adapter<OldTokenLoginMutation.OldTokenLogin> {
    /**
     * The list order fixes the branch indexes: "RTvalidUntil" sits at index 3, so its value lands
     * in _refreshTokenValidUntil; inserting a name here shifts every later index, and the when
     * branches must shift with it.
     */
    val responseNames: List<String> = listOf(
      "accessToken",
      "ATvalidUntil",
      "refreshToken",
      "RTvalidUntil",
      "status",
      "ul",
      "username"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OldTokenLoginMutation.OldTokenLogin {
      var _accessToken: String? = null
      var _accessTokenValidUntil: Int? = null
      var _refreshToken: String? = null
      var _refreshTokenValidUntil: Int? = null
      var _status: Int? = null
      var _ul: Int? = null
      var _username: String? = null
      // A field that appears twice just reassigns its variable, so the last value read wins.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accessTokenValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _refreshTokenValidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ul = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field is required: if any of the seven names never appeared, its variable is still
      // null and `!!` throws NullPointerException, failing the whole parse.
      return OldTokenLoginMutation.OldTokenLogin(
        accessToken = _accessToken!!,
        ATvalidUntil = _accessTokenValidUntil!!,
        refreshToken = _refreshToken!!,
        RTvalidUntil = _refreshTokenValidUntil!!,
        status = _status!!,
        ul = _ul!!,
        username = _username!!
      )
    }

    /**
     * Writes only the name/value pairs, because the braces come from the obj wrapper that Data
     * uses; fields always go out in the fixed order below, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OldTokenLoginMutation.OldTokenLogin) {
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
