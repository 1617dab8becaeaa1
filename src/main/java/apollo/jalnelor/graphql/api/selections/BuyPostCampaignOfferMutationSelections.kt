/*
 * Describes the selection for this mutation: the field buyPostViewsCampaignOffer, returning a
 * non-null Boolean, with arguments isRenewable and offerId bound to same-named operation
 * variables. The result is a scalar, so there are no nested fields.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@StabilityInferred(parameters = 0)
public object BuyPostCampaignOfferMutationSelections {
  /**
   * The server field requested is buyPostViewsCampaignOffer, and that name, not the object's name,
   * is what appears in the selection.
   */
  private val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyPostViewsCampaignOffer",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "isRenewable",
        value = CompiledVariable("isRenewable")
      ).build(),
      CompiledArgument.Builder(
        name = "offerId",
        value = CompiledVariable("offerId")
      ).build()
    )).build()
  )

  public val selections: List<CompiledSelection> = __selections
}
