/*
 * Holds, as runtime data for the Apollo client, the field tree of a mutation that calls
 * addDeviceRegistrationId and reads back a status and an optional reason. The leaf fields in
 * returnSelections are nested under the single root field in rootSelections, which is the only
 * member other code can see. Both lists are built once, in declaration order, when the object is
 * first used.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.AddDeviceRegistrationIdReturn
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
internal object AddDeviceRegIdMutationSelections {
    /**
     * Declared before rootSelections because that initializer reads it. status is non-null, while
     * notValidReason may be null.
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
            .build()
    )

    /**
     * The three arguments carry no values of their own. Each CompiledVariable is filled from the
     * variable of the same name passed with the operation.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addDeviceRegistrationId",
            type = AddDeviceRegistrationIdReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    name = "deviceRegistrationId",
                    value = CompiledVariable("deviceRegistrationId")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "deviceType",
                    value = CompiledVariable("deviceType")
                )
                    .build(),
                CompiledArgument.Builder(
                    name = "token",
                    value = CompiledVariable("token")
                )
                    .build()
            ))
            .selections(returnSelections)
            .build()
    )
}
