/*
 * Converts the JSON response of LoginMutation to and from its Kotlin model. Data reads the "login"
 * key and delegates the nested object to Login through obj().nullable(), so a JSON null yields a
 * null login. Login collects eight fields in any order, then enforces which ones are required when
 * it constructs LoginMutation.Login.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LoginMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoginMutation_ResponseAdapter {
object Data : Adapter<LoginMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("login")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Data {
        var login: LoginMutation.Login? = null
        // A duplicate "login" key overwrites the earlier value. The loop ends when selectName
        // returns something outside the list's indices.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> login = Login.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LoginMutation.Data(
                login = login
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Data) {
        writer.name("login")
        Login.obj().nullable().toJson(writer, customScalarAdapters, value.login)
    }
}

object Login : Adapter<LoginMutation.Login> {
    /**
     * fromJson is driven by index positions: "RTvalidUntil" sits at 3, so it lands in
     * rTvalidUntil. These locals differ from the model's ATvalidUntil and RTvalidUntil properties
     * only in their first letter.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "refreshToken", "RTvalidUntil", "ul", "username", "message", "status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.Login {
        var accessToken: String? = null
        var aTvalidUntil: Int? = null
        var refreshToken: String? = null
        var rTvalidUntil: Int? = null
        var ul: Int? = null
        var username: String? = null
        var message: String? = null
        var status: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter and IntAdapter are the non-nullable readers, used for fields that
                // must carry a value. Only message goes through NullableStringAdapter.
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> rTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> ul = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> status = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Seven fields use !!, so a response lacking, say, refreshToken throws
        // NullPointerException here instead of producing a partial Login. Only message may stay
        // null.
        return LoginMutation.Login(
                accessToken = accessToken!!,
                ATvalidUntil = aTvalidUntil!!,
                refreshToken = refreshToken!!,
                RTvalidUntil = rTvalidUntil!!,
                ul = ul!!,
                username = username!!,
                message = message,
                status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginMutation.Login) {
        // Keys are written in the same order as RESPONSE_NAMES, inside an object that the caller
        // has already opened.
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("ATvalidUntil")
        IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("RTvalidUntil")
        IntAdapter.toJson(writer, customScalarAdapters, value.RTvalidUntil)
        writer.name("ul")
        IntAdapter.toJson(writer, customScalarAdapters, value.ul)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("status")
        IntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
}
