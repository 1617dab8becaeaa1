/*
 * Maps the report-user mutation's response to and from JSON. Data delegates its one field to the
 * ReportUser adapter, wrapped with obj() for a nested JSON object and nullable() so a JSON null
 * becomes a null reportUser. ReportUser reads a required boolean status plus two optional strings,
 * notValidReason and notValidReasonCode. It writes them back in that same order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.ReportUserMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportUserMutation_ResponseAdapter {
  object Data : Adapter<ReportUserMutation.Data> {
    private val RESPONSE_NAMES = listOf("reportUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.Data {
      var reportUser: ReportUserMutation.ReportUser? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null short-circuits in nullable(), so the nested adapter only runs for an
          // actual object.
          0 -> reportUser = ReportUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing reportUser key is not an error; the field simply stays null.
      return ReportUserMutation.Data(
        reportUser = reportUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportUserMutation.Data) {
      writer.name("reportUser")
      ReportUser.obj().nullable().toJson(writer, customScalarAdapters, value.reportUser)
    }
  }

  object ReportUser : Adapter<ReportUserMutation.ReportUser> {
    /**
     * List order fixes the when indices below: status is 0, notValidReason is 1,
     * notValidReasonCode is 2.
     */
    private val RESPONSE_NAMES = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.ReportUser {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on status throws when that key is absent, while either reason string may be missing
      // and stays null.
      return ReportUserMutation.ReportUser(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * Object braces are written by the obj() wrapper in Data.toJson, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportUserMutation.ReportUser) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
