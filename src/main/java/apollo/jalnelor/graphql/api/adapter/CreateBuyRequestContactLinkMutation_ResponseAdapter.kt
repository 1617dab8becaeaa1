/*
 * Reads and writes the response of CreateBuyRequestContactLinkMutation. It is an object with one
 * required string field, createBuyRequestContactLink. fromJson gathers that field in a selectName
 * loop and then builds Data, while toJson writes the same single pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CreateBuyRequestContactLinkMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateBuyRequestContactLinkMutation_ResponseAdapter {
  public object Data : Adapter<CreateBuyRequestContactLinkMutation.Data> {
    /**
     * Index 0 of this list is the only index that the loop below handles.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createBuyRequestContactLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBuyRequestContactLinkMutation.Data {
      var _createBuyRequestContactLink: String? = null

      // The loop ends as soon as selectName returns an index that is not 0. A repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-null, so the value must be a JSON string, not null.
          0 -> _createBuyRequestContactLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is required: if the key is absent, the !! throws NullPointerException instead of
      // producing a Data.
      return CreateBuyRequestContactLinkMutation.Data(
        createBuyRequestContactLink = _createBuyRequestContactLink!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBuyRequestContactLinkMutation.Data,
    ) {
      // toJson writes the name/value pair into an object the caller has opened. For example, a
      // value of "u" gives "createBuyRequestContactLink":"u".
      writer.name("createBuyRequestContactLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.createBuyRequestContactLink)
    }
  }
}
