/*
 * Declares the selection tree for the oldTokenLogin mutation. Its root field takes only an
 * oldToken argument and returns the Login type.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object OldTokenLoginMutationSelections {
    /**
     * These are the same seven fields as in LoginMutationSelections minus message, with status
     * moved earlier. Every one is notNull, so no field here is nullable.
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
CompiledField.Builder(name = "status", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "ul", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "username", type = GraphQLString.type.notNull()).build()
    )

    /**
     * Unlike the login mutation, where oldToken feeds an argument named oldRefreshToken, here the
     * argument and the variable share the name oldToken.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "oldTokenLogin", type = Login.type).arguments(listOf(CompiledArgument.Builder("oldToken",
        CompiledVariable("oldToken")).build())).selections(fields).build()
    )
}
