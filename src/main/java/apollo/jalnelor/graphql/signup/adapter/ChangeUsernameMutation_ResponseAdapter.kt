/*
 * Parses and writes the reply of ChangeUsernameMutation. The outer Data adapter looks only for
 * changeUsername and delegates that value to the ChangeUsername adapter through obj().nullable(),
 * so a null object becomes a null property rather than an error. ChangeUsername gathers status and
 * notValidReason into locals, then builds the immutable result once the loop ends.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.ChangeUsernameMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChangeUsernameMutation_ResponseAdapter {
    object Data : Adapter<ChangeUsernameMutation.Data> {
        val RESPONSE_NAMES = listOf("changeUsername")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUsernameMutation.Data {
            // Stays null when changeUsername is absent or null in the JSON.
            var _changeUsername: ChangeUsernameMutation.ChangeUsername? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _changeUsername = ChangeUsername.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ChangeUsernameMutation.Data(_changeUsername)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUsernameMutation.Data) {
            writer.name("changeUsername")
            ChangeUsername.obj().nullable().toJson(writer, customScalarAdapters, value.changeUsername)
        }
    }

    object ChangeUsername : Adapter<ChangeUsernameMutation.ChangeUsername> {
        /**
         * Index 0 maps to status and index 1 maps to notValidReason in the when below.
         */
        val RESPONSE_NAMES = listOf("status", "notValidReason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUsernameMutation.ChangeUsername {
            var _status: Boolean? = null
            var _notValidReason: String? = null
            // Each pass handles one recognised name; any other index from selectName breaks out of
            // the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // status must have been read: with no status key, _status is still null and !! throws,
            // while a missing notValidReason just stays null.
            return ChangeUsernameMutation.ChangeUsername(status = _status!!, notValidReason = _notValidReason)
        }

        /**
         * Output keeps the fixed order status then notValidReason, and writes notValidReason even
         * when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeUsernameMutation.ChangeUsername) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("notValidReason")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
        }
    }
}
