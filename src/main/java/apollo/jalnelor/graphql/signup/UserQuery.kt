/*
 * Describes the User GraphQL query for an Apollo Kotlin client, which fetches one user's profile
 * by any mix of token, id, username or handler. Variables left as Optional.Absent are left out of
 * the JSON written by serializeVariables, while Optional.Present(null) sends an explicit null. The
 * response adapter fills Data and the nested User, Subscription, RatingSummery, Badge and
 * GeoLocation classes, following the selection set in OPERATION_DOCUMENT.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.UserQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.UserQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.UserQuerySelections
import apollo.jalnelor.graphql.signup.type.Handler
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UserQuery(
    val token: Optional<String?> = Optional.Absent,
    val id: Optional<Int?> = Optional.Absent,
    val username: Optional<String?> = Optional.Absent,
    val handler: Optional<Any?> = Optional.Absent,
) : Query<UserQuery.Data> {
  override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String =
      "48ad6cbe427fcc27ecd6d8e3865417c5a8d0448a3638e13cd2294ade88ec4371"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.signup.type.Query.type
  ).selections(
      UserQuerySelections.root
  ).build()

  override fun name(): String = "User"

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val id: Int,
    val username: String,
    val registrationDate: Int?,
    val countFollowers: Int?,
    val mobile: String?,
    val discount: Double?,
    val isMember: Boolean?,
    val isAdmin: Boolean?,
    val isBlocked: Boolean?,
    val email: String?,
    val didPay: Boolean?,
    val lastSeen: Int?,
    val messageToUser: String?,
    val handler: String?,
    val linkedViaNafath: Boolean?,
    val subscription: Subscription?,
    val ratingSummery: RatingSummery?,
    val badges: List<Badge?>?,
    val geoLocation: List<GeoLocation?>?,
  )

  data class Subscription(
    val type: Int?,
    val joinDate: Int?,
    val expirationDate: Int?,
    val mustJoinType: Int?,
    val isActive: Boolean?,
  )

  data class RatingSummery(
    val upRank: Int,
    val downRank: Int,
    val upPaidRank: Int,
    val downPaidRank: Int,
    val rateAverage: Double?,
  )

  data class Badge(
    val badge: String,
  )

  data class GeoLocation(
    val lat: Double?,
    val lon: Double?,
    val date: Int?,
  )

  companion object {
    /**
     * Its selection set matches the fields of User and its nested classes, which the response
     * adapter fills by name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query User(\$token: String, \$id: Int, \$username: String, \$handler: Handler) { user(token: \$token, id: \$id, username: \$username, handler: \$handler) { id username registrationDate countFollowers mobile discount isMember isAdmin isBlocked email didPay lastSeen messageToUser handler isBlocked linkedViaNafath subscription { type joinDate expirationDate mustJoinType isActive } ratingSummery { upRank downRank upPaidRank downPaidRank rateAverage } badges { badge } geoLocation { lat lon date } } }"
  }
}
