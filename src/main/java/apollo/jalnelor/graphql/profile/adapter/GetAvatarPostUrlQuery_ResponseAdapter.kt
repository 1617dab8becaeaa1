/*
 * Converts the avatar post query's JSON response to and from GetAvatarPostUrlQuery.Data, whose
 * only field is avatarPostData. fromJson picks the field out by name and builds Data, and toJson
 * writes it back under the same key.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.GetAvatarPostUrlQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UNUSED_VARIABLE")
public object GetAvatarPostUrlQuery_ResponseAdapter {
  public object Data : Adapter<GetAvatarPostUrlQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("avatarPostData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAvatarPostUrlQuery.Data {
      var avatarPostData: Any? = null

      // Runs until selectName returns an index other than 0. An absent key leaves avatarPostData
      // null, and a key sent twice keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarPostData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetAvatarPostUrlQuery.Data(
        avatarPostData = avatarPostData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAvatarPostUrlQuery.Data
    ) {
      writer.name("avatarPostData")
      // NullableAnyAdapter writes the stored value back unconverted, and the key is written even
      // when the value is null, giving "avatarPostData": null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.avatarPostData)
    }
  }
}
