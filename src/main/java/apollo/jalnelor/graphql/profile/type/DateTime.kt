/*
 * Descriptor for the DateTime custom scalar. It is mapped to kotlin.Any, so its values have no
 * fixed Kotlin type here.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CustomScalarType

@StabilityInferred(parameters = 0)
public class DateTime() {
  public companion object {
    public val type: CustomScalarType = CustomScalarType(
      name = "DateTime",
      className = "kotlin.Any"
    )
  }
}
