/*
 * Describes one GraphQL query operation, validatePost, for the Apollo Kotlin runtime. The
 * constructor holds its twelve variables, and the overridden Query methods give the runtime the
 * operation's id, text, name, variable writer, response adapter and root field. Variables go out
 * through ValidatePostQuery_VariablesAdapter when serializeVariables is called. The reply comes
 * back through the response adapter as a Data holding an optional ValidatePost with a status flag
 * and reason. All three companion values are fixed, so every instance returns the same id,
 * document and name whatever its variable values.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.ValidatePostQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ValidatePostQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ValidatePostQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Properties wrapped in Optional can be left out of a request or set to null, while token, title,
 * bodyTEXT, lat and lon are plain non-null values the caller must always supply, matching the
 * variables marked ! in the document. Being a data class, two queries with equal variables compare
 * equal.
 */
data class ValidatePostQuery(
  val carExtraInfo: Optional<apollo.jalnelor.graphql.api.type.CarExtraInfo?>,
  val re_ExtraInfo: Optional<apollo.jalnelor.graphql.api.type.Re_ExtraInfo?>,
  val token: kotlin.String,
  val title: kotlin.String,
  val bodyTEXT: kotlin.String,
  val contact: Optional<kotlin.String?>,
  val tags: Optional<List<kotlin.String?>?>,
  val imagesList: Optional<List<kotlin.String?>?>,
  val lat: kotlin.Double,
  val lon: kotlin.Double,
  val price: Optional<kotlin.String?>,
  val JobsInfo: Optional<apollo.jalnelor.graphql.api.type.JobsInfo?>,
) : Query<ValidatePostQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Returns the minimized text; in its getter, each ${'$'} escape makes Kotlin emit a literal
   * dollar sign instead of starting a string template, so the variable markers reach the server
   * intact.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance to the generated variables adapter, which reads its properties; only
    // the variables are written here, not the document.
    ValidatePostQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter for a JSON object, so the runtime can turn the response's data
   * object into a Data.
   */
  override fun adapter(): Adapter<Data> = ValidatePostQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema's Query root type with the compiled selection set, describing the response
   * shape found under the name data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      apollo.jalnelor.graphql.api.type.Query.type)
      .selections(ValidatePostQuerySelections.selections)
      .build()

  /**
   * validatePost is nullable, so a response whose validatePost field is null still yields a Data.
   */
  class Data(
    val validatePost: ValidatePost?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValidatePostQuery.Data) return false

      return validatePost == other.validatePost
    }

    // Kotlin's nullable hashCode gives 0 for a null validatePost, which keeps this consistent with
    // equals.
    override fun hashCode(): Int = validatePost.hashCode()

    override fun toString(): String = "Data(validatePost=$validatePost)"
  }

  /**
   * Both fields are nullable, so a reply with either value null still builds a ValidatePost.
   */
  class ValidatePost(
    val status: Boolean?,
    val notValidReason: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ValidatePost) return false

      return status == other.status &&
          notValidReason == other.notValidReason
    }

    /**
     * Combines fields in declaration order with multiplier 31; with status true (hashCode 1231)
     * and a null reason, the first step gives 1231 and the second 31*1231+0 = 38161.
     */
    override fun hashCode(): Int {
      var _h = 0
      _h = 31 * _h + status.hashCode()
      _h = 31 * _h + notValidReason.hashCode()
      return _h
    }

    override fun toString(): String = "ValidatePost(status=$status, notValidReason=$notValidReason)"
  }

  companion object {
    const val OPERATION_ID: String = "5335c67d879cb8bd5ee6cc8ce7f04ad28d2dbfaf0cb641671d1639296bc6f31e"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * query ValidatePostQuery(
     *   $carExtraInfo: CarExtraInfo
     *   $re_ExtraInfo: Re_ExtraInfo
     *   $token: String!
     *   $title: String!
     *   $bodyTEXT: String!
     *   $contact: String = null
     *   $tags: [String] = null
     *   $imagesList: [String] = null
     *   $lat: Float!
     *   $lon: Float!
     *   $price: String = null
     *   $JobsInfo: JobsInfo
     * ) {
     *   validatePost(
     *     CarExtraInfo: $carExtraInfo
     *     re_ExtraInfo: $re_ExtraInfo
     *     token: $token
     *     title: $title
     *     bodyTEXT: $bodyTEXT
     *     contact: $contact
     *     tags: $tags
     *     imagesList: $imagesList
     *     lat: $lat
     *     lon: $lon
     *     price: $price
     *     JobsInfo: $JobsInfo
     *   ) {
     *     status
     *     notValidReason
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ValidatePostQuery(${'$'}carExtraInfo: CarExtraInfo, ${'$'}re_ExtraInfo: Re_ExtraInfo, ${'$'}token: String!, ${'$'}title: String!, ${'$'}bodyTEXT: String!, ${'$'}contact: String = null , ${'$'}tags: [String] = null , ${'$'}imagesList: [String] = null , ${'$'}lat: Float!, ${'$'}lon: Float!, ${'$'}price: String = null , ${'$'}JobsInfo: JobsInfo) { validatePost(CarExtraInfo: ${'$'}carExtraInfo, re_ExtraInfo: ${'$'}re_ExtraInfo, token: ${'$'}token, title: ${'$'}title, bodyTEXT: ${'$'}bodyTEXT, contact: ${'$'}contact, tags: ${'$'}tags, imagesList: ${'$'}imagesList, lat: ${'$'}lat, lon: ${'$'}lon, price: ${'$'}price, JobsInfo: ${'$'}JobsInfo) { status notValidReason } }"

    const val OPERATION_NAME: String = "ValidatePostQuery"
  }
}
