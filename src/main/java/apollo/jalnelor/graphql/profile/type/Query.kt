/*
 * Descriptor naming the schema's Query root type; the class holds only this companion value.
 */
package apollo.jalnelor.graphql.profile.type

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
public class Query() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
