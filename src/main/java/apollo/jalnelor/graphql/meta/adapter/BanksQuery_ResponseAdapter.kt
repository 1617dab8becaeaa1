/*
 * Converts the Banks query response between JSON and BanksQuery objects. Data reads the getBannks
 * field and hands each list element to GetBannk, which reads the ar and en strings. Each adapter
 * is used through obj(), which handles the enclosing JSON object, so fromJson and toJson deal only
 * with the fields inside it.
 */
package apollo.jalnelor.graphql.meta.adapter

import apollo.jalnelor.graphql.meta.BanksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object BanksQuery_ResponseAdapter {
  object Data : Adapter<BanksQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("getBannks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BanksQuery.Data {
      var banks: kotlin.collections.List<BanksQuery.GetBannk>? = null
      // Fields may arrive in any order. selectName maps each known name to its index in
      // RESPONSE_NAMES, and any other result ends the loop. If a name appears twice, the later
      // value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> banks = GetBannk.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If getBannks never appeared, banks is still null and the !! throws a NullPointerException.
      return BanksQuery.Data(
        getBannks = banks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BanksQuery.Data,
    ) {
      writer.name("getBannks")
      GetBannk.obj().list().toJson(writer, customScalarAdapters, value.getBannks)
    }
  }

  object GetBannk : Adapter<BanksQuery.GetBannk> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("ar", "en")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BanksQuery.GetBannk {
      var arabicName: String? = null
      var englishName: String? = null
      // For {"en":"x","ar":"y"}, selectName yields 1 and then 0, so both locals are filled
      // whatever the order of the fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> arabicName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BanksQuery.GetBannk(
        ar = arabicName!!,
        en = englishName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BanksQuery.GetBannk,
    ) {
      writer.name("ar")
      StringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
    }
  }
}
