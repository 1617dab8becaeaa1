/*
 * Wraps the isFollowingSimilarPosts GraphQL query, which takes one post id and returns a nullable
 * Boolean. serializeVariables hands postId to the variables adapter, and the document text is sent
 * under the name IsFollowingSimilarPosts. The response adapter then parses the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsFollowingSimilarPostsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsFollowingSimilarPostsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsFollowingSimilarPostsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsFollowingSimilarPostsQuery(
  val postId: Int,
) : Query<IsFollowingSimilarPostsQuery.Data> {
  override fun adapter(): Adapter<Data> = IsFollowingSimilarPostsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFollowingSimilarPostsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "a6ea3e76aeee5330856678b8e8e8b42b4ae00ef23ce25d220505febaa0df59f7"

  override fun document(): String = Companion.document()

  /**
   * Must match the operation name inside the document string.
   */
  override fun name(): String = "IsFollowingSimilarPosts"

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsFollowingSimilarPostsQuerySelections.selections)
      .build()

  data class Data(
    val isFollowingSimilarPosts: Boolean?,
  ) : Query.Data

  companion object {
    fun document(): String = "query IsFollowingSimilarPosts(\$postId: Int!) { isFollowingSimilarPosts(postId: \$postId) }"
  }
}
