/*
 * Describes the postContact query: a single root field keyed by the postId variable returns
 * contact text, a mobile string and a WhatsApp flag.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.PostContactReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object PostContactQuerySelections {
  /**
   * All three fields are nullable. shouldEnableWhatsApp is supplied by the reply rather than
   * derived here from contactMobile.
   */
  private val postContactFields: List<CompiledField> = listOf(
    CompiledField.Builder("contactText", GraphQLString.type).build(),
    CompiledField.Builder("contactMobile", GraphQLString.type).build(),
    CompiledField.Builder("shouldEnableWhatsApp", GraphQLBoolean.type).build()
  )

  /**
   * postId is the only argument, so cached results are kept apart per post.
   */
  val postContactRootFields: List<CompiledField> = listOf(
    CompiledField.Builder("postContact", PostContactReturn.type)
      .arguments(listOf(
        CompiledArgument.Builder("postId", CompiledVariable("postId")).build()
      ))
      .selections(postContactFields)
      .build()
  )
}
