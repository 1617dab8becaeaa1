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
      var _autoCorrectSearchKeyWord: AutoCorrectSearchQuery.AutoCorrectSearchKeyWord? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _autoCorrectSearchKeyWord = AutoCorrectSearchKeyWord.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutoCorrectSearchQuery.Data(
        autoCorrectSearchKeyWord = _autoCorrectSearchKeyWord
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoCorrectSearchQuery.Data,
    ) {
      writer.name("autoCorrectSearchKeyWord")
      AutoCorrectSearchKeyWord.obj().nullable().toJson(writer, customScalarAdapters, value.autoCorrectSearchKeyWord)
    }
  }

  public object AutoCorrectSearchKeyWord : Adapter<AutoCorrectSearchQuery.AutoCorrectSearchKeyWord> {
    public val RESPONSE_NAMES: List<String> = listOf("correctedWords")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery.AutoCorrectSearchKeyWord {
      var _correctedWords: List<AutoCorrectSearchQuery.CorrectedWord>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _correctedWords = CorrectedWord.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutoCorrectSearchQuery.AutoCorrectSearchKeyWord(
        correctedWords = _correctedWords
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutoCorrectSearchQuery.AutoCorrectSearchKeyWord,
    ) {
      writer.name("correctedWords")
      CorrectedWord.obj().list().nullable().toJson(writer, customScalarAdapters, value.correctedWords)
    }
  }

  public object CorrectedWord : Adapter<AutoCorrectSearchQuery.CorrectedWord> {
    public val RESPONSE_NAMES: List<String> = listOf("word", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoCorrectSearchQuery.CorrectedWord {
      var _word: String? = null
      var _score: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _word = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AutoCorrectSearchQuery.CorrectedWord(
        word = _word,
        score = _score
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
