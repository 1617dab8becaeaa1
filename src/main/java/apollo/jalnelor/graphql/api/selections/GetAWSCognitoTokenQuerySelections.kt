/*
 * Describes the getAWSCognitoToken query: one root field, given a token, that returns an object
 * whose IdentityId, Token and status fields are read.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetAWSCognitoTokenReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object GetAWSCognitoTokenQuerySelections {
  /**
   * Field names are case-sensitive and must match the response keys exactly, which is why the
   * capitalized IdentityId and Token sit beside a lowercase status.
   */
  private val __tokenFields = listOf(
    CompiledField.Builder(
      name = "IdentityId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "Token",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The schema argument is named token, but it is filled from the operation variable accessToken,
   * so callers must supply accessToken rather than token.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "getAWSCognitoToken",
      type = GetAWSCognitoTokenReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("accessToken")
      ).build()
    ))
    .selections(__tokenFields)
    .build()
  )
}
