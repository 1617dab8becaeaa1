package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.PostMustBuyCampaignQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PostMustBuyCampaignQuery_ResponseAdapter {
  public object Data : Adapter<PostMustBuyCampaignQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("doesPostMustBuyPostViewsCampaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostMustBuyCampaignQuery.Data {
      var _doesPostMustBuyPostViewsCampaign: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _doesPostMustBuyPostViewsCampaign = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostMustBuyCampaignQuery.Data(
        doesPostMustBuyPostViewsCampaign = _doesPostMustBuyPostViewsCampaign!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostMustBuyCampaignQuery.Data,
    ) {
      writer.name("doesPostMustBuyPostViewsCampaign")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.doesPostMustBuyPostViewsCampaign)
    }
  }
}
