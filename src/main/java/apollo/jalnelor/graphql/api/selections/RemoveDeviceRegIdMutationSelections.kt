/*
 * Describes, as Apollo compiled selections, the field tree of the removeDeviceRegistrationId
 * mutation. It has one root field whose three arguments are bound to operation variables of the
 * same names, and below it the status fields read from its result object. rootFields is the only
 * member reachable from outside, and statusFields exists only to be attached under it.
 */
package apollo.jalnelor.graphql.api.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.RemoveDeviceRegistrationIdReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 1)
internal object RemoveDeviceRegIdMutationSelections {
    /**
     * Must stay declared above rootFields because object properties initialize top to bottom; if
     * moved below, it would still be null when rootFields is built. Only status is non-null, and
     * notValidReason and notValidReasonCode may come back null.
     */
    private val statusFields: List<CompiledSelection> = listOf(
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
     * Each CompiledVariable names the operation variable whose value is sent for that argument,
     * and the arguments are kept in alphabetical order. The root type has no notNull, so the whole
     * result object may be null.
     */
    val rootFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "removeDeviceRegistrationId",
                type = RemoveDeviceRegistrationIdReturn.type
            ).arguments(listOf(
                    CompiledArgument.Builder("deviceRegistrationId", CompiledVariable("deviceRegistrationId")).build(), 
                    CompiledArgument.Builder("deviceType", CompiledVariable("deviceType")).build(), 
                    CompiledArgument.Builder("token", CompiledVariable("token")).build()
                    )).selections(statusFields).build()
            )
}
