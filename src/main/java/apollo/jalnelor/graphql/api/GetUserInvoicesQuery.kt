/*
 * Defines a GraphQL query operation that fetches a user's latest paid invoices. It takes `token`
 * and `limit` as required variables. The variables adapter writes both into the request JSON, and
 * the response adapter builds `Data` from the reply. `rootField()` ties the compiled selections to
 * the schema's `Query` type, and `id()`, `name()` and `document()` read from the companion
 * constants and text.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.GetUserInvoicesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetUserInvoicesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetUserInvoicesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class GetUserInvoicesQuery(
  val token: String,
  val limit: Int,
) : Query<GetUserInvoicesQuery.Data> {
  override fun adapter(): Adapter<Data> = GetUserInvoicesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserInvoicesQuery_VariablesAdapter.toJson(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = this
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = queryText()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetUserInvoicesQuerySelections.__root)
      .build()

  override fun name(): String = OPERATION_NAME

  @StabilityInferred(parameters = 0)
  data class Data(
    val getUserLatestPaidInvoices: GetUserLatestPaidInvoices?,
  ) : Query.Data

  /**
   * `status` is always present, while `notValidReason`, `notValidReasonCode` and `invoices` may
   * each be null. Callers should check `status` before reading `invoices`.
   */
  @StabilityInferred(parameters = 0)
  data class GetUserLatestPaidInvoices(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
    val invoices: List<Invoice>?,
  )

  /**
   * The snake_case property names match the field names selected in `queryText`. Renaming one
   * means changing the selection and the response adapter together.
   */
  @StabilityInferred(parameters = 0)
  data class Invoice(
    val id: Int?,
    val post_id: Int?,
    val status: String?,
    val user_id: Int?,
    val hash_id: String?,
    val description: String?,
    val total_paid: Double?,
    val amount: Double?,
    val owner: String?,
    val final_amount: Double?,
    val pdf_url: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "f18ed956a74587a4fcd51c9da7ac660685046ce3c13ddff6b553c269c8d490f9"

    /**
     * The operation name carries the `Query` suffix because `queryText` declares the operation
     * under that exact name, and `name()` must agree with it.
     */
    const val OPERATION_NAME: String = "GetUserInvoicesQuery"

    /**
     * Each `${'$'}` yields a literal dollar sign, giving the `$token` and `$limit` variable
     * references the server expects.
     */
    fun queryText(): String =
        "query GetUserInvoicesQuery(${'$'}token: String!, ${'$'}limit: Int!) { getUserLatestPaidInvoices(token: ${'$'}token, limit: ${'$'}limit) { status notValidReason notValidReasonCode invoices { id post_id status user_id hash_id description total_paid amount owner final_amount pdf_url } } }"
  }
}
