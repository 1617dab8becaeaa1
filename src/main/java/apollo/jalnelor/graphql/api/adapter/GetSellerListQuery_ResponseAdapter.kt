/*
 * Decodes the paged seller list response into GetSellerListQuery objects and encodes them back.
 * Data passes the sellersList object to SellersList, which hands each entry of the items array to
 * Item and the pageInfo object to PageInfo. Each nested adapter is wrapped with obj() for the
 * object braces and with nullable() to accept a JSON null. Every field is optional except an
 * item's userId and username, which Item must find or it fails. The toJson methods walk the same
 * tree and write all fields in a fixed order, nulls included.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.GetSellerListQuery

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

@StabilityInferred(parameters = 0)
public object GetSellerListQuery_ResponseAdapter {
  public object Data : Adapter<GetSellerListQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("sellersList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerListQuery.Data {
      var sellersList: GetSellerListQuery.SellersList? = null
      // Any result of selectName other than 0 ends the loop, which leaves sellersList null when
      // the field never appears.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sellersList = SellersList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSellerListQuery.Data(
        sellersList = sellersList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerListQuery.Data
    ) {
      writer.name("sellersList")
      SellersList.obj().nullable().toJson(writer, customScalarAdapters, value.sellersList)
    }
  }

  /**
   * @Throws NullPointerException if some non-nullable field(s) is/are missing. Consider making
   * field(s) [userId, username] nullable to avoid this exception.
   */
  public object Item : Adapter<GetSellerListQuery.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("userId", "username", "handler", "aboutMe",
        "contactRequestId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerListQuery.Item {
      // Required fields also start as null, so their absence can only be detected after the loop
      // finishes.
      var userId: Int? = null
      var username: String? = null
      var handler: String? = null
      var aboutMe: String? = null
      var contactRequestId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter and StringAdapter are the non-nullable variants, unlike the adapters used
          // for the three fields after them.
          0 -> userId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> aboutMe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> contactRequestId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks run only after the whole object has been consumed. For example,
      // {"username":"a"} reads without error but throws here because userId is still null, while
      // handler, aboutMe and contactRequestId may stay null.
      return GetSellerListQuery.Item(
        userId = userId!!,
        username = username!!,
        handler = handler,
        aboutMe = aboutMe,
        contactRequestId = contactRequestId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerListQuery.Item
    ) {
      // Every field is written as a name followed by a value, so a null handler is emitted as an
      // explicit null rather than left out.
      writer.name("userId")
      IntAdapter.toJson(writer, customScalarAdapters, value.userId)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)

      writer.name("aboutMe")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aboutMe)

      writer.name("contactRequestId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactRequestId)
    }
  }

  public object PageInfo : Adapter<GetSellerListQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerListQuery.PageInfo {
      // Both flags are nullable, so a missing flag and a JSON null flag both end up as null.
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSellerListQuery.PageInfo(
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerListQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  public object SellersList : Adapter<GetSellerListQuery.SellersList> {
    private val RESPONSE_NAMES: List<String> = listOf("items", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerListQuery.SellersList {
      var items: List<GetSellerListQuery.Item?>? = null
      var pageInfo: GetSellerListQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from right to left: the items field may be null; otherwise it is an
          // array whose elements may each be null or an Item object. For example, [null, {...}]
          // gives a two-entry list whose first entry is null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSellerListQuery.SellersList(
        items = items,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerListQuery.SellersList
    ) {
      writer.name("items")
      // This is the same adapter chain as in fromJson, so the written shape matches what fromJson
      // accepts.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)

      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
