/*
 * Reads and writes the response of ConfirmBuyerRequestApprovedItemMutation, whose data holds one
 * required Boolean named confirmBuyRequestBuyerApprovedItem. fromJson scans names with selectName
 * into a nullable local and then forces it with !!, so a response without that field throws
 * NullPointerException. toJson writes the field back under the same name.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ConfirmBuyerRequestApprovedItemMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmBuyerRequestApprovedItemMutation_ResponseAdapter {
  object Data : Adapter<ConfirmBuyerRequestApprovedItemMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("confirmBuyRequestBuyerApprovedItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmBuyerRequestApprovedItemMutation.Data {
      var confirmBuyRequestBuyerApprovedItem: Boolean? = null

      // Index 0 stores the flag, and any other index ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> confirmBuyRequestBuyerApprovedItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ConfirmBuyerRequestApprovedItemMutation.Data(
        confirmBuyRequestBuyerApprovedItem = confirmBuyRequestBuyerApprovedItem!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConfirmBuyerRequestApprovedItemMutation.Data,
    ) {
      writer.name("confirmBuyRequestBuyerApprovedItem")
      // BooleanAdapter takes a non-null value, matching the required field built in fromJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmBuyRequestBuyerApprovedItem)
    }
  }
}
