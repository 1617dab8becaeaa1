/*
 * Names the GraphQL object type Locale, which is separate from the platform's locale class.
 */
package apollo.jalnelor.graphql.meta.type

import com.apollographql.apollo3.api.ObjectType

public class Locale {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Locale").build()
  }
}
