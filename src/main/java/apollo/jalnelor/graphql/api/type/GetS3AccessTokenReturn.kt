/*
 * Holds the GetS3AccessTokenReturn schema object type, built once from its name alone.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

public class GetS3AccessTokenReturn {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "GetS3AccessTokenReturn").build()
  }
}
