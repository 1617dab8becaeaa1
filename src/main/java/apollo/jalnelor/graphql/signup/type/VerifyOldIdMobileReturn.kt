/*
 * Exposes the schema type verifyOldIdMobileReturn, whose schema name starts lowercase, as an
 * ObjectType.
 */
package apollo.jalnelor.graphql.signup.type

import com.apollographql.apollo3.api.ObjectType

class VerifyOldIdMobileReturn {
  companion object {
    val type: ObjectType = ObjectType.Builder("verifyOldIdMobileReturn").build()

  }
}
