/*
 * Reads the addBuyButton mutation's data object into a Data with one non-null Boolean and writes
 * it back as one name/value pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AddBuyButtonMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddBuyButtonMutation_ResponseAdapter {
  public object Data : Adapter<AddBuyButtonMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addBuyButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBuyButtonMutation.Data {
      var addBuyButton: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addBuyButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, addBuyButton is still null and !! throws NullPointerException, so
      // an empty object {} cannot produce a Data.
      return AddBuyButtonMutation.Data(
        addBuyButton = addBuyButton!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddBuyButtonMutation.Data,
    ) {
      // Only the pair is written here; the caller must open the enclosing object first and close
      // it afterwards.
      writer.name("addBuyButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addBuyButton)
    }
  }
}
