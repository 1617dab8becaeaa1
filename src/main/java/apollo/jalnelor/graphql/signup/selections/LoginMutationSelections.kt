/*
 * Declares the selection tree for the login mutation. The root field takes three arguments from
 * operation variables and selects eight fields of the Login type. Apollo pairs these CompiledField
 * objects with the operation's variables at run time, so the names here must match the schema and
 * the operation exactly.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginMutationSelections {
    /**
     * Seven of the eight fields are wrapped in notNull. Only message is declared nullable.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "accessToken", type =
        GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "ATvalidUntil", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "refreshToken", type =
        GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "RTvalidUntil", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "ul", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "username", type = GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
CompiledField.Builder(name = "status", type = GraphQLInt.type.notNull()).build()
    )

    /**
     * The oldRefreshToken argument is fed from the variable oldToken, not from a variable with the
     * argument's own name. The password and username arguments map one to one.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "login", type = Login.type).arguments(listOf(CompiledArgument.Builder("oldRefreshToken",
        CompiledVariable("oldToken")).build(), CompiledArgument.Builder("password",
        CompiledVariable("password")).build(), CompiledArgument.Builder("username",
        CompiledVariable("username")).build())).selections(fields).build()
    )
}
