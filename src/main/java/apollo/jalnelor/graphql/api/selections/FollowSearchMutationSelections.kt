/*
 * Describes the followSearch mutation. The field takes city, keyword and token, each bound to the
 * operation variable of the same name. It returns a FollowSearchReturn object read through
 * __followSearchReturn.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.FollowSearchReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object FollowSearchMutationSelections {
  /**
   * status is notNull(), so any returned object must carry it. notValidReason and
   * notValidReasonCode are nullable strings. This list is declared above __followSearch so it is
   * initialized before being passed to selections().
   */
  private val __followSearchReturn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.Companion.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.Companion.type
    ).build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.Companion.type
    ).build()
  )

  /**
   * Because followSearch has arguments, its cache field key includes the resolved city, keyword
   * and token values.
   */
  public val __followSearch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followSearch",
      type = FollowSearchReturn.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "city",
        value = CompiledVariable("city")
      ).build(),
      CompiledArgument.Builder(
        name = "keyword",
        value = CompiledVariable("keyword")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__followSearchReturn).build()
  )
}
