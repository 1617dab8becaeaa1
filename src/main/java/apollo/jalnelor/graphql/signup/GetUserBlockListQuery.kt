/*
 * Defines the GetUserBlockList query, which takes no variables and asks for the blocked users' IDs
 * and a status flag. The runtime sends document() or id() and skips variable serialization. It
 * decodes the reply through adapter() into Data, whose userBlockUsers is null when the response
 * holds null there.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.GetUserBlockListQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.selections.GetUserBlockListQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetUserBlockListQuery : Query<GetUserBlockListQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetUserBlockListQuery_ResponseAdapter.Data.obj()

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data",
        apollo.jalnelor.graphql.signup.type.Query.type
    )
        .selections(GetUserBlockListQuerySelections.rootSelections)
        .build()

    /**
     * With no fields, every instance equals any other of this class, and hashCode gives one value
     * for all of them to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    override fun hashCode(): Int = GetUserBlockListQuery::class.hashCode()

    data class UserBlockUsers(
        val usersIds: List<String>,
        val status: Boolean?
    )

    data class Data(
        val userBlockUsers: UserBlockUsers?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "c0233ada1b9f8db81be56ced7c3d218bd5084cf39a239cf2720ce69a6db4149b"

        val OPERATION_DOCUMENT: String
            get() = "query GetUserBlockList { userBlockUsers { usersIds status } }"

        const val OPERATION_NAME: String = "GetUserBlockList"
    }
}
