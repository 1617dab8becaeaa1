/*
 * Converts the JSON payload held under the key closeComments to and from the generated
 * CloseCommentsMutation.Data model, in both directions. Data handles the single top-level key and
 * passes the nested object to the CloseComments adapter through obj() and nullable(). Those
 * wrappers turn a JSON null into a null model, and they open and close the nested object around
 * the inner read or write. CloseComments maps three optional fields, and any of them may be
 * missing or null. Neither adapter opens the outer object itself, so the caller must open it
 * before fromJson or toJson runs.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
object CloseCommentsMutation_ResponseAdapter {
  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object Data: Adapter<CloseCommentsMutation.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the list order
     * must match the branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("closeComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseCommentsMutation.Data {
      var _closeComments: CloseCommentsMutation.CloseComments? = null

      // Reads keys until selectName returns something other than a listed index, which ends the
      // loop through the else branch. A key missing from the input leaves its field null. A
      // repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _closeComments = apollo.jalnelor.graphql.api.adapter.CloseCommentsMutation_ResponseAdapter.CloseComments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CloseCommentsMutation.Data(
        closeComments = _closeComments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseCommentsMutation.Data) {
      writer.name("closeComments")
      // Writes JSON null when closeComments is null. Otherwise obj() writes the braces of the
      // nested object around the fields that CloseComments writes.
      apollo.jalnelor.graphql.api.adapter.CloseCommentsMutation_ResponseAdapter.CloseComments.obj().nullable().toJson(writer, customScalarAdapters, value.closeComments)
    }
  }

  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object CloseComments: Adapter<CloseCommentsMutation.CloseComments> {
    /**
     * Indices 0, 1 and 2 here select the three branches of the when in fromJson, so reordering
     * this list changes which field receives which value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseCommentsMutation.CloseComments {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter is used here, so a null or absent status stays null and no
          // exception is raised. Every field of this object is therefore optional.
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CloseCommentsMutation.CloseComments(
        status = _status,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * Always writes all three keys in this fixed order and writes null for any absent value.
     * Output therefore contains every key, even when the parsed input lacked some of them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseCommentsMutation.CloseComments) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)

      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
