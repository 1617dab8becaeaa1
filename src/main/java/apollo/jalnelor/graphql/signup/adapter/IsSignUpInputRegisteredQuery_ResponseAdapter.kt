/*
 * Converts the JSON response of the sign-up input check into IsSignUpInputRegisteredQuery.Data and
 * back. Data reads the top-level field and passes its nested object to IsSignUpInputRegistered
 * through obj().nullable(), which supplies the braces and maps a JSON null to null. In the nested
 * object only status is required; isMobile and notValidReason are nullable. Keys are matched by
 * name on reading, so response order does not matter, while writing follows one fixed order.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.IsSignUpInputRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object IsSignUpInputRegisteredQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<IsSignUpInputRegisteredQuery.Data> {
    /**
     * The position of the name is the index selectName returns for branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("isSignUpInputRegistered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSignUpInputRegisteredQuery.Data {
      var _isSignUpInputRegistered: IsSignUpInputRegisteredQuery.IsSignUpInputRegistered? = null
      // No beginObject is called here, so the caller must already be inside the data object; any
      // result other than 0 ends the loop, leaving the field null if it never appeared.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSignUpInputRegistered = IsSignUpInputRegistered.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsSignUpInputRegisteredQuery.Data(
        isSignUpInputRegistered = _isSignUpInputRegistered
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsSignUpInputRegisteredQuery.Data) {
      writer.name("isSignUpInputRegistered")
      IsSignUpInputRegistered.obj().nullable().toJson(writer, customScalarAdapters, value.isSignUpInputRegistered)
    }
  }

  @StabilityInferred(parameters = 0)
  object IsSignUpInputRegistered : Adapter<IsSignUpInputRegisteredQuery.IsSignUpInputRegistered> {
    /**
     * Positions 0, 1 and 2 match the when branches; {"isMobile":true,"status":true} is read as 1,
     * then 0, then exits with notValidReason still null.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "isMobile", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsSignUpInputRegisteredQuery.IsSignUpInputRegistered {
      var _status: Boolean? = null
      var _isMobile: Boolean? = null
      var _notValidReason: String? = null
      // isMobile uses NullableBooleanAdapter while status uses BooleanAdapter, reflecting which of
      // the two may be null; a repeated key keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isMobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without status makes the !! throw NullPointerException, while the other two
      // fields pass through as read, null included.
      return IsSignUpInputRegisteredQuery.IsSignUpInputRegistered(
        status = _status!!,
        isMobile = _isMobile,
        notValidReason = _notValidReason
      )
    }

    /**
     * Writes names and values only; the obj() wrapper in Data adds the braces, and null values are
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsSignUpInputRegisteredQuery.IsSignUpInputRegistered) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("isMobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
