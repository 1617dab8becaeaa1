/*
 * Defines a GraphQL mutation that attaches a named buy button with a link to the post given by
 * postId, and returns a Boolean result. The client takes the identifier, text and name from the
 * companion constants. It serializes the four properties through the variables adapter and parses
 * the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.AddBuyButtonMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.AddBuyButtonMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.AddBuyButtonMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import apollo.jalnelor.graphql.api.type.buyButtonNames

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * name and canRequestWasataService are wrapped in Optional to match the nullable variables in the
 * document, so a caller can leave them out. postId and link are plain types because the document
 * marks them Int! and String!.
 */
data class AddBuyButtonMutation(
    val postId: Int,
    val name: Optional<buyButtonNames?>,
    val link: String,
    val canRequestWasataService: Optional<Boolean?>
) : Mutation<AddBuyButtonMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        AddBuyButtonMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = AddBuyButtonMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = Mutatation.type )
            .selections(AddBuyButtonMutationSelections.selections)
            .build()

    data class Data(
        val addBuyButton: Boolean
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "11e198115b6d894eb94141b60d976bb5dc9846627cc0f0691e216be841a88419"
        /**
         * The variables are declared in a different order from the arguments in the call. GraphQL
         * matches them by name, so the two orders need not agree.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation AddBuyButton(\$postId: Int!, \$name: buyButtonNames, \$link: String!, \$canRequestWasataService: Boolean) { addBuyButton(name: \$name, link: \$link, postId: \$postId, canRequestWasataService: \$canRequestWasataService) }"

        const val OPERATION_NAME: String = "AddBuyButton"
    }
}
