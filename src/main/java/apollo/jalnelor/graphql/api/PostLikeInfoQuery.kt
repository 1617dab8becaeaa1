/*
 * Defines the query for one post's like flag, following flag and total count, with a token the
 * caller may supply. serializeVariables hands both variables to the generated variables adapter,
 * and adapter() turns the response into Data, which holds a nullable PostLikeInfo.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostLikeInfoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostLikeInfoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostLikeInfoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PostLikeInfoQuery(
  val id: Int,
  val token: Optional<String?>,
) : Query<PostLikeInfoQuery.Data> {
  override fun adapter(): Adapter<Data> = PostLikeInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Because token is an Optional, the caller can either leave it out with Absent or send an
   * explicit null with Present(null). $token is declared nullable in the query text, so it accepts
   * both.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostLikeInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "a33f25bdfa32360340f35aa864110d96f3bc406856c2a750520320063fd1904a"

  override fun document(): String = queryText()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(PostLikeInfoQuerySelections.root)
    .build()
  }

  /**
   * Returns the operation name written in queryText, which differs from the class name. Change the
   * two together.
   */
  override fun name(): String = "PostLikeInfo"

  data class Data(
    val postLikeInfo: PostLikeInfo?,
  ) : Query.Data

  data class PostLikeInfo(
    val isLike: Boolean?,
    val isFollowing: Boolean?,
    val total: Int?,
  )

  companion object {
    fun queryText(): String = "query PostLikeInfo(\$id: Int!, \$token: String) { postLikeInfo(id: \$id, token: \$token) { isLike isFollowing total } }"
  }
}
