package apollo.haraj.graphql.forum.adapter

import apollo.haraj.graphql.forum.CommentsForumQuery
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CommentsForumQuery_ResponseAdapter {
  object Data : Adapter<CommentsForumQuery.Data>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.Data {
      // Stays null when the response has no "comments" field, so a missing field and an explicit
      // null produce the same Data.
      var comments: CommentsForumQuery.Comments? = null
      while (true) {
        // selectName gives the index of the next matching name in the key list. Any other result
        // ends the loop, so the branch numbers must follow the list's order.
        when (reader.selectName(commentsQueryDataResponseKeys)) {
          0 -> {
            comments =
                CommentsForumQuery_ResponseAdapter.Comments.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.Data(
        comments = comments
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.Data,
    ) {
      writer.name("comments")
      CommentsForumQuery_ResponseAdapter.Comments.obj().nullable().toJson(writer,
          customScalarAdapters, value.comments)
    }

     /**
      * Index 0 is "comments". This order must match the when branches in fromJson.
      */
     val commentsQueryDataResponseKeys : List<String>  = listOf(
        "comments",
    )
  }

  object Comments : Adapter<CommentsForumQuery.Comments>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.Comments {
      var items: List<CommentsForumQuery.Item?>? = null
      var pageInfo: CommentsForumQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(commentsResponseKeys)) {
          0 -> {
            // Two levels of null. Each element is wrapped nullable before list(), and the list
            // itself is wrapped after it. So "items" can be null as a whole, and a non-null list
            // can still hold null entries.
            items =
                CommentsForumQuery_ResponseAdapter.Item.obj().nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            pageInfo =
                CommentsForumQuery_ResponseAdapter.PageInfo.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.Comments(
        items = items,
        pageInfo = pageInfo
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.Comments,
    ) {
      // Every field is written, null included, so the output has "items": null rather than leaving
      // the key out.
      writer.name("items")
      CommentsForumQuery_ResponseAdapter.Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
      writer.name("pageInfo")
      CommentsForumQuery_ResponseAdapter.PageInfo.obj().nullable().toJson(writer,
          customScalarAdapters, value.pageInfo)
    }

     /**
      * Index 0 maps to items and 1 to pageInfo. Reordering this list without the branches swaps
      * the two fields.
      */
     val commentsResponseKeys : List<String>  = listOf(
        "items",
        "pageInfo",
    )
  }

  object Item : Adapter<CommentsForumQuery.Item>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.Item {
      // All seven fields start null and stay null when absent. A repeated key overwrites the
      // earlier value.
      var id: Int? = null
      var authorUsername: String? = null
      var authorId: Int? = null
      var body: String? = null
      var status: Boolean? = null
      var date: Int? = null
      var reactions: CommentsForumQuery.Reactions? = null
      while (true) {
        // The branch numbers follow itemResponseKeys, from 0 for id through 6 for reactions.
        when (reader.selectName(itemResponseKeys)) {
          0 -> {
            id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            authorUsername = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            authorId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            reactions =
                CommentsForumQuery_ResponseAdapter.Reactions.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.Item(
        id = id,
        authorUsername = authorUsername,
        authorId = authorId,
        body = body,
        status = status,
        date = date,
        reactions = reactions
      )
      }

    /**
     * Fields are written in key-list order, with nulls kept, so the output carries every key
     * fromJson looks for.
     */
    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.Item,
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
      CommentsForumQuery_ResponseAdapter.Reactions.obj().nullable().toJson(writer,
          customScalarAdapters, value.reactions)
    }

     val itemResponseKeys : List<String>  = listOf(
        "id",
        "authorUsername",
        "authorId",
        "body",
        "status",
        "date",
        "reactions",
    )
  }

  object Reactions : Adapter<CommentsForumQuery.Reactions>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.Reactions {
      // The JSON names are "UP_VOTE" and "DOWN_VOTE", while the properties are upVote and
      // downVote. The key list and toJson both use the JSON spelling.
      var upVote: CommentsForumQuery.UP_VOTE? = null
      var downVote: CommentsForumQuery.DOWN_VOTE? = null
      while (true) {
        when (reader.selectName(reactionsResponseKeys)) {
          0 -> {
            upVote =
                CommentsForumQuery_ResponseAdapter.UP_VOTE.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          1 -> {
            downVote =
                CommentsForumQuery_ResponseAdapter.DOWN_VOTE.obj().nullable().fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.Reactions(
        upVote = upVote,
        downVote = downVote
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.Reactions,
    ) {
      // This must stay "UP_VOTE", not the property name, or reading this output back would not
      // match reactionsResponseKeys.
      writer.name("UP_VOTE")
      CommentsForumQuery_ResponseAdapter.UP_VOTE.obj().nullable().toJson(writer,
          customScalarAdapters, value.upVote)
      writer.name("DOWN_VOTE")
      CommentsForumQuery_ResponseAdapter.DOWN_VOTE.obj().nullable().toJson(writer,
          customScalarAdapters, value.downVote)
    }

     val reactionsResponseKeys : List<String>  = listOf(
        "UP_VOTE",
        "DOWN_VOTE",
    )
  }

  /**
   * UP_VOTE and DOWN_VOTE read the same two fields with identical steps. They still produce
   * distinct types, so each needs its own adapter.
   */
  object UP_VOTE : Adapter<CommentsForumQuery.UP_VOTE>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.UP_VOTE {
      var count: Int? = null
      var reacted: Boolean? = null
      while (true) {
        when (reader.selectName(upVoteResponseKeys)) {
          0 -> {
            count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            reacted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.UP_VOTE(
        count = count,
        reacted = reacted
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.UP_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reacted)
    }

     val upVoteResponseKeys : List<String>  = listOf(
        "count",
        "reacted",
    )
  }

  object DOWN_VOTE : Adapter<CommentsForumQuery.DOWN_VOTE>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.DOWN_VOTE {
      var count: Int? = null
      var reacted: Boolean? = null
      while (true) {
        when (reader.selectName(downVoteResponseKeys)) {
          0 -> {
            count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            reacted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.DOWN_VOTE(
        count = count,
        reacted = reacted
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.DOWN_VOTE,
    ) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("reacted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.reacted)
    }

     val downVoteResponseKeys : List<String>  = listOf(
        "count",
        "reacted",
    )
  }

  object PageInfo : Adapter<CommentsForumQuery.PageInfo>{
    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsForumQuery.PageInfo {
      // A missing flag stays null rather than defaulting to false. "Not sent" therefore differs
      // from "no further page".
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(pageInfoResponseKeys)) {
          0 -> {
            hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            hasPreviousPage =
                NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return CommentsForumQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
      }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsForumQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }

     val pageInfoResponseKeys : List<String>  = listOf(
        "hasNextPage",
        "hasPreviousPage",
    )
  }
}
