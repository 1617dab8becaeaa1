/*
 * Describes the SubmitBroadcastViewEvent GraphQL mutation, which sends a story id and a broadcast
 * id to the server. The Apollo client writes both through serializeVariables and reads the reply
 * into Data with adapter(). The reply holds a single nullable Boolean.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.SubmitBroadcastViewEventMutation_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.SubmitBroadcastViewEventMutation_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.SubmitBroadcastViewEventMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The storyId variable is passed to the server argument story_id, while broadcastId keeps its
 * name. Renaming either one means changing OPERATION_DOCUMENT and the variables adapter together.
 */
data class SubmitBroadcastViewEventMutation(
  val storyId: String,
  val broadcastId: String,
) : Mutation<SubmitBroadcastViewEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SubmitBroadcastViewEventMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    SubmitBroadcastViewEventMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * This root field uses the generated Mutation type, not Query, with selections from
   * SubmitBroadcastViewEventMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.story.type.Mutation.type).selections(SubmitBroadcastViewEventMutationSelections.__root).build()

  /**
   * The result is a nullable Boolean, so callers must handle null as well as false.
   */
  data class Data(
    val submitBroadcastViewEvent: Boolean?,
  ) : Mutation.Data

  companion object {
    /*
    mutation SubmitBroadcastViewEvent($storyId: String!, $broadcastId: String!) {
      submitBroadcastViewEvent(story_id: $storyId, broadcastId: $broadcastId)
    }
    */
    const val OPERATION_ID: String = "c5301ee7c8ac951b6257ac0d4b1ce10be1488f26434287fc4594c91490fdc426"

    /**
     * The getter rebuilds the string on each read, and ${'$'} keeps $storyId and $broadcastId as
     * literal GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitBroadcastViewEvent(${'$'}storyId: String!, ${'$'}broadcastId: String!) { submitBroadcastViewEvent(story_id: ${'$'}storyId, broadcastId: ${'$'}broadcastId) }"

    const val OPERATION_NAME: String = "SubmitBroadcastViewEvent"
  }
}
