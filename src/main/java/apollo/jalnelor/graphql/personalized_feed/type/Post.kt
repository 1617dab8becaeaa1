/*
 * Declares the Post object type. The feed's items field is a list of it.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Post {
  companion object {
    val postType: ObjectType = ObjectType.Builder(
    name = "Post"
  ).build()
  }
}
