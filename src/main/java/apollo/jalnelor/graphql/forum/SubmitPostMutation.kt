/*
 * Describes the GraphQL mutation that creates a post from a token, a title, body text, optional
 * tag and image lists and a latitude/longitude pair. It reads back the new post id or a reason the
 * post was not accepted. serializeVariables writes the constructor properties as variables, the
 * text comes from OPERATION_DOCUMENT, and the adapter from adapter() parses the response into Data
 * along the selections given by rootField().
 */
package apollo.jalnelor.graphql.forum

import apollo.jalnelor.graphql.forum.adapter.SubmitPostMutation_ResponseAdapter
import apollo.jalnelor.graphql.forum.adapter.SubmitPostMutation_VariablesAdapter
import apollo.jalnelor.graphql.forum.selections.SubmitPostMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitPostMutation(
    val token: String,
    val title: String,
    val bodyTEXT: String,
    val tags: Optional<List<String?>?>,
    val imagesList: Optional<List<String?>?>,
    val lat: Double,
    val lon: Double,
) : Mutation<SubmitPostMutation.Data> {
    override fun id(): String = "f0f1936bf388aece11fd29819ac606ab0cc77e725d9401e5576bb53cf93fe4f7"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitPost"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SubmitPostMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.forum.type.Mutation.type
    ).selections(selections = SubmitPostMutationSelections.__root).build()

    data class Data(
      val submitPost: SubmitPost?,
    ) : Mutation.Data

    /**
     * postId is nullable here, so a response carrying only notValidReason and notValidReasonCode
     * still parses.
     */
    data class SubmitPost(
      val postId: Int?,
      val notValidReason: String?,
      val notValidReasonCode: String?,
    )

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation SubmitPost(${'$'}token: String!, ${'$'}title: String!, ${'$'}bodyTEXT: String!, ${'$'}tags: [String], ${'$'}imagesList: [String], ${'$'}lat: Float!, ${'$'}lon: Float!) { submitPost(token: ${'$'}token, title: ${'$'}title, bodyTEXT: ${'$'}bodyTEXT, tags: ${'$'}tags, imagesList: ${'$'}imagesList, lat: ${'$'}lat, lon: ${'$'}lon) { postId notValidReason notValidReasonCode } }"
    }
}
