/*
 * Descriptor that maps the JSON scalar to kotlin.Any; the verification data and location value
 * selections use it.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class JSON() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "JSON",
      className = "kotlin.Any"
    )
  }
}
