/*
 * Maps the RedeemVoucherMutation response between JSON and RedeemVoucherMutation.Data. Data reads
 * the optional "redeemVoucher" object. When it is not null, RedeemVoucher fills coinPackage,
 * notValidReason and notValidReasonCode from its keys. None of the fields on either level is
 * asserted non-null, so missing keys only leave values null.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.RedeemVoucherMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object RedeemVoucherMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object RedeemVoucher : Adapter<RedeemVoucherMutation.RedeemVoucher> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemVoucherMutation.RedeemVoucher {
      var coinPackage: Int? = null
      var notValidReason: String? = null
      var notValidReasonCode: String? = null

      while (true) {
        // selectName yields each key's index in RESPONSE_NAMES. For example, "notValidReasonCode"
        // is index 2 and fills notValidReasonCode. A result outside 0 to 2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coinPackage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object such as {"coinPackage": 5} yields coinPackage = 5 with both reason fields null;
      // the same key given twice keeps the later value.
      return RedeemVoucherMutation.RedeemVoucher(
        coinPackage = coinPackage,
        notValidReason = notValidReason,
        notValidReasonCode = notValidReasonCode
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and null values are written as JSON null rather
     * than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemVoucherMutation.RedeemVoucher) {
      writer.name("coinPackage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.coinPackage)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "coinPackage",
      "notValidReason",
      "notValidReasonCode",
    )
  }

  @StabilityInferred(parameters = 0)
  object Data : Adapter<RedeemVoucherMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemVoucherMutation.Data {
      var redeemVoucher: RedeemVoucherMutation.RedeemVoucher? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the braces around RedeemVoucher.fromJson, and nullable()
          // returns null for a JSON null without entering them.
          0 -> redeemVoucher = RedeemVoucher.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RedeemVoucherMutation.Data(
        redeemVoucher = redeemVoucher
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemVoucherMutation.Data) {
      writer.name("redeemVoucher")
      RedeemVoucher.obj().nullable().toJson(writer, customScalarAdapters, value.redeemVoucher)
    }

    val RESPONSE_NAMES: List<String> = listOf<String>(
      "redeemVoucher",
    )
  }
}
