package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetCampaignsBalanceQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetCampaignsBalanceQuery_ResponseAdapter {
  public object Data : Adapter<GetCampaignsBalanceQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getCoinsBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCampaignsBalanceQuery.Data {
      var _getCoinsBalance: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getCoinsBalance = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCampaignsBalanceQuery.Data(
        getCoinsBalance = _getCoinsBalance!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCampaignsBalanceQuery.Data,
    ) {
      writer.name("getCoinsBalance")
      IntAdapter.toJson(writer, customScalarAdapters, value.getCoinsBalance)
    }
  }
}
