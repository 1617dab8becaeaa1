/*
 * Converts the edit-contact mutation response between JSON and Kotlin objects. Data reads the
 * editContact key and passes its object to EditContact through obj() and nullable(), so a JSON
 * null gives a null editContact. EditContact fills id, info and description as nullable strings.
 * Data is declared before EditContact, which Kotlin permits for objects in the same scope. Each
 * toJson writes its keys back in a fixed order.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.EditProfileContactMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EditProfileContactMutation_ResponseAdapter {
    object Data : Adapter<EditProfileContactMutation.Data> {
        val RESPONSE_KEYS =
                listOf("editContact")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                EditProfileContactMutation.Data {
            var editContact: EditProfileContactMutation.EditContact? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // nullable() lets a JSON null skip EditContact, and obj() reads the
                    // surrounding braces, so EditContact.fromJson sees only field names.
                    0 -> editContact = EditContact.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return EditProfileContactMutation.Data(
                    editContact = editContact
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EditProfileContactMutation.Data
        ) {
            writer.name("editContact")
            EditContact.obj().nullable().toJson(writer, customScalarAdapters,
                    value.editContact)
        }
    }

    object EditContact : Adapter<EditProfileContactMutation.EditContact> {
        /**
         * Each name's position is the index selectName returns, and the when branches in fromJson
         * rely on that order.
         */
        val RESPONSE_KEYS =
                listOf("id", "info", "description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                EditProfileContactMutation.EditContact {
            var id: String? = null
            var info: String? = null
            var description: String? = null
            // Key order in the JSON does not matter. For {"info":"a","id":"9"}, selectName returns
            // 1 and then 0, and a non-matching result ends the loop. The result is info "a", id
            // "9" and description null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return EditProfileContactMutation.EditContact(
                    id = id,
                    info = info,
                    description = description
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: EditProfileContactMutation.EditContact
        ) {
            // Null values are written as explicit JSON null rather than omitted.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("info")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
