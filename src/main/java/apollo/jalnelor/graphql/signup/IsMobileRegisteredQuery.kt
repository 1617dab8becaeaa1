/*
 * Asks the server whether a mobile number is registered and gets back a nullable Boolean. Unlike
 * the other operations here, it takes no constructor values: mobile is a lateinit property that
 * callers must set before serializeVariables, equals, hashCode or toString run. Kotlin throws
 * UninitializedPropertyAccessException if mobile is read while unset. Equality and hashing are
 * written by hand and depend on mobile alone, and Data likewise compares and hashes only
 * isMobileRegistered.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.IsMobileRegisteredQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.IsMobileRegisteredQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.IsMobileRegisteredQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class IsMobileRegisteredQuery : Query<IsMobileRegisteredQuery.Data> {
  public lateinit var mobile: String

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsMobileRegisteredQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsMobileRegisteredQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.signup.type.Query.type
  ).selections(
    IsMobileRegisteredQuerySelections.rootSelections
  ).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IsMobileRegisteredQuery) return false
    if (mobile != other.mobile) return false
    return true
  }

  /**
   * Hashes only mobile, matching equals, so two queries that are equal under equals always share a
   * hash code.
   */
  public override fun hashCode(): Int = mobile.hashCode()

  public override fun toString(): String = "IsMobileRegisteredQuery(mobile=$mobile)"

  public class Data(
    public val isMobileRegistered: Boolean?,
  ) : Query.Data {
    /**
     * Produces, for example, Data(isMobileRegistered=true), or Data(isMobileRegistered=null) when
     * the field came back null.
     */
    public override fun toString(): String {
      val result = StringBuilder()
      result.append("isMobileRegistered=").append(isMobileRegistered)
      return "Data(${result})"
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (isMobileRegistered != other.isMobileRegistered) return false
      return true
    }
    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so a null result hashes to 0
     * instead of throwing.
     */
    public override fun hashCode(): Int = 
        isMobileRegistered.hashCode()
  }

  public companion object {
    public const val OPERATION_ID: String = "7ed1115ba930e6a56bfe5df979fdfa806f77729e686a9f42cc321d7ef5e2ad50"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query isMobileRegistered($mobile: String!) {
     *   isMobileRegistered(mobile: $mobile)
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query isMobileRegistered(${'$'}mobile: String!) { isMobileRegistered(mobile: ${'$'}mobile) }"

    public const val OPERATION_NAME: String = "isMobileRegistered"
  }
}
