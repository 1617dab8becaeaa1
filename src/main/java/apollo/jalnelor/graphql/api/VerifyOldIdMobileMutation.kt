/*
 * Describes the verifyOldIdMobile GraphQL mutation for the Apollo Kotlin runtime, with a token and
 * an integer code as required variables. The overridden Mutation methods give the runtime the
 * operation's fixed id, text and name. They write the two variables through
 * VerifyOldIdMobileMutation_VariablesAdapter and read the reply through the response adapter into
 * Data, which holds an optional VerifyOldIdMobile result. Here status is a non-null Boolean, while
 * both reason fields may be null.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.VerifyOldIdMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.VerifyOldIdMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.VerifyOldIdMobileMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Neither variable is wrapped in Optional, so callers must always supply both; data class equality
 * compares token and code.
 */
data class VerifyOldIdMobileMutation(
  val token: kotlin.String,
  val code: kotlin.Int,
) : Mutation<VerifyOldIdMobileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the generated adapter, which reads token and code from it.
    VerifyOldIdMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyOldIdMobileMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection set at the schema's Mutatation type, the operation's root type here,
   * instead of Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutatation.type)
      .selections(VerifyOldIdMobileMutationSelections.selections)
      .build()

  class Data(
    val verifyOldIdMobile: VerifyOldIdMobile?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifyOldIdMobileMutation.Data) return false

      return verifyOldIdMobile == other.verifyOldIdMobile
    }

    // A null verifyOldIdMobile hashes to 0 through Kotlin's nullable hashCode, matching equals,
    // which treats two nulls as equal.
    override fun hashCode(): Int = verifyOldIdMobile.hashCode()

    override fun toString(): String = "Data(verifyOldIdMobile=$verifyOldIdMobile)"
  }

  /**
   * status is non-null, unlike the validate query's result, so equals and hashCode below never see
   * a null status.
   */
  class VerifyOldIdMobile(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerifyOldIdMobile) return false

      return status == other.status &&
          notValidReason == other.notValidReason &&
          notValidReasonCode == other.notValidReasonCode
    }

    /**
     * Combines all three fields in declaration order; with status false (hashCode 1237) and both
     * reasons null, the steps give 1237, then 38347, then 31*38347 = 1188757.
     */
    override fun hashCode(): Int {
      var _h = 0
      _h = 31 * _h + status.hashCode()
      _h = 31 * _h + notValidReason.hashCode()
      _h = 31 * _h + notValidReasonCode.hashCode()
      return _h
    }

    override fun toString(): String = "VerifyOldIdMobile(status=$status, notValidReason=$notValidReason, notValidReasonCode=$notValidReasonCode)"
  }

  companion object {
    const val OPERATION_ID: String = "67d8853fa61488f074447a7b86af20be02405513aa467ace5da641636a7d81f4"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation VerifyOldIdMobile(
     *   $token: String!
     *   $code: Int!
     * ) {
     *   verifyOldIdMobile(
     *     token: $token
     *     code: $code
     *   ) {
     *     status
     *     notValidReason
     *     notValidReasonCode
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyOldIdMobile(${'$'}token: String!, ${'$'}code: Int!) { verifyOldIdMobile(token: ${'$'}token, code: ${'$'}code) { status notValidReason notValidReasonCode } }"

    /**
     * Returned by name(); it equals the operation name written inside OPERATION_DOCUMENT, not the
     * class name.
     */
    const val OPERATION_NAME: String = "VerifyOldIdMobile"
  }
}
