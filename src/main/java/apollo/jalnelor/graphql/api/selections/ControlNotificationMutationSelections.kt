/*
 * Describes the controlNotification mutation's response shape: a root field taking isDisabled,
 * noteType and token from same-named operation variables, and returning an object with a non-null
 * status flag plus three optional strings. noteType appears twice, once as an input argument and
 * once as a field read back from the result.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.ControlNotificationReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ControlNotificationMutationSelections {
    /**
     * Only status is non-null; noteType, notValidReason and notValidReasonCode may be null.
     * Declared first because the root list below embeds it and object properties initialize in
     * order.
     */
    private val noteSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "noteType",
            type = GraphQLString.type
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
     * This is the single public entry point; the private list is reachable only through it.
     */
    public val controlNotificationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "controlNotification",
            type = ControlNotificationReturn.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "isDisabled",
                    value = CompiledVariable("isDisabled")
                ).build(),
                CompiledArgument.Builder(
                    name = "noteType",
                    value = CompiledVariable("noteType")
                ).build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                ).build()
            )
        )
        .selections(noteSelections)
        .build()
    )
}
