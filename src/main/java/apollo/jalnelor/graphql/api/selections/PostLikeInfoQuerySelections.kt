/*
 * Describes for Apollo the single root field of a post-like query: postLikeInfo, called with the
 * id and token variables, which returns like, follow and total fields.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.PostLikeInfoReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object PostLikeInfoQuerySelections {
  /**
   * All three sub-fields are nullable, so a missing total stays null rather than becoming zero.
   */
  private val __postLikeInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isLike",
          type = GraphQLBoolean.type
        )
        .build(),
      CompiledField.Builder(
          name = "isFollowing",
          type = GraphQLBoolean.type
        )
        .build(),
      CompiledField.Builder(
          name = "total",
          type = GraphQLInt.type
        )
        .build()
  )

  /**
   * Arguments id and token are each bound to the operation variable of the same name, so the
   * operation has to supply both.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postLikeInfo",
          type = PostLikeInfoReturn.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
            ).build(),
          CompiledArgument.Builder(
            name = "token",
            value = CompiledVariable("token")
            ).build()
        ))
        .selections(__postLikeInfo)
        .build()
  )
}
