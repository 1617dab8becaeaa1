/*
 * Converts the JSON response of the change-email mutation into InitiateChangeEmailMutation.Data
 * and back. Data handles the single top-level field and hands its nested object to
 * InitiateChangeEmail through obj().nullable(), which supplies the object braces and turns a JSON
 * null into a null field. Reading matches keys by name, so their order in the response does not
 * matter, while writing emits them in one fixed order.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.InitiateChangeEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object InitiateChangeEmailMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<InitiateChangeEmailMutation.Data> {
    /**
     * The position of each name here is the number selectName returns, so this list must stay in
     * step with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("initiateChangeEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeEmailMutation.Data {
      var _initiateChangeEmail: InitiateChangeEmailMutation.InitiateChangeEmail? = null
      // No beginObject is called here, so the caller must already be inside the data object; any
      // result other than 0 ends the loop, and an absent field leaves the value null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateChangeEmail = InitiateChangeEmail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InitiateChangeEmailMutation.Data(
        initiateChangeEmail = _initiateChangeEmail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeEmailMutation.Data) {
      writer.name("initiateChangeEmail")
      InitiateChangeEmail.obj().nullable().toJson(writer, customScalarAdapters, value.initiateChangeEmail)
    }
  }

  @StabilityInferred(parameters = 0)
  object InitiateChangeEmail : Adapter<InitiateChangeEmailMutation.InitiateChangeEmail> {
    /**
     * For {"notValidReasonCode":"C","status":true} selectName yields 2, then 0, then a result
     * outside the list that exits the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateChangeEmailMutation.InitiateChangeEmail {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      // A key repeated in the response overwrites the earlier value, because each branch simply
      // reassigns.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // status is required: if the response never supplied it, the !! throws NullPointerException,
      // while both reason fields may stay null.
      return InitiateChangeEmailMutation.InitiateChangeEmail(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    /**
     * Writes names and values only; the surrounding braces come from the obj() wrapper that Data
     * uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateChangeEmailMutation.InitiateChangeEmail) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
