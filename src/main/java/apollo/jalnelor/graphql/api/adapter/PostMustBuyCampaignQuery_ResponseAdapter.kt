/*
 * Reads and writes the response of PostMustBuyCampaignQuery, which holds one required Boolean,
 * doesPostMustBuyPostViewsCampaign.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.PostMustBuyCampaignQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
public object PostMustBuyCampaignQuery_ResponseAdapter {
  /**
   * @return [PostMustBuyCampaignQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PostMustBuyCampaignQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("doesPostMustBuyPostViewsCampaign")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostMustBuyCampaignQuery.Data {
      // Starts null only until the field is read; BooleanAdapter returns a non-null Boolean, and
      // the !! below throws NullPointerException if the key never appears.
      var doesPostMustBuyPostViewsCampaign: Boolean? = null
      while (true) {
        // Any index other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> doesPostMustBuyPostViewsCampaign =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostMustBuyCampaignQuery.Data(
        doesPostMustBuyPostViewsCampaign = doesPostMustBuyPostViewsCampaign!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostMustBuyCampaignQuery.Data,
    ) {
      writer.name("doesPostMustBuyPostViewsCampaign")
      // Always writes true or false, never null, since the field is a non-null Boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.doesPostMustBuyPostViewsCampaign)
    }
  }
}
