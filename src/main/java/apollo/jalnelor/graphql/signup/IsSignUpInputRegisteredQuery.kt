/*
 * Checks one sign-up input string against the server and reads back a non-null status flag, an
 * optional isMobile flag and an optional notValidReason. The data class carries the input for
 * serializeVariables. adapter() decodes the reply into Data, whose nullable
 * isSignUpInputRegistered wraps an IsSignUpInputRegistered. Data is a plain class whose
 * hand-written equals, hashCode and toString each look only at that one field, so two replies are
 * equal exactly when their nested results are equal.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.IsSignUpInputRegisteredQuery_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.IsSignUpInputRegisteredQuery_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.IsSignUpInputRegisteredQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class IsSignUpInputRegisteredQuery(
  public val input: String,
) : Query<IsSignUpInputRegisteredQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsSignUpInputRegisteredQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsSignUpInputRegisteredQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.signup.type.Query.type
  ).selections(
    IsSignUpInputRegisteredQuerySelections.rootSelections
  ).build()

  public class Data(
    public val isSignUpInputRegistered: IsSignUpInputRegistered?,
  ) : Query.Data {
    public override fun toString(): String {
      val result = StringBuilder()
      result.append("isSignUpInputRegistered=").append(isSignUpInputRegistered)
      return "Data(${result})"
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (isSignUpInputRegistered != other.isSignUpInputRegistered) return false
      return true
    }
    // A null nested result hashes to 0 through Kotlin's nullable hashCode. A non-null one uses the
    // data class hash built from all three of its fields.
    public override fun hashCode(): Int = 
        isSignUpInputRegistered.hashCode()
  }

  /**
   * status is non-null while isMobile and notValidReason may be null, so code that reads the
   * latter two has to allow for their absence.
   */
  public data class IsSignUpInputRegistered(
    public val status: Boolean,
    public val isMobile: Boolean?,
    public val notValidReason: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "b6c0b035a217922876bfefac29bcd9209c60d54ea7a6d90de4eaf4958c3485cf"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query IsSignUpInputRegistered($input: String!) {
     *   isSignUpInputRegistered(input: $input) {
     *     status
     *     isMobile
     *     notValidReason
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "query IsSignUpInputRegistered(${'$'}input: String!) { isSignUpInputRegistered(input: ${'$'}input) { status isMobile notValidReason } }"

    public const val OPERATION_NAME: String = "IsSignUpInputRegistered"
  }
}
