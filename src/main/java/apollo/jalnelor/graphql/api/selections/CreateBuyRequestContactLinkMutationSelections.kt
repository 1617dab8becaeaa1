/*
 * Describes the createBuyRequestContactLink mutation as one root field that takes buyRequestId
 * from the same-named operation variable and returns a non-null String scalar directly, so no
 * nested selections are attached.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateBuyRequestContactLinkMutationSelections {
    /**
     * Holding just one field, this list is the whole response shape.
     */
    public val contactLinkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createBuyRequestContactLink",
            type = GraphQLString.type.notNull()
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
