/*
 * Describes the GraphQL mutation that takes a token, a keyword and an optional city, and returns
 * an object holding a status flag and two optional reason strings. Apollo's runtime writes the
 * variables through serializeVariables and sends the document or its id. It then reads the reply
 * through adapter() into Data, and from there into UnFollowSearch.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.UnFollowSearchMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UnFollowSearchMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UnFollowSearchMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * city defaults to Optional.Absent, Apollo's marker for a variable that was not given, which
 * differs from Optional.Present(null). It may be left out because $city is a nullable String in
 * the document.
 */
data class UnFollowSearchMutation(
    val token: String,
    val keyword: String,
    public val city: Optional<String?> = Optional.Absent,
) : Mutation<UnFollowSearchMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = UnFollowSearchMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        UnFollowSearchMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
    ).selections(UnFollowSearchMutationSelections.selections).build()

    /**
     * unFollowSearch is nullable, so callers must handle a reply where the field itself is null,
     * as GraphQL gives for a nullable field that failed.
     */
    data class Data(
        val unFollowSearch: UnFollowSearch?,
    ) : Mutation.Data

    /**
     * status is non-null in every decoded object, while notValidReason and notValidReasonCode may
     * be null. These match the three fields selected in the document.
     */
    public data class UnFollowSearch(
        val status: Boolean,
        val notValidReason: String?,
        val notValidReasonCode: String?,
    )

    companion object {
        public const val OPERATION_ID: String = "797cda8c665ee22b46f704eb7bf7bd9759dfc5b3a36b199f1a9775fa74c0e5d9"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UnFollowSearch($token: String!, $keyword: String!, $city: String) {
         *   unFollowSearch(
         *     token: $token
         *     keyword: $keyword
         *     city: $city
         *   ) {
         *     status
         *     notValidReason
         *     notValidReasonCode
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UnFollowSearch(\$token: String!, \$keyword: String!, \$city: String) { unFollowSearch(token: \$token, keyword: \$keyword, city: \$city) { status notValidReason notValidReasonCode } }"

        const val OPERATION_NAME: String = "UnFollowSearch"
    }
}
