/*
 * Describes the followTag mutation. It has four arguments, city, model, tag and token, each bound
 * to the operation variable of the same name. It returns a FollowTagReturn object read through
 * __followTagReturn.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.FollowTagReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object FollowTagMutationSelections {
  /**
   * This has the same shape as the followSearch return selection: status is notNull(), and both
   * reason strings are nullable. It sits above __followTag because object properties initialize in
   * declaration order.
   */
  private val __followTagReturn: List<CompiledSelection> = listOf(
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
   * GraphQL matches arguments by name, so reordering this list does not change which variable each
   * argument reads. Because the field has arguments, its cache field key includes all four
   * resolved values.
   */
  public val __followTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followTag",
      type = FollowTagReturn.Companion.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "city",
        value = CompiledVariable("city")
      ).build(),
      CompiledArgument.Builder(
        name = "model",
        value = CompiledVariable("model")
      ).build(),
      CompiledArgument.Builder(
        name = "tag",
        value = CompiledVariable("tag")
      ).build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ).build()
    )).selections(__followTagReturn).build()
  )
}
