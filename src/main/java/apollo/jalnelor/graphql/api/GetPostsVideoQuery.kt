/*
 * Describes a GraphQL request for post video and thumbnail URLs, taking an optional list of post
 * ids. serializeVariables writes the id variable, and adapter() reads the reply into Data, which
 * holds PostsVideo entries. Each entry carries its own postId next to its URLs. Equality and
 * hashing follow whatever value id holds at the time of the call.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetPostsVideoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetPostsVideoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetPostsVideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * id defaults to Optional.Absent, which leaves the variable out of the request, while
 * Optional.Present(null) sends an explicit null; the two compare unequal. The document types the
 * variable as [Int], so both the list and its elements may be null.
 */
class GetPostsVideoQuery(
  var id: Optional<List<Int?>?> = Optional.Absent,
) : Query<GetPostsVideoQuery.Data> {
  override fun adapter(): Adapter<Data> = GetPostsVideoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostsVideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetPostsVideoQuerySelections.root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetPostsVideoQuery) {
      return false
    }
    if (id != other.id) {
      return false
    }
    return true
  }

  /**
   * Hashes the Optional wrapper itself, so Absent and Present(listOf(1, 2)) differ. Because id is
   * a var, reassigning it after the query is used as a hash key changes this value.
   */
  override fun hashCode(): Int = id.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "GetPostsVideoQuery(id=$id)"

  public class Data(
    public val postsVideo: List<PostsVideo>?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GetPostsVideoQuery.Data) {
        return false
      }
      if (postsVideo != other.postsVideo) {
        return false
      }
      return true
    }

    /**
     * A null postsVideo list hashes to 0.
     */
    override fun hashCode(): Int = postsVideo.hashCode()

    override fun toString(): String = "Data(postsVideo=$postsVideo)"
  }

  /**
   * All three fields are nullable, so an entry may arrive without a URL or without its postId.
   */
  public class PostsVideo(
    public val videoUrl: String?,
    public val thumbUrl: String?,
    public val postId: Int?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PostsVideo) {
        return false
      }
      if (videoUrl != other.videoUrl) {
        return false
      }
      if (thumbUrl != other.thumbUrl) {
        return false
      }
      if (postId != other.postId) {
        return false
      }
      return true
    }

    /**
     * Folds videoUrl, thumbUrl and postId with multiplier 31, each null counting as 0.
     */
    override fun hashCode(): Int {
      var result = videoUrl?.hashCode() ?: 0
      result = 31 * result + (thumbUrl?.hashCode() ?: 0)
      result = 31 * result + (postId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PostsVideo(videoUrl=$videoUrl, thumbUrl=$thumbUrl, postId=$postId)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "e1038e32d9506b11708390db043e2e02e973e4adb7e4836b65dd61b7915b324a"

    /**
     * Rebuilt on each read. ${'$'} produces the literal dollar sign of the GraphQL variable $id.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPostsVideo(${'$'}id: [Int]) { postsVideo(id: ${'$'}id) { videoUrl thumbUrl postId } }"

    public const val OPERATION_NAME: String = "GetPostsVideo"
  }
}
