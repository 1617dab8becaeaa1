/*
 * Reads and writes the response of ShouldShowCampaignQuery, whose data holds a single required
 * Boolean, shouldShowCreatePostViewsCampaign. Reading loops over the object's fields until
 * selectName returns anything but 0, then builds Data. Writing emits the one name/value pair.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.ShouldShowCampaignQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ShouldShowCampaignQuery_ResponseAdapter {
  public object Data : Adapter<ShouldShowCampaignQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("shouldShowCreatePostViewsCampaign")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShouldShowCampaignQuery.Data {
      var shouldShowCreatePostViewsCampaign: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              shouldShowCreatePostViewsCampaign =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag is non-null in Data, so a response without this field leaves the local null and
      // !! throws a NullPointerException.
      return ShouldShowCampaignQuery.Data(
        shouldShowCreatePostViewsCampaign = shouldShowCreatePostViewsCampaign!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShouldShowCampaignQuery.Data,
    ) {
      writer.name("shouldShowCreatePostViewsCampaign")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldShowCreatePostViewsCampaign)
    }
  }
}
