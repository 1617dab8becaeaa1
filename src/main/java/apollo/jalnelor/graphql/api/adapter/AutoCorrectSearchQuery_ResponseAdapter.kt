/*
 * Reads the auto-correct search reply through three nested adapters: Data holds a nullable
 * AutoCorrectSearchKeyWord, which holds a nullable list of CorrectedWord objects, each with an
 * optional word and score. Each level passes the reader down through obj(), list() and nullable()
 * wrappers, which open and close the JSON object or array around the inner adapter. No field here
 * is required, so no step uses !! and a reply missing any key still parses with nulls. toJson
 * walks the same tree and writes every key, nulls included.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.AutoCorrectSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AutoCorrectSearchQuery_ResponseAdapter {
  public object Data : Adapter<AutoCorrectSearchQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("autoCorrectSearchKeyWord")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery.Data {
      var autoCorrectSearchKeyWord: AutoCorrectSearchQuery.AutoCorrectSearchKeyWord? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example {"autoCorrectSearchKeyWord": {"correctedWords": [{"word": "cat", "score":
          // 0.9}]}} yields a keyword holding a one-entry list with word "cat" and score 0.9.
          0 -> autoCorrectSearchKeyWord = AutoCorrectSearchKeyWord.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoCorrectSearchQuery.Data(
        autoCorrectSearchKeyWord = autoCorrectSearchKeyWord
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoCorrectSearchQuery.Data,
    ) {
      writer.name("autoCorrectSearchKeyWord")
      AutoCorrectSearchKeyWord.obj().nullable().toJson(writer, customScalarAdapters,
          value.autoCorrectSearchKeyWord)
    }
  }

  public object AutoCorrectSearchKeyWord : Adapter<AutoCorrectSearchQuery.AutoCorrectSearchKeyWord>
      {
    public val RESPONSE_NAMES: List<String> = listOf("correctedWords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery.AutoCorrectSearchKeyWord {
      // An empty JSON array gives an empty list, which differs from the null left by a missing key
      // or a JSON null.
      var correctedWords: List<AutoCorrectSearchQuery.CorrectedWord>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> correctedWords = CorrectedWord.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoCorrectSearchQuery.AutoCorrectSearchKeyWord(
        correctedWords = correctedWords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoCorrectSearchQuery.AutoCorrectSearchKeyWord,
    ) {
      writer.name("correctedWords")
      // The list itself may be null; its entries are never null.
      CorrectedWord.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.correctedWords)
    }
  }

  public object CorrectedWord : Adapter<AutoCorrectSearchQuery.CorrectedWord> {
    public val RESPONSE_NAMES: List<String> = listOf("word", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery.CorrectedWord {
      var word: String? = null
      var score: Double? = null
      while(true) {
        // word and score are both read with nullable adapters, so {"word": "cat"} yields a
        // CorrectedWord with word "cat" and a null score.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> word = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The score is read as a Double, so a JSON integer such as 1 is held as 1.0.
          1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AutoCorrectSearchQuery.CorrectedWord(
        word = word,
        score = score
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoCorrectSearchQuery.CorrectedWord,
    ) {
      writer.name("word")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.word)

      writer.name("score")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
