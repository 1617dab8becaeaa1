/*
 * Describes for Apollo the response shape of the reSendSMS mutation: one root field with two
 * variable-backed arguments and a two-field result object.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ResendSMSReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ReSendSMSMutationSelections {
  /**
   * status is non-null, so every result carries it, while notValidReason is a nullable String.
   */
  private val __resendSMSResult = listOf(
      CompiledField.Builder(
          name = "status",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "notValidReason",
          type = GraphQLString.type
      ).build()
  )

  /**
   * mobile and token are read from the operation variables of the same names when the mutation
   * runs.
   */
  val reSendSMS: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reSendSMS",
          type = ResendSMSReturn.type
      ).arguments(listOf(
      CompiledArgument.Builder("mobile", CompiledVariable("mobile")).build(),
      CompiledArgument.Builder("token", CompiledVariable("token")).build()))
          .selections(__resendSMSResult)
          .build()
  )
}
