/*
 * Describes, as Apollo compiled selections, the shape of the search query's response: a "search"
 * field that takes three variables and returns a list of profiles, each with its verifications
 * nested inside. The lists are built bottom-up, with verificationFields feeding profileFields and
 * profileFields feeding searchSelections. The declaration order must stay as it is, because object
 * properties initialize in textual order and a reference to a property declared later would see
 * null.
 */
package apollo.jalnelor.graphql.profile.selections

import com.apollographql.apollo3.api.list
import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.type.GraphQLID
import apollo.jalnelor.graphql.profile.type.GraphQLString
import apollo.jalnelor.graphql.profile.type.JSON
import apollo.jalnelor.graphql.profile.type.Profile
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.Verification
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
public object SearchUserQuerySelections {
  /**
   * Fields requested for each element of a profile's verifications list. The data field is the
   * JSON scalar, mapped to kotlin.Any, so its contents have no fixed structure here.
   */
  private val verificationFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = VerificationType.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = VerifyStatus.type
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = JSON.type
    ).build()
  )

  private val profileFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "handler",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProfileType.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "verifications",
      type = Verification.type.list()
    ).selections(verificationFields).build()
  )

  /**
   * This is the only public value. Each argument is bound through CompiledVariable to the
   * operation variable of the same name, so contact, handler and limit come from the query's
   * variables and are not fixed values here.
   */
  public val searchSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = Profile.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder("contact", CompiledVariable("contact")).build(),
      CompiledArgument.Builder("handler", CompiledVariable("handler")).build(),
      CompiledArgument.Builder("limit", CompiledVariable("limit")).build()
    )).selections(profileFields).build()
  )
}
