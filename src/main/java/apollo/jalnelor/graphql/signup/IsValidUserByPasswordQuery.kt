/*
 * Sends a token and a password as query variables and reads back a nullable status,
 * operationTicketId and notValidReason for that pair. serializeVariables hands the whole instance
 * to the variables adapter, so both constructor values go into the request's variables. adapter()
 * decodes the reply into Data, and rootField() binds the Query type to the root list in the
 * selections object.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.IsValidUserByPasswordQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.IsValidUserByPasswordQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.IsValidUserByPasswordQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The generated data class members cover both token and password. Equal instances need both values
 * to match, and toString prints both values as they stand.
 */
public data class IsValidUserByPasswordQuery(
  public val token: String,
  public val password: String,
) : Query<IsValidUserByPasswordQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsValidUserByPasswordQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsValidUserByPasswordQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.signup.type.Query.type
  ).selections(
    IsValidUserByPasswordQuerySelections.root
  ).build()

  public class Data(
    public val isValidUserByPassword: IsValidUserByPassword?,
  ) : Query.Data {
    public override fun toString(): String {
      val result = StringBuilder()
      result.append("isValidUserByPassword=").append(isValidUserByPassword)
      return "Data(${result})"
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (isValidUserByPassword != other.isValidUserByPassword) return false
      return true
    }
    // Null hashes to 0; otherwise the hash comes from the three nested fields.
    public override fun hashCode(): Int = 
        isValidUserByPassword.hashCode()
  }

  /**
   * Every field here is nullable, including status, unlike the non-null status in
   * IsSignUpInputRegistered. Callers therefore have to tell a missing status apart from false.
   */
  public data class IsValidUserByPassword(
    public val status: Boolean?,
    public val operationTicketId: Int?,
    public val notValidReason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "c339e7ed31a4411fa4df4a0ff5272c9d4db88f485ce0cfacd7e6755fe2b2724f"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query IsValidUserByPassword($token: String!, $password: String!) {
     *   isValidUserByPassword(token: $token, password: $password) {
     *     status
     *     operationTicketId
     *     notValidReason
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query IsValidUserByPassword(${'$'}token: String!, ${'$'}password: String!) { isValidUserByPassword(token: ${'$'}token, password: ${'$'}password) { status operationTicketId notValidReason } }"

    public const val OPERATION_NAME: String = "IsValidUserByPassword"
  }
}
