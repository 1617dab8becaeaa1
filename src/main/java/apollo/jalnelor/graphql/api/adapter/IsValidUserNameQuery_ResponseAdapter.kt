/*
 * Converts the isValidUsername response between JSON and Kotlin models in both directions. Data
 * handles the single top-level field and passes its object value to IsValidUsername, which handles
 * the status flag and the optional reason text. Each fromJson reads field names from the reader
 * until one is not matched, then builds the model from whatever was collected. Each toJson writes
 * every field in a fixed order and writes null for values that are absent.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object IsValidUserNameQuery_ResponseAdapter {
  public object Data : com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.IsValidUserNameQuery.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.IsValidUserNameQuery.Data {
      var _isValidUsername: apollo.jalnelor.graphql.api.IsValidUserNameQuery.IsValidUsername? =
          null

      while (true) {
        // Each index is a position in RESPONSE_NAMES, so 0 means isValidUsername. Any other result
        // ends the loop, and the field stays null if it was never seen.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around IsValidUsername.fromJson, and
          // nullable() lets a JSON null through as a null field.
          0 -> _isValidUsername =
              IsValidUsername.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.IsValidUserNameQuery.Data(
        isValidUsername = _isValidUsername
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.IsValidUserNameQuery.Data) {
      writer.name("isValidUsername")
      IsValidUsername.obj().nullable().toJson(writer, customScalarAdapters, value.isValidUsername)
    }

    private val RESPONSE_NAMES: List<String> = listOf("isValidUsername")
  }

  public object IsValidUsername :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.IsValidUserNameQuery.IsValidUsername> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.IsValidUserNameQuery.IsValidUsername {
      var _status: Boolean? = null
      var _notValidReason: String? = null

      while (true) {
        // For {"notValidReason":"taken","status":false} the branches run as 1 then 0, so key order
        // in the response does not matter. A repeated key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.IsValidUserNameQuery.IsValidUsername(
        status = _status,
        notValidReason = _notValidReason
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.IsValidUserNameQuery.IsValidUsername) {
      writer.name("status")
      com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }

    /**
     * The order must match the when branches above: status is index 0 and notValidReason is index
     * 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")
  }
}
