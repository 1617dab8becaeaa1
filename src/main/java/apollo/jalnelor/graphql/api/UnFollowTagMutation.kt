/*
 * Describes the GraphQL mutation that takes a token and a tag, plus an optional city and an
 * optional model number, and returns an object holding a status flag and two optional reasons.
 * serializeVariables hands the instance to the variables adapter. adapter() turns the reply into
 * Data and UnFollowTag, and the companion object holds the name, id and document text.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UnFollowTagMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UnFollowTagMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UnFollowTagMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * city and model default to Optional.Absent, so a caller can build the mutation from token and tag
 * alone. Pass Optional.Present(null) to send a variable as an explicit null rather than leave it
 * out.
 */
data class UnFollowTagMutation(
    val token: String,
    val tag: String,
    public val city: Optional<String?> = Optional.Absent,
    public val model: Optional<Int?> = Optional.Absent,
) : Mutation<UnFollowTagMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps the generated Data adapter as an object adapter, so it reads the JSON object
     * found under the response's data key.
     */
    override fun adapter(): Adapter<Data> = UnFollowTagMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UnFollowTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
    ).selections(UnFollowTagMutationSelections.selections).build()

    data class Data(
        val unFollowTag: UnFollowTag?,
    ) : Mutation.Data

    /**
     * status is always filled in a decoded object, while both reason fields may be null.
     */
    public data class UnFollowTag(
        val status: Boolean,
        val notValidReason: String?,
        val notValidReasonCode: String?,
    )

    companion object {
        public const val OPERATION_ID: String = "f84428ba7bf2b1b82616a89ef6423d3485d60c3f11b2d78d43dee76905b090d8"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UnFollowTag($token: String!, $tag: String!, $city: String, $model: Int) {
         *   unFollowTag(
         *     token: $token
         *     tag: $tag
         *     city: $city
         *     model: $model
         *   ) {
         *     status
         *     notValidReason
         *     notValidReasonCode
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowTag(\$token: String!, \$tag: String!, \$city: String, \$model: Int) { unFollowTag(token: \$token, tag: \$tag, city: \$city, model: \$model) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "UnFollowTag"
    }
}
