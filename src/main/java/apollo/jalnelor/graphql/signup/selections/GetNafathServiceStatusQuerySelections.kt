/*
 * Gives the Apollo runtime the selection tree of a query that calls getNafathServiceStatus with a
 * passphrase variable. Its result selects a non-null status of type nafathServiceStatus and a
 * non-null nextStep string. These are listed in returnSelections and nested under the root field
 * in rootSelections.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GetNafathServiceStatusReturn
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object GetNafathServiceStatusQuerySelections {
    /**
     * Both leaves carry notNull, so a response where either one is null does not satisfy the
     * declared types. Declared above rootSelections, which reads it.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = nafathServiceStatus.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "nextStep",
            type = GraphQLString.type.notNull()
        )
            .build()
    )

    /**
     * passphrase is bound to the operation variable of the same name. The root result object may
     * be null.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "getNafathServiceStatus",
            type = GetNafathServiceStatusReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "passphrase",
                    value = CompiledVariable("passphrase")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
