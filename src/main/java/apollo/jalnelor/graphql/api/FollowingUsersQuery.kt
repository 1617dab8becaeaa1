/*
 * Defines a query for the users the caller follows. The non-null token is the only variable
 * written by serializeVariables, and the query text asks followingUsers for the userId, username
 * and date of each followed user. The reply is decoded through the response adapter into Data.
 * Data, FollowingUsers and FollowedUser nest in the same order as the selection set, and the list,
 * each list element and each field can be null.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FollowingUsersQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FollowingUsersQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FollowingUsersQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class FollowingUsersQuery(
  public val token: String,
) : Query<FollowingUsersQuery.Data> {
  public override fun adapter(): Adapter<Data> = FollowingUsersQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      FollowingUsersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(FollowingUsersQuerySelections.__root).build()

  public data class Data(
    public val followingUsers: FollowingUsers?,
  ) : Query.Data

  public data class FollowingUsers(
    public val followedUsers: List<FollowedUser?>?,
  )

  /**
   * date is a plain Int, so any conversion to a time value is left to the caller.
   */
  public data class FollowedUser(
    public val userId: Int?,
    public val username: String?,
    public val date: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "defbd8e631b8fe0d770fbb5db23160d9bde753f03d70b5b3cb88a739ca3064d7"

    /**
     * Because this is a getter rather than a const, the template is evaluated on each access, and
     * the escaped dollar gives $token in the text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FollowingUsers(${'$'}token: String!) { followingUsers(token: ${'$'}token) { followedUsers { userId username date } } }"

    public const val OPERATION_NAME: String = "FollowingUsers"
  }
}
