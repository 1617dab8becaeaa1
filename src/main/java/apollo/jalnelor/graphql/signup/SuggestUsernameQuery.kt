/*
 * Describes the SuggestUsername GraphQL query, which sends a username and an optional mobile and
 * reads back one nullable String. It implements Query rather than Mutation, so its root field is
 * built on the schema's Query type. Variables go out through serializeVariables and the reply is
 * decoded by adapter() into Data. The result is a scalar, so Data holds the String directly.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.SuggestUsernameQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.SuggestUsernameQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.SuggestUsernameQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class SuggestUsernameQuery(
  public val username: String,
  public val mobile: Optional<String?>
) : Query<SuggestUsernameQuery.Data> {
  public override fun adapter(): Adapter<Data> = SuggestUsernameQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SuggestUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String =
      "9f3449ee41ed065ce0cda92878fabe98b3e4409a298190ed8bd0e42afb099e3b"

  public override fun document(): String = Companion.document()

  public override fun name(): String = "SuggestUsername"

  /**
   * The schema's Query type is written with its full package because the simple name Query in this
   * file means Apollo's interface.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder("data", apollo.jalnelor.graphql.signup.type.Query.type)
      .selections(SuggestUsernameQuerySelections.root).build()

  public data class Data(
    public val suggestUsername: String?
  ) : Query.Data

  @Suppress("LocalVariableName")
  public companion object {
    public fun document(): String =
        "query SuggestUsername(\$username: String!, \$mobile: String) { suggestUsername(username: \$username, mobile: \$mobile) }"
  }
}
