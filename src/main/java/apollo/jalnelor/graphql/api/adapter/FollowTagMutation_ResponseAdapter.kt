/*
 * Converts the followTag mutation's response between JSON and FollowTagMutation models. Data holds
 * an optional followTag object, which it parses and writes by delegating to the FollowTag adapter
 * through obj() and nullable(). FollowTag reads a required status flag plus two optional reason
 * strings, and its toJson writes those three names back in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object FollowTagMutation_ResponseAdapter {
  public object Data : Adapter<FollowTagMutation.Data> {
    /**
     * Index 0 of this list selects the followTag branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("followTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowTagMutation.Data {
      // Remains null when followTag is missing or explicitly null, and both cases produce
      // Data(followTag = null).
      var _followTag: FollowTagMutation.FollowTag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followTag = FollowTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowTagMutation.Data(
        followTag = _followTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowTagMutation.Data,
    ) {
      writer.name("followTag")
      FollowTag.obj().nullable().toJson(writer, customScalarAdapters, value.followTag)
    }
  }

  public object FollowTag : Adapter<FollowTagMutation.FollowTag> {
    /**
     * The order must stay aligned with the 0, 1 and 2 branches in fromJson; the order of keys in
     * the incoming JSON does not matter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowTagMutation.FollowTag {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-nullable BooleanAdapter, so a JSON null here is not accepted as a
          // status.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without status leaves _status null, and the !! throws. For example, {"status":
      // false, "notValidReason": "x"} yields FollowTag(false, "x", null).
      return FollowTagMutation.FollowTag(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowTagMutation.FollowTag,
    ) {
      // Every field name is written, and null reasons appear as JSON null, so the output always
      // carries all three keys.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)

      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
