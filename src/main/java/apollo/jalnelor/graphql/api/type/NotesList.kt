/*
 * Holds the GraphQL object type named NotesList for the Apollo runtime.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class NotesList {
  companion object {
    public val type: ObjectType = ObjectType.Builder("NotesList").build()
  }
}
