/*
 * Selects a single argument-free root field, getCoinsBalance, whose Int result is marked non-null
 * by notNull.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object GetCampaignsBalanceQuerySelections {
  val __root = listOf(
    CompiledField.Builder(
      name = "getCoinsBalance",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )
}
