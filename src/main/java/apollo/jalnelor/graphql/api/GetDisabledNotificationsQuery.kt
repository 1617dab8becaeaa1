/*
 * Describes a GraphQL read that sends a required token string and returns the
 * disabled-notifications state for it. That state holds a Boolean status, an optional list of
 * strings, and an optional reason text and code. serializeVariables hands the token to the
 * generated variables adapter, the response adapter builds Data from the reply, and rootField
 * links the reply to the schema Query type. Equality, hashing and toString all derive from token
 * alone.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetDisabledNotificationsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetDisabledNotificationsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetDisabledNotificationsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
    "UNCHECKED_CAST", "NESTED_CLASS_IN_EXTERNAL_INTERFACE", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"
)
public class GetDisabledNotificationsQuery(
  public val token: String,
) : Query<GetDisabledNotificationsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDisabledNotificationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetDisabledNotificationsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(GetDisabledNotificationsQuerySelections.__root)
  .build()

  /**
   * An other of a different type yields null, and a non-null String never equals null, so the
   * result is false; equal token strings give equal queries.
   */
  override fun equals(other: Any?): Boolean = token == (other as? GetDisabledNotificationsQuery)?.token

  override fun hashCode(): Int = token.hashCode()

  override fun toString(): String = "GetDisabledNotificationsQuery(token=$token)"

  public data class Data(
    public val getDisabledNotifications: GetDisabledNotifications?,
  ) : Query.Data

  /**
   * status is the only field that is always present; disabledNotifications, notValidReason and
   * notValidReasonCode may each be null, so read them with null checks.
   */
  public data class GetDisabledNotifications(
    public val status: Boolean,
    public val disabledNotifications: List<String>?,
    public val notValidReason: String?,
    public val notValidReasonCode: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ec48323218c5c61c920da6165dcc9101c5733b3d42651d757fd96a8557e9a3c9"

    /**
     * The getter builds the text on each access; ${'$'} yields a literal dollar sign, so $token
     * reaches the server as a GraphQL variable rather than acting as a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetDisabledNotifications(${'$'}token: String!) { getDisabledNotifications(token: ${'$'}token) { status disabledNotifications notValidReason notValidReasonCode } }"

    public const val OPERATION_NAME: String = "GetDisabledNotifications"
  }
}
