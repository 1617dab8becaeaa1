/*
 * Converts the JSON response of the notes query to and from GetNotesQuery.Data. Data reads the
 * top-level notes object through obj().nullable() and hands it to Notes, which reads an optional
 * status flag and a nullable array of items. Each item is decoded by Item, through obj() inside
 * list(). Item maps fifteen keys to fields, of which only type is required. toJson writes the same
 * tree back with every key in RESPONSE_NAMES order, writing nulls explicitly.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetNotesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetNotesQuery_ResponseAdapter {
  public object Data : Adapter<GetNotesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotesQuery.Data {
      var _notes: GetNotesQuery.Notes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the key never arrives, _notes stays null and Data carries a null notes; a JSON null
          // value gives the same result through nullable().
          0 -> _notes = Notes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotesQuery.Data(
        notes = _notes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotesQuery.Data,
    ) {
      writer.name("notes")
      Notes.obj().nullable().toJson(writer, customScalarAdapters, value.notes)
    }
  }

  public object Notes : Adapter<GetNotesQuery.Notes> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotesQuery.Notes {
      var _status: Boolean? = null
      var _items: List<GetNotesQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the status flags of DeleteComment and GetLatestFollowers, this one is read with
          // NullableBooleanAdapter and passed on without !!, so Notes can be built with neither
          // key present.
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // items is an array of objects or null; each element must be an object, since no
          // nullable() wraps the per-element adapter.
          1 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNotesQuery.Notes(
        status = _status,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotesQuery.Notes,
    ) {
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<GetNotesQuery.Item> {
    /**
     * The when branches 0 to 14 below are positions in this list, so a new key must be appended
     * here and given a matching branch, variable and constructor argument.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "displayTitle", "displayBody", "related_user", "related_ads_num", "pm_list_id", "pay_value", "thumbURL", "isActive", "tag", "date", "city", "url", "searchKeyword", "viewType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotesQuery.Item {
      var _type: String? = null
      var _displayTitle: String? = null
      var _displayBody: String? = null
      var _related_user: String? = null
      var _related_ads_num: Int? = null
      var _pm_list_id: Int? = null
      var _pay_value: Double? = null
      var _thumbURL: String? = null
      var _isActive: Boolean? = null
      var _tag: String? = null
      var _date: Int? = null
      var _city: String? = null
      var _url: String? = null
      var _searchKeyword: String? = null
      var _viewType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is the only field read with a non-null adapter, so a JSON null here makes
          // StringAdapter fail rather than store null.
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _related_user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _related_ads_num = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pm_list_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // pay_value is decoded as a Double, so a JSON 15 becomes 15.0, while related_ads_num,
          // pm_list_id and date are Ints and need whole numbers.
          6 -> _pay_value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _thumbURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _tag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _searchKeyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _viewType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only _type goes through !!: a missing type throws NullPointerException, while each of the
      // other fourteen fields falls back to null when its key is absent.
      return GetNotesQuery.Item(
        `type` = _type!!,
        displayTitle = _displayTitle,
        displayBody = _displayBody,
        related_user = _related_user,
        related_ads_num = _related_ads_num,
        pm_list_id = _pm_list_id,
        pay_value = _pay_value,
        thumbURL = _thumbURL,
        isActive = _isActive,
        tag = _tag,
        date = _date,
        city = _city,
        url = _url,
        searchKeyword = _searchKeyword,
        viewType = _viewType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotesQuery.Item,
    ) {
      // type is written with StringAdapter because the model holds it as a non-null String.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("displayBody")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayBody)
      writer.name("related_user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.related_user)
      writer.name("related_ads_num")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.related_ads_num)
      writer.name("pm_list_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pm_list_id)
      writer.name("pay_value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pay_value)
      writer.name("thumbURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbURL)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("tag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tag)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("searchKeyword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchKeyword)
      writer.name("viewType")
      // Every nullable field is still written, as JSON null when empty, so the output carries all
      // fifteen keys each time.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewType)
    }
  }
}
