/*
 * Converts the JSON reply of FollowUserMutation to and from Data, whose only field followUser is a
 * nullable Boolean.
 */
package com.jalnelor.stream.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.jalnelor.stream.FollowUserMutation

object FollowUserMutation_ResponseAdapter {
  object Data : Adapter<FollowUserMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowUserMutation.Data {
      var _followUser: Boolean? = null
      while (true) {
        // Keys are read until selectName gives an index other than 0, so a missing followUser
        // stays null, the same result as an explicit JSON null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowUserMutation.Data(
        followUser = _followUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowUserMutation.Data
    ) {
      // The key is written even when the value is null, so output from toJson read back through
      // fromJson gives an equal Data.
      writer.name("followUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.followUser)
    }

    val RESPONSE_NAMES: List<String> = listOf("followUser")
  }
}
