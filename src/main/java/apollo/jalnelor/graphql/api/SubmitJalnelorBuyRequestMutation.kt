/*
 * Builds the SubmitJalnelorBuyRequest GraphQL mutation. It sends a post id, name, mobile, city,
 * district, price, notes and an optional requestWasataService flag to submitBuyRequest, and it
 * receives one non-null Boolean. serializeVariables hands the writing of all eight variables to
 * the variables adapter. adapter() supplies the response adapter that fills Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SubmitJalnelorBuyRequestMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitJalnelorBuyRequestMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitJalnelorBuyRequestMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * price is a Double because the document types it as Float!. requestWasataService is the only
 * nullable variable, which is why it is Optional: it can be left out entirely, or sent as true,
 * false or null.
 */
data class SubmitJalnelorBuyRequestMutation(
  val postId: Int,
  val name: String,
  val mobile: String,
  val city: String,
  val district: String,
  val price: Double,
  val notes: String,
  val requestWasataService: Optional<Boolean?>,
) : Mutation<SubmitJalnelorBuyRequestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitJalnelorBuyRequestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitJalnelorBuyRequestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(SubmitJalnelorBuyRequestMutationSelections.submitBuyRequestSelections)
  .build()

  /**
   * submitBuyRequest is non-null, unlike the results of the other mutations. Data therefore always
   * holds true or false.
   */
  data class Data(
    val submitBuyRequest: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fa3aea682242443174ae97ab41de45c4535ddd656ad422fdff8049c700e6d0f8"

    /**
     * The field arguments appear in a different order from the variable declarations. This works
     * because GraphQL matches arguments by name. Renaming a variable means editing both its
     * declaration and its argument in this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitJalnelorBuyRequest(${'$'}postId: Int!, ${'$'}name: String!, ${'$'}mobile: String!, ${'$'}city: String!, ${'$'}district: String!, ${'$'}price: Float!, ${'$'}notes: String!, ${'$'}requestWasataService: Boolean) { submitBuyRequest(city: ${'$'}city, district: ${'$'}district, mobile: ${'$'}mobile, name: ${'$'}name, postId: ${'$'}postId, price: ${'$'}price, notes: ${'$'}notes, requestWasataService: ${'$'}requestWasataService) }"

    const val OPERATION_NAME: String = "SubmitJalnelorBuyRequest"
  }
}
