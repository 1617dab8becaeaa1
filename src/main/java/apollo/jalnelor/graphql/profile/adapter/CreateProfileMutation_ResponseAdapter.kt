/*
 * Converts the create-profile mutation response between JSON and Kotlin objects in two layers.
 * Data reads the createProfile key and passes its object to CreateProfile through obj() and
 * nullable(), so a JSON null yields a null createProfile. CreateProfile keeps only the id string
 * from that object. toJson mirrors both steps, writing createProfile and then id inside it.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.CreateProfileMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateProfileMutation_ResponseAdapter {
    object CreateProfile : Adapter<CreateProfileMutation.CreateProfile> {
        /**
         * Adding a key here needs a matching when branch at the same index in fromJson and a
         * matching write in toJson.
         */
        val RESPONSE_KEYS =
                listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateProfileMutation.CreateProfile {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If id is missing, the result still builds, with id null. For {"id":"p1"}, selectName
            // returns 0 and id becomes "p1".
            return CreateProfileMutation.CreateProfile(
                    id = id
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CreateProfileMutation.CreateProfile
        ) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object Data : Adapter<CreateProfileMutation.Data> {
        val RESPONSE_KEYS =
                listOf("createProfile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CreateProfileMutation.Data {
            var createProfile: CreateProfileMutation.CreateProfile? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    // obj() handles the braces of the nested object, and nullable() lets a JSON
                    // null skip CreateProfile altogether.
                    0 -> createProfile = CreateProfile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CreateProfileMutation.Data(
                    createProfile = createProfile
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CreateProfileMutation.Data
        ) {
            writer.name("createProfile")
            CreateProfile.obj().nullable().toJson(writer, customScalarAdapters,
                    value.createProfile)
        }
    }
}
