/*
 * Describes the FollowPost GraphQL mutation, which follows a post on behalf of the given token.
 * The token and post id are written as variables through serializeVariables. The single Boolean
 * reply is parsed into Data by adapter.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowPostMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowPostMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowPostMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * postId is sent as the schema argument id, because the document passes $postId to id.
 */
data class FollowPostMutation(
    val token: String,
    val postId: Int,
) : Mutation<FollowPostMutation.Data> {
  override fun document(): String = getDocument()

  override fun id(): String = "63c8ab1d50fc21a621af4787662d39db5e7538796fe9cce9affb63fc408b7b1d"

  override fun name(): String = "FollowPost"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(FollowPostMutationSelections.__followPost).build()

  override fun adapter(): Adapter<Data> = FollowPostMutation_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      FollowPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * followPost is nullable, so callers must handle null separately from false.
   */
  data class Data(
    val followPost: Boolean?,
  ) : Mutation.Data

  companion object {
    /**
     * The variable names here must stay equal to the property names token and postId.
     */
    fun getDocument(): String =
        "mutation FollowPost(\$token: String!, \$postId: Int!) { followPost(token: \$token, id: \$postId) }"
  }
}
