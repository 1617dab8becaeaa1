/*
 * Reads and writes the result of CheckSignUpInputRegisteredMutation. Data handles the outer object
 * with its one user_state key and hands the nested object to User_state through obj() and
 * nullable(). Each fromJson collects fields into local variables while selectName matches keys,
 * then builds the data class. Each toJson writes the keys back in a fixed order.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CheckSignUpInputRegisteredMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CheckSignUpInputRegisteredMutation_ResponseAdapter {
  public object Data : Adapter<CheckSignUpInputRegisteredMutation.Data> {
    /**
     * fromJson uses a key's index in this list as its branch number, so reordering the list
     * without the branches would send values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user_state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSignUpInputRegisteredMutation.Data {
      var _user_state: CheckSignUpInputRegisteredMutation.User_state? = null

      while (true) {
        // selectName returns the matched key's index here; any other result, such as -1 at the end
        // of the object, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces, and nullable() lets a JSON null through as
          // null.
          0 -> _user_state = User_state.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the user_state key never appears, the result is the same as an explicit null.
      return CheckSignUpInputRegisteredMutation.Data(
        user_state = _user_state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckSignUpInputRegisteredMutation.Data,
    ) {
      writer.name("user_state")
      // A null user_state is written as JSON null rather than leaving the key out.
      User_state.obj().nullable().toJson(writer, customScalarAdapters, value.user_state)
    }
  }

  public object User_state : Adapter<CheckSignUpInputRegisteredMutation.User_state> {
    /**
     * Indices 0, 1 and 2 in fromJson refer to this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "isMobile", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckSignUpInputRegisteredMutation.User_state {
      var _status: Boolean? = null
      var _isMobile: Boolean? = null
      var _notValidReason: String? = null

      // Keys may arrive in any order, and a repeated key keeps its last value;
      // {"isMobile":true,"status":false} yields status false, isMobile true and notValidReason
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null Boolean adapter, unlike the NullableBooleanAdapter used
          // for isMobile.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isMobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status has no default, so a reply without it fails at !! with a NullPointerException; the
      // two optional fields stay null.
      return CheckSignUpInputRegisteredMutation.User_state(
        status = _status!!,
        isMobile = _isMobile,
        notValidReason = _notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckSignUpInputRegisteredMutation.User_state,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("isMobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMobile)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
