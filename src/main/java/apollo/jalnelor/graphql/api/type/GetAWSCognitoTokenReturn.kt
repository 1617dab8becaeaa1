/*
 * Exposes the schema object type getAWSCognitoTokenReturn as one ObjectType, built once in the
 * companion for generated code.
 */
package apollo.jalnelor.graphql.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GetAWSCognitoTokenReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "getAWSCognitoTokenReturn").build()
  }
}
