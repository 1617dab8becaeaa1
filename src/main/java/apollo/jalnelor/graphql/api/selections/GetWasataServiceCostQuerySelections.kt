/*
 * Describes the getWasataServiceCost query: given the postId variable, the root field returns an
 * object from which two Int fields, shippingCost and commissionPercentage, are requested.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetWasataServiceCostReturn
import apollo.jalnelor.graphql.api.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetWasataServiceCostQuerySelections {
  /**
   * Neither field is marked non-null, so code reading the result must handle either value being
   * null.
   */
  private val childSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shippingCost", 
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "commissionPercentage", 
      type = GraphQLInt.type
    ).build()
  )

  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getWasataServiceCost", 
      type = GetWasataServiceCostReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "postId", 
        value = CompiledVariable("postId")
      ).build()
    ))
    .selections(childSelections)
    .build()
  )
}
