/*
 * Describes the submitPost mutation. Seventeen arguments carry the ad's text, media, location,
 * price, tags, category-specific extra info and tokens, each bound to an operation variable. The
 * reply is read as a post id plus an optional reason text and code.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.SubmitPostReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object PostAdMutationSelections {
  /**
   * All three results are nullable, so a reply may hold a postId, a notValidReason with its code,
   * or any mix, and callers must check each one.
   */
  private val submitPostFields: List<CompiledField> = listOf(
    CompiledField.Builder("postId", GraphQLInt.type).build(),
    CompiledField.Builder("notValidReason", GraphQLString.type).build(),
    CompiledField.Builder("notValidReasonCode", GraphQLString.type).build()
  )

  /**
   * Argument names follow the schema and variable names follow the operation, and four of them
   * differ: CarExtraInfo takes carExtraInfo, GeneralExtraInfo takes generalFilters, JobsInfo takes
   * jobsInfo, and re_ExtraInfo takes aqarExtraInfo. The other thirteen use identical names.
   * Renaming a variable on one side without the other leaves the argument pointing at a name the
   * operation does not supply.
   */
  val postAdRootFields: List<CompiledField> = listOf(
    CompiledField.Builder("submitPost", SubmitPostReturn.type)
      .arguments(listOf(
        CompiledArgument.Builder("CarExtraInfo", CompiledVariable("carExtraInfo")).build(),
        CompiledArgument.Builder("GeneralExtraInfo", CompiledVariable("generalFilters")).build(),
        CompiledArgument.Builder("JobsInfo", CompiledVariable("jobsInfo")).build(),
        CompiledArgument.Builder("bodyTEXT", CompiledVariable("bodyTEXT")).build(),
        CompiledArgument.Builder("contact", CompiledVariable("contact")).build(),
        CompiledArgument.Builder("didCopyPaste", CompiledVariable("didCopyPaste")).build(),
        CompiledArgument.Builder("imagesList", CompiledVariable("imagesList")).build(),
        CompiledArgument.Builder("lat", CompiledVariable("lat")).build(),
        CompiledArgument.Builder("lon", CompiledVariable("lon")).build(),
        CompiledArgument.Builder("price", CompiledVariable("price")).build(),
        CompiledArgument.Builder("re_ExtraInfo", CompiledVariable("aqarExtraInfo")).build(),
        CompiledArgument.Builder("recaptchaToken", CompiledVariable("recaptchaToken")).build(),
        CompiledArgument.Builder("sec", CompiledVariable("sec")).build(),
        CompiledArgument.Builder("tags", CompiledVariable("tags")).build(),
        CompiledArgument.Builder("tagsFilters", CompiledVariable("tagsFilters")).build(),
        CompiledArgument.Builder("title", CompiledVariable("title")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()
      ))
      .selections(submitPostFields)
      .build()
  )
}
