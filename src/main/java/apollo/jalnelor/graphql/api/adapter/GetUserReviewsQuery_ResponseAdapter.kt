/*
 * Reads and writes the JSON of a user-reviews response through a tree of four adapters. Data holds
 * an optional ratings object, and Ratings pairs optional paging flags with an optional list of
 * review items. PageInfo and Item read the leaves. Control passes downward through obj() wrappers,
 * which open and close each nested JSON object around the inner adapter's fromJson or toJson.
 * Every reader matches keys by their index in its own RESPONSE_NAMES list, so names and when
 * branches must stay aligned, and writing emits keys in that same order.
 */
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserReviewsQuery.Data {
      var ratings: GetUserReviewsQuery.Ratings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null here. Both that and an absent key leave
          // Data.ratings null.
          0 -> ratings = Ratings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserReviewsQuery.Data(
        ratings = ratings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.Data,
    ) {
      writer.name("ratings")
      Ratings.obj().nullable().toJson(writer, customScalarAdapters, value.ratings)
    }
  }

  public object Item : Adapter<GetUserReviewsQuery.Item> {
    /**
     * These strings must match the response keys exactly, including the mix of snake_case and
     * camelCase. Only index 4, sellerFeedback, is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "buyer_name", "date", "vote",
        "sellerFeedback", "rating_text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserReviewsQuery.Item {
      var id: Int? = null
      var buyerName: String? = null
      var date: Int? = null
      var vote: Int? = null
      var sellerFeedback: String? = null
      var ratingText: String? = null
      // Keys can come in any order, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> buyerName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> vote = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> sellerFeedback = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> ratingText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five of the six fields are required. A review lacking rating_text throws at its !!, while
      // a missing sellerFeedback just stays null. The Kotlin properties buyer_name and rating_text
      // keep the JSON spelling, unlike the camelCase locals that feed them.
      return GetUserReviewsQuery.Item(
        id = id!!,
        buyer_name = buyerName!!,
        date = date!!,
        vote = vote!!,
        sellerFeedback = sellerFeedback,
        rating_text = ratingText!!
      )
    }

    public override fun toJson(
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
      // A null sellerFeedback is written as JSON null, so the key is present in every written
      // item.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sellerFeedback)
      writer.name("rating_text")
      StringAdapter.toJson(writer, customScalarAdapters, value.rating_text)
    }
  }

  public object PageInfo : Adapter<GetUserReviewsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserReviewsQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both flags remain null when absent or null in the JSON. Nothing here turns null into
          // false.
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // PageInfo has no required fields, so an empty object {} yields two null flags.
      return GetUserReviewsQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    public override fun toJson(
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

  public object Ratings : Adapter<GetUserReviewsQuery.Ratings> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserReviewsQuery.Ratings {
      var pageInfo: GetUserReviewsQuery.PageInfo? = null
      var items: List<GetUserReviewsQuery.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo and items are read independently. Either can be null without affecting the
          // other.
          0 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null; its entries are never null.
          1 -> items = Item.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserReviewsQuery.Ratings(
        pageInfo = pageInfo,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserReviewsQuery.Ratings,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
      // The same adapter chain used for reading writes a null items list as JSON null and a
      // non-null one as an array of objects.
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }
}
