/*
 * Fetches price entries for a list of post ids, where each entry carries its post id and two price
 * strings. Variables go out through the generated variables adapter, and replies come back through
 * adapter() into Data and its PostsPrice rows.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostPricesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostPricesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostPricesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PostPricesQuery(
  val id: Optional<List<Int?>?>,
) : Query<PostPricesQuery.Data> {
  override fun adapter(): Adapter<Data> = PostPricesQuery_ResponseAdapter.Data.obj()

  /**
   * id mirrors the nullable [Int] variable: both the list and each of its elements may be null.
   * Wrapping it in Optional also lets the caller leave the variable out entirely.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostPricesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "ae23daa9ef535dc14f80a7c713f530107468f59196ae6bb060247abded9ce357"

  override fun document(): String = queryText()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
    )
    .selections(PostPricesQuerySelections.root)
    .build()
  }

  override fun name(): String = "PostPricesQuery"

  data class Data(
    val postsPrice: List<PostsPrice>?,
  ) : Query.Data

  /**
   * This class is separate from PostInfoQuery.PostsPrice even though the fields match, so a value
   * of one type cannot be passed where the other is expected.
   */
  data class PostsPrice(
    val postId: Int?,
    val formattedPrice: String?,
    val inputPrice: String?,
  )

  companion object {
    fun queryText(): String = "query PostPricesQuery(\$id: [Int]) { postsPrice(id: \$id) { postId formattedPrice inputPrice } }"
  }
}
