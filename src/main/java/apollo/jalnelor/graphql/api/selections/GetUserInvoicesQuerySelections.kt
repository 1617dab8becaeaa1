/*
 * Describes the response shape of the latest-paid-invoices query as Apollo compiled fields.
 * getUserLatestPaidInvoices takes limit and token variables and returns a wrapper holding a status
 * flag, two optional reason strings and a list of invoices. Child lists are declared above the
 * lists that reference them, and only __root is public.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Invoice
import apollo.jalnelor.graphql.api.type.InvoiceList

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

@Suppress(names = ["DEPRECATION"])
@StabilityInferred(parameters = 0)
public object GetUserInvoicesQuerySelections {
  /**
   * Invoice field names are snake_case and matched exactly as written. All are nullable.
   * total_paid, amount and final_amount are GraphQLFloat, while the ids are GraphQLInt and hash_id
   * is a string.
   */
  private val invoiceFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "post_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hash_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "total_paid",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "owner",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "final_amount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "pdf_url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * status is the only non-null field. A response that sets only status, with null reasons and a
   * null invoices list, still fits this shape, so readers must null-check invoices before
   * iterating.
   */
  private val invoiceListFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "notValidReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "notValidReasonCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "invoices",
      type = Invoice.type.list()
    ).selections(invoiceFields)
    .build()
  )

  /**
   * Each argument is paired with an operation variable of the same name. Renaming either the
   * argument or the variable on only one side breaks the binding.
   */
  private val invoicesQueryFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "getUserLatestPaidInvoices",
      type = InvoiceList.type
    ).arguments(listOf(
    CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
    CompiledArgument.Builder("token", CompiledVariable("token")).build()
    ))
    .selections(invoiceListFields)
    .build()
  )

  /**
   * The top-level selection set, from which invoiceListFields and invoiceFields are reached.
   */
  public val __root: List<CompiledField> = invoicesQueryFields
}
