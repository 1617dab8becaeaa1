/*
 * Decodes and encodes the reply of UnFollowUserMutation. It is the adapter returned by that
 * mutation's adapter(), and its Data holds one nullable Boolean, unFollowUser.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.UnFollowUserMutation

object UnFollowUserMutation_ResponseAdapter {
  object Data : Adapter<UnFollowUserMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowUserMutation.Data {
      var _unFollowUser: Boolean? = null
      while (true) {
        // Only the "unFollowUser" key, at index 0, is stored, and any other selectName result ends
        // the loop. If the key is absent, the field stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unFollowUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnFollowUserMutation.Data(
        unFollowUser = _unFollowUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowUserMutation.Data
    ) {
      // Writes the key even when the value is null, so feeding the output back to fromJson
      // reproduces the same Data.
      writer.name("unFollowUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unFollowUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("unFollowUser")
  }
}
