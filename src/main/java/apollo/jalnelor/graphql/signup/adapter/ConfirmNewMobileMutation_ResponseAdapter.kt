/*
 * Decodes and encodes the response of ConfirmNewMobileMutation. Data matches the top-level
 * confirmNewMobile key and delegates its value, through obj().nullable(), to the ConfirmNewMobile
 * adapter, which reads status and notValidReason. Results are assembled only after each loop
 * finishes, because the when branches on the matched index rather than on position in the stream.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ConfirmNewMobileMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfirmNewMobileMutation_ResponseAdapter {
    object Data : Adapter<ConfirmNewMobileMutation.Data> {
        /**
         * Holds the only name Data accepts; its index 0 drives the when below.
         */
        val RESPONSE_NAMES = listOf("confirmNewMobile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmNewMobileMutation.Data {
            var _confirmNewMobile: ConfirmNewMobileMutation.ConfirmNewMobile? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _confirmNewMobile = ConfirmNewMobile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Returns Data even if confirmNewMobile never appeared, leaving it null.
            return ConfirmNewMobileMutation.Data(_confirmNewMobile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmNewMobileMutation.Data) {
            writer.name("confirmNewMobile")
            ConfirmNewMobile.obj().nullable().toJson(writer, customScalarAdapters, value.confirmNewMobile)
        }
    }

    object ConfirmNewMobile : Adapter<ConfirmNewMobileMutation.ConfirmNewMobile> {
        /**
         * Positions 0 and 1 correspond to the two branches in fromJson.
         */
        val RESPONSE_NAMES = listOf("status", "notValidReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmNewMobileMutation.ConfirmNewMobile {
            // Both locals begin null; only status is checked when the object is built.
            var _status: Boolean? = null
            var _notValidReason: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // For {"status":false} this yields status false and notValidReason null; without a
            // status key, !! throws.
            return ConfirmNewMobileMutation.ConfirmNewMobile(status = _status!!, notValidReason = _notValidReason)
        }

        /**
         * Mirrors the field order of fromJson, so a written object reads back to an equal value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmNewMobileMutation.ConfirmNewMobile) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
        }
    }
}
