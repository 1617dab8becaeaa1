/*
 * Converts the JSON of a forum-posts query response to and from the query's model classes. Data
 * holds an optional posts object, Posts holds a list of Item plus a PageInfo, and each Item nests
 * Reactions, which nests one UP_VOTE and one DOWN_VOTE. Nested objects go through obj(), which
 * opens and closes the JSON object around the inner adapter, and through nullable(), which maps a
 * JSON null to a null property. Each fromJson walks fields with selectName over its own keys,
 * keeping one null-initialised local per field. Each toJson writes every key in keys order.
 */
package apollo.jalnelor.graphql.forum.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.forum.ForumPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter object per selection level. The adapters call each other by name, so
 * reading Data reaches every level below it.
 */
object ForumPostsQuery_ResponseAdapter {
  /**
   * Adapter for [ForumPostsQuery.Data].
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ForumPostsQuery.Data> {
    /**
     * Positions matter here. selectName returns an index into this list, and the when branches in
     * fromJson are keyed by those indices, so inserting or reordering names must be matched there.
     */
    public val keys: List<String> = listOf("posts")


    /**
     * Expects the reader to already be inside the response object, because Data is not wrapped in
     * obj() here. It reads fields until selectName yields an index with no branch. It returns Data
     * with posts left null if "posts" never appeared or was JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.Data {
      var _posts: ForumPostsQuery.Posts? = null
      while (true) {
        // Posts.obj() enters the nested object, runs Posts.fromJson and leaves the object again;
        // nullable() first consumes a JSON null and yields null without calling Posts.
        when (reader.selectName(keys)) {
          0 -> _posts =
              Posts.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.Data(
        posts = _posts
      )
    }

    /**
     * Writes only the field name and value. The enclosing beginObject and endObject are left to
     * the caller, and a null posts is written as "posts": null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.Data,
    ) {
      writer.name("posts")
      Posts.obj().nullable().toJson(writer, customScalarAdapters,
          value.posts)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.Posts].
   */
  @StabilityInferred(parameters = 0)
  public object Posts : Adapter<ForumPostsQuery.Posts> {
    /**
     * As in Data.keys, index 0 must stay "items" and index 1 must stay "pageInfo" to match the
     * branches below.
     */
    public val keys: List<String> = listOf("items", "pageInfo")


    /**
     * Example: {"items":[{...}],"pageInfo":{"hasNextPage":true}} makes selectName return 0, then
     * 1, and then the loop ends. items becomes a one-element list and pageInfo holds hasNextPage =
     * true; with "items": null the list stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.Posts {
      var _items: List<ForumPostsQuery.Item>? = null
      var _pageInfo: ForumPostsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(keys)) {
          // The list itself may be null; its entries are never null.
          0 -> _items =
              Item.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)

          1 -> _pageInfo =
              PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.Posts(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.Posts,
    ) {
      // "items" is written before "pageInfo", following keys order. Each entry goes through Item
      // inside obj(), so the list itself may be null but its entries must not be.
      writer.name("items")
      Item.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.items)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.pageInfo)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.Item].
   */
  @StabilityInferred(parameters = 0)
  public object Item : Adapter<ForumPostsQuery.Item> {
    /**
     * Twelve names, whose indices 0 to 11 match the when branches in fromJson. For example, "tags"
     * is 7 and "imagesList" is 10, so the list order and the branch numbers must change together.
     */
    public val keys: List<String> = listOf("id", "authorId", "authorUsername", "title",
        "commentCount", "commentEnabled", "thumbURL", "tags", "postDate", "bodyTEXT", "imagesList",
        "reactions")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.Item {
      // Every local starts null, so any field missing from the JSON reaches the Item constructor
      // as null. If a name repeats, the later value replaces the earlier one.
      var _id: Int? = null
      var _authorId: Int? = null
      var _authorUsername: String? = null
      var _title: String? = null
      var _commentCount: Int? = null
      var _commentEnabled: Boolean? = null
      var _thumbURL: String? = null
      var _tags: List<String?>? = null
      var _postDate: Int? = null
      var _bodyTEXT: String? = null
      var _imagesList: List<String?>? = null
      var _reactions: ForumPostsQuery.Reactions? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _commentCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _commentEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike items in Posts, both the list and its entries may be null: ["a", null] reads as
          // a list holding "a" and null.
          7 -> _tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          8 -> _postDate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bodyTEXT = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same shape as tags: the list is nullable and so is each entry.
          10 -> _imagesList = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _reactions =
              Reactions.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.Item(
        id = _id,
        authorId = _authorId,
        authorUsername = _authorUsername,
        title = _title,
        commentCount = _commentCount,
        commentEnabled = _commentEnabled,
        thumbURL = _thumbURL,
        tags = _tags,
        postDate = _postDate,
        bodyTEXT = _bodyTEXT,
        imagesList = _imagesList,
        reactions = _reactions
      )
    }

    /**
     * Writes all twelve fields in the same order as keys. Any null property becomes an explicit
     * JSON null, so the output always carries every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.Item,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("authorId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorId)

      writer.name("authorUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("commentCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount)

      writer.name("commentEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.commentEnabled)

      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbURL)

      writer.name("tags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)

      writer.name("postDate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postDate)

      writer.name("bodyTEXT")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyTEXT)

      writer.name("imagesList")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.imagesList)

      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters,
          value.reactions)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.Reactions].
   */
  @StabilityInferred(parameters = 0)
  public object Reactions : Adapter<ForumPostsQuery.Reactions> {
    /**
     * The JSON names are upper-case, the locals in fromJson are camel-case and the constructor
     * parameters are upper-case again. Only the index links a name to its local.
     */
    public val keys: List<String> = listOf("UP_VOTE", "DOWN_VOTE")


    /**
     * Example: {"UP_VOTE":{"count":3,"reacted":true},"DOWN_VOTE":null} yields UP_VOTE(count = 3,
     * reacted = true) and DOWN_VOTE = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.Reactions {
      var _upVote: ForumPostsQuery.UP_VOTE? = null
      var _downVote: ForumPostsQuery.DOWN_VOTE? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _upVote =
              UP_VOTE.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> _downVote =
              DOWN_VOTE.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.Reactions(
        UP_VOTE = _upVote,
        DOWN_VOTE = _downVote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.Reactions,
    ) {
      writer.name("UP_VOTE")
      UP_VOTE.obj().nullable().toJson(writer, customScalarAdapters,
          value.UP_VOTE)

      writer.name("DOWN_VOTE")
      DOWN_VOTE.obj().nullable().toJson(writer, customScalarAdapters,
          value.DOWN_VOTE)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.UP_VOTE].
   */
  @StabilityInferred(parameters = 0)
  public object UP_VOTE : Adapter<ForumPostsQuery.UP_VOTE> {
    /**
     * These are the same two names as DOWN_VOTE.keys. The two adapters stay separate because each
     * builds a different model type.
     */
    public val keys: List<String> = listOf("count", "reacted")


    /**
     * Reads count and reacted. Either one, if missing, stays null, so a count sent as JSON null
     * cannot be told apart from one that was never sent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.UP_VOTE {
      var _count: Int? = null
      var _reacted: Boolean? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reacted = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.UP_VOTE(
        count = _count,
        reacted = _reacted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.UP_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.reacted)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.DOWN_VOTE].
   */
  @StabilityInferred(parameters = 0)
  public object DOWN_VOTE : Adapter<ForumPostsQuery.DOWN_VOTE> {
    public val keys: List<String> = listOf("count", "reacted")


    /**
     * Mirrors UP_VOTE.fromJson field for field, but builds a DOWN_VOTE.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.DOWN_VOTE {
      var _count: Int? = null
      var _reacted: Boolean? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reacted = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return ForumPostsQuery.DOWN_VOTE(
        count = _count,
        reacted = _reacted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.DOWN_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.reacted)
    }
  }

  /**
   * Adapter for [ForumPostsQuery.PageInfo].
   */
  @StabilityInferred(parameters = 0)
  public object PageInfo : Adapter<ForumPostsQuery.PageInfo> {
    /**
     * There is a single name, so only index 0 reads a value and any other result ends the loop.
     */
    public val keys: List<String> = listOf("hasNextPage")


    /**
     * Example: {"hasNextPage": false} gives PageInfo(hasNextPage = false), while {} gives
     * hasNextPage = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForumPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(keys)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForumPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForumPostsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
    }
  }
}
