package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostPricesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PostPricesQuery_ResponseAdapter {
  public object Data : Adapter<PostPricesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("postsPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPricesQuery.Data {
      var _postsPrice: List<PostPricesQuery.PostsPrice>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postsPrice = PostsPrice.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostPricesQuery.Data(
        postsPrice = _postsPrice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostPricesQuery.Data,
    ) {
      writer.name("postsPrice")
      PostsPrice.obj().list().nullable().toJson(writer, customScalarAdapters, value.postsPrice)
    }
  }

  public object PostsPrice : Adapter<PostPricesQuery.PostsPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("postId", "formattedPrice", "inputPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPricesQuery.PostsPrice {
      var _postId: Int? = null
      var _formattedPrice: String? = null
      var _inputPrice: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostPricesQuery.PostsPrice(
        postId = _postId,
        formattedPrice = _formattedPrice,
        inputPrice = _inputPrice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostPricesQuery.PostsPrice,
    ) {
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
    }
  }
}
