/*
 * Converts the JSON data of SharedPostsQuery into Kotlin objects and back again. Data holds an
 * optional sharedPosts object. SharedPosts holds a nullable list of Item objects and a nullable
 * PageInfo, and each nested level is read and written by its matching nested adapter, which the
 * parent wraps with obj(), list() and nullable(). In each fromJson, a local variable per field is
 * filled while selectName matches names from RESPONSE_NAMES, and the result is built once the loop
 * ends. Each toJson writes every field, nulls included, in the order of its list.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SharedPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object SharedPostsQuery_ResponseAdapter {
  public object Data : Adapter<SharedPostsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sharedPosts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedPostsQuery.Data {
      var _sharedPosts: SharedPostsQuery.SharedPosts? = null

      // The loop runs until selectName returns a value that has no branch, which here means
      // anything other than 0, and then the collected value is used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a JSON null and a missing key leave sharedPosts null.
          0 -> _sharedPosts = SharedPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SharedPostsQuery.Data(
        sharedPosts = _sharedPosts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharedPostsQuery.Data,
    ) {
      writer.name("sharedPosts")
      SharedPosts.obj().nullable().toJson(writer, customScalarAdapters, value.sharedPosts)
    }
  }

  public object SharedPosts : Adapter<SharedPostsQuery.SharedPosts> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedPostsQuery.SharedPosts {
      var _items: List<SharedPostsQuery.Item>? = null
      var _pageInfo: SharedPostsQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items is a nullable list whose elements are non-null Item objects, so [{"id": 7}]
          // yields listOf(Item(id = 7)).
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SharedPostsQuery.SharedPosts(
        items = _items,
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharedPostsQuery.SharedPosts,
    ) {
      // Both keys are always written, so a null items list comes out as "items": null rather than
      // being dropped.
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Item : Adapter<SharedPostsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedPostsQuery.Item {
      var _id: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SharedPostsQuery.Item(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharedPostsQuery.Item,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object PageInfo : Adapter<SharedPostsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SharedPostsQuery.PageInfo {
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasNextPage may be null, so a missing key and an explicit null both give
          // PageInfo(hasNextPage = null).
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SharedPostsQuery.PageInfo(
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SharedPostsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
