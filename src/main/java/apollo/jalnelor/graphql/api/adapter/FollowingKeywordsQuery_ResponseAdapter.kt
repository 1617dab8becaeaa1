/*
 * Converts the followingKeywords query's response between JSON and FollowingKeywordsQuery models
 * across three nesting levels. Data reads the optional followingKeywords object, and
 * FollowingKeywords reads an optional list whose entries may each be null. FollowedKeyword reads
 * each entry's keyword, type, city and date, all of them nullable. Each level's toJson mirrors its
 * fromJson with the same adapter chain and writes every field name, using JSON null where a value
 * is missing.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.FollowingKeywordsQuery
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
public object FollowingKeywordsQuery_ResponseAdapter {
  public object Data : Adapter<FollowingKeywordsQuery.Data> {
    /**
     * Index 0 here selects the followingKeywords branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("followingKeywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingKeywordsQuery.Data {
      // Stays null when the key is missing or null, giving Data(followingKeywords = null).
      var _followingKeywords: FollowingKeywordsQuery.FollowingKeywords? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the FollowingKeywords adapter read the nested object as a whole, and
          // nullable() turns a JSON null into a null result instead of an error.
          0 -> _followingKeywords = FollowingKeywords.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FollowingKeywordsQuery.Data(
        followingKeywords = _followingKeywords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingKeywordsQuery.Data,
    ) {
      writer.name("followingKeywords")
      // The same obj().nullable() chain as fromJson, so a null followingKeywords is written as a
      // JSON null.
      FollowingKeywords.obj().nullable().toJson(writer, customScalarAdapters,
          value.followingKeywords)
    }
  }

  public object FollowingKeywords : Adapter<FollowingKeywordsQuery.FollowingKeywords> {
    public val RESPONSE_NAMES: List<String> = listOf("followedKeywords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingKeywordsQuery.FollowingKeywords {
      // There are two layers of nullability here: the whole list can be null, and so can any entry
      // in it.
      var _followedKeywords: List<FollowingKeywordsQuery.FollowedKeyword?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: the last nullable() accepts a null list, list() reads a JSON
          // array, the inner nullable() accepts null items, and obj() parses each object with
          // FollowedKeyword. For example, [{"keyword":"k"}, null] gives a two-element list of
          // FollowedKeyword("k", null, null, null) followed by null.
          0 -> _followedKeywords = FollowedKeyword.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingKeywordsQuery.FollowingKeywords(
        followedKeywords = _followedKeywords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingKeywordsQuery.FollowingKeywords,
    ) {
      writer.name("followedKeywords")
      // Reuses the chain from fromJson, so null entries and a null list are written back as JSON
      // nulls in the same positions.
      FollowedKeyword.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.followedKeywords)
    }
  }

  public object FollowedKeyword : Adapter<FollowingKeywordsQuery.FollowedKeyword> {
    /**
     * Positions 0 to 3 line up with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("keyword", "type", "city", "date")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingKeywordsQuery.FollowedKeyword {
      var _keyword: String? = null
      var _type: String? = null
      var _city: String? = null
      // Date is the only non-string field and is read as a nullable Int.
      var _date: Int? = null
      // Any of the four keys may be missing, and each missing key leaves its variable null. An
      // empty object therefore yields a FollowedKeyword with all four fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _keyword = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _date = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingKeywordsQuery.FollowedKeyword(
        keyword = _keyword,
        type = _type,
        city = _city,
        date = _date
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingKeywordsQuery.FollowedKeyword,
    ) {
      // Names are written in the fixed order keyword, type, city, date, whatever order they
      // arrived in when parsed.
      writer.name("keyword")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.keyword)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("date")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.date)
    }
  }
}
