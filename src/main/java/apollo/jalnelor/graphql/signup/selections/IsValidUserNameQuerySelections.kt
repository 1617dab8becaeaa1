/*
 * Declares the selection tree for the isValidUsername query: one root field whose subselection
 * holds two nullable result fields.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.IsValidUsernameReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object IsValidUserNameQuerySelections {
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build()
    )

    /**
     * The schema argument is named username, but it reads the operation variable userName. The
     * variables map must use the userName spelling.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "isValidUsername", type =
        IsValidUsernameReturn.type).arguments(listOf(CompiledArgument.Builder("username",
        CompiledVariable("userName")).build())).selections(fields).build()
    )
}
