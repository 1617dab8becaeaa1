/*
 * Describes a GraphQL request for the reasons a post is disabled, keyed by one required postId.
 * serializeVariables writes postId, and adapter() reads the reply into Data. Data's list holds
 * GetPostDisabledReason entries, each pairing a required text body with an optional code. Equality
 * and hashing depend on postId alone, so two requests for the same post are interchangeable.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetPostDisabledReasonsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetPostDisabledReasonsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetPostDisabledReasonsQuerySelections
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetPostDisabledReasonsQuery(
  val postId: Int,
) : Query<GetPostDisabledReasonsQuery.Data> {
  override fun adapter(): Adapter<Data> = GetPostDisabledReasonsQuery_ResponseAdapter.Data.obj()

  /**
   * postId is declared Int! in the document and is a non-null Int here, so a value is always
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetPostDisabledReasonsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = apollo.jalnelor.graphql.api.type.Query.type)
      .selections(GetPostDisabledReasonsQuerySelections.root)
      .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetPostDisabledReasonsQuery) {
      return false
    }
    if (postId != other.postId) {
      return false
    }
    return true
  }

  /**
   * Int.hashCode is the value itself, so postId 42 hashes to 42; this matches equals, which
   * compares only postId.
   */
  override fun hashCode(): Int = postId.hashCode()

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "GetPostDisabledReasonsQuery(postId=$postId)"

  /**
   * The list is null when the server sends none. An empty list is a different value and compares
   * unequal to null.
   */
  public class Data(
    public val getPostDisabledReasons: List<GetPostDisabledReason>?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GetPostDisabledReasonsQuery.Data) {
        return false
      }
      if (getPostDisabledReasons != other.getPostDisabledReasons) {
        return false
      }
      return true
    }

    /**
     * A null list hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = getPostDisabledReasons.hashCode()

    override fun toString(): String = "Data(getPostDisabledReasons=$getPostDisabledReasons)"
  }

  /**
   * reasonBody is non-null while reasonCode may be null; two entries are equal only when both
   * fields match.
   */
  public class GetPostDisabledReason(
    public val reasonBody: String,
    public val reasonCode: PostDisabledReasonCodes?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GetPostDisabledReason) {
        return false
      }
      if (reasonBody != other.reasonBody) {
        return false
      }
      if (reasonCode != other.reasonCode) {
        return false
      }
      return true
    }

    /**
     * Starts from reasonBody's hash directly, since it cannot be null, then adds reasonCode with
     * multiplier 31, a null code counting as 0.
     */
    override fun hashCode(): Int {
      var result = reasonBody.hashCode()
      result = 31 * result + (reasonCode?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GetPostDisabledReason(reasonBody=$reasonBody, reasonCode=$reasonCode)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "a29e11b50ccc6e0577ce75e65d5114793268d7ab80f9c8ba06b4edf44e4881f1"

    /**
     * Rebuilt on each read. ${'$'} keeps $postId as a GraphQL variable rather than a Kotlin
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetPostDisabledReasons(${'$'}postId: Int!) { getPostDisabledReasons(postId: ${'$'}postId) { reasonBody reasonCode } }"

    public const val OPERATION_NAME: String = "GetPostDisabledReasons"
  }
}
