/*
 * Sends a GeoPoint as a profile's new location and reads back the updated entry's id, value and
 * description. The runtime takes the name, id and document from this object. It writes the value
 * variable through the variables adapter with the supplied custom scalar adapters, then parses the
 * reply into Data and UpdateLocation.
 */
package apollo.jalnelor.graphql.profile

import apollo.jalnelor.graphql.profile.adapter.UpdateProfileLocationMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.UpdateProfileLocationMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.UpdateProfileLocationMutationSelections
import apollo.jalnelor.graphql.profile.type.GeoPoint

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * value is required, matching GeoPoint! in the document, so it has no Optional wrapper.
 */
data class UpdateProfileLocationMutation(
  val value: GeoPoint,
) : Mutation<UpdateProfileLocationMutation.Data> {
  public override fun id(): String =
      "d77e2ba3d15bb4971202703c71cff0261beb1fcbc2e3807b18e4f21fb76bbdb1"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateProfileLocation"

  /**
   * customScalarAdapters is passed through unchanged, so the variables adapter can write any
   * custom scalar it meets.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    UpdateProfileLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      UpdateProfileLocationMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type,
  ).selections(UpdateProfileLocationMutationSelections.updateLocationSelections)
    .build()

  public data class Data(
    public val updateLocation: UpdateLocation?,
  ) : Mutation.Data

  /**
   * value comes back as Any?, not GeoPoint, so callers must check and cast its runtime type
   * themselves.
   */
  public data class UpdateLocation(
    public val id: String?,
    public val value: Any?,
    public val description: String?,
  )

  public companion object {
    /**
     * Built anew on each access. The ${'$'} escapes keep $value literal in the GraphQL text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateProfileLocation(${'$'}value: GeoPoint!) { updateLocation(value: ${'$'}value) { id value description } }"
  }
}
