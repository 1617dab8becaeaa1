/*
 * Writes the variables of SubmitGeoLocationMutation as name/value pairs: token as a String, and
 * lat and lon as Doubles. It works only in the writing direction, and reading fails outright.
 */
package apollo.jalnelor.graphql.signup.adapter

import apollo.jalnelor.graphql.signup.SubmitGeoLocationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see [SubmitGeoLocationMutation]
 */
object SubmitGeoLocationMutation_VariablesAdapter : Adapter<SubmitGeoLocationMutation> {
  /**
   * Always throws IllegalStateException, because these variables are only sent, never parsed from
   * a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitGeoLocationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the three pairs, in the order token, lat, lon, and not the enclosing braces; all
   * three use non-null adapters.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitGeoLocationMutation) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("lon")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
  }
}
