/*
 * Describes the user query as a tree of compiled fields. The root field takes four identifying or
 * auth variables and selects userFields, which nests four child lists: subscription,
 * ratingSummery, badges and geoLocation. The child lists are declared before userFields and
 * userFields before selections, because Kotlin initialises object properties in declaration order.
 * Any moved list would still be null when referenced. Most scalars are nullable; id, username, the
 * four rank counts and the badge string are the only notNull fields.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.Badge
import apollo.jalnelor.graphql.api.type.GeoLocation
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.RatingSummery
import apollo.jalnelor.graphql.api.type.Subscription
import apollo.jalnelor.graphql.api.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object UserQuerySelections {
  /**
   * Selected under the single subscription object. All five fields are nullable; the three Int
   * fields and isActive carry no notNull marker.
   */
  private val subscriptionFields: List<CompiledField> = listOf(
    CompiledField.Builder("type",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("joinDate",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("expirationDate",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("mustJoinType",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("isActive",
    GraphQLBoolean.type)
    .build()
  )

  /**
   * The four rank counters are notNull, so each must be present as an integer. rateAverage is a
   * nullable float, so a summary can arrive without an average.
   */
  private val ratingSummeryFields: List<CompiledField> = listOf(
    CompiledField.Builder("upRank",
    GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("downRank",
    GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("upPaidRank",
    GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("downPaidRank",
    GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("rateAverage",
    GraphQLFloat.type)
    .build()
  )

  /**
   * Applies to every element of the badges list. Each element has one notNull badge string.
   */
  private val badgesFields: List<CompiledField> = listOf(
    CompiledField.Builder("badge",
    GraphQLString.type.notNull())
    .build()
  )

  /**
   * Applies to every element of the geoLocation list. lat and lon are nullable floats and date is
   * a nullable Int.
   */
  private val geoLocationFields: List<CompiledField> = listOf(
    CompiledField.Builder("lat",
    GraphQLFloat.type)
    .build(),
    CompiledField.Builder("lon",
    GraphQLFloat.type)
    .build(),
    CompiledField.Builder("date",
    GraphQLInt.type)
    .build()
  )

  /**
   * id and username are the only notNull fields at this level; every other scalar and every nested
   * object or list may be null. Nested fields reuse the lists above, for example badges uses
   * Badge.type.list() with badgesFields applied per element.
   */
  private val userFields: List<CompiledField> = listOf(
    CompiledField.Builder("id",
    GraphQLInt.type.notNull())
    .build(),
    CompiledField.Builder("username",
    GraphQLString.type.notNull())
    .build(),
    CompiledField.Builder("registrationDate",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("countFollowers",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("mobile",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("discount",
    GraphQLFloat.type)
    .build(),
    CompiledField.Builder("isMember",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("isAdmin",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("isBlocked",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("email",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("didPay",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("lastSeen",
    GraphQLInt.type)
    .build(),
    CompiledField.Builder("messageToUser",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("handler",
    GraphQLString.type)
    .build(),
    CompiledField.Builder("linkedViaNafath",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("isBlocked",
    GraphQLBoolean.type)
    .build(),
    CompiledField.Builder("subscription",
    Subscription.type)
    .selections(subscriptionFields)
    .build(),
    CompiledField.Builder("ratingSummery",
    RatingSummery.type)
    .selections(ratingSummeryFields)
    .build(),
    CompiledField.Builder("badges",
    Badge.type.list())
    .selections(badgesFields)
    .build(),
    CompiledField.Builder("geoLocation",
    GeoLocation.type.list())
    .selections(geoLocationFields)
    .build()
  )

  /**
   * All four arguments, handler, id, token and username, are bound to same-named variables. Which
   * of them the server uses to pick the user is not decided here.
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder("user",
    User.type)
    .arguments(listOf(
      CompiledArgument.Builder("handler",
      CompiledVariable("handler"))
      .build(),
      CompiledArgument.Builder("id",
      CompiledVariable("id"))
      .build(),
      CompiledArgument.Builder("token",
      CompiledVariable("token"))
      .build(),
      CompiledArgument.Builder("username",
      CompiledVariable("username"))
      .build()))
    .selections(userFields)
    .build()
  )
}
