/*
 * Describes the SubmitGeoLocationMutation GraphQL operation, which sends a token together with
 * latitude and longitude and gets back a single nullable Boolean. The lat and lon Doubles travel
 * as GraphQL Float! variables written by serializeVariables. Because submitGeoLocation returns a
 * scalar, document() has no selection set below it. For the same reason, Data holds the Boolean
 * directly rather than a nested object.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.SubmitGeoLocationMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.SubmitGeoLocationMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.SubmitGeoLocationMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Submits a geolocation (lat, lon) for the given token
 */
public data class SubmitGeoLocationMutation(
  public val token: String,
  public val lat: Double,
  public val lon: Double
) : Mutation<SubmitGeoLocationMutation.Data> {
  public override fun adapter(): Adapter<Data> = SubmitGeoLocationMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SubmitGeoLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String =
      "9f0a21045a395c098edd58e5ee2884ad23cd41dcb65fbaddc676feb077586aca"

  public override fun document(): String = Companion.document()

  /**
   * Here the operation name keeps the Mutation suffix, matching the name written after mutation in
   * document().
   */
  public override fun name(): String = "SubmitGeoLocationMutation"

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
      .selections(SubmitGeoLocationMutationSelections.root).build()

  /**
   * A null here is distinct from false: Data parses when the server returns null for the field, so
   * callers decide for themselves how to treat it.
   */
  public data class Data(
    /**
     * Submits a new geolocation
     */
    public val submitGeoLocation: Boolean?
  ) : Mutation.Data

  @Suppress("LocalVariableName")
  public companion object {
    public fun document(): String =
        "mutation SubmitGeoLocationMutation(\$token: String!, \$lat: Float!, \$lon: Float!) { submitGeoLocation(token: \$token, lat: \$lat, lon: \$lon) }"
  }
}
