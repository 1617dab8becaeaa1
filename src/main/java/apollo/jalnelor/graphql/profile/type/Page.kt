/*
 * Descriptor for the Page object type; the class holds only this companion value.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Page() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Page").build()
  }
}
