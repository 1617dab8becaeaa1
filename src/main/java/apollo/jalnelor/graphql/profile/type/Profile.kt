/*
 * Descriptor for Profile, which search uses as a list and updateProfile uses as a single object.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Profile() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Profile").build()
  }
}
