/*
 * Converts the JSON of a FetchMetaQuery response to its data classes and back. Data reads the
 * top-level meta field and hands the nested object to Meta. That adapter is wrapped with obj() for
 * the object boundaries and with nullable() so a JSON null yields a null meta. Meta fills four
 * nullable fields, so a missing key simply stays null and nothing throws for absence. Meta.toJson
 * writes all four keys in the order of responseNames, nulls included.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FetchMetaQuery
import apollo.jalnelor.graphql.api.type.MetaSourceTypeEnum
import apollo.jalnelor.graphql.api.type.adapter.MetaSourceTypeEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FetchMetaQuery_ResponseAdapter {
    object Data : Adapter<FetchMetaQuery.Data> {
        val responseNames: List<String> = listOf("meta")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMetaQuery.Data {
            var meta: FetchMetaQuery.Meta? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null for meta returns null before Meta.fromJson runs.
                    0 -> meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return FetchMetaQuery.Data(
                meta = meta
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMetaQuery.Data) {
            writer.name("meta")
            Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
        }
    }

    object Meta : Adapter<FetchMetaQuery.Meta> {
        /**
         * Indexes 0 to 3 match the when branches in fromJson, so the list and the branches must
         * change together.
         */
        val responseNames: List<String> = listOf("source", "require", "sentAt", "queryTrackId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMetaQuery.Meta {
            var source: MetaSourceTypeEnum? = null
            var `require`: String? = null
            var sentAt: Any? = null
            var queryTrackId: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // source goes through MetaSourceTypeEnum_ResponseAdapter. The nullable()
                    // wrapper lets a JSON null give a null source without calling that adapter.
                    0 -> source = MetaSourceTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> `require` = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // sentAt is read with NullableAnyAdapter, so it holds whatever JSON value
                    // arrives (string, number, boolean, map, list or null) as an untyped Kotlin
                    // value.
                    2 -> sentAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> queryTrackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else ->  break
                }
            }
            return FetchMetaQuery.Meta(
                source = source,
                require = `require`,
                sentAt = sentAt,
                queryTrackId = queryTrackId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMetaQuery.Meta) {
            writer.name("source")
            // The source key is written even when source is null, producing "source": null.
            MetaSourceTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.source)

            writer.name("require")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.require)

            writer.name("sentAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.sentAt)

            writer.name("queryTrackId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryTrackId)
        }
    }
}
