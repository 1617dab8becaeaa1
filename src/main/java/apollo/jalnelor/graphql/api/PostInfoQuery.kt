/*
 * Describes one GraphQL query that, for a single post id, asks for both the post's price entries
 * and its contact details in one request. The Apollo runtime takes the operation text from
 * document(), writes the id through serializeVariables, and decodes the reply with adapter() into
 * the nested Data, PostsPrice and PostContact classes. rootField attaches the same selections to
 * the schema's root Query type.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostInfoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostInfoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostInfoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * This query is fetching the following:
 * - postsPrice
 * - postContact
 */
data class PostInfoQuery(
  val id: Int,
) : Query<PostInfoQuery.Data> {
  override fun adapter(): Adapter<Data> = PostInfoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "6c228e31657cd6d97f6ba5098d5fe7c5ef14b34cff02d1805c4bbcdc67957cf0"

  override fun document(): String = queryText()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(PostInfoQuerySelections.root)
    .build()
  }

  override fun name(): String = "PostInfoQuery"

  data class Data(
    val postsPrice: List<PostsPrice>?,
    val postContact: PostContact?,
  ) : Query.Data

  data class PostsPrice(
    val postId: Int?,
    val formattedPrice: String?,
    val inputPrice: String?,
  )

  data class PostContact(
    val contactText: String?,
    val contactMobile: String?,
    val shouldEnableWhatsApp: Boolean?,
  )

  companion object {
    /**
     * The single $id is used twice. For postsPrice it is wrapped as a one-element list, and for
     * postContact it is passed as postId, so id = 7 becomes postsPrice(id: [7]) and
     * postContact(postId: 7).
     */
    fun queryText(): String = "query PostInfoQuery(\$id: Int!) { postsPrice(id: [\$id]) { postId formattedPrice inputPrice } postContact(postId: \$id) { contactText contactMobile shouldEnableWhatsApp } }"
  }
}
