/*
 * Describes the ratings query as a nested selection tree. The root ratings field takes page and
 * username from operation variables and returns a RatingsList, and its pageInfo and items fields
 * each carry their own child list. The private lists are built bottom-up, leaves first, so each
 * parent passes a finished list to selections(). The public selections property is the only entry
 * point.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PageInfoType
import apollo.jalnelor.graphql.api.type.Rating
import apollo.jalnelor.graphql.api.type.RatingsList
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetUserReviewsQuerySelections {
  /**
   * Both paging flags are nullable Booleans, so a response may leave either one out or null.
   */
  private val pageInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage", 
      type = GraphQLBoolean.type
    ).build(), 
    CompiledField.Builder(
      name = "hasPreviousPage", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Six fields are requested per rating. sellerFeedback is the only nullable one; the other five
   * are marked non-null, and date is requested as an Int.
   */
  private val itemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "buyer_name", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "date", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "vote", 
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "sellerFeedback", 
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "rating_text", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is the middle level of the tree. It reads pageInfoSelections and itemSelections, so it
   * must stay below both of them in the object.
   */
  private val ratingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo", 
      type = PageInfoType.type
    )
    .selections(pageInfoSelections)
    .build(), 
    CompiledField.Builder(
      name = "items", 
      type = Rating.type.list()
    )
    .selections(itemSelections)
    .build()
  )

  /**
   * The argument names match the variable names. A CompiledVariable is not a literal value: it is
   * a placeholder resolved from the operation's variables when the operation runs, so page and
   * username must both be supplied under those exact names.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratings", 
      type = RatingsList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "page", 
        value = CompiledVariable("page")
      ).build(), 
      CompiledArgument.Builder(
        name = "username", 
        value = CompiledVariable("username")
      ).build()
    ))
    .selections(ratingSelections)
    .build()
  )
}
