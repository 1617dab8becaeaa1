/*
 * Defines one GraphQL query that takes a required token and returns the caller's followed
 * keywords. The Apollo runtime calls serializeVariables to write the token, sends document() or
 * id() along with name(), and then parses the JSON reply into Data through adapter(). The nested
 * classes follow the selection set level by level. Every field is nullable, so callers must allow
 * for null at each step from followingKeywords down to each keyword entry.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowingKeywordsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowingKeywordsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowingKeywordsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class FollowingKeywordsQuery(
  public val token: String,
) : Query<FollowingKeywordsQuery.Data> {
  public override fun adapter(): Adapter<Data> = FollowingKeywordsQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      FollowingKeywordsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Roots the selections at the schema's Query type under the name "data", so the response can be
   * matched field by field against the selection set.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(FollowingKeywordsQuerySelections.__root).build()

  public data class Data(
    public val followingKeywords: FollowingKeywords?,
  ) : Query.Data

  public data class FollowingKeywords(
    public val followedKeywords: List<FollowedKeyword?>?,
  )

  public data class FollowedKeyword(
    public val keyword: String?,
    public val type: String?,
    public val city: String?,
    public val date: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "38c3ddf446a7894bbc534d53d0bac655ae6cdc3219092f0124cbb0a15981aa99"

    /**
     * The ${'$'} template yields a literal dollar sign, so the text reads $token as GraphQL syntax
     * requires.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FollowingKeywords(${'$'}token: String!) { followingKeywords(token: ${'$'}token) { followedKeywords { keyword type city date } } }"

    public const val OPERATION_NAME: String = "FollowingKeywords"
  }
}
