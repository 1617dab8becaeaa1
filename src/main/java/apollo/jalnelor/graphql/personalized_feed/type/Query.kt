/*
 * Names the schema's Query root type, under which the feed field is selected.
 */
package apollo.jalnelor.graphql.personalized_feed.type

import com.apollographql.apollo3.api.ObjectType

@Suppress("unused")
class Query {
  companion object {
    val queryType: ObjectType = ObjectType.Builder(
    name = "Query"
  ).build()
  }
}
