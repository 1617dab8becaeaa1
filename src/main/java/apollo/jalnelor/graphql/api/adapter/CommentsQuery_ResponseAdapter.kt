/*
 * Turns the JSON response of CommentsQuery into the typed CommentsQuery classes and back. Data
 * reads the single comments object through Comments. Comments reads an optional list of Item
 * objects and an optional PageInfo, and each Item may hold one Mention. Each fromJson loops over
 * the object's names with selectName, stores matched values in nullable locals and builds the
 * result once the loop ends, so the order of fields in the JSON does not matter. The obj() wrapper
 * opens and closes the JSON object around each nested adapter, so the inner fromJson and toJson
 * handle only the fields themselves.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.CommentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CommentsQuery_ResponseAdapter {
  object Data : Adapter<CommentsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered when
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Data {
      var comments: CommentsQuery.Comments? = null

      // The loop stops as soon as selectName returns an index outside the list. A response without
      // a comments key leaves comments null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the object braces around Comments.fromJson, and nullable() lets a JSON
          // null through as a null comments value.
          0 -> comments = Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CommentsQuery.Data(
        comments = comments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsQuery.Data,
    ) {
      writer.name("comments")
      // Uses the same wrappers as the read, so a null comments value is written as JSON null
      // instead of an object.
      Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Comments : Adapter<CommentsQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Comments {
      var items: List<CommentsQuery.Item?>? = null
      var pageInfo: CommentsQuery.PageInfo? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain applies from the outside in. The outer nullable allows the whole items array
          // to be null, and list() reads the array. The inner nullable allows each element to be
          // null, and obj() reads each non-null element as an Item object. For example, [{...},
          // null] gives a two-element list holding one Item and one null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CommentsQuery.Comments(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsQuery.Comments,
    ) {
      writer.name("items")
      // Mirrors the read chain, so a list holding null entries is written back with those nulls in
      // their places.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Item : Adapter<CommentsQuery.Item> {
    /**
     * Thirteen names, so index 12 is mention and matches the last branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("authorId", "authorLevel", "authorUsername", "body",
        "date", "deleteReason", "id", "isNewUser", "isReply", "replyToCommentId", "seqId", "status",
        "mention")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Item {
      // Every local starts null, so the builder below can tell which fields the JSON never
      // supplied.
      var authorId: Int? = null
      var authorLevel: Int? = null
      var authorUsername: String? = null
      var body: String? = null
      var date: Int? = null
      var deleteReason: String? = null
      var id: Int? = null
      var isNewUser: Boolean? = null
      var isReply: Boolean? = null
      var replyToCommentId: Int? = null
      var seqId: Int? = null
      var status: Int? = null
      var mention: CommentsQuery.Mention? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter and the other plain adapters expect an actual value, so these fields are
          // read as present and non-null.
          0 -> authorId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorLevel = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> authorUsername = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> date = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> deleteReason = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> isNewUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // replyToCommentId is the only scalar here read with a nullable adapter, so a JSON null
          // is accepted for it.
          9 -> replyToCommentId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> seqId = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> status = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> mention = Mention.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every field except replyToCommentId and mention is forced with !!. An item missing any of
      // them throws NullPointerException instead of yielding a partial Item.
      return CommentsQuery.Item(
        authorId = authorId!!,
        authorLevel = authorLevel!!,
        authorUsername = authorUsername!!,
        body = body!!,
        date = date!!,
        deleteReason = deleteReason!!,
        id = id!!,
        isNewUser = isNewUser!!,
        isReply = isReply!!,
        replyToCommentId = replyToCommentId,
        seqId = seqId!!,
        status = status!!,
        mention = mention
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsQuery.Item,
    ) {
      // Fields are written in RESPONSE_NAMES order. The reader matches by name, so this order only
      // shapes the output layout.
      writer.name("authorId")
      IntAdapter.toJson(writer, customScalarAdapters, value.authorId)
      writer.name("authorLevel")
      IntAdapter.toJson(writer, customScalarAdapters, value.authorLevel)
      writer.name("authorUsername")
      StringAdapter.toJson(writer, customScalarAdapters, value.authorUsername)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("date")
      IntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("deleteReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.deleteReason)
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isNewUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNewUser)
      writer.name("isReply")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReply)
      writer.name("replyToCommentId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.replyToCommentId)
      writer.name("seqId")
      IntAdapter.toJson(writer, customScalarAdapters, value.seqId)
      writer.name("status")
      IntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("mention")
      Mention.obj().nullable().toJson(writer, customScalarAdapters, value.mention)
    }
  }

  object Mention : Adapter<CommentsQuery.Mention> {
    /**
     * All four Mention fields use nullable adapters, so a missing key just leaves that field null
     * and nothing is forced with !!.
     */
    val RESPONSE_NAMES: List<String> = listOf("username", "textContainsMention", "userId",
        "handler")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.Mention {
      var username: String? = null
      var textContainsMention: String? = null
      var userId: Int? = null
      var handler: String? = null

      // Works the same as the labelled loop in the other adapters and ends when selectName returns
      // an index outside the list.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> textContainsMention = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentsQuery.Mention(
        username = username,
        textContainsMention = textContainsMention,
        userId = userId,
        handler = handler
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsQuery.Mention,
    ) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("textContainsMention")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textContainsMention)
      writer.name("userId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
    }
  }

  object PageInfo : Adapter<CommentsQuery.PageInfo> {
    /**
     * Index 0 is hasNextPage and 1 is hasPreviousPage, matching the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing flags stay null, so callers get null rather than false when a flag is absent from
      // the response.
      return CommentsQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CommentsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
