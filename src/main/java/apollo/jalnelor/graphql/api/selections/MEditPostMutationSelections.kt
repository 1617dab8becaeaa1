/*
 * Describes the editPost mutation, which passes fifteen arguments taken from operation variables
 * and reads back an EditPostReturn object. That object holds a status flag and an optional reason,
 * the same pair of names the username check selects.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.EditPostReturn
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object MEditPostMutationSelections {
  /**
   * Here status is declared non-null, while the username check leaves its status nullable.
   * notValidReason is nullable, so a result may carry a status with no reason.
   */
  private val statusFields = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Most arguments reuse their variable's name, but several differ: CarExtraInfo, GeneralExtraInfo
   * and JobsInfo read lower-camel variables, bodyTEXT reads body, and re_ExtraInfo reads
   * aqarExtraInfo. The operation must declare variables under these right-hand names. The
   * arguments are in ASCII order, capitalised names first, and the root EditPostReturn object is
   * nullable.
   */
  val rootSelections = listOf(
    CompiledField.Builder(
      name = "editPost",
      type = EditPostReturn.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "CarExtraInfo",
        value = CompiledVariable("carExtraInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "GeneralExtraInfo",
        value = CompiledVariable("generalExtraInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "JobsInfo",
        value = CompiledVariable("jobsInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "bodyTEXT",
        value = CompiledVariable("body")
      )
      .build(),
      CompiledArgument.Builder(
        name = "contact",
        value = CompiledVariable("contact")
      )
      .build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      )
      .build(),
      CompiledArgument.Builder(
        name = "imagesList",
        value = CompiledVariable("imagesList")
      )
      .build(),
      CompiledArgument.Builder(
        name = "lat",
        value = CompiledVariable("lat")
      )
      .build(),
      CompiledArgument.Builder(
        name = "lon",
        value = CompiledVariable("lon")
      )
      .build(),
      CompiledArgument.Builder(
        name = "price",
        value = CompiledVariable("price")
      )
      .build(),
      CompiledArgument.Builder(
        name = "re_ExtraInfo",
        value = CompiledVariable("aqarExtraInfo")
      )
      .build(),
      CompiledArgument.Builder(
        name = "tags",
        value = CompiledVariable("tags")
      )
      .build(),
      CompiledArgument.Builder(
        name = "tagsFilters",
        value = CompiledVariable("tagsFilters")
      )
      .build(),
      CompiledArgument.Builder(
        name = "title",
        value = CompiledVariable("title")
      )
      .build(),
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      )
      .build()))
    .selections(statusFields)
    .build()
  )
}
