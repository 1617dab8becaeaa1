/*
 * Descriptor for the Location object type, which the updateLocation selections declare as their
 * result type.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Location() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
