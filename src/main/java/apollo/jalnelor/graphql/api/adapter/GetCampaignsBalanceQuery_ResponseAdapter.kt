/*
 * Converts the coins-balance query response, a single required integer under the key
 * getCoinsBalance, to and from GetCampaignsBalanceQuery.Data.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetCampaignsBalanceQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCampaignsBalanceQuery_ResponseAdapter {
    object Data : Adapter<GetCampaignsBalanceQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignsBalanceQuery.Data {
            var _coinsBalance: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter is not nullable, so a JSON null under this key fails the read
                    // instead of producing null.
                    0 -> _coinsBalance = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If getCoinsBalance never appears, _coinsBalance stays null and the !! throws a
            // NullPointerException instead of building Data.
            return GetCampaignsBalanceQuery.Data(
                getCoinsBalance = _coinsBalance!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCampaignsBalanceQuery.Data) {
            writer.name("getCoinsBalance")
            IntAdapter.toJson(writer, customScalarAdapters, value.getCoinsBalance)
        }

        val RESPONSE_NAMES: List<String> = listOf("getCoinsBalance")
    }
}
