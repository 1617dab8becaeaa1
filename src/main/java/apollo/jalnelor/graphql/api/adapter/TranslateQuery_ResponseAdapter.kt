/*
 * Reads and writes the TranslateQuery response. Data handles the top-level translate field and
 * passes its object to Translate, which fills four fields. status and translatedText are required:
 * they use non-null adapters and are checked with !! when the object is built. A response missing
 * either one therefore throws instead of giving a partial Translate. toJson writes all four keys
 * in a fixed order, and the two reason fields are written even when null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.TranslateQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object TranslateQuery_ResponseAdapter {
    public object Data : Adapter<TranslateQuery.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TranslateQuery.Data {
            var translate: TranslateQuery.Translate? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for translate is accepted and gives Data.translate = null. Only
                    // a present object is passed to the Translate adapter.
                    0 -> translate = Translate.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return TranslateQuery.Data(
                translate = translate
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TranslateQuery.Data
        ) {
            writer.name("translate")
            Translate.obj().nullable().toJson(writer, customScalarAdapters, value.translate)
        }

        private val RESPONSE_NAMES: List<String> = listOf("translate")
    }

    public object Translate : Adapter<TranslateQuery.Translate> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TranslateQuery.Translate {
            // All four are nullable only while reading. Any field not seen before the loop ends
            // stays null.
            var status: Boolean? = null
            var translatedText: String? = null
            var notValidReason: String? = null
            var notValidReasonCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is the non-null adapter, so a JSON null is not accepted as a
                    // value for status.
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> translatedText = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! checks throw NullPointerException if status or translatedText never appeared
            // in the object. The two reason fields may stay null.
            return TranslateQuery.Translate(
                status = status!!,
                translatedText = translatedText!!,
                notValidReason = notValidReason,
                notValidReasonCode = notValidReasonCode
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: TranslateQuery.Translate
        ) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("translatedText")
            StringAdapter.toJson(writer, customScalarAdapters, value.translatedText)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }

        /**
         * The list order sets the branch numbers: status 0, translatedText 1, notValidReason 2,
         * notValidReasonCode 3.
         */
        private val RESPONSE_NAMES: List<String> = listOf("status", "translatedText", "notValidReason",
            "notValidReasonCode")
    }
}
