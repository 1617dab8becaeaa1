/*
 * Describes, as Apollo compiled selections, what a canCreateBroadcast query asks for: the root
 * field returns a canCreateBroadcastReturn object whose sub-selection is the status and reason
 * pair declared first.
 */
package apollo.jalnelor.graphql.story.selections

import com.apollographql.apollo3.api.notNull
import apollo.jalnelor.graphql.story.type.CanCreateBroadcastReturn
import apollo.jalnelor.graphql.story.type.GraphQLBoolean
import apollo.jalnelor.graphql.story.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object CanCreateBroadcastQuerySelections {
  /**
   * status is wrapped in notNull(), so it is typed as a non-null Boolean; reason is a nullable
   * String.
   */
  val statusReasonFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "status",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "reason",
        type = GraphQLString.type
      ).build()
  )

  /**
   * statusReasonFields must be declared above this val, because Kotlin initializes object
   * properties top to bottom and would otherwise pass null here.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "canCreateBroadcast",
        type = CanCreateBroadcastReturn.type
      ).selections(statusReasonFields
      ).build()
  )
}
