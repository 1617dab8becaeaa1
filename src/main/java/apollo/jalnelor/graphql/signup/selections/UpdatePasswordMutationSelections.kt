/*
 * Declares the selection tree for the updatePassword mutation. Its root field takes newPassword,
 * operationTicketId and token, and selects two fields of UpdatePasswordReturn.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.UpdatePasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdatePasswordMutationSelections {
    /**
     * status is notNull and notValidReason is nullable, the same pair that
     * ReSendSMSMutationSelections selects.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "status", type =
        GraphQLBoolean.type.notNull()).build(),
CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build()
    )

    /**
     * All three arguments read operation variables of identical names. The operationTicketId
     * variable shares its name with the nullable Int field selected in
     * IsValidUserByPasswordQuerySelections, but nothing in this code ties the two together.
     */
    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "updatePassword", type =
        UpdatePasswordReturn.type).arguments(listOf(CompiledArgument.Builder("newPassword",
        CompiledVariable("newPassword")).build(), CompiledArgument.Builder("operationTicketId",
        CompiledVariable("operationTicketId")).build(), CompiledArgument.Builder("token",
        CompiledVariable("token")).build())).selections(fields).build()
    )
}
