/*
 * Converts the JSON response of ResetPasswordMutation to and from its Kotlin objects. Data reads
 * the nullable "resetPassword" field and gives a non-null object to ResetPassword through
 * obj(false), which opens and closes the object around ResetPassword's field loop. ResetPassword
 * needs "status" and treats both "notValidReason" and "notValidReasonCode" as optional strings.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ResetPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [ResetPasswordMutation]
 */
object ResetPasswordMutation_ResponseAdapter {
  object Data : Adapter<ResetPasswordMutation.Data> {
    /**
     * Position 0 here must match the `0 ->` branch, since selectName returns the list index of the
     * field name it finds.
     */
    val responseNames: List<String> = listOf(
      "resetPassword"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
      var _resetPassword: ResetPasswordMutation.ResetPassword? = null
      // Ends when selectName returns an index with no branch, such as the -1 given once the object
      // has no more fields.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON null yields a null resetPassword; otherwise obj(false) begins and ends the
          // nested object around ResetPassword.fromJson.
          0 -> _resetPassword = ResetPassword.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ResetPasswordMutation.Data(
        resetPassword = _resetPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.Data) {
      writer.name("resetPassword")
      ResetPassword.obj(false).nullable().toJson(writer, customScalarAdapters, value.resetPassword)
    }
  }

  object ResetPassword : Adapter<ResetPasswordMutation.ResetPassword> {
    /**
     * The index decides the target: "notValidReasonCode" at position 2 fills _notValidReasonCode,
     * so reordering this list without reordering the branches would swap the two reason strings.
     */
    val responseNames: List<String> = listOf(
      "status",
      "notValidReason",
      "notValidReasonCode"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.ResetPassword {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      // Fields may arrive in any order; a repeated field keeps its last value.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only status is required: if it never appeared, `!!` throws NullPointerException, while the
      // two reason fields may stay null.
      return ResetPasswordMutation.ResetPassword(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * Writes status, then both reason fields, each as an explicit null when absent; the enclosing
     * braces come from the obj wrapper in Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPasswordMutation.ResetPassword) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
