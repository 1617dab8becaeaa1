/*
 * Converts the user-info query's response between JSON and Kotlin models. Data wraps an optional
 * user object, and the User adapter reads seven named fields. fromJson gathers each field into a
 * local variable through selectName. It then builds the model once the loop ends, which lets keys
 * arrive in any order. toJson writes all seven keys back in RESPONSE_NAMES order.
 */
package com.jalnelor.nativeandroidchat.adapter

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
import com.jalnelor.nativeandroidchat.UserInfoQuery

public object UserInfoQuery_ResponseAdapter {
  public object Data : Adapter<UserInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        UserInfoQuery.Data(
      user = reader.run {
        var _user : UserInfoQuery.User? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            // nullable() means "user": null yields Data(user = null) rather than an error, so
            // callers must handle a missing user.
            0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        _user
      }
    )

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserInfoQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * id and username are read with non-nullable adapters and required at construction. The other
   * five fields go through nullable adapters and may end up null.
   */
  public object User : Adapter<UserInfoQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "handler", "username", "mobile",
        "isBlocked", "email", "lastSeen")

    /**
     * Values are kept in locals until the loop ends because the JSON keys can arrive in any order.
     * For example, "username" before "id" still fills _username at index 2 and _id at index 0.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInfoQuery.User {
      var _id : Int? = null
      var _handler : kotlin.String? = null
      var _username : kotlin.String? = null
      var _mobile : kotlin.String? = null
      var _isBlocked : kotlin.Boolean? = null
      var _email : kotlin.String? = null
      var _lastSeen : Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter, unlike NullableIntAdapter, is not built to accept a JSON null, so a null
          // id fails while being read rather than later at the `!!`.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isBlocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastSeen = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` on id and username throws when either key was absent from the object. The
      // remaining fields pass through as null when they are absent.
      return UserInfoQuery.User(
        id = _id!!,
        handler = _handler,
        username = _username!!,
        mobile = _mobile,
        isBlocked = _isBlocked,
        email = _email,
        lastSeen = _lastSeen
      )
    }

    /**
     * Writes every key, including null optional ones, so a round trip through fromJson restores
     * the same User.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserInfoQuery.User) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("mobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("isBlocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("lastSeen")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastSeen)
    }
  }
}
