/*
 * Writes the geo-location mutation's variables as JSON fields in a fixed order: a token string and
 * two doubles. Reading them back is refused.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.SubmitGeoLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubmitGeoLocationMutation_VariablesAdapter : Adapter<SubmitGeoLocationMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitGeoLocationMutation {
    // This adapter only serializes variables, so any attempt to decode them throws.
    throw IllegalStateException("Input type used in output position")
  }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitGeoLocationMutation) {
    // No beginObject is called here, so the caller must have opened the variables object first.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }
}
