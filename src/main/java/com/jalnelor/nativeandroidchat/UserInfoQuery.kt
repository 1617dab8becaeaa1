/*
 * Describes a GraphQL query that fetches one user's profile fields for an optional numeric id. The
 * Apollo runtime serializes the id through the variables adapter, reads the reply into Data, and
 * from there into User, whose id and username are non-null. The other profile fields are nullable.
 * Equality and hashing go by value at every level.
 */
package com.jalnelor.nativeandroidchat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.nativeandroidchat.adapter.UserInfoQuery_ResponseAdapter
import com.jalnelor.nativeandroidchat.adapter.UserInfoQuery_VariablesAdapter
import com.jalnelor.nativeandroidchat.selections.UserInfoQuerySelections

class UserInfoQuery(
    val id: Optional<Int?>,
) : Query<UserInfoQuery.Data> {
    /**
     * Only id and username are non-null. Handler, mobile, isBlocked, email and lastSeen may each
     * be missing from the reply.
     */
    class User(
        val id: Int,
        val handler: String?,
        val username: String,
        val mobile: String?,
        val isBlocked: Boolean?,
        val email: String?,
        val lastSeen: Int?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false

            if (id != other.id) return false
            if (handler != other.handler) return false
            if (username != other.username) return false
            if (mobile != other.mobile) return false
            if (isBlocked != other.isBlocked) return false
            if (email != other.email) return false
            if (lastSeen != other.lastSeen) return false

            return true
        }

        override fun hashCode(): Int {
            // Seven fields are folded with a multiplier of 31, and each null field adds 0. The
            // products soon pass the Int range and wrap around, which leaves the hash still
            // deterministic.
            var result = id.hashCode()
            result = 31 * result + (handler?.hashCode() ?: 0)
            result = 31 * result + username.hashCode()
            result = 31 * result + (mobile?.hashCode() ?: 0)
            result = 31 * result + (isBlocked?.hashCode() ?: 0)
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (lastSeen?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "User(id=$id, handler=$handler, username=$username, mobile=$mobile, isBlocked=$isBlocked, email=$email, lastSeen=$lastSeen)"
    }

    class Data(
        val user: User?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (user != other.user) return false

            return true
        }

        /**
         * A reply with no user hashes to 0, and two such replies are equal.
         */
        override fun hashCode(): Int = user?.hashCode() ?: 0

        override fun toString(): String = "Data(user=$user)"
    }

    override fun adapter(): Adapter<Data> = UserInfoQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = UserInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun id(): String = "4c3ac658da521e7e56d8a56e3ebb0fc81b9c7b1bf25f6d5ba6934176325ed6bf"

    override fun document(): String = Companion.document()

    override fun name(): String = "UserInfo"

    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.jalnelor.nativeandroidchat.type.Query.queryType,
            ).selections(UserInfoQuerySelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfoQuery) return false

        // The Optional wrappers are compared directly, so a query with the id left out and a query
        // with an explicit null id count as different.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "UserInfoQuery(id=$id)"

    companion object {
        /**
         * $id has no "!", so the server accepts the query with or without an id.
         */
        fun document(): String =
            """
            query UserInfo(${'$'}id: Int) { user(id: ${'$'}id) { id handler username mobile isBlocked email lastSeen } }
            """.trimIndent()
    }
}
