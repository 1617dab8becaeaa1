/*
 * Converts the JSON response of the username-change check to and from
 * IsAllowedToChangeUsernameQuery.Data and its nested IsAllowedToChangeUsername object. Data reads
 * the single top-level field and hands its value to the nested adapter through obj().nullable().
 * That wrapper opens and closes the inner JSON object and turns a JSON null into Kotlin null. The
 * nested adapter fills status and notValidReason, both nullable. Writing takes the same path in
 * reverse and emits name/value pairs only, leaving the surrounding object to the caller.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsAllowedToChangeUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsAllowedToChangeUsernameQuery_ResponseAdapter {
  object Data : Adapter<IsAllowedToChangeUsernameQuery.Data> {
    /**
     * Position matters here: selectName returns an index into this list and the when branches
     * below match on those indices. Reordering the entries without reordering the branches would
     * put values into the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isAllowedToChangeUsername"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsAllowedToChangeUsernameQuery.Data {
      var isAllowedToChangeUsername: IsAllowedToChangeUsernameQuery.IsAllowedToChangeUsername? = null

      // Loops until selectName yields an index with no branch. A field missing from the response
      // leaves its variable null, and a field seen twice keeps the later value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAllowedToChangeUsername = IsAllowedToChangeUsername.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsAllowedToChangeUsernameQuery.Data(
        isAllowedToChangeUsername = isAllowedToChangeUsername
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsAllowedToChangeUsernameQuery.Data) {
      writer.name("isAllowedToChangeUsername")
      IsAllowedToChangeUsername.obj().nullable().toJson(writer, customScalarAdapters, value.isAllowedToChangeUsername)
    }
  }

  object IsAllowedToChangeUsername : Adapter<IsAllowedToChangeUsernameQuery.IsAllowedToChangeUsername> {
    /**
     * Index 0 feeds status and index 1 feeds notValidReason in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "notValidReason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsAllowedToChangeUsernameQuery.IsAllowedToChangeUsername {
      var status: kotlin.Boolean? = null
      var notValidReason: kotlin.String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsAllowedToChangeUsernameQuery.IsAllowedToChangeUsername(
        status = status,
        notValidReason = notValidReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsAllowedToChangeUsernameQuery.IsAllowedToChangeUsername) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
