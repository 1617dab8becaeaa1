/*
 * Writes the token variable of PersonalizedFeedQuery as one JSON string field. The adapter only
 * serializes, because variables are never read from a response.
 */
package apollo.jalnelor.graphql.personalized_feed.adapter

import apollo.jalnelor.graphql.personalized_feed.PersonalizedFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PersonalizedFeedQuery_VariablesAdapter : Adapter<PersonalizedFeedQuery> {
  /**
   * Any call to parse these variables throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedFeedQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PersonalizedFeedQuery,
  ) {
    // The token is always written, through the non-null StringAdapter, into an object the caller
    // has already begun.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
