/*
 * Turns the JSON of a PostPricesQuery response into PostPricesQuery.Data and back. Data reads the
 * "postsPrice" key and passes each array element to PostsPrice, which fills postId, formattedPrice
 * and inputPrice from its own key list. obj() wraps PostsPrice so each element's braces are opened
 * and closed around it. Each fromJson collects values into local variables while the reader yields
 * matching keys, and builds the result only after the loop stops, so the order of keys in the JSON
 * does not matter.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
object PostPricesQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object PostsPrice : Adapter<PostPricesQuery.PostsPrice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPricesQuery.PostsPrice {
      var postId: Int? = null
      var formattedPrice: String? = null
      var inputPrice: String? = null

      while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so the branch numbers must
        // follow that list. For example, "inputPrice" is at index 2, so its value lands in
        // inputPrice. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the JSON leaves its variable null, and a repeated key keeps the last
      // value read.
      return PostPricesQuery.PostsPrice(
        postId = postId,
        formattedPrice = formattedPrice,
        inputPrice = inputPrice
      )
    }

    /**
     * Writes only the three name/value pairs; the obj() wrapper used in Data opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPricesQuery.PostsPrice) {
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)
      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "postId",
      "formattedPrice",
      "inputPrice",
    )
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<PostPricesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostPricesQuery.Data {
      var postsPrice: List<PostPricesQuery.PostsPrice>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> postsPrice = PostsPrice.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostPricesQuery.Data(
        postsPrice = postsPrice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostPricesQuery.Data) {
      writer.name("postsPrice")
      PostsPrice.obj().list().nullable().toJson(writer, customScalarAdapters, value.postsPrice)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "postsPrice",
    )
  }
}
