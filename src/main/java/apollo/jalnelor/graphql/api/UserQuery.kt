/*
 * Defines a GraphQL query that fetches one user's profile for the Apollo client runtime. The
 * client takes the operation text from document() and name(), writes the four arguments in
 * serializeVariables, and parses the response into Data, User and the nested classes through
 * adapter(). rootField() gives the same selection tree in compiled form, starting at the schema's
 * Query type. Instances only hold values: equality, hashing and toString depend only on the four
 * arguments.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UserQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UserQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UserQuerySelections
import apollo.jalnelor.graphql.api.type.Handler
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each argument defaults to Optional.Absent. Apollo keeps Absent apart from
 * Optional.Present(null), so a caller can leave an argument out or pass an explicit null.
 */
class UserQuery(
  val token: Optional<String?> = Optional.Absent,
  val id: Optional<Int?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
  val handler: Optional<Any?> = Optional.Absent
) : Query<UserQuery.Data> {
  public override fun id(): String =
      "4b50fcef75690ed877b2bf5809f9dda49c382ba6d500cf43bce7fff6006924ce"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "User"

  public override fun adapter(): Adapter<Data> = UserQuery_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
  )
      .selections(UserQuerySelections.selections)
      .build()

  /**
   * Compares the same four arguments that hashCode mixes, so queries built with equal arguments
   * are equal and hash alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserQuery) return false
    if (token != other.token) return false
    if (id != other.id) return false
    if (username != other.username) return false
    if (handler != other.handler) return false
    return true
  }

  /**
   * Folds in each argument's hash with the usual multiply-by-31 step. For hashes a, b, c and d the
   * result is ((a·31 + b)·31 + c)·31 + d, and it wraps on Int overflow.
   */
  public override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + token.hashCode()
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + username.hashCode()
    __result = 31 * __result + handler.hashCode()
    return __result
  }

  public override fun toString(): String =
      "UserQuery(token=$token, id=$id, username=$username, handler=$handler)"

  public companion object {
    /**
     * Each ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The text declares the four variables and selects the fields that User and its
     * nested classes mirror.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query User(${'$'}token: String, ${'$'}id: Int, ${'$'}username: String, ${'$'}handler: Handler) { user(token: ${'$'}token, id: ${'$'}id, username: ${'$'}username, handler: ${'$'}handler) { id username registrationDate countFollowers mobile discount isMember isAdmin isBlocked email didPay lastSeen messageToUser handler linkedViaNafath isBlocked subscription { type joinDate expirationDate mustJoinType isActive } ratingSummery { upRank downRank upPaidRank downPaidRank rateAverage } badges { badge } geoLocation { lat lon date } } }"
  }

  public data class Data(
    public val user: User?,
  ) : Query.Data

  /**
   * Only id and username are non-null. Every other field, the nested objects and both lists may be
   * null.
   */
  public data class User(
    public val id: Int,
    public val username: String,
    public val registrationDate: Int?,
    public val countFollowers: Int?,
    public val mobile: String?,
    public val discount: Double?,
    public val isMember: Boolean?,
    public val isAdmin: Boolean?,
    public val isBlocked: Boolean?,
    public val email: String?,
    public val didPay: Boolean?,
    public val lastSeen: Int?,
    public val messageToUser: String?,
    public val handler: String?,
    public val linkedViaNafath: Boolean?,
    public val subscription: Subscription?,
    public val ratingSummery: RatingSummery?,
    public val badges: List<Badge>?,
    public val geoLocation: List<GeoLocation>?,
  )

  public data class Subscription(
    public val type: Int?,
    public val joinDate: Int?,
    public val expirationDate: Int?,
    public val mustJoinType: Int?,
    public val isActive: Boolean?,
  )

  /**
   * The four rank counts are non-null, and only rateAverage may be missing.
   */
  public data class RatingSummery(
    public val upRank: Int,
    public val downRank: Int,
    public val upPaidRank: Int,
    public val downPaidRank: Int,
    public val rateAverage: Double?,
  )

  public data class Badge(
    public val badge: String,
  )

  public data class GeoLocation(
    public val lat: Double?,
    public val lon: Double?,
    public val date: Int?,
  )
}
