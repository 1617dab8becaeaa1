/*
 * Converts the CreateUserByMobileMutation response. Data holds a nullable createUserByMobile
 * object, read by the nested adapter through obj().nullable(). That object has a required status
 * and two nullable reason strings. Each fromJson collects fields in a selectName loop before
 * building its result, and each toJson writes the same names in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateUserByMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CreateUserByMobileMutation_ResponseAdapter {
  public object Data : Adapter<CreateUserByMobileMutation.Data> {
    /**
     * Only index 0 of this list is handled by the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createUserByMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserByMobileMutation.Data {
      var _createUserByMobile: CreateUserByMobileMutation.CreateUserByMobile? = null

      // Reading continues until selectName returns an index that is not handled below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key leaves this field null, because of nullable().
          0 -> _createUserByMobile = CreateUserByMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No check is made here, so Data may hold a null createUserByMobile.
      return CreateUserByMobileMutation.Data(
        createUserByMobile = _createUserByMobile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUserByMobileMutation.Data,
    ) {
      writer.name("createUserByMobile")
      // A null value is written as a JSON null, and otherwise as a nested object through obj().
      CreateUserByMobile.obj().nullable().toJson(writer, customScalarAdapters, value.createUserByMobile)
    }
  }

  public object CreateUserByMobile : Adapter<CreateUserByMobileMutation.CreateUserByMobile> {
    /**
     * The positions 0 to 2 in this list must match the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserByMobileMutation.CreateUserByMobile {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null

      // If a key appears more than once, the last value is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status goes through the non-null BooleanAdapter, so a JSON null there fails.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status is mandatory: if it is absent, the !! throws NullPointerException. For
      // {"status":false,"notValidReason":"r"}, the result has status false, notValidReason "r" and
      // a null notValidReasonCode.
      return CreateUserByMobileMutation.CreateUserByMobile(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUserByMobileMutation.CreateUserByMobile,
    ) {
      // All three fields are always written, with null strings written as JSON null.
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }
}
