/*
 * Writes the CloseCommentsMutation variables: an integer postId and an enum changeTo. The enum is
 * handed to the enum adapter that responses also use. Reading is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import apollo.jalnelor.graphql.api.type.adapter.closeCommentsEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CloseCommentsMutation_VariablesAdapter : Adapter<CloseCommentsMutation> {
  /**
   * This adapter never parses anything and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CloseCommentsMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CloseCommentsMutation,
  ) {
    // postId is written as a JSON number before changeTo.
    writer.name("postId")
    IntAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("changeTo")
    // The enum value's JSON form is decided by closeCommentsEnum_ResponseAdapter, so any change
    // there also changes what is sent here.
    closeCommentsEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.changeTo)
  }
}
