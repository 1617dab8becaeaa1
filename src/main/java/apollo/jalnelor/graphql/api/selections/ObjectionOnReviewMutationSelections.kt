/*
 * Describes the reportRating mutation's selections. The root field passes the rating id and the
 * objection text as arguments and reads back a status with optional reason fields.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ReportRatingReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ObjectionOnReviewMutationSelections {
  /**
   * status is notNull, while the reason text and code are nullable, so a result may carry status
   * alone.
   */
  private val reportRatingFields: List<CompiledField> = listOf(
    CompiledField.Builder("status", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("notValidReason", GraphQLString.type).build(),
    CompiledField.Builder("notValidReasonCode", GraphQLString.type).build()
  )

  /**
   * The schema argument reason is fed from the variable objectionText, not from a variable named
   * reason. Renaming that operation variable requires changing the CompiledVariable name here too.
   */
  val objectionRootFields: List<CompiledField> = listOf(
    CompiledField.Builder("reportRating", ReportRatingReturn.type)
      .arguments(listOf(
        CompiledArgument.Builder("rateId", CompiledVariable("rateId")).build(),
        CompiledArgument.Builder("reason", CompiledVariable("objectionText")).build()
      ))
      .selections(reportRatingFields)
      .build()
  )
}
