/*
 * Declares the selection tree for the user query, the deepest in this package. Four nested lists
 * are built first: subscription, rating summary, badges and geo location. They are then attached
 * as the selections of the matching fields in userFields, which in turn becomes the selection of
 * the single root field. Property initializers of an object run top to bottom, so each nested list
 * is declared above the list that uses it.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.Badge
import apollo.jalnelor.graphql.signup.type.GeoLocation
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLFloat
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.RatingSummery
import apollo.jalnelor.graphql.signup.type.Subscription
import apollo.jalnelor.graphql.signup.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UserQuerySelections {
    /**
     * All five subscription fields are nullable, and the subscription field that uses them has no
     * notNull either. Both the whole object and each of its fields can therefore be absent.
     */
    private val subscriptionFields: List<CompiledField> = listOf(
CompiledField.Builder(name = "type", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "joinDate", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "expirationDate", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "mustJoinType", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "isActive", type = GraphQLBoolean.type).build()
    )

    /**
     * The four rank counts are notNull Ints, while rateAverage is a nullable Float. The property
     * is spelled Summary, but the schema field and type it feeds are ratingSummery and
     * RatingSummery.
     */
    private val ratingSummaryFields: List<CompiledField> = listOf(
CompiledField.Builder(name = "upRank", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "downRank", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "upPaidRank", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "downPaidRank", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "rateAverage", type = GraphQLFloat.type).build()
    )

    /**
     * Each element of the badges list selects only one field, the non-null badge String.
     */
    private val badgeFields: List<CompiledField> = listOf(
CompiledField.Builder(name = "badge", type =
        GraphQLString.type.notNull()).build()
    )

    /**
     * These fields are selected for each element of the geoLocation list. lat and lon are Floats
     * and date is an Int, and all three are nullable. They use the same lat and lon names that
     * SubmitGeoLocationMutationSelections passes as arguments.
     */
    private val geoLocationFields: List<CompiledField> = listOf(
CompiledField.Builder(name = "lat", type = GraphQLFloat.type).build(),
CompiledField.Builder(name = "lon", type = GraphQLFloat.type).build(),
CompiledField.Builder(name = "date", type = GraphQLInt.type).build()
    )

    /**
     * Only id and username are notNull, and every other scalar is nullable. The last four entries
     * carry their own selection lists. badges and geoLocation are list types whose elements are
     * not marked notNull, so both the list and its items may be null.
     */
    private val userFields: List<CompiledField> = listOf(
CompiledField.Builder(name = "id", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "username", type =
        GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "registrationDate", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "countFollowers", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "mobile", type = GraphQLString.type).build(),
CompiledField.Builder(name = "discount", type = GraphQLFloat.type).build(),
CompiledField.Builder(name = "isMember", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "isAdmin", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "isBlocked", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "email", type = GraphQLString.type).build(),
CompiledField.Builder(name = "didPay", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "lastSeen", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "messageToUser", type = GraphQLString.type).build(),
CompiledField.Builder(name = "handler", type = GraphQLString.type).build(),
CompiledField.Builder(name = "isBlocked", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "linkedViaNafath", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "subscription", type = Subscription.type).selections(subscriptionFields).build(),
CompiledField.Builder(name = "ratingSummery", type = RatingSummery.type).selections(ratingSummaryFields).build(),
CompiledField.Builder(name = "badges", type =
        Badge.type.list()).selections(badgeFields).build(),
CompiledField.Builder(name = "geoLocation", type =
        GeoLocation.type.list()).selections(geoLocationFields).build()
    )

    /**
     * All four arguments (handler, id, token and username) come from same-named variables. The
     * selection itself does not say which combination the server needs, so the caller decides
     * which variables to set.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "user", type = User.type).arguments(listOf(CompiledArgument.Builder("handler",
        CompiledVariable("handler")).build(), CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build(),
        CompiledArgument.Builder("username", CompiledVariable("username")).build())).selections(userFields).build()
    )
}
