/*
 * Searches profiles by handler, contact and a result limit, and returns each match with its
 * verification records. The Apollo runtime takes the name, id and document from this object and
 * writes the three variables through the variables adapter. It then parses the reply into the
 * nested Data, Search and Verification classes through the response adapter.
 */
package apollo.jalnelor.graphql.profile

import apollo.jalnelor.graphql.profile.adapter.SearchUserQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.SearchUserQuery_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.SearchUserQuerySelections
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable is Optional, so a caller can leave it absent instead of sending null. The
 * variables adapter decides how each case is written.
 */
data class SearchUserQuery(
  val handler: Optional<String?>,
  val contact: Optional<String?>,
  val limit: Optional<Int?>,
) : Query<SearchUserQuery.Data> {
  public override fun id(): String =
      "cc741cb0ef61d473d80d2b74d2a3b44f3068a45bd268ffc1744c86dfb5a4cd02"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "SearchUser"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    SearchUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchUserQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Query.type,
  ).selections(SearchUserQuerySelections.searchSelections)
    .build()

  /**
   * Both the list and each entry in it may be null, so callers must check at both levels.
   */
  public data class Data(
    public val search: List<Search?>?,
  ) : Query.Data

  public data class Search(
    public val id: String?,
    public val handler: String?,
    public val type: ProfileType?,
    public val description: String?,
    public val verifications: List<Verification?>?,
  )

  /**
   * data is Any? with no declared shape, so callers must check its runtime type before using it.
   */
  public data class Verification(
    public val id: String?,
    public val type: VerificationType?,
    public val status: VerifyStatus?,
    public val `data`: Any?,
  )

  public companion object {
    /**
     * The getter rebuilds the text on each access. Each ${'$'} inserts a literal dollar sign, so
     * the GraphQL variable names are not read as Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query SearchUser(${'$'}handler: String, ${'$'}contact: String, ${'$'}limit: Int) { search(handler: ${'$'}handler, contact: ${'$'}contact, limit: ${'$'}limit) { id handler type description verifications { id type status data } } }"
  }
}
