/*
 * Parses and writes the JSON response of the notes query through three nested adapters. Data holds
 * an optional notes object, Notes holds an optional list of Item objects and a status flag, and
 * Item holds the fields of one note. Each fromJson starts every field as null and loops over
 * selectName against its RESPONSE_NAMES, so fields may arrive in any order. It builds the model
 * once the loop breaks. toJson writes every field, including nulls, and only Item's type is
 * required.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.NotesQuery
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

public object NotesQuery_ResponseAdapter {
  public object Data : Adapter<NotesQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index matched in the when below.
     * Reordering this list without the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("notes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Data {
      var _notes: NotesQuery.Notes? = null

      // selectName gives the position of the next field name in RESPONSE_NAMES, and any other
      // result ends the loop. A field the response lacks leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _notes = Notes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotesQuery.Data(
        notes = _notes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotesQuery.Data,
    ) {
      writer.name("notes")
      // notes is always written, as a JSON null when it is null, rather than being left out.
      Notes.obj().nullable().toJson(writer, customScalarAdapters, value.notes)
    }
  }

  public object Notes : Adapter<NotesQuery.Notes> {
    public val RESPONSE_NAMES: List<String> = listOf("items", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Notes {
      var _items: List<NotesQuery.Item>? = null
      var _status: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be null, but Item.obj() has no nullable() wrapper, so each
          // element is read as a non-null object.
          0 -> _items = Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NotesQuery.Notes(
        items = _items,
        status = _status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotesQuery.Notes,
    ) {
      writer.name("items")
      Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object Item : Adapter<NotesQuery.Item> {
    /**
     * These nine names are indexed 0 to 8 in the when below. For example, "pay_value" is index 5
     * and is read as a nullable Double.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "related_title", "related_user", "related_ads_num", "pm_list_id", "pay_value", "status", "city", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Item {
      var _type: String? = null
      var _related_title: String? = null
      var _related_user: String? = null
      var _related_ads_num: Int? = null
      var _pm_list_id: Int? = null
      var _pay_value: Double? = null
      var _status: Int? = null
      var _city: String? = null
      var _date: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is the only Item field read with a non-null adapter.
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _related_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _related_user = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _related_ads_num = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pm_list_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _pay_value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If type never appeared, _type is still null here and !! throws NullPointerException, so a
      // single note without type fails the whole parse.
      return NotesQuery.Item(
        `type` = _type!!,
        related_title = _related_title,
        related_user = _related_user,
        related_ads_num = _related_ads_num,
        pm_list_id = _pm_list_id,
        pay_value = _pay_value,
        status = _status,
        city = _city,
        date = _date
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NotesQuery.Item,
    ) {
      // All nine fields are written on every call, with null values written as JSON null.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("related_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.related_title)
      writer.name("related_user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.related_user)
      writer.name("related_ads_num")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.related_ads_num)
      writer.name("pm_list_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pm_list_id)
      writer.name("pay_value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.pay_value)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
