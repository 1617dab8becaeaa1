/*
 * Describes how the verifyOldIdMobile mutation is requested. Its two arguments, code and token,
 * are each bound to a same-named variable. Three result fields are selected under it, and the
 * private list is built first and then used as their children.
 */
package apollo.jalnelor.graphql.api.selections

import com.apollographql.apollo3.api.notNull
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.VerifyOldIdMobileReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object VerifyOldIdMobileMutationSelections {
  /**
   * Must stay above selections because object properties initialize in order. Only status is
   * wrapped in notNull(), making it non-null, while both reason fields remain nullable strings.
   */
  private val statusFields = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Contains the correct selections for documents
   */
  public val selections: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "verifyOldIdMobile",
      type = VerifyOldIdMobileReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "code",
        value = CompiledVariable("code")
      )
      .build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      )
      .build()
    ))
    .selections(statusFields)
    .build()
  )
}
