/*
 * Declares the selection tree for the suggestUsername query. Its root field is a nullable String
 * with no subselections, and it takes mobile and username from same-named variables.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object SuggestUsernameQuerySelections {
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "suggestUsername", type = GraphQLString.type).arguments(listOf(CompiledArgument.Builder("mobile",
        CompiledVariable("mobile")).build(), CompiledArgument.Builder("username",
        CompiledVariable("username")).build())).build()
    )
}
