/*
 * Describes a mutation that logs in with a single passphrase and returns session data like
 * LoginMutation's, plus message and note counts and a reCAPTCHA flag. The instance's passphrase is
 * written out by serializeVariables. The reply's data object is read through adapter() into Data,
 * which wraps one LoginViaNafathService record. The same document text is returned by the instance
 * and by the companion, so both must change together.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.LoginViaNafathServiceMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.LoginViaNafathServiceMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.LoginViaNafathServiceMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * passphrase is the only variable, and the variables adapter writes it under the name used in the
 * document.
 */
data class LoginViaNafathServiceMutation(val passphrase:String):Mutation<LoginViaNafathServiceMutation.Data>
{
    override fun rootField(): CompiledField =CompiledField.Builder(name = "data", type = Mutatation.type).selections(selections=LoginViaNafathServiceMutationSelections.root).build()

    override fun id(): String = "9a6db9cdc88f1577d9c1a9b8e9d63a250bbe30c7114f22480a82112ad80cbbcc"

    /**
     * The selected fields are in case-insensitive alphabetical order and match the property order
     * of LoginViaNafathService.
     */
    override fun document(): String = "mutation LoginViaNafathService(${'$'}passphrase: String!) { loginViaNafathService(passphrase: ${'$'}passphrase) { accessToken ATvalidUntil countMessages countNotes isRecaptchaNeeded message refreshToken RTvalidUntil status ul username } }"

    override fun name(): String = "LoginViaNafathService"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)=LoginViaNafathServiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters,this)

    override fun adapter(): Adapter<Data> = LoginViaNafathServiceMutation_ResponseAdapter.Data.obj()
    /**
     * The tokens, their validity values, status, ul and username are non-null, while
     * countMessages, countNotes, isRecaptchaNeeded and message are nullable, so callers must test
     * those before using them.
     */
    data class LoginViaNafathService(
        val accessToken: String,
        val ATvalidUntil: Int,
        val countMessages: Int?,
        val countNotes: Int?,
        val isRecaptchaNeeded: Boolean?,
        val message: String?,
        val refreshToken: String,
        val RTvalidUntil: Int,
        val status: Int,
        val ul: Int,
        val username: String,
    )
    /**
     * A null loginViaNafathService means the reply carried no result for that field.
     */
    data class Data( val loginViaNafathService: LoginViaNafathService?):Mutation.Data
    companion object
    {
        fun document() = "mutation LoginViaNafathService(${'$'}passphrase: String!) { loginViaNafathService(passphrase: ${'$'}passphrase) { accessToken ATvalidUntil countMessages countNotes isRecaptchaNeeded message refreshToken RTvalidUntil status ul username } }"
    }
}
