/*
 * Converts the password check response between JSON and IsValidUserByPasswordQuery.Data and its
 * nested IsValidUserByPassword object. Data reads one top-level field and delegates its value to
 * the nested adapter through obj().nullable(). That wrapper enters the inner JSON object and maps
 * a JSON null to Kotlin null. The nested adapter collects status, operationTicketId and
 * notValidReason, all nullable, so a response missing any of them still parses. toJson writes the
 * same fields back, in list order, as name/value pairs.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsValidUserByPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsValidUserByPasswordQuery_ResponseAdapter {
  object Data : Adapter<IsValidUserByPasswordQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isValidUserByPassword"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsValidUserByPasswordQuery.Data {
      var isValidUserByPassword: IsValidUserByPasswordQuery.IsValidUserByPassword? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for isValidUserByPassword yields a Data whose field is null, with no call
          // into the nested fromJson.
          0 -> isValidUserByPassword = IsValidUserByPassword.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsValidUserByPasswordQuery.Data(
        isValidUserByPassword = isValidUserByPassword
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsValidUserByPasswordQuery.Data) {
      writer.name("isValidUserByPassword")
      IsValidUserByPassword.obj().nullable().toJson(writer, customScalarAdapters, value.isValidUserByPassword)
    }
  }

  object IsValidUserByPassword : Adapter<IsValidUserByPasswordQuery.IsValidUserByPassword> {
    /**
     * selectName returns 0 for status, 1 for operationTicketId and 2 for notValidReason, and the
     * branches below rely on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "operationTicketId",
      "notValidReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsValidUserByPasswordQuery.IsValidUserByPassword {
      var status: kotlin.Boolean? = null
      var operationTicketId: kotlin.Int? = null
      var notValidReason: kotlin.String? = null

      // Example: for {"status": true, "notValidReason": null} the loop sets status to true and
      // leaves notValidReason null. operationTicketId stays null because it never appears.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> operationTicketId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsValidUserByPasswordQuery.IsValidUserByPassword(
        status = status,
        operationTicketId = operationTicketId,
        notValidReason = notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsValidUserByPasswordQuery.IsValidUserByPassword) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("operationTicketId")
      // A null operationTicketId is written as JSON null rather than omitted.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
