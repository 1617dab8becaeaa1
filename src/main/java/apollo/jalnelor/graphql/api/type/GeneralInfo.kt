/*
 * Holds the GeneralInfo schema object type, built from its name alone.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

public class GeneralInfo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GeneralInfo").build()
  }
}
