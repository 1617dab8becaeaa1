/*
 * Reads and writes the UnFollowSearchMutation response. Data takes the nullable unFollowSearch
 * object and passes it to UnFollowSearch, which reads status and two optional reason strings.
 * status is required: it is read with BooleanAdapter and checked with !! when the result is built,
 * so a response without it throws. The reason fields may be missing or null. toJson writes status,
 * notValidReason and notValidReasonCode in that order, including null values.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.UnFollowSearchMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object UnFollowSearchMutation_ResponseAdapter {
    public object Data : Adapter<UnFollowSearchMutation.Data> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UnFollowSearchMutation.Data {
            var unFollowSearch: UnFollowSearchMutation.UnFollowSearch? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null unFollowSearch. obj() reads a
                    // present nested object through the UnFollowSearch adapter.
                    0 -> unFollowSearch = UnFollowSearch.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return UnFollowSearchMutation.Data(
                unFollowSearch = unFollowSearch
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: UnFollowSearchMutation.Data
        ) {
            writer.name("unFollowSearch")
            UnFollowSearch.obj().nullable().toJson(writer, customScalarAdapters, value.unFollowSearch)
        }

        private val RESPONSE_NAMES: List<String> = listOf("unFollowSearch")
    }

    public object UnFollowSearch : Adapter<UnFollowSearchMutation.UnFollowSearch> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                UnFollowSearchMutation.UnFollowSearch {
            // Stays null until a status field is read, which is why the !! check below is needed.
            var status: Boolean? = null
            var notValidReason: String? = null
            var notValidReasonCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // status uses the non-null BooleanAdapter, unlike the two reason strings that
                    // follow.
                    0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status!! throws NullPointerException if no status field was read. For example, an
            // object holding only notValidReason fails here.
            return UnFollowSearchMutation.UnFollowSearch(
                status = status!!,
                notValidReason = notValidReason,
                notValidReasonCode = notValidReasonCode
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: UnFollowSearchMutation.UnFollowSearch
        ) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }

        /**
         * The order sets the branch numbers: status 0, notValidReason 1, notValidReasonCode 2.
         */
        private val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason",
            "notValidReasonCode")
    }
}
