/*
 * Describes the response shape of the mutation that sets a profile's description. The
 * updateProfile field takes a description variable and returns the profile's id and its new
 * description. descriptionFields must stay declared above updateProfileSelections, because the
 * object initializes its properties in order.
 */
package apollo.jalnelor.graphql.profile.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLString
import apollo.jalnelor.graphql.profile.type.Profile

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object UpdateProfileDescriptionMutationSelections {
  private val descriptionFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike search, Profile.type is not wrapped in list() here, so a single profile object is
   * expected back.
   */
  public val updateProfileSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateProfile",
      type = Profile.type
    ).arguments(listOf(
      CompiledArgument.Builder("description", CompiledVariable("description")).build()
    )).selections(descriptionFields).build()
  )
}
