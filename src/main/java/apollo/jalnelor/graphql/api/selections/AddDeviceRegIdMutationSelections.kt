/*
 * Describes the selection for the addDeviceRegistrationId mutation. It is called with three
 * arguments bound to same-named variables and returns a nullable AddDeviceRegistrationIdReturn
 * object. Inside that object it asks for a non-null Boolean status and a nullable String
 * notValidReason. The payload list is built first and attached to the top field through
 * selections().
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.AddDeviceRegistrationIdReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object AddDeviceRegIdMutationSelections {
  /**
   * Declared before __selections because object properties initialize top-down. If the order were
   * swapped, __selections would read this property while it is still null.
   */
  private val __payloadSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The field type has no notNull(), so the whole payload object may be null even though status
   * inside it is non-null.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addDeviceRegistrationId",
      type = AddDeviceRegistrationIdReturn.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceRegistrationId",
        value = CompiledVariable("deviceRegistrationId")
      ).build(),
      CompiledArgument.Builder(
        name = "deviceType",
        value = CompiledVariable("deviceType")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__payloadSelections).build()
  )

  public val selections: List<CompiledSelection> = __selections
}
