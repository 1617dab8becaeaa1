/*
 * Describes, as Apollo Kotlin compiled selections, the submitComment mutation field, its four
 * variable-bound arguments and the result fields read back from it. commentResultSelections is
 * declared first because submitCommentSelections nests it and Kotlin initializes the properties in
 * order.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SubmitCommentReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SubmitCommentMutationSelections {
  /**
   * Result of submitComment. status is the only notNull field; commentId and the two
   * notValidReason fields may each be null, so code reading the result has to handle a null in any
   * of them.
   */
  private val commentResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentId",
      type = GraphQLInt.type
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
   * Root field. comment, postId, replyToCommentId and token each read the variable of the same
   * name from the mutation's variables, and the SubmitCommentReturn result itself is nullable.
   */
  val submitCommentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitComment",
      type = SubmitCommentReturn.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "comment",
          value = CompiledVariable("comment")
        ).build(),
        CompiledArgument.Builder(
          name = "postId",
          value = CompiledVariable("postId")
        ).build(),
        CompiledArgument.Builder(
          name = "replyToCommentId",
          value = CompiledVariable("replyToCommentId")
        ).build(),
        CompiledArgument.Builder(
          name = "token",
          value = CompiledVariable("token")
        ).build()
      )
    ).selections(
      selections = commentResultSelections)
    .build()
  )
}
