/*
 * Describes one GraphQL mutation, in the form an Apollo client sends and parses, that links an
 * IBAN and a name to a buy request. The three constructor properties become the operation
 * variables, the document text declares them, and the response adapter turns the reply into Data.
 * id, document and name all return companion constants, so every instance shares them and only the
 * variables differ.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.LinkSellerIbanToBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.LinkSellerIbanToBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.LinkSellerIbanToBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LinkSellerIbanToBuyRequestMutation(
  val buyRequestId: String,
  val iban: String,
  val name: String,
) : Mutation<LinkSellerIbanToBuyRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes buyRequestId, iban and name as the JSON variables. In the document, the variable iban
    // feeds the server argument spelled IBAN, so renaming either side breaks the link.
    LinkSellerIbanToBuyRequestMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LinkSellerIbanToBuyRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = Mutatation.type
      )
      .selections(LinkSellerIbanToBuyRequestMutationSelections.rootSelections)
      .build()

  /**
   * The server's answer is a single non-null flag. The reply fails to parse if it is missing.
   */
  data class Data(
    val linkSellerIBANToBuyRequest: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "c61854f9bd668ee8cec20d79890c4a2a40f65ced26789618ac6460fceb941240"

    /**
     * A getter rather than a const, so the string is produced on each read. ${'$'} puts a literal
     * dollar sign in the text instead of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LinkSellerIbanToBuyRequest(${'$'}buyRequestId: String!, ${'$'}iban: String!, ${'$'}name: String!) { linkSellerIBANToBuyRequest(buyRequestId: ${'$'}buyRequestId, IBAN: ${'$'}iban, name: ${'$'}name) }"

    const val OPERATION_NAME: String = "LinkSellerIbanToBuyRequest"
  }
}
