/*
 * Converts the JSON payload held under the key closeUserAccount to and from the generated
 * CloseUserAccountMutation.Data model. Data reads or writes that one key and passes the nested
 * object to the CloseUserAccount adapter. The obj() and nullable() wrappers allow the whole result
 * to be null and frame the nested object's braces. CloseUserAccount reads one required boolean
 * status and two optional strings. The caller opens the outer object before either adapter runs.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CloseUserAccountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
object CloseUserAccountMutation_ResponseAdapter {
  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object Data: Adapter<CloseUserAccountMutation.Data> {
    /**
     * The single entry has index 0, which is the only index the when below handles. Every other
     * result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("closeUserAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseUserAccountMutation.Data {
      var _closeUserAccount: CloseUserAccountMutation.CloseUserAccount? = null

      // Keys are consumed in any order until selectName stops returning 0. If closeUserAccount is
      // absent, the field stays null and Data is still built.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _closeUserAccount = apollo.jalnelor.graphql.api.adapter.CloseUserAccountMutation_ResponseAdapter.CloseUserAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CloseUserAccountMutation.Data(
        closeUserAccount = _closeUserAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseUserAccountMutation.Data) {
      writer.name("closeUserAccount")
      // A null closeUserAccount is written as JSON null. Otherwise obj() writes the nested object
      // with its three keys.
      apollo.jalnelor.graphql.api.adapter.CloseUserAccountMutation_ResponseAdapter.CloseUserAccount.obj().nullable().toJson(writer, customScalarAdapters, value.closeUserAccount)
    }
  }

  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object CloseUserAccount: Adapter<CloseUserAccountMutation.CloseUserAccount> {
    /**
     * Indices 0, 1 and 2 map to status, notValidReason and notValidReasonCode in the when
     * branches, so this order must match them.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseUserAccountMutation.CloseUserAccount {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter expects a real boolean here, unlike the nullable string adapters used
          // for the two reason fields.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! operator makes status mandatory. If the object ends without a status key, _status
      // is still null and construction throws a NullPointerException. The two reason strings stay
      // optional.
      return CloseUserAccountMutation.CloseUserAccount(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * Writes all three keys in fixed order. The status key always carries a boolean, while the
     * reasons become null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CloseUserAccountMutation.CloseUserAccount) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)

      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
