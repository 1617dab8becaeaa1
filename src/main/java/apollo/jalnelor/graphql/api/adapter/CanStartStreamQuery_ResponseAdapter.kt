/*
 * Converts the query's JSON data object to and from a Data whose one required Boolean is
 * canStartStream.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CanStartStreamQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CanStartStreamQuery_ResponseAdapter {
  public object Data : Adapter<CanStartStreamQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("canStartStream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CanStartStreamQuery.Data {
      var canStartStream: Boolean? = null
      // selectName matches against RESPONSE_NAMES, so index 0 means canStartStream; -1 comes back
      // once the object has no further listed key, breaking the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canStartStream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"canStartStream": false} this returns Data(false); for {} it throws, since the field
      // is still null at the !!.
      return CanStartStreamQuery.Data(
        canStartStream = canStartStream!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CanStartStreamQuery.Data,
    ) {
      writer.name("canStartStream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canStartStream)
    }
  }
}
