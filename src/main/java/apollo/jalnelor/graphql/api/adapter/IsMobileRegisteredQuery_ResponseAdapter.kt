/*
 * Converts the mobile-registration check response between JSON and IsMobileRegisteredQuery.Data, a
 * single nullable Boolean. The reader collects the field by its index in RESPONSE_NAMES and the
 * writer emits it under the same name, so both sides depend on the spelling in that list.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.IsMobileRegisteredQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IsMobileRegisteredQuery_ResponseAdapter {
  object Data : Adapter<IsMobileRegisteredQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isMobileRegistered"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IsMobileRegisteredQuery.Data {
      // Starts as null so that a response without isMobileRegistered still produces a Data object.
      var isMobileRegistered: kotlin.Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isMobileRegistered = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return IsMobileRegisteredQuery.Data(
        isMobileRegistered = isMobileRegistered
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IsMobileRegisteredQuery.Data) {
      writer.name("isMobileRegistered")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMobileRegistered)
    }
  }
}
