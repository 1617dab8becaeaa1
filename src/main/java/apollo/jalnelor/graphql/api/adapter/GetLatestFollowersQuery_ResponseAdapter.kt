/*
 * Converts the JSON response of the latest-followers query to and from
 * GetLatestFollowersQuery.Data. Reading starts in Data, which hands the one top-level object to
 * GetLatestFollowers. That adapter reads a required status flag, a nullable list of objects
 * decoded one by one by Follower, and a nullable paging object decoded by PageInfo. Each nested
 * adapter is wrapped in obj(), which opens and closes its JSON object, and in nullable() where a
 * JSON null is allowed. toJson walks the same tree and writes every key in RESPONSE_NAMES order.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetLatestFollowersQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetLatestFollowersQuery_ResponseAdapter {
  public object Data : Adapter<GetLatestFollowersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getLatestFollowers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestFollowersQuery.Data {
      var _getLatestFollowers: GetLatestFollowersQuery.GetLatestFollowers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key never comes, _getLatestFollowers stays null and Data carries a null result.
          0 -> _getLatestFollowers = GetLatestFollowers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetLatestFollowersQuery.Data(
        getLatestFollowers = _getLatestFollowers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLatestFollowersQuery.Data,
    ) {
      writer.name("getLatestFollowers")
      GetLatestFollowers.obj().nullable().toJson(writer, customScalarAdapters, value.getLatestFollowers)
    }
  }

  public object GetLatestFollowers : Adapter<GetLatestFollowersQuery.GetLatestFollowers> {
    /**
     * The indices 0, 1 and 2 in the when below are positions in this list, so adding or reordering
     * names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "followers", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestFollowersQuery.GetLatestFollowers {
      var _status: Boolean? = null
      var _followers: List<GetLatestFollowersQuery.Follower>? = null
      var _pageInfo: GetLatestFollowersQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() wraps the per-element obj() adapter, so followers is read as a JSON array of
          // objects; a JSON null for the whole array gives a null list, but each element must be
          // an object, since no nullable() wraps the elements.
          1 -> _followers = Follower.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking status makes _status!! throw NullPointerException, whereas followers
      // and pageInfo may stay null.
      return GetLatestFollowersQuery.GetLatestFollowers(
        status = _status!!,
        followers = _followers,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLatestFollowersQuery.GetLatestFollowers,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("followers")
      // The list is written as a JSON array with one object per Follower, or as null when
      // followers is null.
      Follower.obj().list().nullable().toJson(writer, customScalarAdapters, value.followers)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Follower : Adapter<GetLatestFollowersQuery.Follower> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "handler", "username", "follow_date", "didFollowBack")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestFollowersQuery.Follower {
      var _id: Int? = null
      var _handler: String? = null
      var _username: String? = null
      var _follow_date: Int? = null
      var _didFollowBack: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          // follow_date is read with IntAdapter, so its JSON value must be a whole number that
          // fits in an Int.
          3 -> _follow_date = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _didFollowBack = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, username and follow_date are required and throw NullPointerException through !! when
      // absent; handler and didFollowBack stay null if missing or null.
      return GetLatestFollowersQuery.Follower(
        id = _id!!,
        handler = _handler,
        username = _username!!,
        follow_date = _follow_date!!,
        didFollowBack = _didFollowBack
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLatestFollowersQuery.Follower,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("follow_date")
      IntAdapter.toJson(writer, customScalarAdapters, value.follow_date)
      writer.name("didFollowBack")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.didFollowBack)
    }
  }

  public object PageInfo : Adapter<GetLatestFollowersQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "currentPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestFollowersQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _currentPage: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currentPage = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasNextPage may be null but currentPage may not, so {"hasNextPage":true,"currentPage":2}
      // decodes fully, while an object without currentPage throws at _currentPage!!.
      return GetLatestFollowersQuery.PageInfo(
        hasNextPage = _hasNextPage,
        currentPage = _currentPage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetLatestFollowersQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("currentPage")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    }
  }
}
