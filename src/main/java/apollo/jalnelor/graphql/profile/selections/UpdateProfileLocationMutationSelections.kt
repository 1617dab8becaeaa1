/*
 * Describes the response shape of the updateLocation mutation, which takes one value variable and
 * returns a Location with its id, value and description. locationFields is declared first because
 * updateLocationSelections reads it while the object initializes.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLString
import apollo.jalnelor.graphql.profile.type.JSON
import apollo.jalnelor.graphql.profile.type.Location

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object UpdateProfileLocationMutationSelections {
  /**
   * The value field is the JSON scalar, mapped to kotlin.Any, so a returned location value has no
   * compile-time structure. "value" is also the name of the mutation's argument.
   */
  private val locationFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = JSON.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  public val updateLocationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLocation",
      type = Location.type
    ).arguments(listOf(
      CompiledArgument.Builder("value", CompiledVariable("value")).build()
    )).selections(locationFields).build()
  )
}
