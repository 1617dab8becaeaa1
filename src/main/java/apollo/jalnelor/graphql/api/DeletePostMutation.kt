/*
 * Describes the DeletePost GraphQL mutation. The token, post id and optional reason go out as
 * variables through serializeVariables. The reply is parsed into Data, which holds a nested
 * DeletePost result with a status flag and an optional reason text. rootField mirrors the same
 * selection for the runtime's field handling.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.DeletePostMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.DeletePostMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.DeletePostMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The reason property is Optional so that a caller can leave $reason out entirely, which the
 * document allows because it declares that variable as a nullable String.
 */
data class DeletePostMutation(
    val token: String,
    val id: Int,
    val reason: Optional<String?>,
) : Mutation<DeletePostMutation.Data> {
  override fun document(): String = getDocument()

  override fun id(): String = "9cb38674fc89ce85a85f1ca0847b12d4a445b8f4588a4d71984f5fad014806e4"

  override fun name(): String = "DeletePost"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(DeletePostMutationSelections.deletePostSelections).build()

  override fun adapter(): Adapter<Data> = DeletePostMutation_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      DeletePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val deletePost: DeletePost?,
  ) : Mutation.Data

  /**
   * This is the object result of deletePost: status is always present, while notValidReason may be
   * null.
   */
  data class DeletePost(
    val status: Boolean,
    val notValidReason: String?,
  )

  companion object {
    /**
     * Only status and notValidReason are selected, so DeletePost has no other fields to fill.
     */
    fun getDocument(): String =
        "mutation DeletePost(\$token: String!, \$id: Int!, \$reason: String) { deletePost(token: \$token, id: \$id, reason: \$reason) { status notValidReason } }"
  }
}
