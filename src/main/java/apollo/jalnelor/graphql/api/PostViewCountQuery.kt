/*
 * Describes the PostViewCount GraphQL query for the Apollo client, with a post id and a token as
 * its variables. The client calls serializeVariables to hand both values to the variables adapter.
 * It reads the reply through the response adapter into Data, whose single postViewCount may be
 * null. rootField gives the client the selected fields, taken from
 * PostViewCountQuerySelections.root under the Query type.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.PostViewCountQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostViewCountQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostViewCountQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * postId and token are var and both feed equals and hashCode, so changing either one after the
 * query is stored as a hash key changes its hash.
 */
class PostViewCountQuery(
  var postId: Int,
  var token: String,
) : Query<PostViewCountQuery.Data> {

  override fun id(): String = "a3a3321c248a2a089bde2d3396205fcb096f5f5bdbd0b35d851aba6c97b4d055"

  override fun document(): String = document

  override fun name(): String = "PostViewCount"

  override fun adapter(): Adapter<Data> = PostViewCountQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostViewCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(PostViewCountQuerySelections.root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PostViewCountQuery) {
      return false
    }
    if (this.postId != other.postId) {
      return false
    }
    if (this.token != other.token) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var cache = postId.hashCode()
    // postId 5 and token "a" give 31 * 5 + 97 = 252.
    cache = 31 * cache + token.hashCode()

    return cache
  }

  override fun toString(): String = "PostViewCountQuery(postId=$postId, token=$token)"

  @StabilityInferred(parameters=1)
  data class Data(
    val postViewCount: Int?
  ) : Query.Data

  companion object {
    /**
     * The escaped dollar signs stop Kotlin interpolation, so the text keeps literal $postId and
     * $token references matching the declared variables.
     */
    val document: String
      get() = "query PostViewCount(\$postId: Int!, \$token: String!) { postViewCount(id: \$postId, token: \$token) }"
  }
      }
