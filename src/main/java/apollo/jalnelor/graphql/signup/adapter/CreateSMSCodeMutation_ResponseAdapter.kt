/*
 * Reads and writes the JSON of the createSMSCode mutation's response. Data handles the top-level
 * createSMSCode field and passes its object to CreateSMSCode, wrapped by obj() so the reader or
 * writer enters and leaves that JSON object, and by nullable() so a JSON null becomes a null field
 * and a null field is written as JSON null. CreateSMSCode maps status, notValidReason and
 * notValidReasonCode to and from CreateSMSCodeMutation.CreateSMSCode.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CreateSMSCodeMutation
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateSMSCodeMutation_ResponseAdapter {
    object Data : com.apollographql.apollo3.api.Adapter<CreateSMSCodeMutation.Data> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: CreateSMSCodeMutation.Data,
        ) {
            // Opens no object of its own, so the caller must already have begun the enclosing JSON
            // object.
            writer.name("createSMSCode")
            CreateSMSCode.obj().nullable().toJson(writer, customScalarAdapters, value.createSMSCode)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateSMSCodeMutation.Data {
            // Stays null when the field is absent, which gives the same result as an explicit JSON
            // null.
            var _createSMSCode: CreateSMSCodeMutation.CreateSMSCode? = null
            while(true) {
                // selectName gives the position of the next field within RESPONSE_NAMES; any other
                // result ends the loop, so the branch numbers must follow that list's order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createSMSCode = CreateSMSCode.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateSMSCodeMutation.Data(
                createSMSCode = _createSMSCode
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("createSMSCode")
    }

    object CreateSMSCode : com.apollographql.apollo3.api.Adapter<CreateSMSCodeMutation.CreateSMSCode> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: CreateSMSCodeMutation.CreateSMSCode,
        ) {
            // Writes every field in the order of RESPONSE_NAMES, with a null reason written as a
            // JSON null.
            writer.name("status")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            CreateSMSCodeMutation.CreateSMSCode {
            var _status: Boolean? = null
            var _notValidReason: String? = null
            var _notValidReasonCode: String? = null
            // For {"status": false, "notValidReason": "text"} the loop sees indices 0 and 1 and
            // then ends, leaving notValidReasonCode null; a name seen twice keeps its last value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _notValidReason = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _notValidReasonCode = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response with no status field reaches here with _status still null, and the !!
            // throws a NullPointerException; the two reasons may stay null.
            return CreateSMSCodeMutation.CreateSMSCode(
                status = _status!!,
                notValidReason = _notValidReason,
                notValidReasonCode = _notValidReasonCode
            )
        }

        /**
         * Fixes the indices fromJson tests: status is 0, notValidReason 1, notValidReasonCode 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")
    }
}
