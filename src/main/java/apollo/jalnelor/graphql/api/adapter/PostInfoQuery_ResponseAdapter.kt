package apollo.jalnelor.graphql.api.adapter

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

public object PostInfoQuery_ResponseAdapter {
  public object Data : Adapter<PostInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("postsPrice", "postContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostInfoQuery.Data {
      var _postsPrice: List<PostInfoQuery.PostsPrice>? = null
      var _postContact: PostInfoQuery.PostContact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postsPrice = PostsPrice.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _postContact = PostContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostInfoQuery.Data(
        postsPrice = _postsPrice,
        postContact = _postContact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostInfoQuery.Data,
    ) {
      writer.name("postsPrice")
      PostsPrice.obj().list().nullable().toJson(writer, customScalarAdapters, value.postsPrice)
      writer.name("postContact")
      PostContact.obj().nullable().toJson(writer, customScalarAdapters, value.postContact)
    }
  }

  public object PostsPrice : Adapter<PostInfoQuery.PostsPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("postId", "formattedPrice", "inputPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostInfoQuery.PostsPrice {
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

      return PostInfoQuery.PostsPrice(
        postId = _postId,
        formattedPrice = _formattedPrice,
        inputPrice = _inputPrice
      )
    }

    override fun toJson(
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

  public object PostContact : Adapter<PostInfoQuery.PostContact> {
    public val RESPONSE_NAMES: List<String> = listOf("contactText", "contactMobile", "shouldEnableWhatsApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostInfoQuery.PostContact {
      var _contactText: String? = null
      var _contactMobile: String? = null
      var _shouldEnableWhatsApp: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shouldEnableWhatsApp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostInfoQuery.PostContact(
        contactText = _contactText,
        contactMobile = _contactMobile,
        shouldEnableWhatsApp = _shouldEnableWhatsApp
      )
    }

    override fun toJson(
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
