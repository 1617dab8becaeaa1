/*
 * Declares the selection tree for the resetPassword mutation. Its root field takes only a mobile
 * argument, from the same-named variable, and selects three fields of ResetPasswordReturn.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.ResetPasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ResetPasswordMutationSelections {
    /**
     * This keeps the notNull status and the nullable notValidReason pair used by the other
     * validation-style returns. It adds notValidReasonCode, which is also a nullable String.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "status", type =
        GraphQLBoolean.type.notNull()).build(),
CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
    )

    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "resetPassword", type =
        ResetPasswordReturn.type).arguments(listOf(CompiledArgument.Builder("mobile",
        CompiledVariable("mobile")).build())).selections(fields).build()
    )
}
