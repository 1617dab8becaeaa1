/*
 * Converts the sign-up input check response between JSON and IsSignUpInputRegisteredQuery.Data
 * with its nested IsSignUpInputRegistered object. Data reads the top-level field and passes it to
 * the nested adapter through obj().nullable(), which handles the inner object's braces and a JSON
 * null. status is read and written with the non-null BooleanAdapter, so it is required and an
 * object lacking it is rejected. isMobile and notValidReason may be absent or null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsSignUpInputRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsSignUpInputRegisteredQuery_ResponseAdapter {
  object Data : Adapter<IsSignUpInputRegisteredQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isSignUpInputRegistered"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSignUpInputRegisteredQuery.Data {
      var isSignUpInputRegistered: IsSignUpInputRegisteredQuery.IsSignUpInputRegistered? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isSignUpInputRegistered = IsSignUpInputRegistered.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsSignUpInputRegisteredQuery.Data(
        isSignUpInputRegistered = isSignUpInputRegistered
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsSignUpInputRegisteredQuery.Data) {
      writer.name("isSignUpInputRegistered")
      IsSignUpInputRegistered.obj().nullable().toJson(writer, customScalarAdapters, value.isSignUpInputRegistered)
    }
  }

  object IsSignUpInputRegistered : Adapter<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered> {
    /**
     * Indices 0, 1 and 2 map to status, isMobile and notValidReason in the when below, so the list
     * and the branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "isMobile",
      "notValidReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSignUpInputRegisteredQuery.IsSignUpInputRegistered {
      // Held as nullable only while fields are being read, and it must be set by the time the
      // object is built.
      var status: kotlin.Boolean? = null
      var isMobile: kotlin.Boolean? = null
      var notValidReason: kotlin.String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the object ends without a status field, status is still null here and the !! throws a
      // NullPointerException. The whole response then fails to parse instead of yielding a partial
      // result.
      return IsSignUpInputRegisteredQuery.IsSignUpInputRegistered(
        status = status!!,
        isMobile = isMobile,
        notValidReason = notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsSignUpInputRegisteredQuery.IsSignUpInputRegistered) {
      writer.name("status")
      // The value is a non-null Boolean, so status is always written as true or false, never as
      // null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("isMobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
