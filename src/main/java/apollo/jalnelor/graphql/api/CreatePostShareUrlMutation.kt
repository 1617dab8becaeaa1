/*
 * Wraps the CreatePostShareUrl mutation, which takes a post id and returns a share URL string.
 * Apollo calls serializeVariables to write postId, sends OPERATION_DOCUMENT with name() as the
 * operation name, and parses the reply into Data with the response adapter.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CreatePostShareUrlMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CreatePostShareUrlMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CreatePostShareUrlMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * postId is a Kotlin Int, which matches the 32-bit signed GraphQL Int! declared in the document,
 * so every value of the property can be sent as is.
 */
data class CreatePostShareUrlMutation(
  val postId: Int
) : Mutation<CreatePostShareUrlMutation.Data> {
  override fun adapter(): Adapter<Data> = CreatePostShareUrlMutation_ResponseAdapter.Data.obj(
      )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePostShareUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "2ec1cf6e0b97c5f37a37c0f2ddee5c7a2ce2f61b45dcc6e9117c3a289deabd1f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreatePostShareUrl"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Mutatation.type
  ).selections(
    selections = CreatePostShareUrlMutationSelections.shareUrlSelections
  ).build()

  /**
   * Non-null because createPostShareUrl is selected as a bare scalar, so the reply carries just
   * the URL string.
   */
  data class Data(
    val createPostShareUrl: String
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreatePostShareUrl(\$postId: Int!) { createPostShareUrl(postId: \$postId) }"
  }
}
