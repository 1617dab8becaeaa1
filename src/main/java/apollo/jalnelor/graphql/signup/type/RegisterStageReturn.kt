/*
 * Holds only the RegisterStageReturn object type, which Register2MutationSelections uses as the
 * type of registerStage.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.ObjectType

public class RegisterStageReturn {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "RegisterStageReturn").build()
  }
}
