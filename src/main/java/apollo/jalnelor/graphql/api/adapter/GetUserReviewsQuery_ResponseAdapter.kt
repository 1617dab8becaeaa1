package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetUserReviewsQuery
import com.apollographql.apollo3.api.Adapter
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

public object GetUserReviewsQuery_ResponseAdapter {
  public object Data : Adapter<GetUserReviewsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("ratings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserReviewsQuery.Data {
      var _ratings: GetUserReviewsQuery.Ratings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserReviewsQuery.Data(
        ratings = _ratings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.Data,
    ) {
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  public object Ratings : Adapter<GetUserReviewsQuery.Ratings> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserReviewsQuery.Ratings {
      var _pageInfo: GetUserReviewsQuery.PageInfo? = null
      var _items: List<GetUserReviewsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserReviewsQuery.Ratings(
        pageInfo = _pageInfo,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.Ratings,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object PageInfo : Adapter<GetUserReviewsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserReviewsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserReviewsQuery.PageInfo(
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  public object Item : Adapter<GetUserReviewsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "buyer_name", "date", "vote", "sellerFeedback", "rating_text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserReviewsQuery.Item {
      var _id: Int? = null
      var _buyer_name: String? = null
      var _date: Int? = null
      var _vote: Int? = null
      var _sellerFeedback: String? = null
      var _rating_text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buyer_name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vote = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sellerFeedback = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rating_text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserReviewsQuery.Item(
        id = _id!!,
        buyer_name = _buyer_name!!,
        date = _date!!,
        vote = _vote!!,
        sellerFeedback = _sellerFeedback,
        rating_text = _rating_text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.Item,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("buyer_name")
      StringAdapter.toJson(writer, customScalarAdapters, value.buyer_name)
      writer.name("date")
      IntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("vote")
      IntAdapter.toJson(writer, customScalarAdapters, value.vote)
      writer.name("sellerFeedback")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerFeedback)
      writer.name("rating_text")
      StringAdapter.toJson(writer, customScalarAdapters, value.rating_text)
    }
  }
}
