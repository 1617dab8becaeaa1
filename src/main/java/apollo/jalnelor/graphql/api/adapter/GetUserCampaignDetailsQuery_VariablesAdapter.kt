/*
 * Writes GetUserCampaignDetailsQuery's single required page variable as a JSON integer into an
 * object the caller must already have opened.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetUserCampaignDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetUserCampaignDetailsQuery_VariablesAdapter : Adapter<GetUserCampaignDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCampaignDetailsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserCampaignDetailsQuery,
  ) {
    // page is not optional here, so it is always sent; a page of 3 produces "page":3.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
  }
}
