/*
 * Converts AllowedReactions between the enum and its JSON string. fromRawValue resolves strings
 * read from responses, and toJson writes rawValue, which the reaction mutations also use when
 * sending their variables.
 */
package apollo.jalnelor.graphql.forum.type.adapter

import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AllowedReactions_ResponseAdapter : Adapter<AllowedReactions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedReactions {
    // If nextString returns null, the !! throws NullPointerException, so fromRawValue is never
    // handed null.
    val rawValue = reader.nextString()!!
    return AllowedReactions.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllowedReactions,
  ) {
    writer.value(value.rawValue)
  }
}
