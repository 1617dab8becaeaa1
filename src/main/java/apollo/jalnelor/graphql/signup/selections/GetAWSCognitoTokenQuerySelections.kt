/*
 * Describes for the Apollo runtime a query that calls getAWSCognitoToken and reads IdentityId,
 * Token and status from its result. None of these fields is marked non-null. returnSelections is
 * nested under the root field in rootSelections.
 */
package apollo.jalnelor.graphql.signup.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GetAWSCognitoTokenReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object GetAWSCognitoTokenQuerySelections {
    /**
     * All three fields lack notNull, so status may also be null here. The field names keep their
     * capital initials exactly as listed. Declared before rootSelections, which reads it.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "IdentityId",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "Token",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * The argument name and the variable name differ. Argument token takes its value from the
     * variable accessToken, so the operation must supply accessToken, not token.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getAWSCognitoToken",
            type = GetAWSCognitoTokenReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("accessToken")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
