/*
 * Declares the selection tree for the isValidUserByPassword query. Its one root field takes a
 * password and a token argument, each bound to an operation variable of the same name, and selects
 * three scalar subfields.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.IsValidUserByPasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object IsValidUserByPasswordQuerySelections {
    /**
     * These are the subfields read from the IsValidUserByPasswordReturn object. None of them is
     * wrapped in notNull, so each one may come back null.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "operationTicketId", type = GraphQLInt.type).build(),
CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build()
    )

    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "isValidUserByPassword", type =
        IsValidUserByPasswordReturn.type).arguments(listOf(CompiledArgument.Builder("password",
        CompiledVariable("password")).build(), CompiledArgument.Builder("token", CompiledVariable("token")).build())).selections(fields).build()
    )
}
