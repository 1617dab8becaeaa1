/*
 * Converts the canCreateBroadcast query's response between JSON and Kotlin objects. Data reads the
 * top-level canCreateBroadcast field and hands its nested object to the CanCreateBroadcast adapter
 * through obj().nullable(), so a JSON null yields a null property without calling the nested
 * adapter. Both adapters read the same way: match each key against RESPONSE_NAMES, store the value
 * by its index, and stop when selectName returns an index the when does not handle.
 */
package apollo.jalnelor.graphql.story.adapter

import apollo.jalnelor.graphql.story.CanCreateBroadcastQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CanCreateBroadcastQuery_ResponseAdapter {
  object CanCreateBroadcast : Adapter<CanCreateBroadcastQuery.CanCreateBroadcast> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CanCreateBroadcastQuery.CanCreateBroadcast {
      var _status: Boolean? = null
      var reason: String? = null
      while (true) {
        // The case numbers are positions in RESPONSE_NAMES, so reordering that list without
        // changing these cases would store values in the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no status key, _status stays null and the !! throws a
      // NullPointerException; reason may be absent and then stays null.
      return CanCreateBroadcastQuery.CanCreateBroadcast(
        status = _status!!,
        reason = reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CanCreateBroadcastQuery.CanCreateBroadcast
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "status",
        "reason"
    )
  }

  object Data : Adapter<CanCreateBroadcastQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CanCreateBroadcastQuery.Data {
      var canCreateBroadcast: CanCreateBroadcastQuery.CanCreateBroadcast? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces around the nested object, and nullable() accepts a JSON null
          // before obj() is reached.
          0 -> canCreateBroadcast =
              CanCreateBroadcast.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CanCreateBroadcastQuery.Data(
        canCreateBroadcast = canCreateBroadcast
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CanCreateBroadcastQuery.Data
    ) {
      writer.name("canCreateBroadcast")
      CanCreateBroadcast.obj().nullable().toJson(writer, customScalarAdapters,
          value.canCreateBroadcast)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "canCreateBroadcast"
    )
  }
}
