/*
 * Converts the JSON response of LoginViaNafathServiceMutation to and from its Kotlin model. Data
 * reads the single "loginViaNafathService" key and hands its nested object to
 * LoginViaNafathService via obj().nullable(). That wrapper opens and closes the object and turns a
 * JSON null into a null field. LoginViaNafathService gathers eleven fields regardless of key
 * order, then builds the model. The token, validity, status, ul and username fields are required,
 * while the counts, recaptcha flag and message are optional.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.LoginViaNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LoginViaNafathServiceMutation_ResponseAdapter {
object Data : Adapter<LoginViaNafathServiceMutation.Data> {
    /**
     * Only one key is recognised at this level, so the when has a single numbered branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("loginViaNafathService")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginViaNafathServiceMutation.Data {
        var loginViaNafathService: LoginViaNafathServiceMutation.LoginViaNafathService? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> loginViaNafathService = LoginViaNafathService.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LoginViaNafathServiceMutation.Data(
                loginViaNafathService = loginViaNafathService
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginViaNafathServiceMutation.Data) {
        writer.name("loginViaNafathService")
        LoginViaNafathService.obj().nullable().toJson(writer, customScalarAdapters, value.loginViaNafathService)
    }
}

object LoginViaNafathService : Adapter<LoginViaNafathServiceMutation.LoginViaNafathService> {
    /**
     * This order differs from LoginMutation's list: here "status" is index 8 and "ul" is 9, so a
     * key "status" selects branch 8. The branch numbers below must be kept in step with this list
     * whenever it changes.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "ATvalidUntil", "countMessages", "countNotes", "isRecaptchaNeeded", "message", "refreshToken", "RTvalidUntil", "status", "ul", "username")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginViaNafathServiceMutation.LoginViaNafathService {
        var accessToken: String? = null
        var aTvalidUntil: Int? = null
        var countMessages: Int? = null
        var countNotes: Int? = null
        var isRecaptchaNeeded: Boolean? = null
        var message: String? = null
        var refreshToken: String? = null
        var rTvalidUntil: Int? = null
        var status: Int? = null
        var ul: Int? = null
        var username: String? = null
        // Keys can arrive in any order. If a key appears twice, the last value wins, and any local
        // that is never set stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> aTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
                // countMessages, countNotes and isRecaptchaNeeded are read with nullable adapters,
                // so a JSON null and an absent key both end up as null in the model.
                2 -> countMessages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> countNotes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> isRecaptchaNeeded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> rTvalidUntil = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> status = IntAdapter.fromJson(reader, customScalarAdapters)
                9 -> ul = IntAdapter.fromJson(reader, customScalarAdapters)
                10 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each !! throws NullPointerException when its key was missing. For example, a response
        // with no "username" fails here, after the whole object has already been consumed.
        return LoginViaNafathServiceMutation.LoginViaNafathService(
                accessToken = accessToken!!,
                ATvalidUntil = aTvalidUntil!!,
                countMessages = countMessages,
                countNotes = countNotes,
                isRecaptchaNeeded = isRecaptchaNeeded,
                message = message,
                refreshToken = refreshToken!!,
                RTvalidUntil = rTvalidUntil!!,
                status = status!!,
                ul = ul!!,
                username = username!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginViaNafathServiceMutation.LoginViaNafathService) {
        // All eleven keys are emitted in RESPONSE_NAMES order, with null written for absent
        // optional values. The caller must already have opened the enclosing object.
        writer.name("accessToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("ATvalidUntil")
        IntAdapter.toJson(writer, customScalarAdapters, value.ATvalidUntil)
        writer.name("countMessages")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.countMessages)
        writer.name("countNotes")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.countNotes)
        writer.name("isRecaptchaNeeded")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRecaptchaNeeded)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("RTvalidUntil")
        IntAdapter.toJson(writer, customScalarAdapters, value.RTvalidUntil)
        writer.name("status")
        IntAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("ul")
        IntAdapter.toJson(writer, customScalarAdapters, value.ul)
        writer.name("username")
        StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
}
}
