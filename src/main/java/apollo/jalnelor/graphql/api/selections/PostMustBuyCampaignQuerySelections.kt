/*
 * Describes for Apollo the one root field of a campaign check: a scalar Boolean fetched by the
 * postId variable, with no sub-selections.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object PostMustBuyCampaignQuerySelections {
  /**
   * notNull marks the Boolean as non-nullable, so a valid response holds true or false here, never
   * null.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "doesPostMustBuyPostViewsCampaign",
          type = GraphQLBoolean.type.notNull()
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "postId",
            value = CompiledVariable("postId")
            ).build()
        ))
        .build()
  )
}
