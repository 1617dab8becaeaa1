/*
 * Holds the schema type descriptor for the Contact object type; the class itself has no members.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Contact() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Contact").build()
  }
}
