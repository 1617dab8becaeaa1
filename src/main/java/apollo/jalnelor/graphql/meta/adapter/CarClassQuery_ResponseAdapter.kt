/*
 * Converts the CarClass query response between JSON and CarClassQuery objects along a three-level
 * path. Data reads the getCarClasses list, GetCarClass reads each element's locale object and tag
 * string, and Locale reads the ar and en strings inside locale. Every nested adapter is wrapped in
 * obj(), which opens and closes the enclosing JSON object for it, so fromJson and toJson handle
 * only the fields. All three readers share one pattern: they collect fields into nullable locals
 * in whatever order the fields arrive, then require every one of them when building the result.
 */
package apollo.jalnelor.graphql.meta.adapter

import apollo.jalnelor.graphql.meta.CarClassQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object CarClassQuery_ResponseAdapter {
  object Data : Adapter<CarClassQuery.Data> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("getCarClasses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarClassQuery.Data {
      var carClasses: kotlin.collections.List<CarClassQuery.GetCarClass>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array and decodes each element as an object using
          // GetCarClass.
          0 -> carClasses = GetCarClass.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CarClassQuery.Data(
        getCarClasses = carClasses!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarClassQuery.Data,
    ) {
      writer.name("getCarClasses")
      GetCarClass.obj().list().toJson(writer, customScalarAdapters, value.getCarClasses)
    }
  }

  object GetCarClass : Adapter<CarClassQuery.GetCarClass> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("locale", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarClassQuery.GetCarClass {
      var locale: CarClassQuery.Locale? = null
      var tag: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // locale is a nested object, so it is read through Locale wrapped in obj() rather than
          // through a scalar adapter.
          0 -> locale = Locale.obj().fromJson(reader, customScalarAdapters)
          1 -> tag = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing locale or tag leaves its local null, and the !! then throws a
      // NullPointerException instead of building a partial entry.
      return CarClassQuery.GetCarClass(
        locale = locale!!,
        tag = tag!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarClassQuery.GetCarClass,
    ) {
      // Fields are written in RESPONSE_NAMES order, but fromJson does not depend on that order
      // when reading them back.
      writer.name("locale")
      Locale.obj().toJson(writer, customScalarAdapters, value.locale)
      writer.name("tag")
      StringAdapter.toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Locale : Adapter<CarClassQuery.Locale> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("ar", "en")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CarClassQuery.Locale {
      var arabicName: String? = null
      var englishName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> arabicName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CarClassQuery.Locale(
        ar = arabicName!!,
        en = englishName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarClassQuery.Locale,
    ) {
      writer.name("ar")
      StringAdapter.toJson(writer, customScalarAdapters, value.ar)
      writer.name("en")
      StringAdapter.toJson(writer, customScalarAdapters, value.en)
    }
  }
}
