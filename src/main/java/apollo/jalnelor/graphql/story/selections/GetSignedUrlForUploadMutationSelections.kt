/*
 * Declares the root selection of the getSignedUrlForUpload mutation: one nullable String field
 * whose fileExtension argument comes from a same-named variable.
 */
package apollo.jalnelor.graphql.story.selections

import apollo.jalnelor.graphql.story.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetSignedUrlForUploadMutationSelections {
  /**
   * A scalar result has no nested fields, so the builder goes from arguments() straight to
   * build(), with no selections() call.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "getSignedUrlForUpload",
        type = GraphQLString.type
      ).arguments(listOf(
        CompiledArgument.Builder(
          name = "fileExtension",
          value = CompiledVariable("fileExtension")
        ).build()))
      .build()
  )
}
