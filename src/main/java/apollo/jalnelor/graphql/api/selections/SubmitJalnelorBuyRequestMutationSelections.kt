/*
 * Describes the submitBuyRequest mutation as one compiled field with eight arguments, each bound
 * to the variable of the same name, and a Boolean result with no sub-selection.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SubmitJalnelorBuyRequestMutationSelections {
  /**
   * The result type is wrapped in notNull, so the response must carry true or false here; a null
   * cannot be read into it. The order of the arguments has no effect on how variables are matched,
   * because GraphQL arguments are unordered and each variable is looked up by name.
   */
  val submitBuyRequestSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitBuyRequest",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "city",
          value = CompiledVariable("city")
        ).build(),
        CompiledArgument.Builder(
          name = "district",
          value = CompiledVariable("district")
        ).build(),
        CompiledArgument.Builder(
          name = "mobile",
          value = CompiledVariable("mobile")
        ).build(),
        CompiledArgument.Builder(
          name = "name",
          value = CompiledVariable("name")
        ).build(),
        CompiledArgument.Builder(
          name = "notes",
          value = CompiledVariable("notes")
        ).build(),
        CompiledArgument.Builder(
          name = "postId",
          value = CompiledVariable("postId")
        ).build(),
        CompiledArgument.Builder(
          name = "price",
          value = CompiledVariable("price")
        ).build(),
        CompiledArgument.Builder(
          name = "requestWasataService",
          value = CompiledVariable("requestWasataService")
        ).build()
      )
    ).build()
  )
}
