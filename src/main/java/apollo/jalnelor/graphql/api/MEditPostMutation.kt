/*
 * Describes the MEditPost GraphQL mutation that edits an existing post. token and id are required;
 * each of the other thirteen properties is an Optional, so a caller can mark a value as absent
 * rather than sending it. serializeVariables passes this object to
 * MEditPostMutation_VariablesAdapter, and adapter() reads the reply into Data. In Data, editPost
 * holds a status flag and a reason text.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.MEditPostMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.MEditPostMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.MEditPostMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
data class MEditPostMutation(
  val carExtraInfo: Optional<*>,
  val jobsInfo: Optional<*>,
  val token: String,
  val id: Int,
  val title: Optional<*>,
  val body: Optional<*>,
  val contact: Optional<*>,
  val tags: Optional<*>,
  val tagsFilters: Optional<*>,
  val imagesList: Optional<*>,
  val lat: Optional<*>,
  val lon: Optional<*>,
  val price: Optional<*>,
  val aqarExtraInfo: Optional<*>,
  val generalExtraInfo: Optional<*>
) : Mutation<MEditPostMutation.Data> {
  override fun adapter(): Adapter<Data> = MEditPostMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      MEditPostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "321cf2a7ced6075474287fd1c77a72705b40851ab25a739083cee4f717af1e1f"

  override fun document(): String = document

  /**
   * The name is "MEditPost", the operation name inside document, and not the class name, so it has
   * to change together with the string.
   */
  override fun name(): String = "MEditPost"

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type=Mutatation.type
  )
      .selections(MEditPostMutationSelections.rootSelections)
      .build()

  @StabilityInferred(parameters = 0)
  data class Data(
    val editPost: EditPost?
  ) : Mutation.Data

  /**
   * status is non-null, but notValidReason is nullable and may be null even when the edit is
   * refused, so it is not a reliable signal of failure.
   */
  @StabilityInferred(parameters = 0)
  data class EditPost(
    val status: Boolean,
    val notValidReason: String?
  )

  companion object {
    /**
     * Several variables map to differently named server arguments: body goes to bodyTEXT,
     * aqarExtraInfo to re_ExtraInfo, and carExtraInfo, jobsInfo and generalExtraInfo to
     * capitalised names. tagsFilters, aqarExtraInfo and generalExtraInfo default to null. If a
     * property is renamed, the variable names here and in the variables adapter have to stay in
     * step.
     */
    val document: String
      get() =
      "mutation MEditPost(\$carExtraInfo: CarExtraInfo, \$jobsInfo: JobsInfo, \$token: String!, \$id: Int!, \$title: String, \$body: String, \$contact: String, \$tags: [String], \$tagsFilters: [String] = null , \$imagesList: [String], \$lat: Float, \$lon: Float, \$price: String, \$aqarExtraInfo: Re_ExtraInfo = null , \$generalExtraInfo: [KeyValuePair] = null ) { editPost(CarExtraInfo: \$carExtraInfo, re_ExtraInfo: \$aqarExtraInfo, JobsInfo: \$jobsInfo, token: \$token, id: \$id, title: \$title, bodyTEXT: \$body, contact: \$contact, tagsFilters: \$tagsFilters, tags: \$tags, imagesList: \$imagesList, lat: \$lat, lon: \$lon, price: \$price, GeneralExtraInfo: \$generalExtraInfo) { status notValidReason } }"
  }
}
