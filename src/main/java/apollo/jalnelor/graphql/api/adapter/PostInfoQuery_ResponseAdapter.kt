/*
 * Reads and writes the response of PostInfoQuery, whose Data holds a list of PostsPrice entries
 * and one PostContact object. Data.fromJson dispatches on the field index from selectName. The
 * list goes element by element through PostsPrice wrapped in obj().list().nullable(), and the
 * contact goes through PostContact wrapped in obj().nullable(). Every model field is nullable, so
 * a missing key yields null instead of an error, and toJson writes all keys in RESPONSE_NAMES
 * order.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.PostInfoQuery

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

@StabilityInferred(parameters = 0)
public object PostInfoQuery_ResponseAdapter {
  /**
   * @return [PostInfoQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PostInfoQuery.Data> {
    /**
     * The position of each name is its branch number in fromJson: 0 is postsPrice, 1 is
     * postContact.
     */
    public val RESPONSE_NAMES: List<String> = listOf("postsPrice", "postContact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostInfoQuery.Data {
      // Both stay null when their key is missing or set to JSON null.
      var postsPrice: List<PostInfoQuery.PostsPrice>? = null
      var postContact: PostInfoQuery.PostContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> postsPrice =
              PostsPrice.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> postContact =
              PostContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostInfoQuery.Data(
        postsPrice = postsPrice,
        postContact = postContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostInfoQuery.Data,
    ) {
      // A null list is written as JSON null, and an empty list as [].
      writer.name("postsPrice")
      PostsPrice.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.postsPrice)

      writer.name("postContact")
      PostContact.obj().nullable().toJson(writer, customScalarAdapters, value.postContact)
    }
  }

  /**
   * @return [PostInfoQuery.PostsPrice]
   */
  @StabilityInferred(parameters = 0)
  public object PostsPrice : Adapter<PostInfoQuery.PostsPrice> {
    /**
     * In fromJson below, 0 maps to postId, 1 to formattedPrice and 2 to inputPrice.
     */
    public val RESPONSE_NAMES: List<String> = listOf("postId", "formattedPrice", "inputPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostInfoQuery.PostsPrice {
      // Called once per array element; for example [{"postId": 7, "inputPrice": "100"}] gives one
      // PostsPrice with postId 7, inputPrice "100" and formattedPrice null.
      var postId: Int? = null
      var formattedPrice: String? = null
      var inputPrice: String? = null
      // Leaves the loop when selectName returns a value outside 0..2; a key seen twice keeps its
      // later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> formattedPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // inputPrice and formattedPrice are both kept as strings, so no number parsing happens
          // here.
          2 -> inputPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      return PostInfoQuery.PostsPrice(
        postId = postId,
        formattedPrice = formattedPrice,
        inputPrice = inputPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostInfoQuery.PostsPrice,
    ) {
      writer.name("postId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)

      writer.name("formattedPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPrice)

      writer.name("inputPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputPrice)
    }
  }

  /**
   * @return [PostInfoQuery.PostContact]
   */
  @StabilityInferred(parameters = 0)
  public object PostContact : Adapter<PostInfoQuery.PostContact> {
    /**
     * Same field list as the PostContact adapter of PostContactQuery, but this one builds
     * PostInfoQuery.PostContact, a separate type, so the two adapters are not interchangeable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contactText", "contactMobile",
        "shouldEnableWhatsApp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostInfoQuery.PostContact {
      var contactText: String? = null
      var contactMobile: String? = null
      var shouldEnableWhatsApp: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contactMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shouldEnableWhatsApp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      return PostInfoQuery.PostContact(
        contactText = contactText,
        contactMobile = contactMobile,
        shouldEnableWhatsApp = shouldEnableWhatsApp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostInfoQuery.PostContact,
    ) {
      writer.name("contactText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactText)

      writer.name("contactMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactMobile)

      writer.name("shouldEnableWhatsApp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEnableWhatsApp)
    }
  }
}
