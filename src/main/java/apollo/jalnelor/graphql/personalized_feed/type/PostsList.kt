/*
 * Declares the PostsList object type that the root feed field returns.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class PostsList {
  companion object {
    val postsListType: ObjectType = ObjectType.Builder(
    name = "PostsList"
  ).build()
  }
}
