/*
 * Defines a GraphQL query that asks, for one token, whether the user may post and, if not, the
 * reason. It follows the same Apollo flow as the other operations. document() supplies the text,
 * serializeVariables writes the token, adapter() parses the result into Data and UserRoles, and
 * rootField() exposes the compiled selections. Equality, hashing and toString depend only on the
 * token.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UserRolesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UserRolesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UserRolesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * token is a plain non-null String, which matches the required String! variable in the operation
 * text. Unlike the optional arguments of UserQuery, it has no Absent case.
 */
class UserRolesQuery(
  val token: String
) : Query<UserRolesQuery.Data> {
  public override fun id(): String =
      "352757e106faa8f3909b36ad21228e7ef689432578366eb2c63d645ebc392230"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UserRolesQuery"

  public override fun adapter(): Adapter<Data> = UserRolesQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UserRolesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
  )
      .selections(UserRolesQuerySelections.selections)
      .build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserRolesQuery) return false
    if (token != other.token) return false
    return true
  }

  public override fun hashCode(): Int = token.hashCode()

  public override fun toString(): String = "UserRolesQuery(token=$token)"

  public companion object {
    public val OPERATION_DOCUMENT: String
      get() = "query UserRolesQuery(${'$'}token: String!) { userRoles(token: ${'$'}token) { canPost canNotPostReason canNotPostReasonCode } }"
  }

  public data class Data(
    public val userRoles: UserRoles?,
  ) : Query.Data

  /**
   * canPost is non-null, while the reason text and reason code are nullable.
   */
  public data class UserRoles(
    public val canPost: Boolean,
    public val canNotPostReason: String?,
    public val canNotPostReasonCode: String?,
  )
}
