/*
 * Builds a GraphQL mutation that sends a token, a latitude and a longitude to submitGeoLocation
 * and gets back a nullable Boolean. When the runtime calls serializeVariables, the variables
 * adapter writes the three constructor values. The response adapter from adapter() reads the reply
 * into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.SubmitGeoLocationMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.SubmitGeoLocationMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.SubmitGeoLocationMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * lat and lon are Kotlin Doubles because the document declares them as GraphQL Float!. For
 * example, lat = 24.7 is sent as the Float variable $lat.
 */
data class SubmitGeoLocationMutation(
  val token: String,
  val lat: Double,
  val lon: Double,
) : Mutation<SubmitGeoLocationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SubmitGeoLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SubmitGeoLocationMutation_ResponseAdapter.Data.obj()

  /**
   * Mutatation.type, imported from the schema type package, is the root type here. rootField names
   * the root data and attaches the selections for submitGeoLocation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(SubmitGeoLocationMutationSelections.submitGeoLocationSelections)
  .build()

  data class Data(
    val submitGeoLocation: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "9f0a21045a395c098edd58e5ee2884ad23cd41dcb65fbaddc676feb077586aca"

    val OPERATION_DOCUMENT: String
      get() = "mutation SubmitGeoLocationMutation(${'$'}token: String!, ${'$'}lat: Float!, ${'$'}lon: Float!) { submitGeoLocation(token: ${'$'}token, lat: ${'$'}lat, lon: ${'$'}lon) }"

    /**
     * Matches the name that follows mutation in OPERATION_DOCUMENT. That name is
     * SubmitGeoLocationMutation, not the field name submitGeoLocation.
     */
    const val OPERATION_NAME: String = "SubmitGeoLocationMutation"
  }
}
