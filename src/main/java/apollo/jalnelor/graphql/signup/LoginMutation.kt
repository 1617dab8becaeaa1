/*
 * Describes the login mutation, which exchanges a user name, a password and an earlier refresh
 * token for a new token pair through an Apollo client. Each instance carries the three variables.
 * serializeVariables writes them as JSON, and adapter() turns the reply's data object into Data,
 * whose Login holds the tokens, their validity values, ul, username, message and status. The
 * document text appears twice, once on the instance and once on the companion, and both copies
 * must stay identical.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.LoginMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.LoginMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.LoginMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * oldToken is sent as the document's $oldToken, which the document passes to the server argument
 * oldRefreshToken.
 */
data class LoginMutation(val username:String,val password:String, val oldToken:String) :Mutation<LoginMutation.Data>
{
    override fun rootField(): CompiledField =CompiledField.Builder(name = "data", type = Mutatation.type).selections(selections=LoginMutationSelections.root).build()

    override fun id(): String ="2cf875219d823e57664b1c0efa02355af771b2dbdbaca462e03e3ec2d0dd02ab"

    /**
     * The selected fields line up one to one, and in the same order, with the properties of Login
     * below.
     */
    override fun document(): String ="mutation login(${'$'}username: String!, ${'$'}password: String!, ${'$'}oldToken: String!) { login(username: ${'$'}username, password: ${'$'}password, oldRefreshToken: ${'$'}oldToken) { accessToken ATvalidUntil refreshToken RTvalidUntil ul username message status } }"

    override fun name(): String = "login"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)=LoginMutation_VariablesAdapter.toJson(writer,customScalarAdapters,this)

    /**
     * obj() wraps the Data adapter so that it reads a JSON object.
     */
    override fun adapter(): Adapter<Data> = LoginMutation_ResponseAdapter.Data.obj()
    /**
     * Every property except message is non-null, so any Login that exists carries both tokens,
     * both validity values, ul, username and status.
     */
    data class Login(
        val accessToken: String ,
        val ATvalidUntil: Int ,
        val refreshToken: String ,
        val RTvalidUntil: Int ,
        val ul: Int ,
        val username: String ,
        val message: String?,
        val status: Int ,
    )
    /**
     * login is nullable, so a reply without a login result yields Data with login set to null.
     */
    data class Data (
        val login: Login?
            ):Mutation.Data
    companion object
    {
        fun document()="mutation login(${'$'}username: String!, ${'$'}password: String!, ${'$'}oldToken: String!) { login(username: ${'$'}username, password: ${'$'}password, oldRefreshToken: ${'$'}oldToken) { accessToken ATvalidUntil refreshToken RTvalidUntil ul username message status } }"
    }
}
