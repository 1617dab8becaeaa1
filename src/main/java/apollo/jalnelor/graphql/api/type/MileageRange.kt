/*
 * Holds optional min and max mileage bounds as a value object, each bound either absent, null or
 * an Int. Nothing checks that min is at most max.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
class MileageRange(
  val min: Optional<Int?>,
  val max: Optional<Int?>,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MileageRange) return false
    // Absent and present-as-null are different Optional states, so a missing min does not equal a
    // null min, and neither equals 0.
    if (min != other.min) return false
    if (max != other.max) return false
    return true
  }

  override fun hashCode(): Int {
    var result = min.hashCode()
    result = 31 * result + max.hashCode()
    return result
  }

  override fun toString(): String {
    return "MileageRange(min=${min}, max=${max})"
  }
}
