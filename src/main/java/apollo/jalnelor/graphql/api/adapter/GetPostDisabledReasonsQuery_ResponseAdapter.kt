/*
 * Converts the response of GetPostDisabledReasonsQuery between JSON and its model. Data reads one
 * nullable list of objects and passes each entry, through obj(), to GetPostDisabledReason. That
 * adapter collects a required text body and an optional code enum that
 * PostDisabledReasonCodes_ResponseAdapter maps. toJson mirrors the same structure in the same key
 * order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import apollo.jalnelor.graphql.api.type.adapter.PostDisabledReasonCodes_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * JSON adapters for the response of [GetPostDisabledReasonsQuery].
 */
public object GetPostDisabledReasonsQuery_ResponseAdapter {
  public object Data : Adapter<GetPostDisabledReasonsQuery.Data> {
    /**
     * The single name sits at index 0, which is the value branch 0 below expects from selectName.
     */
    public val responseNames: List<String> = listOf("getPostDisabledReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostDisabledReasonsQuery.Data {
      var getPostDisabledReasons: List<GetPostDisabledReasonsQuery.GetPostDisabledReason>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // The list may be null, but each element is read through obj() as a non-null object.
          0 -> getPostDisabledReasons =
              GetPostDisabledReason.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPostDisabledReasonsQuery.Data(
        getPostDisabledReasons = getPostDisabledReasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostDisabledReasonsQuery.Data) {
      writer.name("getPostDisabledReasons")
      GetPostDisabledReason.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.getPostDisabledReasons)
    }
  }

  public object GetPostDisabledReason : Adapter<GetPostDisabledReasonsQuery.GetPostDisabledReason> {
    /**
     * reasonBody is at index 0 and reasonCode at index 1; reordering this list means renumbering
     * the branches.
     */
    public val responseNames: List<String> = listOf("reasonBody", "reasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostDisabledReasonsQuery.GetPostDisabledReason {
      var reasonBody: String? = null
      var reasonCode: PostDisabledReasonCodes? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // StringAdapter is non-null, so a JSON null body makes reading fail here.
          0 -> reasonBody = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum code goes through its own adapter wrapped in nullable(), so a JSON null gives
          // a null code.
          1 -> reasonCode = PostDisabledReasonCodes_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if "reasonBody" never appeared, even when reasonCode
      // was read.
      return GetPostDisabledReasonsQuery.GetPostDisabledReason(
        reasonBody = reasonBody!!,
        reasonCode = reasonCode
      )
    }

    /**
     * Writes the body and then the code, and a null code is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostDisabledReasonsQuery.GetPostDisabledReason) {
      writer.name("reasonBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.reasonBody)
      writer.name("reasonCode")
      PostDisabledReasonCodes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.reasonCode)
    }
  }
}
