/*
 * Describes the confirmBuyRequestBuyerApprovedItem mutation for the Apollo runtime as a single
 * root field with no sub-selections, because it returns a non-null Boolean scalar directly; its
 * one argument, buyRequestId, comes from the operation variable of the same name.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ConfirmBuyerRequestApprovedItemMutationSelections {
    public val confirmBuyRequestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "confirmBuyRequestBuyerApprovedItem",
            type = GraphQLBoolean.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "buyRequestId",
                    value = CompiledVariable("buyRequestId")
                ).build()
            )
        ).build()
    )
}
