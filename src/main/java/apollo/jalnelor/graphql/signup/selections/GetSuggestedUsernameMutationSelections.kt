/*
 * Describes the single field of the GetSuggestedUsername mutation. getSuggestedUsername takes
 * gender and name from operation variables and returns a nullable String, so it has no
 * sub-selection.
 */
package apollo.jalnelor.graphql.signup.selections

import apollo.jalnelor.graphql.signup.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object GetSuggestedUsernameMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getSuggestedUsername",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "gender",
        value = CompiledVariable("gender")
      ).build(),
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      ).build()
    )).build()
  )
}
