/*
 * Supplies the Apollo runtime with the selection tree of a mutation that calls
 * initiateNafathService with govId and nafathServiceCase variables. Its result selects passphrase,
 * nextStep and displaySelectionNumber, all non-null. returnSelections lists them, and
 * rootSelections nests them under the one root field.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.InitiateNafathServiceReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object InitiateNafathServiceMutationSelections {
    /**
     * Every leaf carries notNull, so all three values must be present in a matching response.
     * displaySelectionNumber is an Int, while the other two are strings. Declared first because
     * rootSelections reads it.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passphrase",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "nextStep",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "displaySelectionNumber",
            type = GraphQLInt.type.notNull()
        )
            .build()
    )

    /**
     * Neither argument is a token. Both are taken from operation variables of the same names.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "initiateNafathService",
            type = InitiateNafathServiceReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "govId",
                    value = CompiledVariable("govId")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "nafathServiceCase",
                    value = CompiledVariable("nafathServiceCase")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
