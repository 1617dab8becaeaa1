/*
 * Describes the createBuyRequestPaymentLink mutation as one root field returning a non-null String
 * scalar, so it has no nested selections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateBuyRequestPaymentLinkMutationSelections {
    /**
     * The buyRequestId argument reads the operation variable named requestId, not buyRequestId, so
     * requestId is the variable name the operation must supply.
     */
    public val paymentLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createBuyRequestPaymentLink",
            type = GraphQLString.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "buyRequestId",
                    value = CompiledVariable("requestId")
                ).build()
            )
        ).build()
    )
}
