/*
 * Converts the JSON response of the service-status query to and from
 * GetNafathServiceStatusQuery.Data. Data reads the one top-level key and passes its object, or a
 * JSON null, through obj().nullable() to GetNafathServiceStatus. That adapter reads a status value
 * through nafathServiceStatus_ResponseAdapter and a required nextStep string. toJson writes the
 * same two levels back in the same key order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.api.type.adapter.nafathServiceStatus_ResponseAdapter
import apollo.jalnelor.graphql.api.type.nafathServiceStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetNafathServiceStatusQuery_ResponseAdapter {
  public object Data : Adapter<GetNafathServiceStatusQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getNafathServiceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNafathServiceStatusQuery.Data {
      var _getNafathServiceStatus: GetNafathServiceStatusQuery.GetNafathServiceStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves _getNafathServiceStatus null, and Data is built with that null.
          0 -> _getNafathServiceStatus = GetNafathServiceStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNafathServiceStatusQuery.Data(
        getNafathServiceStatus = _getNafathServiceStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNafathServiceStatusQuery.Data,
    ) {
      writer.name("getNafathServiceStatus")
      GetNafathServiceStatus.obj().nullable().toJson(writer, customScalarAdapters, value.getNafathServiceStatus)
    }
  }

  public object GetNafathServiceStatus : Adapter<GetNafathServiceStatusQuery.GetNafathServiceStatus> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "nextStep")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNafathServiceStatusQuery.GetNafathServiceStatus {
      var _status: nafathServiceStatus? = null
      var _nextStep: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Decoding of the status value is delegated to nafathServiceStatus_ResponseAdapter, so
          // which JSON values are accepted is decided there.
          0 -> _status = nafathServiceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nextStep = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either key is missing, the matching !! throws
      // NullPointerException, so a partial object cannot produce a GetNafathServiceStatus.
      return GetNafathServiceStatusQuery.GetNafathServiceStatus(
        status = _status!!,
        nextStep = _nextStep!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNafathServiceStatusQuery.GetNafathServiceStatus,
    ) {
      writer.name("status")
      // The same type adapter writes status back, keeping reading and writing symmetric.
      nafathServiceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("nextStep")
      StringAdapter.toJson(writer, customScalarAdapters, value.nextStep)
    }
  }
}
