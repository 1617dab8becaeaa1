/*
 * Converts the JSON payload held under the key generateCodeForOldIdWithoutMobile to and from
 * CodeForIdWithoutMobileMutation.Data. Data handles that single key and uses obj() and nullable()
 * to pass a non-null nested object to the GenerateCodeForOldIdWithoutMobile adapter. That adapter
 * reads and writes exactly one required boolean, status. The caller must open the outer object
 * before these adapters run.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CodeForIdWithoutMobileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantNullableReturnType",
)
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
object CodeForIdWithoutMobileMutation_ResponseAdapter {
  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object Data: Adapter<CodeForIdWithoutMobileMutation.Data> {
    /**
     * The key name here differs from the Data field's Kotlin type name, and only this string is
     * matched against the JSON.
     */
    private val RESPONSE_NAMES: List<String> = listOf("generateCodeForOldIdWithoutMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeForIdWithoutMobileMutation.Data {
      var _generateCodeForOldIdWithoutMobile: CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile? = null

      // Loops until selectName returns anything but 0, so any other result ends the read. An
      // absent key yields a Data whose field is null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _generateCodeForOldIdWithoutMobile = apollo.jalnelor.graphql.api.adapter.CodeForIdWithoutMobileMutation_ResponseAdapter.GenerateCodeForOldIdWithoutMobile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CodeForIdWithoutMobileMutation.Data(
        generateCodeForOldIdWithoutMobile = _generateCodeForOldIdWithoutMobile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeForIdWithoutMobileMutation.Data) {
      writer.name("generateCodeForOldIdWithoutMobile")
      // A null field produces JSON null. Otherwise obj() frames the nested object that holds
      // status.
      apollo.jalnelor.graphql.api.adapter.CodeForIdWithoutMobileMutation_ResponseAdapter.GenerateCodeForOldIdWithoutMobile.obj().nullable().toJson(writer, customScalarAdapters, value.generateCodeForOldIdWithoutMobile)
    }
  }

  @androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
  object GenerateCodeForOldIdWithoutMobile: Adapter<CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile> {
    /**
     * A single name, so index 0 is the only branch that assigns a value.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile {
      var _status: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null boolean. A repeated status key keeps the last value
          // read.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the nested object has no status key, _status remains null and the !! on the next line
      // throws a NullPointerException. A nested object is never built without status.
      return CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile(
        status = _status!!
      )
    }

    /**
     * Writes only the status key. The surrounding braces come from the obj() wrapper used in
     * Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
