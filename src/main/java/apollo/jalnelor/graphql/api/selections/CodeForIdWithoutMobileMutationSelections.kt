/*
 * Describes the response shape of the generateCodeForOldIdWithoutMobile mutation for the Apollo
 * runtime: a root field with two arguments bound to operation variables and a single non-null
 * status flag beneath it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GenerateCodeForOldIdWithoutMobileReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CodeForIdWithoutMobileMutationSelections {
    /**
     * Declared before generateCodeSelections because the object initializes its properties in
     * order and the root field embeds this list.
     */
    private val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * Argument values are CompiledVariable references, resolved by name from the operation's
     * variables, so the operation has to declare variables named mobile and token.
     */
    public val generateCodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "generateCodeForOldIdWithoutMobile",
            type = GenerateCodeForOldIdWithoutMobileReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "mobile",
                    value = CompiledVariable("mobile")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        )
        .selections(statusSelections)
        .build()
    )
}
