/*
 * Maps the JSON response of UpdatePasswordMutation to UpdatePasswordMutation.Data and back. Data
 * reads updatePassword and delegates to the UpdatePassword adapter through obj(), which handles
 * the surrounding object, and nullable(), which turns a JSON null into null. UpdatePassword
 * collects a required status flag and an optional notValidReason, matching each key by its
 * position in responseNames.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UpdatePasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UpdatePasswordMutation_ResponseAdapter {
  /**
   * @link UpdatePasswordMutation.UpdatePassword
   */
  public object UpdatePassword : Adapter<UpdatePasswordMutation.UpdatePassword> {
    /**
     * Index 0 is status and index 1 is notValidReason, and the when in fromJson relies on these
     * positions.
     */
    public val responseNames: List<String> = listOf(
        "status",
        "notValidReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePasswordMutation.UpdatePassword {
      var status: Boolean? = null
      var notValidReason: String? = null

      // Keys may arrive in any order. Any result other than 0 or 1 stops the loop, and fields that
      // were never read stay null.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without status fails at the !! with a NullPointerException, while
      // notValidReason may stay null, e.g. {"status": true} gives UpdatePassword(true, null).
      return UpdatePasswordMutation.UpdatePassword(
        status = status!!,
        notValidReason = notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePasswordMutation.UpdatePassword,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }

  /**
   * @link UpdatePasswordMutation.Data
   */
  public object Data : Adapter<UpdatePasswordMutation.Data> {
    public val responseNames: List<String> = listOf(
        "updatePassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePasswordMutation.Data {
      // Null when the key is absent or its value is JSON null.
      var updatePassword: UpdatePasswordMutation.UpdatePassword? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> updatePassword = UpdatePassword.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePasswordMutation.Data(
        updatePassword = updatePassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdatePasswordMutation.Data,
    ) {
      writer.name("updatePassword")
      // For a null updatePassword, nullable() writes a JSON null instead of calling
      // UpdatePassword.toJson.
      UpdatePassword.obj().nullable().toJson(writer, customScalarAdapters, value.updatePassword)
    }
  }
}
