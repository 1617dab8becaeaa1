/*
 * Converts the JSON response of the reset-password mutation into ResetPasswordMutation.Data and
 * back. Data reads the single top-level resetPassword field and passes its object to the
 * ResetPassword adapter. That adapter is wrapped by obj(), which handles the enclosing braces, and
 * by nullable(), so a JSON null gives a null resetPassword. ResetPassword reads a required status
 * flag and two optional reason strings. In both adapters, a name's position in RESPONSE_NAMES is
 * the number its when branch matches, so the list and the branches must change together.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ResetPasswordMutation_ResponseAdapter {
  public object Data : Adapter<ResetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("resetPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.Data {
      // Stays null when the response has no resetPassword field or holds JSON null there, and Data
      // accepts that null.
      var resetPassword: ResetPasswordMutation.ResetPassword? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> resetPassword =
              ResetPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetPasswordMutation.Data(
        resetPassword = resetPassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.Data,
    ) {
      writer.name("resetPassword")
      ResetPassword.obj().nullable().toJson(writer, customScalarAdapters,
          value.resetPassword)
    }
  }

  public object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "notValidReason",
      "notValidReasonCode",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetPasswordMutation.ResetPassword {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      // selectName gives the index of the next field name within RESPONSE_NAMES, so fields may
      // arrive in any order; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status!! throws a NullPointerException when the response had no status field, because
      // status then keeps its initial null; the two reason fields may stay null.
      return ResetPasswordMutation.ResetPassword(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * Writes only the three name/value pairs, with null reasons as JSON null; the braces around
     * them come from the obj() wrapper used in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetPasswordMutation.ResetPassword,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
