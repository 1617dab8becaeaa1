/*
 * Converts the followSearch mutation's response between JSON and the FollowSearchMutation model
 * classes. Data reads the single followSearch field and hands its nested object to the
 * FollowSearch adapter through obj() and nullable(), so a JSON null there becomes a null
 * followSearch. FollowSearch reads a required Boolean status and two optional reason strings. Each
 * toJson writes the same names back in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowSearchMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object FollowSearchMutation_ResponseAdapter {
  public object Data : Adapter<FollowSearchMutation.Data> {
    /**
     * The when branches in fromJson are keyed to positions in this list, so reordering it without
     * changing the branches would link a JSON name to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("followSearch")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowSearchMutation.Data {
      var _followSearch: FollowSearchMutation.FollowSearch? = null
      // Keys may arrive in any order. The loop keeps matching names until selectName returns a
      // value no branch handles, and a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followSearch = FollowSearch.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowSearchMutation.Data(
        followSearch = _followSearch
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowSearchMutation.Data,
    ) {
      writer.name("followSearch")
      FollowSearch.obj().nullable().toJson(writer, customScalarAdapters, value.followSearch)
    }
  }

  public object FollowSearch : Adapter<FollowSearchMutation.FollowSearch> {
    /**
     * Positions 0, 1 and 2 pick the status, notValidReason and notValidReasonCode branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason",
        "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowSearchMutation.FollowSearch {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-nullable adapter, so status has to be a real true or false
          // in the JSON.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If status never appeared, _status is still null and the !! throws a NullPointerException.
      // The two reason fields simply stay null when absent, so {"status": true} gives
      // FollowSearch(true, null, null).
      return FollowSearchMutation.FollowSearch(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowSearchMutation.FollowSearch,
    ) {
      // All three names are written even when a reason is null; NullableStringAdapter then emits a
      // JSON null instead of dropping the key.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)

      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
