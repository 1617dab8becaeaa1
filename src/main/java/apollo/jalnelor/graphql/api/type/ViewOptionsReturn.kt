/*
 * Exposes GraphQL object type viewOptionsReturn, whose lowercase schema name differs from the
 * class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ViewOptionsReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("viewOptionsReturn").build()
  }
}
