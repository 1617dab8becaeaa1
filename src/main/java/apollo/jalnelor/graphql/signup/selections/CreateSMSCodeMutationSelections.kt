/*
 * Describes for the Apollo runtime a mutation that calls createSMSCode with a single mobile
 * variable. The result object selects a non-null status and two nullable fields, a reason text and
 * a reason code. returnSelections lists these, and rootSelections nests them under the root field.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.CreateSMSCodeReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object CreateSMSCodeMutationSelections {
    /**
     * Has three leaves. status carries notNull, while notValidReason and notValidReasonCode are
     * plain GraphQLString types and so may be null. Declared before rootSelections, which uses it.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "notValidReason",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "notValidReasonCode",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * No token argument is passed, only mobile, which is filled from the operation variable of the
     * same name. The root field itself may be null.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createSMSCode",
            type = CreateSMSCodeReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
