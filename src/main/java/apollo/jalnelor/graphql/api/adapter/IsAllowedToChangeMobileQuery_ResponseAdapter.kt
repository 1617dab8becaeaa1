/*
 * Converts the JSON response of the isAllowedToChangeMobile query to and from Kotlin objects. Data
 * reads the top-level field and hands its object to IsAllowedToChangeMobile through obj(), which
 * enters and leaves the nested object, and nullable(), which maps JSON null to null. Here, unlike
 * the mutation adapters, status is optional too, so both nested fields may be null and nothing is
 * asserted.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.IsAllowedToChangeMobileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object IsAllowedToChangeMobileQuery_ResponseAdapter {
  public object Data : Adapter<IsAllowedToChangeMobileQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("isAllowedToChangeMobile")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsAllowedToChangeMobileQuery.Data {
      // Stays null if the field is absent or JSON null.
      var _isAllowedToChangeMobile: IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAllowedToChangeMobile =
              IsAllowedToChangeMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IsAllowedToChangeMobileQuery.Data(_isAllowedToChangeMobile)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsAllowedToChangeMobileQuery.Data,
    ) {
      writer.name("isAllowedToChangeMobile")
      // The wrapped adapter writes null for a null field and otherwise a full nested object.
      IsAllowedToChangeMobile.obj().nullable().toJson(writer, customScalarAdapters, value.isAllowedToChangeMobile)
    }
  }

  public object IsAllowedToChangeMobile : Adapter<IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so {"status":null} gives status=null
          // instead of an exception.
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no !!, an object missing both keys still builds, with status and notValidReason null;
      // {"status":false,"notValidReason":"x"} gives false and "x".
      return IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile(status = _status, notValidReason
          = _notValidReason)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IsAllowedToChangeMobileQuery.IsAllowedToChangeMobile,
    ) {
      // The nullable adapters write null values as JSON null, so both names always appear in the
      // output.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
