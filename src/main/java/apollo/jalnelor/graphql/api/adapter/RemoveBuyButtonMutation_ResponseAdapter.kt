/*
 * Reads and writes the response data of the remove-buy-button mutation, whose only field is the
 * required boolean removeBuyButton.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import apollo.jalnelor.graphql.api.RemoveBuyButtonMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveBuyButtonMutation_ResponseAdapter {
  object Data : Adapter<RemoveBuyButtonMutation.Data> {
    private val RESPONSE_NAMES = listOf("removeBuyButton")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveBuyButtonMutation.Data {
      var removeBuyButton: Boolean? = null
      // Loops until selectName gives anything other than index 0 of RESPONSE_NAMES, storing the
      // boolean when the removeBuyButton key is met.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> removeBuyButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing removeBuyButton key leaves the local null, and the !! turns that into an
      // exception rather than a default value.
      return RemoveBuyButtonMutation.Data(
        removeBuyButton = removeBuyButton!!
      )
    }

    /**
     * Emits just the field name and value, matching the one name fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveBuyButtonMutation.Data) {
      writer.name("removeBuyButton")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removeBuyButton)
    }
  }
}
