/*
 * Converts the JSON result of the user search query into SearchUserQuery's nested model classes,
 * and converts those models back to JSON. Data reads the top-level search list and passes each
 * element to Search. Search passes each element of its verifications list to Verification, so each
 * adapter handles one level of nesting. Every field is nullable: a key missing from the response
 * leaves its property null, and toJson writes every field name, including those whose value is
 * null.
 */
package apollo.jalnelor.graphql.profile.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.SearchUserQuery
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus
import apollo.jalnelor.graphql.profile.type.adapter.ProfileType_ResponseAdapter
import apollo.jalnelor.graphql.profile.type.adapter.VerificationType_ResponseAdapter
import apollo.jalnelor.graphql.profile.type.adapter.VerifyStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object SearchUserQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<SearchUserQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUserQuery.Data {
      // Stays null if the response has no search key; the model is built either way.
      var search: List<SearchUserQuery.Search?>? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and any other result
        // ends the loop, so each branch number must match that list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each element is an object (obj) that may be null,
          // and the elements sit in a list that may itself be null. For example, [null, {...}]
          // gives a two-element list whose first entry is null.
          0 -> search = Search.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchUserQuery.Data(
        search = search
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchUserQuery.Data,
    ) {
      writer.name("search")
      // Uses the same adapter chain as fromJson, so a written value reads back into the same
      // shape.
      Search.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.search)
    }

    private val RESPONSE_NAMES: List<String> = listOf("search")
  }

  @StabilityInferred(parameters = 0)
  object Search : Adapter<SearchUserQuery.Search> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchUserQuery.Search {
      var id: String? = null
      var handler: String? = null
      var type: ProfileType? = null
      var description: String? = null
      var verifications: List<SearchUserQuery.Verification?>? = null
      // If a key repeats, the later value overwrites the earlier one, because each branch only
      // reassigns.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The ProfileType adapter decodes the enum value, and nullable() passes a JSON null
          // through as null instead of handing it to that adapter.
          2 -> type = ProfileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each verification object is parsed by the Verification adapter below.
          4 -> verifications = Verification.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SearchUserQuery.Search(
        id = id,
        handler = handler,
        type = type,
        description = description,
        verifications = verifications
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchUserQuery.Search,
    ) {
      // Field names are written in the same order as RESPONSE_NAMES, one for each model property.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("type")
      ProfileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("verifications")
      Verification.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.verifications)
    }

    /**
     * The indexes here are the branch numbers in fromJson: id is 0 and verifications is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "handler", "type", "description",
        "verifications")
  }

  @StabilityInferred(parameters = 0)
  object Verification : Adapter<SearchUserQuery.Verification> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchUserQuery.Verification {
      var id: String? = null
      var type: VerificationType? = null
      var status: VerifyStatus? = null
      var `data`: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = VerificationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> status = VerifyStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // data is untyped: NullableAnyAdapter keeps whatever JSON value arrives, whether object,
          // list or scalar, without a schema type.
          3 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchUserQuery.Verification(
        id = id,
        type = type,
        status = status,
        `data` = `data`
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchUserQuery.Verification,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      VerificationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      VerifyStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("data")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.`data`)
    }

    /**
     * Branch 3 in fromJson reads data, the last entry here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "status", "data")
  }
}
