/*
 * Describes the PostsVideoQuery GraphQL query, which asks for postId, videoUrl and thumbUrl of
 * videos for a list of post ids. The Apollo client writes the single id variable through the
 * variables adapter and reads the reply through the response adapter into Data. rootField uses
 * PostsVideoQuerySelections.root to describe the selected fields.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.PostsVideoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostsVideoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostsVideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id is typed Optional<Any?> while the document declares it as a nullable [Int]. The Optional
 * wrapper marks whether the variable is given at all, and whatever it holds is not checked to be a
 * list of Int here.
 */
class PostsVideoQuery(
  val id: Optional<Any?>,
) : Query<PostsVideoQuery.Data> {

  override fun id(): String = "ea82edf9939b5ce5bf2843f57adecfc10fc3a062e7f276532a8bbd99a94044f6"

  override fun document(): String = document

  override fun name(): String = "PostsVideoQuery"

  override fun adapter(): Adapter<Data> = PostsVideoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostsVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(PostsVideoQuerySelections.root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PostsVideoQuery) {
      return false
    }
    if (this.id != other.id) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // With one variable the hash is the Optional's own hash, which agrees with equals, since
    // equals compares only id.
    var cache = id.hashCode()

    return cache
  }

  override fun toString(): String = "PostsVideoQuery(id=$id)"

  @StabilityInferred(parameters=1)
  data class PostsVideo(
    val postId: Int?,
    val videoUrl: String?,
    val thumbUrl: String?,
  )

  /**
   * Both the list and each entry may be null, and every field of PostsVideo is nullable, so
   * readers check each level before use.
   */
  @StabilityInferred(parameters=1)
  data class Data(
    val postsVideo: List<PostsVideo?>?,
  ) : Query.Data

  companion object {
    val document: String
      get() = "query PostsVideoQuery(\$id: [Int]) { postsVideo(id: \$id) { postId videoUrl thumbUrl } }"
  }
      }
