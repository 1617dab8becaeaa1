/*
 * Converts the add-contact mutation response between JSON and Kotlin objects, using one adapter
 * for each level of nesting. Data reads the top-level addContact key and passes its object to
 * AddContact through obj() and nullable(), so a JSON null there becomes a null addContact.
 * AddContact fills id, info and description from whichever of those keys it finds. Each toJson
 * writes the same keys back in a fixed order.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.AddProfileContactMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddProfileContactMutation_ResponseAdapter {
    object AddContact : Adapter<AddProfileContactMutation.AddContact> {
        /**
         * Each name's position in this list is the index selectName returns, so the when branches
         * below must keep the same order if a key is added or moved.
         */
        val RESPONSE_KEYS =
                listOf("id", "info", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddProfileContactMutation.AddContact {
            var id: String? = null
            var info: String? = null
            var description: String? = null
            // Keys may arrive in any order. For {"description":"d","id":"7"}, selectName returns 2
            // and then 0, and the next result, outside 0..2, ends the loop. The result is id "7",
            // info null and description "d".
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A key absent from the JSON keeps its null starting value, and a key seen twice keeps
            // the later value.
            return AddProfileContactMutation.AddContact(
                    id = id,
                    info = info,
                    description = description
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AddProfileContactMutation.AddContact
        ) {
            // Every key is written, even when its value is null. This method writes no object
            // braces itself; the obj() wrapper used by Data adds them around it.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("info")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object Data : Adapter<AddProfileContactMutation.Data> {
        val RESPONSE_KEYS =
                listOf("addContact")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AddProfileContactMutation.Data {
            var addContact: AddProfileContactMutation.AddContact? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> addContact = AddContact.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddProfileContactMutation.Data(
                    addContact = addContact
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: AddProfileContactMutation.Data
        ) {
            writer.name("addContact")
            AddContact.obj().nullable().toJson(writer, customScalarAdapters,
                    value.addContact)
        }
    }
}
