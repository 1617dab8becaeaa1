/*
 * Builds the isFollowingTag query, in which token and tag are required and city and model are
 * optional filters. The variables go out through the variables adapter. The reply comes back as a
 * single nullable Boolean in Data, and rootField mirrors the selection for the cache.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsFollowingTagQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsFollowingTagQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsFollowingTagQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsFollowingTagQuery(
  val token: String,
  val tag: String,
  val city: Optional<String?>,
  val model: Optional<Int?>,
) : Query<IsFollowingTagQuery.Data> {
  override fun adapter(): Adapter<Data> = IsFollowingTagQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsFollowingTagQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "77d72f850ccdf48285e2715f5de569cfe8619b6aae183f94adfb814bcaa7400a"

  override fun document(): String = Companion.document()

  /**
   * The lowercase first letter matches the query name written in the document, even though the
   * class name starts with a capital.
   */
  override fun name(): String = "isFollowingTag"

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsFollowingTagQuerySelections.selections)
      .build()

  data class Data(
    val isFollowingTag: Boolean?,
  ) : Query.Data

  companion object {
    fun document(): String = "query isFollowingTag(\$token: String!, \$tag: String!, \$city: String, \$model: Int) { isFollowingTag(token: \$token, tag: \$tag, city: \$city, model: \$model) }"
  }
}
