/*
 * Describes, as Apollo compiled selections, the shape of the getUserMentionSuggestions query: one
 * root field with no arguments that returns a nullable list of SimpleUser, where each item
 * requests handler, userId and username.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SimpleUser
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetUserMentionSuggestionsQuerySelections {
  /**
   * All three fields are marked non-null. This list must stay above selections, because the object
   * initializes its properties in order and selections reads this list while it is being built.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "handler", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "userId", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getUserMentionSuggestions", 
      type = SimpleUser.type.list()
    )
    .selections(childSelections)
    .build()
  )
}
