/*
 * Holds the selection tree for one root field, getNafathServiceStatus. Its only argument is taken
 * from the passphrase variable, and its result holds a non-null status enum and a non-null
 * nextStep string. The object holds these lists once, and getRootSelections hands back the same
 * root list each time.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.GetNafathServiceStatusReturn
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.nafathServiceStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
object GetNafathServiceStatusQuerySelections {

    /**
     * Both fields are notNull, so the result object, when present, must carry both of them. The
     * result object itself is still declared nullable.
     */
    private val returnFields = listOf(
        CompiledField.Builder(
            name = "status",
            type = nafathServiceStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "nextStep",
            type = GraphQLString.type.notNull()
        ).build()
    )

    private val root = listOf(
        CompiledField.Builder(
            name = "getNafathServiceStatus",
            type = GetNafathServiceStatusReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "passphrase",
                    value = CompiledVariable("passphrase")
                ).build()
            )
        ).selections(returnFields)
            .build()
    )

    fun getRootSelections(): List<CompiledSelection> = root
}
