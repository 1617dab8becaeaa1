/*
 * Declares the PageInfoType object type, which is the type of the feed's pageInfo field.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class PageInfoType {
  companion object {
    val pageInfoType: ObjectType = ObjectType.Builder(
    name = "PageInfoType"
  ).build()
  }
}
