/*
 * Describes the FollowSimilarPosts GraphQL mutation, which takes one required Int postId. The
 * variables adapter writes its variables, the response adapter parses the reply into Data, and the
 * companion constants supply the request text and its identifier. The result is a bare Boolean
 * with no sub-selection, so Data holds it directly, and it is null when the response carries null
 * for the field.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowSimilarPostsMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowSimilarPostsMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowSimilarPostsMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Follows posts similar to the given post.
 */
data class FollowSimilarPostsMutation(
  val postId: Int,
) : Mutation<FollowSimilarPostsMutation.Data> {
  override fun name(): String = "FollowSimilarPosts"

  override fun id(): String = DOCUMENT_ID

  override fun document(): String = DOCUMENT

  override fun adapter(): Adapter<Data> = FollowSimilarPostsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      FollowSimilarPostsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Mutatation.type).selections(FollowSimilarPostsMutationSelections.__followSimilarPosts).build()

  data class Data(
    val followSimilarPosts: Boolean?,
  ) : Mutation.Data

  companion object {
    val DOCUMENT: String =
        "mutation FollowSimilarPosts(${"$"}postId: Int!) { followSimilarPosts(postId: ${"$"}postId) }"

    /**
     * Identifier returned by id(), which Apollo can send in place of DOCUMENT for persisted
     * queries, so it is expected to correspond to the DOCUMENT text.
     */
    const val DOCUMENT_ID: String =
        "05dbc8a486206697cb7cbea57c6cca72a6b5e3c6974609387237199845a3a0d6"
  }
}
