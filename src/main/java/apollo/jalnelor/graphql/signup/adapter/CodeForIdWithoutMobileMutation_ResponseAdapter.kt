/*
 * Maps the JSON reply of CodeForIdWithoutMobileMutation onto its Kotlin types. Data looks for
 * generateCodeForOldIdWithoutMobile and passes that object to the
 * GenerateCodeForOldIdWithoutMobile adapter, which reads only a required status boolean. obj()
 * wraps the inner adapter for the object braces and nullable() lets the outer field be null;
 * toJson walks the same path outward.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.CodeForIdWithoutMobileMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CodeForIdWithoutMobileMutation_ResponseAdapter {
    object Data : Adapter<CodeForIdWithoutMobileMutation.Data> {
        /**
         * With one name, branch 0 is the only match; every other result ends the loop.
         */
        val RESPONSE_NAMES = listOf("generateCodeForOldIdWithoutMobile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeForIdWithoutMobileMutation.Data {
            var _generateCodeForOldIdWithoutMobile: CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here is passed through by nullable() and leaves the property
                    // null.
                    0 -> _generateCodeForOldIdWithoutMobile = GenerateCodeForOldIdWithoutMobile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CodeForIdWithoutMobileMutation.Data(_generateCodeForOldIdWithoutMobile)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeForIdWithoutMobileMutation.Data) {
            writer.name("generateCodeForOldIdWithoutMobile")
            GenerateCodeForOldIdWithoutMobile.obj().nullable().toJson(writer, customScalarAdapters, value.generateCodeForOldIdWithoutMobile)
        }
    }

    object GenerateCodeForOldIdWithoutMobile : Adapter<CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile> {
        val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile {
            // Starts null so a reply lacking status can be detected at construction.
            var _status: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // !! turns a missing status into a NullPointerException instead of a default false;
            // for {"status":true} the result holds true.
            return CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile(status = _status!!)
        }

        /**
         * Writes only the field name and value; the braces come from the obj() wrapper in Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeForIdWithoutMobileMutation.GenerateCodeForOldIdWithoutMobile) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
