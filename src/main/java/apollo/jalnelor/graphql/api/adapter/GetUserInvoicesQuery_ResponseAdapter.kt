/*
 * Converts the JSON response of GetUserInvoicesQuery into its Kotlin models and back. Data reads
 * the one top-level field and passes it to GetUserLatestPaidInvoices, which reads a status flag,
 * two optional reason strings and an optional list whose entries go to Invoice. Each fromJson
 * gathers fields in nullable locals as selectName matches them against RESPONSE_NAMES, then builds
 * the model once the object has no more matching names, so field order in the JSON does not
 * matter. Only status is required; every other field may be absent or null.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetUserInvoicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Stateless singletons: each adapter holds only its name list, so one instance serves every
 * response.
 */
public object GetUserInvoicesQuery_ResponseAdapter {
  public object Data : Adapter<GetUserInvoicesQuery.Data> {
    /**
     * Public list whose positions map to the branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getUserLatestPaidInvoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInvoicesQuery.Data {
      var _getUserLatestPaidInvoices: GetUserInvoicesQuery.GetUserLatestPaidInvoices? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested braces and nullable() returns null for a JSON null, so Data
          // can hold no result at all.
          0 -> _getUserLatestPaidInvoices = GetUserLatestPaidInvoices.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserInvoicesQuery.Data(
        getUserLatestPaidInvoices = _getUserLatestPaidInvoices
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.Data,
    ) {
      writer.name("getUserLatestPaidInvoices")
      // The key is always written, as a JSON null when there is no result.
      GetUserLatestPaidInvoices.obj().nullable().toJson(writer, customScalarAdapters, value.getUserLatestPaidInvoices)
    }
  }

  public object GetUserLatestPaidInvoices : Adapter<GetUserInvoicesQuery.GetUserLatestPaidInvoices> {
    /**
     * Index 0 is status, 1 notValidReason, 2 notValidReasonCode, 3 invoices; the branches below
     * rely on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason", "notValidReasonCode", "invoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInvoicesQuery.GetUserLatestPaidInvoices {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      var _invoices: List<GetUserInvoicesQuery.Invoice>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter does not turn a JSON null into null, unlike the other fields in this
          // object.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives null, an empty array gives an empty list, and each entry is an
          // object read by Invoice.
          3 -> _invoices = Invoice.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status!! throws a NullPointerException when the response lacks status, so such a reply
      // fails rather than yielding a partial model.
      return GetUserInvoicesQuery.GetUserLatestPaidInvoices(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode,
        invoices = _invoices
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.GetUserLatestPaidInvoices,
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
      writer.name("invoices")
      Invoice.obj().list().nullable().toJson(writer, customScalarAdapters, value.invoices)
    }
  }

  public object Invoice : Adapter<GetUserInvoicesQuery.Invoice> {
    /**
     * Keys keep the response's snake_case spelling, such as post_id and pdf_url, and toJson must
     * write the same spelling.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "post_id", "status", "user_id", "hash_id", "description", "total_paid", "amount", "owner", "final_amount", "pdf_url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInvoicesQuery.Invoice {
      // All eleven fields are optional; an invoice object with none of these keys parses to a
      // model with every property null.
      var _id: Int? = null
      var _post_id: Int? = null
      var _status: String? = null
      var _user_id: Int? = null
      var _hash_id: String? = null
      var _description: String? = null
      var _total_paid: Double? = null
      var _amount: Double? = null
      var _owner: String? = null
      var _final_amount: Double? = null
      var _pdf_url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _post_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hash_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Money fields use NullableDoubleAdapter, so a JSON integer such as 10 reads as 10.0.
          6 -> _total_paid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _owner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _final_amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _pdf_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserInvoicesQuery.Invoice(
        id = _id,
        post_id = _post_id,
        status = _status,
        user_id = _user_id,
        hash_id = _hash_id,
        description = _description,
        total_paid = _total_paid,
        amount = _amount,
        owner = _owner,
        final_amount = _final_amount,
        pdf_url = _pdf_url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.Invoice,
    ) {
      // Every key is written, null or not, in RESPONSE_NAMES order, so reading the output back
      // with fromJson gives the same Invoice.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("post_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.post_id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("user_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("hash_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("total_paid")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total_paid)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("owner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.owner)
      writer.name("final_amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.final_amount)
      writer.name("pdf_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pdf_url)
    }
  }
}
