/*
 * Builds the selection tree for sellerContact, which reads nullable contactText and contactMobile
 * strings for a single contact request.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SellerContactReturn

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetSellerContactQuerySelections {
    private val contactFields = listOf<CompiledField>(
        CompiledField.Builder(
            name = "contactText",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "contactMobile",
            type = GraphQLString.type
        ).build()
    )
    /**
     * The schema argument is contactRequestId, but the bound operation variable is contactReqId.
     * The operation must therefore declare a variable named contactReqId, and renaming either side
     * alone breaks the binding. GetSellerListQuerySelections selects a seller field with this
     * argument's name.
     */
    private val rootSelections = listOf<CompiledField>(
        CompiledField.Builder(
            name = "sellerContact",
            type = SellerContactReturn.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "contactRequestId",
                value = CompiledVariable("contactReqId")
            ).build()
        )).selections(contactFields)
            .build()
    )
    val root: List<CompiledSelection>
        get() = rootSelections
}
