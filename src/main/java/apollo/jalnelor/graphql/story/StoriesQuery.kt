/*
 * Describes the Stories GraphQL query for the Apollo client. An instance holds the request
 * variables, and the Query methods give the client the operation text, id and name, a variables
 * writer and a response reader. The client sends what serializeVariables writes, and the JSON
 * reply becomes Data through the adapter from adapter(). Both the stories list and its entries are
 * nullable, and so is every Story field.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.StoriesQuery_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.StoriesQuery_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.StoriesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with equal token and flags compare equal. Optional lets a caller
 * tell an unset flag from an explicit null, and StoriesQuery_VariablesAdapter decides how each one
 * is written.
 */
data class StoriesQuery(
  val token: String,
  val enableBroadcastsWithImage: Optional<Boolean?>,
  val enableVideoStory: Optional<Boolean?>,
) : Query<StoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data reader so it reads a JSON object, which is the shape of the
   * data member in a reply.
   */
  override fun adapter(): Adapter<Data> = StoriesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    StoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the field tree under the root Query type from StoriesQuerySelections.__root, not by
   * parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.story.type.Query.type).selections(StoriesQuerySelections.__root).build()

  data class Data(
    val stories: List<Story?>?,
  ) : Query.Data

  data class Story(
    val keyword: String?,
    val city: String?,
    val story_id: String?,
    val img: String?,
    val progress: Double?,
    val isUserStory: Boolean?,
    val isVideoStory: Boolean?,
  )

  companion object {
    /*
    query Stories($token: String!, $enableBroadcastsWithImage: Boolean, $enableVideoStory: Boolean) {
      stories(token: $token, enableBrodcastsWithImage: $enableBroadcastsWithImage, enableVideoStory: $enableVideoStory) {
        keyword
        city
        story_id
        img
        progress
        isUserStory
        isVideoStory
      }
    }
    */
    const val OPERATION_ID: String = "c2626719bd21c074a920031eed2f87b636b26fa555dcb0778f49d5dbf954bdff"

    /**
     * This is a getter, so the string is built again on each read. Each ${'$'} yields a literal
     * dollar sign before a variable name instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Stories(${'$'}token: String!, ${'$'}enableBroadcastsWithImage: Boolean, ${'$'}enableVideoStory: Boolean) { stories(token: ${'$'}token, enableBrodcastsWithImage: ${'$'}enableBroadcastsWithImage, enableVideoStory: ${'$'}enableVideoStory) { keyword city story_id img progress isUserStory isVideoStory } }"

    const val OPERATION_NAME: String = "Stories"
  }
}
