/*
 * Describes for Apollo the single root field of a post-prices query: postsPrice, fetched by the id
 * variable, which returns a list of price entries.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostsPriceReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

public object PostPricesQuerySelections {
  /**
   * Each list element carries a nullable Int post id alongside two nullable price strings, one
   * formatted and one as input.
   */
  private val __postsPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postId",
          type = GraphQLInt.type
        )
        .build(),
      CompiledField.Builder(
          name = "formattedPrice",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "inputPrice",
          type = GraphQLString.type
        )
        .build()
  )

  /**
   * Here id is passed as the variable itself, not wrapped in a list. The result type is still a
   * list of PostsPriceReturn, and without notNull both the list and its elements may be null.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postsPrice",
          type = PostsPriceReturn.type.list()
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
            ).build()
        ))
        .selections(__postsPrice)
        .build()
  )
}
