/*
 * Reads and writes the JSON of the getNafathServiceStatus query's response. Data handles the
 * top-level getNafathServiceStatus field and passes its object to GetNafathServiceStatus through
 * obj(), which enters and leaves that JSON object, and nullable(), which maps JSON null to a null
 * field and back. GetNafathServiceStatus converts status through
 * nafathServiceStatus_ResponseAdapter and nextStep as a plain string, both required.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.GetNafathServiceStatusQuery
import apollo.jalnelor.graphql.signup.type.adapter.nafathServiceStatus_ResponseAdapter
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetNafathServiceStatusQuery_ResponseAdapter {
    object Data : com.apollographql.apollo3.api.Adapter<GetNafathServiceStatusQuery.Data> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetNafathServiceStatusQuery.Data,
        ) {
            // Starts no object itself; the caller must already have begun the enclosing JSON
            // object.
            writer.name("getNafathServiceStatus")
            GetNafathServiceStatus.obj().nullable().toJson(writer, customScalarAdapters, value.getNafathServiceStatus)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetNafathServiceStatusQuery.Data {
            // Holds the getNafathServiceStatus field despite its shorter name, and stays null when
            // the field is absent or null.
            var _nafathServiceStatus: GetNafathServiceStatusQuery.GetNafathServiceStatus? = null
            while(true) {
                // selectName returns the field's position in RESPONSE_NAMES; any other value stops
                // the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _nafathServiceStatus = GetNafathServiceStatus.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNafathServiceStatusQuery.Data(
                getNafathServiceStatus = _nafathServiceStatus
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("getNafathServiceStatus")
    }

    object GetNafathServiceStatus : com.apollographql.apollo3.api.Adapter<GetNafathServiceStatusQuery.GetNafathServiceStatus> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetNafathServiceStatusQuery.GetNafathServiceStatus,
        ) {
            writer.name("status")
            // status goes through nafathServiceStatus_ResponseAdapter rather than a built-in
            // adapter, and nextStep is written as a non-null string.
            nafathServiceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("nextStep")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.nextStep)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            GetNafathServiceStatusQuery.GetNafathServiceStatus {
            var _status: nafathServiceStatus? = null
            var _nextStep: String? = null
            while(true) {
                // For {"nextStep": "x", "status": ...} the branches run 1 then 0; a field given
                // twice keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = nafathServiceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nextStep = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: a response lacking either leaves it null and the matching
            // !! throws a NullPointerException, so a reply with status but no nextStep fails too.
            return GetNafathServiceStatusQuery.GetNafathServiceStatus(
                status = _status!!,
                nextStep = _nextStep!!
            )
        }

        /**
         * Positions match the branches: status is 0, nextStep 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("status", "nextStep")
    }
}
