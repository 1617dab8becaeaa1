/*
 * Describes the submitGeoLocation mutation as a single compiled field that takes lat, lon and
 * token from same-named variables and returns a nullable Boolean.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object SubmitGeoLocationMutationSelections {
  /**
   * The result is a scalar, so no selections() call follows, unlike the mutations in this package
   * that return objects.
   */
  val submitGeoLocationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitGeoLocation",
      type = GraphQLBoolean.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "lat",
          value = CompiledVariable("lat")
        ).build(),
        CompiledArgument.Builder(
          name = "lon",
          value = CompiledVariable("lon")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()
      )
    ).build()
  )
}
