/*
 * Converts the JSON response of ConfirmNewMobileMutation to and from its typed classes. Data holds
 * an optional ConfirmNewMobile object, read and written through obj().nullable(), so a JSON null
 * gives a null value. ConfirmNewMobile holds a required Boolean status and an optional
 * notValidReason string. Each fromJson collects matched names into nullable locals and then builds
 * the result once selectName returns an index outside its list.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ConfirmNewMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfirmNewMobileMutation_ResponseAdapter {
  object Data : Adapter<ConfirmNewMobileMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("confirmNewMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmNewMobileMutation.Data {
      var confirmNewMobile: ConfirmNewMobileMutation.ConfirmNewMobile? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null confirmNewMobile in the response is kept as null instead of failing.
          0 -> confirmNewMobile = ConfirmNewMobile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return ConfirmNewMobileMutation.Data(
        confirmNewMobile = confirmNewMobile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfirmNewMobileMutation.Data,
    ) {
      writer.name("confirmNewMobile")
      // obj() writes the braces around ConfirmNewMobile.toJson, which itself writes only the two
      // fields.
      ConfirmNewMobile.obj().nullable().toJson(writer, customScalarAdapters,
          value.confirmNewMobile)
    }
  }

  object ConfirmNewMobile : Adapter<ConfirmNewMobileMutation.ConfirmNewMobile> {
    /**
     * Index 0 is status and 1 is notValidReason, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmNewMobileMutation.ConfirmNewMobile {
      var status: Boolean? = null
      var notValidReason: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // status is forced with !!, so a response without it throws NullPointerException.
      // notValidReason may be absent or null and then stays null.
      return ConfirmNewMobileMutation.ConfirmNewMobile(
        status = status!!,
        notValidReason = notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfirmNewMobileMutation.ConfirmNewMobile,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
