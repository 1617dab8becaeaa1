/*
 * Describes the getDeleteRatingInfo query: given a rateId, it reads whether the rating can be
 * deleted, together with a ticket id, a reason and its code, and a count of up-ratings.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GetDeleteRatingInfoFieldReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetDeletingRatingInfoQuerySelections {
  /**
   * Every field here is wrapped in notNull, including notValidReason and notValidReasonCode, so
   * the schema declares them present even when canDelete is true. Parsing built from these types
   * expects all five in each response object, though the object itself is nullable.
   */
  private val __fields = listOf(
    CompiledField.Builder(
      name = "canDelete",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "operationTicketId",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "totalUpRatingsToBeDeleted",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * rateId is passed from the operation variable of the same name and is the query's only input.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "getDeleteRatingInfo",
      type = GetDeleteRatingInfoFieldReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "rateId",
        value = CompiledVariable("rateId")
      ).build()
    ))
    .selections(__fields)
    .build()
  )
}
