/*
 * Converts the JSON response of UnFollowTagMutation to and from Kotlin objects. Data reads the
 * single unFollowTag field and hands its value to the UnFollowTag adapter. That adapter is wrapped
 * by obj(), which opens and closes the surrounding JSON object, and by nullable(), which turns a
 * JSON null into a Kotlin null. UnFollowTag reads status and the two reason strings in whatever
 * order they arrive, then builds the result. Its toJson writes them back in a fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowTagMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UnFollowTagMutation_ResponseAdapter {
  /**
   * @link UnFollowTagMutation.UnFollowTag
   */
  public object UnFollowTag : Adapter<UnFollowTagMutation.UnFollowTag> {
    /**
     * selectName returns positions in this list, and the when branches in fromJson depend on them,
     * so any reordering or insertion here must be mirrored there.
     */
    public val responseNames: List<String> = listOf(
        "status",
        "notValidReason",
        "notValidReasonCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowTagMutation.UnFollowTag {
      var status: Boolean? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null

      // Fields are taken in the order the JSON gives them, and any selectName result other than 0,
      // 1 or 2 ends the loop. A key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is non-null in the result, so a response without a status key fails here with a
      // NullPointerException, while missing reason fields just stay null.
      return UnFollowTagMutation.UnFollowTag(
        status = status!!,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * No object braces are written here; the obj() wrapper used by Data adds them around these
     * three pairs.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowTagMutation.UnFollowTag,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }
  }

  /**
   * @link UnFollowTagMutation.Data
   */
  public object Data : Adapter<UnFollowTagMutation.Data> {
    public val responseNames: List<String> = listOf(
        "unFollowTag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowTagMutation.Data {
      // Stays null when unFollowTag is absent from the response or its value is JSON null.
      var unFollowTag: UnFollowTagMutation.UnFollowTag? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> unFollowTag = UnFollowTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnFollowTagMutation.Data(
        unFollowTag = unFollowTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowTagMutation.Data,
    ) {
      writer.name("unFollowTag")
      UnFollowTag.obj().nullable().toJson(writer, customScalarAdapters, value.unFollowTag)
    }
  }
}
