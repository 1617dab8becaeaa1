/*
 * Describes the createSMSCode mutation's response shape: a root field whose mobile argument comes
 * from the same-named operation variable, returning an object read for a non-null status flag and
 * two optional reason strings.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.CreateSMSCodeReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateSMSCodeMutationSelections {
    /**
     * status must be present, while notValidReason and notValidReasonCode may be null. This list
     * is declared before the root list that embeds it, since object properties initialize top to
     * bottom.
     */
    private val errorSelections: List<CompiledSelection> = listOf(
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

    public val createSMSCodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createSMSCode",
            type = CreateSMSCodeReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
                ).build()
            )
        )
        .selections(errorSelections)
        .build()
    )
}
