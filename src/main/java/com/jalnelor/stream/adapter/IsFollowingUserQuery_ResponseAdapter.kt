/*
 * Converts the JSON reply of IsFollowingUserQuery to and from Data, whose single isFollowingUser
 * field is a nullable Boolean.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.IsFollowingUserQuery

object IsFollowingUserQuery_ResponseAdapter {
  object Data : Adapter<IsFollowingUserQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsFollowingUserQuery.Data {
      var _isFollowingUser: Boolean? = null
      while (true) {
        // Only index 0 is stored, and any other selectName result stops reading. An absent key
        // therefore leaves isFollowingUser null, just as a JSON null does.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFollowingUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsFollowingUserQuery.Data(
        isFollowingUser = _isFollowingUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IsFollowingUserQuery.Data
    ) {
      // Always emits the key, writing null when the value is null, so fromJson can read the output
      // back unchanged.
      writer.name("isFollowingUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowingUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("isFollowingUser")
  }
}
