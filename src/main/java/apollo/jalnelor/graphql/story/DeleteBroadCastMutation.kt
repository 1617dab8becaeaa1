/*
 * Describes the deleteBroadCast GraphQL mutation, which sends a required broadcast id and reads
 * back a nullable Boolean from deleteBroadcast. serializeVariables passes this instance to the
 * variables adapter, and adapter() turns the reply into Data. rootField() maps the selections from
 * the root Mutation type.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.DeleteBroadCastMutation_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.DeleteBroadCastMutation_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.DeleteBroadCastMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * broadcastId is non-null in Kotlin to match the String! variable in the document, so the required
 * value cannot be left out or set to null.
 */
class DeleteBroadCastMutation(
  val broadcastId: String
) : Mutation<DeleteBroadCastMutation.Data> {
  override fun adapter(): Adapter<Data> = DeleteBroadCastMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteBroadCastMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this@DeleteBroadCastMutation)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = getDocument()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.story.type.Mutation.type
    ).selections(DeleteBroadCastMutationSelections.__root).build()
  }

  /**
   * Two instances are equal only when their broadcastId strings match; hashCode uses the same
   * field, so equal instances always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBroadCastMutation) return false

    if (broadcastId != other.broadcastId) return false

    return true
  }

  override fun hashCode(): Int {
    return broadcastId.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "DeleteBroadCastMutation(broadcastId=$broadcastId)"

  data class Data(
    val deleteBroadcast: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d1687e320cc211439c23ac9fa8da0a2a334e59f4cc12788728749d9a32aa7f10"

    fun getDocument(): String = DOCUMENT_DOCUMENT

    /**
     * This matches the operation name in the document text below, which spells BroadCast with a
     * capital C, unlike the selected field deleteBroadcast.
     */
    const val OPERATION_NAME: String = "deleteBroadCast"

    private const val DOCUMENT_DOCUMENT: String =
        "mutation deleteBroadCast(${'$'}broadcastId: String!) { deleteBroadcast(broadcastId: ${'$'}broadcastId) }"
  }
}
