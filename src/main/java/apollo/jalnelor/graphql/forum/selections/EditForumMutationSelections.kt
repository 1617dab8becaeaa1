/*
 * Describes the selection tree for the editPost mutation. Eight arguments are passed through from
 * operation variables of the same names: body text, id, image list, lat, lon, tags, title and
 * token. Only a Boolean status and two String reason fields are selected back, so none of the
 * edited post's data returns through this tree.
 */
package apollo.jalnelor.graphql.forum.selections

import apollo.jalnelor.graphql.forum.type.EditPostReturn
import apollo.jalnelor.graphql.forum.type.GraphQLBoolean
import apollo.jalnelor.graphql.forum.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

internal object EditForumMutationSelections {
  private val resultFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "status", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "notValidReason", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "notValidReasonCode", type = GraphQLString.type).build()
  )

  /**
   * Every argument value is a CompiledVariable, so nothing is fixed here. Any of bodyTEXT,
   * imagesList, lat, lon, tags or title reaches the server as whatever value the operation
   * variable holds at execution time.
   */
  private val editPostRootFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "editPost", type = EditPostReturn.type).arguments(listOf(
        CompiledArgument.Builder(name = "bodyTEXT", value = CompiledVariable("bodyTEXT")).build(),
        CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build(),
        CompiledArgument.Builder(name = "imagesList", value = CompiledVariable("imagesList")).build(),
        CompiledArgument.Builder(name = "lat", value = CompiledVariable("lat")).build(),
        CompiledArgument.Builder(name = "lon", value = CompiledVariable("lon")).build(),
        CompiledArgument.Builder(name = "tags", value = CompiledVariable("tags")).build(),
        CompiledArgument.Builder(name = "title", value = CompiledVariable("title")).build(),
        CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )
    ).selections(resultFields).build()
  )

  /**
   * Root list read by the operation.
   */
  val selections: List<CompiledField> = editPostRootFields
}
