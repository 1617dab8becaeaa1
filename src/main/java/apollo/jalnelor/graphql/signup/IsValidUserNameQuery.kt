/*
 * Describes a GraphQL query that asks the server whether a given user name is acceptable, for use
 * by an Apollo client. The client sends the text from document() with userName written out by
 * serializeVariables, then reads the reply through adapter() into Data, whose nested
 * IsValidUsername holds status and notValidReason.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.IsValidUserNameQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.IsValidUserNameQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class IsValidUserNameQuery(val userName:String):Query<IsValidUserNameQuery.Data>
{
    /**
     * Builds the root field from the Query type and the generated selection set, which Apollo
     * walks when it handles the response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.signup.type.Query.type).selections(selections=apollo.jalnelor.graphql.signup.selections.IsValidUserNameQuerySelections.root).build()

    /**
     * Fixed operation identifier that Apollo reports alongside the document text.
     */
    override fun id(): String = "4d10648b855b0b15241f1c68a61d6c3255efdcbe6939be4a88d29d6e9e072122"

    /**
     * ${'$'} yields a literal dollar sign so Kotlin does not read $userName as a string template,
     * and the variable name here must match the name the variables adapter writes.
     */
    override fun document(): String = "query IsValidUserName(${'$'}userName: String!) { isValidUsername(username: ${'$'}userName) { status notValidReason } }"

    override fun name(): String = "IsValidUserName"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)=IsValidUserNameQuery_VariablesAdapter.toJson(writer,customScalarAdapters,this)

    override fun adapter(): Adapter<IsValidUserNameQuery.Data> = IsValidUserNameQuery_ResponseAdapter.Data.obj()
    /**
     * Both fields are nullable, so callers must handle a missing status as well as true or false.
     */
    data class IsValidUsername (
        val status:Boolean?,
        val notValidReason:String?
    )
    data class Data(
        val isValidUsername: IsValidUsername?
    ):Query.Data
    companion object
    {
        // Same text as the instance document(), so edits to one must be copied to the other.
        fun document() = "query IsValidUserName(${'$'}userName: String!) { isValidUsername(username: ${'$'}userName) { status notValidReason } }"
    }
}
