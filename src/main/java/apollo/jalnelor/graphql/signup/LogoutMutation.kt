/*
 * Describes the logout mutation, which sends a token and a flag for ending sessions on other
 * devices and gets back a single Boolean. Unlike the other signup operations, it selects no
 * sub-fields, so Data wraps the scalar result directly. Its document text uses \$ escapes rather
 * than ${'$'}, and both give a literal dollar sign.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.LogoutMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.LogoutMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.LogoutMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LogoutMutation(val token:String,val logoutFromOtherDevices:Boolean):Mutation<LogoutMutation.Data>
{
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutatation.type).selections(selections=LogoutMutationSelections.root).build()

    override fun id(): String = "fb416ba8682a32b01b3d31b616290f798cb20dc69d81de8e9b406762720bac4e"

    /**
     * \$ keeps Kotlin from reading $token as a template, which yields the same literal text as the
     * ${'$'} form used in the other operations.
     */
    override fun document(): String ="mutation LogoutMutation(\$token: String!, \$logoutFromOtherDevices: Boolean!) { logout(token: \$token, logoutFromOtherDevices: \$logoutFromOtherDevices) }"

    override fun name(): String = "LogoutMutation"

    /**
     * The variables adapter writes token and logoutFromOtherDevices under the names the document
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)=LogoutMutation_VariablesAdapter.toJson(writer,customScalarAdapters,this)

    override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()
    /**
     * logout is nullable, so callers must treat a null result as distinct from an explicit false.
     */
    data class Data(
        val logout: Boolean?
            ):Mutation.Data
    companion object
    {
        // Must stay identical to the instance document() above.
        fun document(): String { return "mutation LogoutMutation(\$token: String!, \$logoutFromOtherDevices: Boolean!) { logout(token: \$token, logoutFromOtherDevices: \$logoutFromOtherDevices) }"}
    }
}
