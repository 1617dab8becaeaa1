/*
 * Defines the GetNafathServiceStatus query, whose instance carries the passphrase variable and
 * whose methods the Apollo runtime calls to build a request and parse its reply.
 * serializeVariables writes passphrase as JSON through the variables adapter. document() or id()
 * supplies the operation text or its identifier. adapter() turns the response's data object into
 * Data, holding a status and nextStep.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.GetNafathServiceStatusQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.GetNafathServiceStatusQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.GetNafathServiceStatusQuerySelections
import apollo.jalnelor.graphql.signup.type.nafathServiceStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same passphrase are equal and hash alike.
 */
data class GetNafathServiceStatusQuery(
    val passphrase: String
) : Query<GetNafathServiceStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = GetNafathServiceStatusQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetNafathServiceStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Describes the selection tree under the root Query type, which the normalized cache uses to
     * read and write this result.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
        apollo.jalnelor.graphql.signup.type.Query.type
    )
        .selections(GetNafathServiceStatusQuerySelections.rootSelections)
        .build()

    data class GetNafathServiceStatus(
        val status: nafathServiceStatus,
        val nextStep: String
    )

    data class Data(
        val getNafathServiceStatus: GetNafathServiceStatus?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "a61aa216381fabdcd220f59e4e0c5482ad9826fd2d46a31a347e870fe53dc03f"

        /**
         * The \$ escapes keep a literal $passphrase in the text, matching the variable name that
         * serializeVariables writes.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetNafathServiceStatus(\$passphrase: String!) { getNafathServiceStatus(passphrase: \$passphrase) { status nextStep } }"

        const val OPERATION_NAME: String = "GetNafathServiceStatus"
    }
}
