/*
 * Describes a GraphQL read that takes a required integer rateId. For that rating it returns
 * whether it can be deleted, along with a ticket id, a reason text and code, and a count of up
 * ratings to be deleted. Apollo calls serializeVariables to write rateId, then decodes the reply
 * through the response adapter into Data, whose single field may be null. Equality and hashing
 * follow rateId alone, so two instances built with the same id are interchangeable.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetDeletingRatingInfoQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetDeletingRatingInfoQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetDeletingRatingInfoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
    "UNCHECKED_CAST", "NESTED_CLASS_IN_EXTERNAL_INTERFACE", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"
)
/**
 * rateId is a non-null Int to match the $rateId: Int! declaration in OPERATION_DOCUMENT.
 */
class GetDeletingRatingInfoQuery(
  val rateId: Int,
) : Query<GetDeletingRatingInfoQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDeletingRatingInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetDeletingRatingInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(GetDeletingRatingInfoQuerySelections.__root)
  .build()

  /**
   * For an other of a different type, the cast gives null and an Int never equals null; for
   * example, two queries with rateId 7 are equal, but 7 and 8 are not.
   */
  override fun equals(other: Any?): Boolean = rateId == (other as? GetDeletingRatingInfoQuery)?.rateId

  override fun hashCode(): Int = rateId.hashCode()

  override fun toString(): String = "GetDeletingRatingInfoQuery(rateId=$rateId)"

  public data class Data(
    public val getDeleteRatingInfo: GetDeleteRatingInfo?,
  ) : Query.Data

  /**
   * All five fields are non-null, so the reply object must carry every one of them to be read;
   * only the enclosing getDeleteRatingInfo may be null.
   */
  public data class GetDeleteRatingInfo(
    public val canDelete: Boolean,
    public val operationTicketId: Int,
    public val notValidReason: String,
    public val notValidReasonCode: String,
    public val totalUpRatingsToBeDeleted: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "df47de26e9fd7d05f6f9b0b7d8272ba85f84717688658a63d5a8439d14cec9fc"

    public val OPERATION_DOCUMENT: String
      get() = "query getDeletingRatingInfo(${'$'}rateId: Int!) { getDeleteRatingInfo(rateId: ${'$'}rateId) { canDelete operationTicketId notValidReason notValidReasonCode totalUpRatingsToBeDeleted } }"

    /**
     * The operation is named getDeletingRatingInfo while the field it selects is
     * getDeleteRatingInfo; this constant must match the name written after query in
     * OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "getDeletingRatingInfo"
  }
}
