package apollo.haraj.graphql.signup.adapter

import apollo.haraj.graphql.signup.GetUserBlockListQuery
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the block list. usersIds is required and status is optional.
 */
object GetUserBlockListQuery_ResponseAdapter {
    object Data : com.apollographql.apollo3.api.Adapter<GetUserBlockListQuery.Data> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetUserBlockListQuery.Data,
        ) {
            writer.name("userBlockUsers")
            // A null userBlockUsers is written as JSON null rather than omitted.
            UserBlockUsers.obj().nullable().toJson(writer, customScalarAdapters, value.userBlockUsers)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): GetUserBlockListQuery.Data {
            var _userBlockUsers: GetUserBlockListQuery.UserBlockUsers? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userBlockUsers = UserBlockUsers.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserBlockListQuery.Data(
                userBlockUsers = _userBlockUsers
            )
        }

        val RESPONSE_NAMES: List<String> = listOf("userBlockUsers")
    }

    object UserBlockUsers : com.apollographql.apollo3.api.Adapter<GetUserBlockListQuery.UserBlockUsers> {
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: GetUserBlockListQuery.UserBlockUsers,
        ) {
            writer.name("usersIds")
            // usersIds is written as a JSON array, with each element passed through Adapters.k.
            com.apollographql.apollo3.api.Adapters.k.list().toJson(writer, customScalarAdapters, value.usersIds)
            writer.name("status")
            com.apollographql.apollo3.api.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            GetUserBlockListQuery.UserBlockUsers {
            var _usersIds: List<String>? = null
            var _status: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads the whole JSON array, so an empty array gives an empty list,
                    // not null.
                    0 -> _usersIds = com.apollographql.apollo3.api.Adapters.k.list()
                            .fromJson(reader, customScalarAdapters)
                    1 -> _status = com.apollographql.apollo3.api.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"usersIds":[]} gives an empty list and a null status. A response with no usersIds
            // throws on !!.
            return GetUserBlockListQuery.UserBlockUsers(
                usersIds = _usersIds!!,
                status = _status
            )
        }

        /**
         * Keep this order so it matches branches 0 and 1 in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("usersIds", "status")
    }
}
