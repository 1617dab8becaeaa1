/*
 * Converts the add-location mutation response between JSON and Kotlin objects. Data reads only the
 * addLocation key and passes its nested object to AddLocation through obj() and nullable(), so a
 * JSON null gives a null addLocation. AddLocation reads id and description as strings, but reads
 * value through NullableAnyAdapter, so that field keeps whatever JSON shape arrives. Each toJson
 * writes its keys back in a fixed order.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.AddProfileLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddProfileLocationMutation_ResponseAdapter {
    object AddLocation : Adapter<AddProfileLocationMutation.AddLocation> {
        /**
         * The when branches in fromJson match these names by index, so the list and the branches
         * must change together.
         */
        val RESPONSE_KEYS =
                listOf("id", "value", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddProfileLocationMutation.AddLocation {
            var id: String? = null
            var value: Any? = null
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // value accepts any JSON value, from a number or string to a nested object or
                    // array, rather than one fixed scalar type.
                    1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Missing keys leave their field null. A response holding only {"id":"3"} yields id
            // "3", with value and description null.
            return AddProfileLocationMutation.AddLocation(
                    id = id,
                    value = value,
                    description = description
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AddProfileLocationMutation.AddLocation
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("value")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object Data : Adapter<AddProfileLocationMutation.Data> {
        val RESPONSE_KEYS =
                listOf("addLocation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddProfileLocationMutation.Data {
            var addLocation: AddProfileLocationMutation.AddLocation? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // The loop stops at the first selectName result other than 0, and that
                    // includes reaching the end of the object.
                    0 -> addLocation = AddLocation.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddProfileLocationMutation.Data(
                    addLocation = addLocation
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AddProfileLocationMutation.Data
        ) {
            writer.name("addLocation")
            AddLocation.obj().nullable().toJson(writer, customScalarAdapters,
                    value.addLocation)
        }
    }
}
