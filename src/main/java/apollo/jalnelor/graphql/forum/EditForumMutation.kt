/*
 * Describes one GraphQL mutation that edits a forum post. The constructor holds the variables, and
 * serializeVariables writes them as JSON through the variables adapter. adapter() parses the
 * server's response into Data. The client sends the mutation using the values from id(), name()
 * and document(). rootField() describes the selections expected under the Mutation type.
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.EditForumMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.EditForumMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.EditForumMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EditForumMutation(
  val id: Int,
  val token: String,
  val title: String,
  val bodyTEXT: String,
  val tags: Optional<List<String?>?>,
  val imagesList: Optional<List<String?>?>,
  val lat: Double,
  val lon: Double,
) : Mutation<EditForumMutation.Data> {
  override fun adapter(): Adapter<Data> = EditForumMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    EditForumMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.forum.type.Mutation.type
    )
    .selections(EditForumMutationSelections.selections)
    .build()

  override fun name(): String = OPERATION_NAME

  /**
   * editPost is nullable, so a null result from the server becomes null here rather than an error.
   */
  data class Data(
    val editPost: EditPost?,
  ) : Mutation.Data

  data class EditPost(
    val status: Boolean?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier, alongside the text from document().
     */
    const val OPERATION_ID: String =
        "a17a54ed5c49f87a2d4fd57f9b9f1eec7ddb507b130db8e97e2e4250f4a3ac60"

    val OPERATION_DOCUMENT: String
      get() = "mutation editForum(${'$'}id: Int!, ${'$'}token: String!, ${'$'}title: String!, ${'$'}bodyTEXT: String!, ${'$'}tags: [String], ${'$'}imagesList: [String], ${'$'}lat: Float!, ${'$'}lon: Float!) { editPost(id: ${'$'}id, token: ${'$'}token, title: ${'$'}title, bodyTEXT: ${'$'}bodyTEXT, tags: ${'$'}tags, imagesList: ${'$'}imagesList, lat: ${'$'}lat, lon: ${'$'}lon) { status notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "editForum"
  }
}
