package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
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
 * Adapters for the GetUserInvoices response: a status envelope holding an optional list of
 * invoices.
 */
@StabilityInferred(parameters = 0)
public object GetUserInvoicesQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<GetUserInvoicesQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInvoicesQuery.Data {
      // Stays null when the key is absent, and Data is still built.
      var _userLatestPaidInvoices: GetUserInvoicesQuery.GetUserLatestPaidInvoices? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userLatestPaidInvoices =
              GetUserLatestPaidInvoices.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      return GetUserInvoicesQuery.Data(
        userLatestPaidInvoices = _userLatestPaidInvoices
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.Data
    ) {
      // The JSON key "getUserLatestPaidInvoices" differs from the property userLatestPaidInvoices,
      // and fromJson reads the same key.
      writer.name("getUserLatestPaidInvoices")
      GetUserLatestPaidInvoices.obj().nullable().toJson(writer, customScalarAdapters,
          value.userLatestPaidInvoices)
    }

    /**
     * Position 0 matches the single when branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("getUserLatestPaidInvoices")
  }

  /**
   * Envelope with a required status flag, optional reason text and code, and an optional invoice
   * list.
   */
  @StabilityInferred(parameters = 0)
  public object GetUserLatestPaidInvoices : Adapter<GetUserInvoicesQuery.GetUserLatestPaidInvoices>
      {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInvoicesQuery.GetUserLatestPaidInvoices {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      var _invoices: List<GetUserInvoicesQuery.Invoice?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not null-aware, unlike the NullableStringAdapter fields next to it.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)

          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // The list may be null and each invoice in it may be null. An empty array gives an empty
          // list.
          3 -> _invoices = Invoice.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // `_status!!` throws NullPointerException if the object had no status key. The other three
      // fields default to null.
      return GetUserInvoicesQuery.GetUserLatestPaidInvoices(
        status = _status!!,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode,
        invoices = _invoices
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.GetUserLatestPaidInvoices
    ) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
      writer.name("invoices")
      Invoice.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.invoices)
    }

    /**
     * Order must match branches 0 to 3 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "notValidReason",
        "notValidReasonCode", "invoices")
  }

  /**
   * Reads one invoice. All fields are nullable, and amounts are decoded as Double.
   */
  @StabilityInferred(parameters = 0)
  public object Invoice : Adapter<GetUserInvoicesQuery.Invoice> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserInvoicesQuery.Invoice {
      var _id: Int? = null
      var _postId: Int? = null
      var _status: String? = null
      var _userId: Int? = null
      var _hashId: String? = null
      var _description: String? = null
      var _totalPaid: Double? = null
      var _amount: Double? = null
      var _owner: String? = null
      var _finalAmount: Double? = null
      var _pdfUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> _postId = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> _userId = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          4 -> _hashId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          6 -> _totalPaid = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          7 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          8 -> _owner = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          9 -> _finalAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)

          10 -> _pdfUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return GetUserInvoicesQuery.Invoice(
        id = _id,
        postId = _postId,
        status = _status,
        userId = _userId,
        hashId = _hashId,
        description = _description,
        totalPaid = _totalPaid,
        amount = _amount,
        owner = _owner,
        finalAmount = _finalAmount,
        pdfUrl = _pdfUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserInvoicesQuery.Invoice
    ) {
      // Keys are written in snake_case to match RESPONSE_NAMES, not the camelCase property names,
      // so output parses back through fromJson.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("post_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.postId)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("user_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("hash_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hashId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("total_paid")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalPaid)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("owner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.owner)
      writer.name("final_amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.finalAmount)
      writer.name("pdf_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pdfUrl)
    }

    /**
     * The JSON uses snake_case keys, for example "total_paid" fills totalPaid. Positions 0 to 10
     * must match the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "post_id", "status", "user_id",
        "hash_id", "description", "total_paid", "amount", "owner", "final_amount", "pdf_url")
  }
}
