/*
 * Holds the schema's Query root object type, built from its name alone with no further
 * configuration.
 */
package apollo.jalnelor.graphql.story.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
