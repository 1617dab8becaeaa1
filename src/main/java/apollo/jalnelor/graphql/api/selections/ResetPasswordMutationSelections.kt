/*
 * Describes the resetPassword mutation as one root field that takes only mobile, read from the
 * same-named operation variable. It selects the status fields of its ResetPasswordReturn result.
 * statusFields is built first and attached under rootFields, the sole public member.
 */
package apollo.jalnelor.graphql.api.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ResetPasswordReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 1)
internal object ResetPasswordMutationSelections {
    /**
     * Declared before rootFields so it is already initialized when that list is built. status is
     * declared non-null, while both reason fields may be null.
     */
    private val statusFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "status",
                type = GraphQLBoolean.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "notValidReason",
                type = GraphQLString.type
            ).build(), 
            CompiledField.Builder(
                name = "notValidReasonCode",
                type = GraphQLString.type
            ).build()
            )

    /**
     * The argument list holds just mobile, so unlike the other mutations here no token is sent.
     * The root type is nullable, so the result object may be null.
     */
    val rootFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "resetPassword",
                type = ResetPasswordReturn.type
            ).arguments(listOf(
                    CompiledArgument.Builder("mobile", CompiledVariable("mobile")).build()
                    )).selections(statusFields).build()
            )
}
