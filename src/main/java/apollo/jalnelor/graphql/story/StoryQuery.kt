/*
 * Describes the Story GraphQL query, which fetches one story by token and story_id for the Apollo
 * client. The client sends the two variables through serializeVariables and parses the reply with
 * adapter(). The reply nests in three levels: Data, then a nullable Story, then a nullable list of
 * nullable Item rows. Every field at each level is nullable, so callers must check for null before
 * use.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.StoryQuery_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.StoryQuery_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.StoryQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are non-null Strings and are declared required (String!) in the document. Equal
 * variables make two instances equal, since this is a data class.
 */
data class StoryQuery(
  val token: String,
  val story_id: String,
) : Query<StoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The reader returned here fills Data, then Story, then each Item, following the same nesting as
   * the data classes below.
   */
  override fun adapter(): Adapter<Data> = StoryQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    StoryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The selection tree comes from StoryQuerySelections.__root and is rooted at the generated Query
   * type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.story.type.Query.type).selections(StoryQuerySelections.__root).build()

  data class Data(
    val story: Story?,
  ) : Query.Data

  data class Story(
    val img: String?,
    val position: Int?,
    val isUserStory: Boolean?,
    val items: List<Item?>?,
  )

  /**
   * imagesList is typed List<Any?>, so its element type is set by StoryQuery_ResponseAdapter and
   * not by this class. Callers must check each element's type at run time.
   */
  data class Item(
    val id: Int?,
    val authorUsername: String?,
    val imagesList: List<Any?>?,
    val updateDate: Int?,
    val bodyHTML: String?,
    val title: String?,
    val authorId: Int?,
    val city: String?,
    val broadcastId: String?,
    val videoURL: String?,
    val videoOrientation: String?,
    val commentCount: Int?,
    val geoNeighborhood: String?,
  )

  companion object {
    /*
    query Story($token: String!, $story_id: String!) {
      story(token: $token, story_id: $story_id) {
        img
        position
        isUserStory
        items {
          id
          authorUsername
          imagesList
          updateDate
          bodyHTML
          title
          authorId
          city
          broadcastId
          videoURL
          videoOrientation
          commentCount
          geoNeighborhood
        }
      }
    }
    */
    const val OPERATION_ID: String = "ed4e33c50556a3b2b90676ffefd47a93c071761eb9cb25eb0eb681d2dd2bd41d"

    /**
     * The getter builds the string on each read, and ${'$'} puts a literal dollar sign before
     * token and story_id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Story(${'$'}token: String!, ${'$'}story_id: String!) { story(token: ${'$'}token, story_id: ${'$'}story_id) { img position isUserStory items { id authorUsername imagesList updateDate bodyHTML title authorId city broadcastId videoURL videoOrientation commentCount geoNeighborhood } } }"

    const val OPERATION_NAME: String = "Story"
  }
}
