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

/**
 * Response adapters for the notes query. Each nested object level has its own adapter object.
 */
object NotesQuery_ResponseAdapter {

  object Data : Adapter<NotesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Data {
      // Stays null if the "notes" key never appears in the response.
      var notes: NotesQuery.Notes? = null
      while (true) {
        // selectName gives the key's index in RESPONSE_NAMES. Any other result ends the loop, so
        // the list order must match the branch numbers.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> notes = Notes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotesQuery.Data(
        notes = notes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotesQuery.Data) {
      writer.name("notes")
      Notes.obj().nullable().toJson(writer, customScalarAdapters, value.notes)
    }

    private val RESPONSE_NAMES = listOf("notes")
  }

  object Notes : Adapter<NotesQuery.Notes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Notes {
      var items: List<NotesQuery.Item?>? = null
      var status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nullable list of nullable items. A null element becomes a null entry in the list and
          // is not dropped.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NotesQuery.Notes(
        items = items,
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotesQuery.Notes) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    private val RESPONSE_NAMES = listOf("items", "status")
  }

  object Item : Adapter<NotesQuery.Item> {
    /**
     * Only "type" is required. The other eight fields start as null and stay null when their key
     * is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotesQuery.Item {
      var type: String? = null
      var relatedTitle: String? = null
      var relatedUser: String? = null
      var relatedAdsNum: Int? = null
      var pmListId: Int? = null
      var payValue: Double? = null
      var status: Int? = null
      var city: String? = null
      var date: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter, not the nullable one, so "type" must carry a non-null string.
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> relatedTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> relatedUser = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> relatedAdsNum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> pmListId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> payValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type!! throws if no "type" key was read, because the variable starts as null.
      return NotesQuery.Item(
        type = type!!,
        relatedTitle = relatedTitle,
        relatedUser = relatedUser,
        relatedAdsNum = relatedAdsNum,
        pmListId = pmListId,
        payValue = payValue,
        status = status,
        city = city,
        date = date
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including null values, so the output has the same
     * shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotesQuery.Item) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("related_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relatedTitle)
      writer.name("related_user")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relatedUser)
      writer.name("related_ads_num")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.relatedAdsNum)
      writer.name("pm_list_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pmListId)
      writer.name("pay_value")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.payValue)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    /**
     * These snake_case names are the wire keys. Index i maps to branch i in fromJson, and the same
     * names are used in toJson.
     */
    private val RESPONSE_NAMES = listOf("type", "related_title", "related_user", "related_ads_num", "pm_list_id", "pay_value", "status", "city", "date")
  }
}
