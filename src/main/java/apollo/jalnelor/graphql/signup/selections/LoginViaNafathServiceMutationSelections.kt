/*
 * Declares the selection tree for the loginViaNafathService mutation. It returns the same Login
 * type as the password login but selects a wider set of fields. The root field takes a single
 * passphrase argument from the variable of the same name.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.Login
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LoginViaNafathServiceMutationSelections {
    /**
     * Eleven fields are selected. The two tokens, their two expiries, status, ul and username are
     * notNull. countMessages, countNotes and isRecaptchaNeeded are nullable and absent from
     * LoginMutationSelections, while message is nullable in both.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "accessToken", type =
        GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "ATvalidUntil", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "countMessages", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "countNotes", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "isRecaptchaNeeded", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "message", type = GraphQLString.type).build(),
CompiledField.Builder(name = "refreshToken", type =
        GraphQLString.type.notNull()).build(),
CompiledField.Builder(name = "RTvalidUntil", type =
        GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "status", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "ul", type = GraphQLInt.type.notNull()).build(),
CompiledField.Builder(name = "username", type = GraphQLString.type.notNull()).build()
    )

    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "loginViaNafathService", type =
        Login.type).arguments(listOf(CompiledArgument.Builder("passphrase",
        CompiledVariable("passphrase")).build())).selections(fields).build()
    )
}
