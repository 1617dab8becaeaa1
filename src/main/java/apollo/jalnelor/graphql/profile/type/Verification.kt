/*
 * Descriptor for Verification, used as the element type of a profile's verifications list in the
 * search selections.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Verification() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Verification").build()
  }
}
