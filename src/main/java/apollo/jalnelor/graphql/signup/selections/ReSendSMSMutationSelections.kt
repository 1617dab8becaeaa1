/*
 * Declares the selection tree for the reSendSMS mutation. Its root field takes mobile and token
 * from same-named operation variables and selects two fields of a ResendSMSReturn object.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.ResendSMSReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReSendSMSMutationSelections {
    /**
     * status is notNull here, unlike the nullable status in IsValidUserNameQuerySelections.
     * notValidReason stays nullable.
     */
    private val fields: List<CompiledField> = listOf(
CompiledField.Builder(name = "status", type =
        GraphQLBoolean.type.notNull()).build(),
CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build()
    )

    val root: List<CompiledField> = listOf(
CompiledField.Builder(name = "reSendSMS", type = ResendSMSReturn.type).arguments(listOf(CompiledArgument.Builder("mobile",
        CompiledVariable("mobile")).build(), CompiledArgument.Builder("token", CompiledVariable("token")).build())).selections(fields).build()
    )
}
