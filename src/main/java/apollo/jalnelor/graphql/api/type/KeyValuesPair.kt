/*
 * Pairs one required key with a list of nullable strings as an immutable value object that
 * compares, hashes and prints both fields.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class KeyValuesPair(
  val key: String,
  val values: List<String?>,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KeyValuesPair) return false
    if (key != other.key) return false
    // List equality is element-wise and sensitive to order, so values ["a","b"] and ["b","a"] make
    // two pairs unequal.
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + values.hashCode()
    return result
  }

  override fun toString(): String {
    return "KeyValuesPair(key=${key}, values=${values})"
  }
}
