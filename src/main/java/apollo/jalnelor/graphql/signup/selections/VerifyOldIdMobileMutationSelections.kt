/*
 * Describes the verifyOldIdMobile mutation as Apollo compiled selections: one root field that
 * takes the code and token variables and reads status, notValidReason and notValidReasonCode from
 * the object it returns. Kotlin initializes object properties in declaration order, so the private
 * result list must stay above the public list that embeds it, or it would still be null when used.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLString
import apollo.jalnelor.graphql.signup.type.VerifyOldIdMobileReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 0)
object VerifyOldIdMobileMutationSelections {
  /**
   * Only status is wrapped in notNull, making it a required Boolean; both reason fields stay
   * nullable strings.
   */
  private val __resultSelections = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both arguments are CompiledVariable values, so the operation's variables are bound when it
   * runs instead of fixed literals.
   */
  val verifyOldIdMobileSelections: List<CompiledSelection> = listOf(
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
    .selections(__resultSelections)
    .build()
  )
}
