/*
 * Converts the JSON response of the comments query into nested model objects and back again. Data
 * holds a nullable comments object. That object holds a nullable list of nullable items and a
 * nullable page-info object, and each item carries scalar fields plus a reactions object with
 * separate up-vote and down-vote entries. Every fromJson starts its fields at null and loops on
 * selectName against its own RESPONSE_NAMES, handing each matched key to a scalar adapter or a
 * nested adapter. Every toJson writes all of its keys in list order, including those whose value
 * is null. Nested objects go through obj(), which opens and closes the JSON object around the
 * fields the nested adapter writes.
 */
package apollo.jalnelor.graphql.forum.adapter

import apollo.jalnelor.graphql.forum.CommentsForumQuery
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

public object CommentsForumQuery_ResponseAdapter {
  /**
   * Top-level adapter: the result has null comments both when the key is missing and when its
   * value is JSON null.
   */
  public object Data : Adapter<CommentsForumQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.Data {
      var _comments: CommentsForumQuery.Comments? = null

      while (true) {
        // The branch number is a position in RESPONSE_NAMES, so 0 means "comments"; any other
        // value falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null before Comments.fromJson would be
          // called; obj() reads the braces of the nested object.
          0 -> _comments = Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.Data(
        comments = _comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.Data,
    ) {
      // The key is written even when comments is null, so the output always contains "comments",
      // possibly with a null value.
      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  public object Comments : Adapter<CommentsForumQuery.Comments> {
    /**
     * fromJson relies on this order: index 0 is items and index 1 is pageInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.Comments {
      var _items: List<CommentsForumQuery.Item?>? = null
      var _pageInfo: CommentsForumQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out. The outer nullable accepts null in place of the
          // whole array, list() reads each element, and the inner nullable lets single entries be
          // null. For example, "items": [{...}, null] yields a two-element list whose second entry
          // is null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.Comments(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.Comments,
    ) {
      writer.name("items")
      // The same chain writes a null list as JSON null, and a null element inside the list as a
      // null array entry.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<CommentsForumQuery.Item> {
    /**
     * Seven names, matched by the branches 0 to 6 in fromJson; reordering this list without
     * renumbering would put, say, authorId into id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "authorUsername", "authorId", "body", "status", "date", "reactions")

    /**
     * Each field starts null, so a key missing from the response stays null, and a key seen twice
     * keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.Item {
      var _id: Int? = null
      var _authorUsername: String? = null
      var _authorId: Int? = null
      var _body: String? = null
      var _status: Boolean? = null
      var _date: Int? = null
      var _reactions: CommentsForumQuery.Reactions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reactions is read as its own object, and a null there leaves reactions null instead of
          // holding empty counts.
          6 -> _reactions = Reactions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.Item(
        id = _id,
        authorUsername = _authorUsername,
        authorId = _authorId,
        body = _body,
        status = _status,
        date = _date,
        reactions = _reactions
      )
    }

    /**
     * All seven keys are written in list order, with nulls written as JSON null, so the output
     * always has the same seven keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.Item,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("authorUsername")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("authorId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("reactions")
      Reactions.obj().nullable().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  public object Reactions : Adapter<CommentsForumQuery.Reactions> {
    /**
     * The JSON keys are upper-case, and the model properties keep the same spelling; index 0 is
     * the up-vote entry and index 1 the down-vote entry.
     */
    public val RESPONSE_NAMES: List<String> = listOf("UP_VOTE", "DOWN_VOTE")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.Reactions {
      var _UP_VOTE: CommentsForumQuery.UP_VOTE? = null
      var _DOWN_VOTE: CommentsForumQuery.DOWN_VOTE? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two entries use separate adapters because they map to distinct model types, even
          // though both read the same count and reacted pair.
          0 -> _UP_VOTE = UP_VOTE.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _DOWN_VOTE = DOWN_VOTE.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.Reactions(
        UP_VOTE = _UP_VOTE,
        DOWN_VOTE = _DOWN_VOTE
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.Reactions,
    ) {
      writer.name("UP_VOTE")
      UP_VOTE.obj().nullable().toJson(writer, customScalarAdapters, value.UP_VOTE)
      writer.name("DOWN_VOTE")
      DOWN_VOTE.obj().nullable().toJson(writer, customScalarAdapters, value.DOWN_VOTE)
    }
  }

  /**
   * A missing count stays null rather than becoming 0, so callers must treat null and zero
   * differently.
   */
  public object UP_VOTE : Adapter<CommentsForumQuery.UP_VOTE> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "reacted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.UP_VOTE {
      var _count: Int? = null
      var _reacted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reacted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.UP_VOTE(
        count = _count,
        reacted = _reacted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.UP_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reacted)
    }
  }

  /**
   * This has the same layout and key order as UP_VOTE; changes to one usually need the same change
   * here.
   */
  public object DOWN_VOTE : Adapter<CommentsForumQuery.DOWN_VOTE> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "reacted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.DOWN_VOTE {
      var _count: Int? = null
      var _reacted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reacted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.DOWN_VOTE(
        count = _count,
        reacted = _reacted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.DOWN_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reacted)
    }
  }

  public object PageInfo : Adapter<CommentsForumQuery.PageInfo> {
    /**
     * Both page flags are nullable, so an absent flag is null, not false.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsForumQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsForumQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    /**
     * Both flags are always written, so a null flag appears as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentsForumQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
