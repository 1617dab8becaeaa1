/*
 * Names the schema's Mutation root type as an object type with no further metadata.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Mutation {
  companion object {
    val mutationType: ObjectType = ObjectType.Builder(
    name = "Mutation"
  ).build()
  }
}
