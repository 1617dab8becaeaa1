/*
 * Describes the PostAd mutation, which submits a new post through submitPost and reads back a post
 * id with optional rejection details. The constructor holds every variable. serializeVariables
 * hands the whole instance to the variables adapter, document() supplies the operation text with
 * its declared defaults, adapter() turns the response into Data, and rootField() gives the
 * compiled selection tree for the cache.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostAdMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostAdMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostAdMutationSelections
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.JobsInfo
import apollo.jalnelor.graphql.api.type.KeyValuePair
import apollo.jalnelor.graphql.api.type.Re_ExtraInfo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Only token, title, bodyTEXT, lat and lon must be given; every other property defaults to
 * Optional.Absent, which is distinct from Optional.Present(null). An omitted variable takes the
 * default declared in the operation text, so leaving sec Absent gives the server 0.
 */
data class PostAdMutation(
  public val carExtraInfo: Optional<CarExtraInfo?> = Optional.Absent,
  public val token: String,
  public val title: String,
  public val bodyTEXT: String,
  public val contact: Optional<String?> = Optional.Absent,
  public val tags: Optional<List<String>> = Optional.Absent,
  public val tagsFilters: Optional<List<String>> = Optional.Absent,
  public val imagesList: Optional<List<String>> = Optional.Absent,
  public val lat: Double,
  public val lon: Double,
  public val sec: Optional<Int?> = Optional.Absent,
  public val price: Optional<String?> = Optional.Absent,
  public val recaptchaToken: Optional<String?> = Optional.Absent,
  public val aqarExtraInfo: Optional<Re_ExtraInfo?> = Optional.Absent,
  public val didCopyPaste: Optional<Boolean?> = Optional.Absent,
  public val jobsInfo: Optional<JobsInfo?> = Optional.Absent,
  public val generalFilters: Optional<List<KeyValuePair>?> = Optional.Absent,
) : Mutation<PostAdMutation.Data> {
  override fun adapter(): Adapter<Data> = PostAdMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostAdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "64961262e62cfc6bc9c9b752641b61c896d89c025cd93bd845ff0effc6d9be8c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Mutatation.type
  ).selections(PostAdMutationSelections.postAdRootFields).build()

  override fun name(): String = OPERATION_NAME

  data class Data(
    val submitPost: SubmitPost?,
  ) : Mutation.Data

  /**
   * All three fields are nullable, so callers check postId and the two reason fields separately
   * rather than assuming one of them is set.
   */
  data class SubmitPost(
    val postId: Int?,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  )

  companion object {
    /**
     * Some Kotlin names differ from the submitPost argument names: carExtraInfo goes to
     * CarExtraInfo, aqarExtraInfo to re_ExtraInfo, jobsInfo to JobsInfo and generalFilters to
     * GeneralExtraInfo. lat and lon are Doubles sent as GraphQL Float!. If a property is renamed,
     * this string and the variables adapter must stay in step.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation PostAd(\$carExtraInfo: CarExtraInfo, \$token: String!, \$title: String!, \$bodyTEXT: String!, \$contact: String = null , \$tags: [String] = null , \$tagsFilters: [String] = null , \$imagesList: [String] = null , \$lat: Float!, \$lon: Float!, \$sec: Int = 0 , \$price: String = null , \$recaptchaToken: String = null , \$aqarExtraInfo: Re_ExtraInfo = null , \$didCopyPaste: Boolean, \$jobsInfo: JobsInfo, \$generalFilters: [KeyValuePair] = null ) { submitPost(CarExtraInfo: \$carExtraInfo, token: \$token, title: \$title, bodyTEXT: \$bodyTEXT, contact: \$contact, tags: \$tags, imagesList: \$imagesList, tagsFilters: \$tagsFilters, lat: \$lat, lon: \$lon, sec: \$sec, price: \$price, re_ExtraInfo: \$aqarExtraInfo, recaptchaToken: \$recaptchaToken, didCopyPaste: \$didCopyPaste, JobsInfo: \$jobsInfo, GeneralExtraInfo: \$generalFilters) { postId notValidReason notValidReasonCode } }"

    const val OPERATION_NAME: String = "PostAd"
  }
}
