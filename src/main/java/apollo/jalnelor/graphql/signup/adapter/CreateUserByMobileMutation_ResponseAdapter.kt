/*
 * Reads and writes the JSON of the createUserByMobile mutation's response. Data handles the single
 * top-level field createUserByMobile and passes its object to CreateUserByMobile through obj(),
 * which enters and leaves the nested JSON object, and nullable(), which turns a JSON null into a
 * null field and writes a null field as JSON null. CreateUserByMobile converts the required status
 * and the optional notValidReason and notValidReasonCode to and from
 * CreateUserByMobileMutation.CreateUserByMobile.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CreateUserByMobileMutation
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateUserByMobileMutation_ResponseAdapter {
    object Data : com.apollographql.apollo3.api.Adapter<CreateUserByMobileMutation.Data> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: CreateUserByMobileMutation.Data,
        ) {
            // Only the name and its value are written here; the caller has to have begun the
            // surrounding JSON object.
            writer.name("createUserByMobile")
            CreateUserByMobile.obj().nullable().toJson(writer, customScalarAdapters, value.createUserByMobile)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreateUserByMobileMutation.Data {
            // Left null when the response omits the field, the same outcome as a JSON null there.
            var _createUserByMobile: CreateUserByMobileMutation.CreateUserByMobile? = null
            while(true) {
                // The number selectName returns is a position in RESPONSE_NAMES, so reordering
                // that list without the branches would send values to the wrong fields; any other
                // number ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createUserByMobile = CreateUserByMobile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateUserByMobileMutation.Data(
                createUserByMobile = _createUserByMobile
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("createUserByMobile")
    }

    object CreateUserByMobile : com.apollographql.apollo3.api.Adapter<CreateUserByMobileMutation.CreateUserByMobile> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: CreateUserByMobileMutation.CreateUserByMobile,
        ) {
            // Writes all three fields in the order of RESPONSE_NAMES, a null reason as a JSON
            // null.
            writer.name("status")
            com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
            writer.name("notValidReasonCode")
            com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            CreateUserByMobileMutation.CreateUserByMobile {
            var _status: Boolean? = null
            var _notValidReason: String? = null
            var _notValidReasonCode: String? = null
            // Tracing {"notValidReason": null, "status": true}: index 1 sets a null reason, index
            // 0 sets status true, then the loop ends with notValidReasonCode still null; fields
            // may come in any order.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _notValidReason = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _notValidReasonCode = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is required: if the response never names it, _status is still null and !!
            // throws a NullPointerException.
            return CreateUserByMobileMutation.CreateUserByMobile(
                status = _status!!,
                notValidReason = _notValidReason,
                notValidReasonCode = _notValidReasonCode
            )
        }

        /**
         * The list position of each name is the number the fromJson branches match: status 0,
         * notValidReason 1, notValidReasonCode 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode")
    }
}
