/*
 * Maps the banner post query's JSON response to GetBannerPostUrlQuery.Data and back. The object
 * has one field, bannerPostData, which is read and written as an untyped value through
 * NullableAnyAdapter.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.GetBannerPostUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UNUSED_VARIABLE")
public object GetBannerPostUrlQuery_ResponseAdapter {
  public object Data : Adapter<GetBannerPostUrlQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("bannerPostData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBannerPostUrlQuery.Data {
      // Stays null if the response lacks bannerPostData or sends null for it, so both cases give
      // the same Data.
      var bannerPostData: Any? = null

      // The loop ends on the first selectName result other than 0, and a repeated key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerPostData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBannerPostUrlQuery.Data(
        bannerPostData = bannerPostData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBannerPostUrlQuery.Data
    ) {
      // The key is written even when the value is null, producing "bannerPostData": null rather
      // than leaving the key out.
      writer.name("bannerPostData")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bannerPostData)
    }
  }
}
