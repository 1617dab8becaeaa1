/*
 * Describes a single root field, `shouldShowCreatePostViewsCampaign`, which returns a non-null
 * Boolean and takes the `postId` variable as its only argument.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ShouldShowCampaignQuerySelections {
  /**
   * The result is a scalar, so no sub-selections are attached. Because the argument belongs to the
   * field, each `postId` value is a separate field entry for Apollo's normalized cache.
   */
  public val shouldShowCampaignSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shouldShowCreatePostViewsCampaign",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "postId",
          value = CompiledVariable("postId")
        ).build()
      ))
        .build()
  )
}
