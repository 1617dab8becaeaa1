/*
 * Describes the createUserByMobile mutation's response shape: a root field taking code and mobile
 * from same-named operation variables and returning an object read for a non-null status flag plus
 * two optional reason strings.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.CreateUserByMobileReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateUserByMobileMutationSelections {
    /**
     * Only status is non-null here. The list must stay above createUserByMobileSelections, because
     * the object initializes properties in declaration order and the root field embeds it.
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

    /**
     * No token argument is bound on this root field, only code and mobile, each resolved by name
     * from the operation variables.
     */
    public val createUserByMobileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createUserByMobile",
            type = CreateUserByMobileReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "code",
                    value = CompiledVariable("code")
                ).build(),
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
