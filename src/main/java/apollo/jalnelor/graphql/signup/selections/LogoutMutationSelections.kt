/*
 * Declares the selection tree for the logout mutation. Its one root field returns a Boolean, so it
 * has no subselection list.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object LogoutMutationSelections {
    /**
     * The logoutFromOtherDevices and token arguments each come from an operation variable of the
     * same name.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "logout", type = GraphQLBoolean.type).arguments(listOf(CompiledArgument.Builder("logoutFromOtherDevices",
        CompiledVariable("logoutFromOtherDevices")).build(), CompiledArgument.Builder("token",
        CompiledVariable("token")).build())).build()
    )
}
