/*
 * Converts the JSON response of UpdatePasswordMutation to and from its Kotlin objects. Data reads
 * the nullable "updatePassword" field and passes a non-null object through obj(false) to
 * UpdatePassword. That wrapper opens and closes the object around UpdatePassword's field loop.
 * UpdatePassword requires "status" and leaves "notValidReason" optional.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.UpdatePasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see [UpdatePasswordMutation]
 */
object UpdatePasswordMutation_ResponseAdapter {
  object Data : Adapter<UpdatePasswordMutation.Data> {
    /**
     * selectName returns the index of a name in this list, so "updatePassword" at index 0 pairs
     * with the `0 ->` branch.
     */
    val responseNames: List<String> = listOf(
      "updatePassword"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.Data {
      var _updatePassword: UpdatePasswordMutation.UpdatePassword? = null
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          // nullable() returns null for a JSON null without calling UpdatePassword; otherwise
          // obj(false) begins the object, delegates, and ends it.
          0 -> _updatePassword = UpdatePassword.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdatePasswordMutation.Data(
        updatePassword = _updatePassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation.Data) {
      writer.name("updatePassword")
      UpdatePassword.obj(false).nullable().toJson(writer, customScalarAdapters, value.updatePassword)
    }
  }

  object UpdatePassword : Adapter<UpdatePasswordMutation.UpdatePassword> {
    /**
     * Index 0 fills _status and index 1 fills _notValidReason; the two when branches must keep the
     * same order as this list.
     */
    val responseNames: List<String> = listOf(
      "status",
      "notValidReason"
    )

    override
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePasswordMutation.UpdatePassword {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      // Any field order is accepted, and a repeated field is overwritten by its last value.
      loop@ while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If "status" never appeared, `!!` throws NullPointerException and the whole parse fails;
      // notValidReason may stay null.
      return UpdatePasswordMutation.UpdatePassword(
        status = _status!!,
        notValidReason = _notValidReason
      )
    }

    /**
     * Writes status, then notValidReason as an explicit null when absent; the surrounding braces
     * come from the obj wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePasswordMutation.UpdatePassword) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
