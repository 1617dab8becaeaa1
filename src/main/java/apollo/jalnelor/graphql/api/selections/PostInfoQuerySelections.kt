/*
 * Lists, as Apollo selection data, the two root fields a post-info query fetches in one request:
 * price entries and a contact record, both driven by the operation variable id. Each root field
 * pairs its argument bindings with a private sub-field list, and Apollo's runtime walks these
 * lists to read or write response data.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostContactReturn
import apollo.jalnelor.graphql.api.type.PostsPriceReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list

public object PostInfoQuerySelections {
  /**
   * Sub-fields read from each postsPrice element; none is wrapped in notNull, so all three may be
   * null.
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
   * Contact sub-fields; shouldEnableWhatsApp is a nullable Boolean, so a null value stays distinct
   * from false.
   */
  private val __postContact: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contactText",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "contactMobile",
          type = GraphQLString.type
        )
        .build(),
      CompiledField.Builder(
          name = "shouldEnableWhatsApp",
          type = GraphQLBoolean.type
        )
        .build()
  )

  /**
   * Both root fields bind the same variable id. postsPrice wraps it in a one-element list (id 7 is
   * sent as [7]) and returns a list of entries. postContact passes it straight through as postId
   * and returns a single object.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "postsPrice",
          type = PostsPriceReturn.type.list()
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "id",
            value = listOf(CompiledVariable("id"))
            ).build()
        ))
        .selections(__postsPrice)
        .build(),
      CompiledField.Builder(
          name = "postContact",
          type = PostContactReturn.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "postId",
            value = CompiledVariable("id")
            ).build()
        ))
        .selections(__postContact)
        .build()
  )
}
