/*
 * Describes the submitRating mutation as a compiled field with five variable-bound arguments and a
 * result object. The result's selection list is declared first because the root field nests it.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SubmitRatingReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SubmitRatingMutationSelections {
  /**
   * Result of submitRating: status is notNull, and notValidReason is a nullable string.
   */
  private val ratingResultSelections: List<CompiledSelection> = listOf(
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
   * Two argument names differ from the variables they read: isRecommended takes the variable
   * isRecommeded, and ratingText takes ratingTxt. Those spellings are the keys looked up in the
   * mutation's variables. didBuy, sellerId and token use matching names.
   */
  val submitRatingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitRating",
      type = SubmitRatingReturn.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "didBuy",
          value = CompiledVariable("didBuy")
        ).build(),
        CompiledArgument.Builder(
          name = "isRecommended",
          value = CompiledVariable("isRecommeded")
        ).build(),
        CompiledArgument.Builder(
          name = "ratingText",
          value = CompiledVariable("ratingTxt")
        ).build(),
        CompiledArgument.Builder(
          name = "sellerId",
          value = CompiledVariable("sellerId")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()
      )
    ).selections(
      selections = ratingResultSelections)
    .build()
  )
}
