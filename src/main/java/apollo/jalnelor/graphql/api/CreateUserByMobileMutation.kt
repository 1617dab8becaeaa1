/*
 * Models the CreateUserByMobile mutation, which sends a mobile number with a numeric code and
 * reads back status, reason and reason code. Both inputs are mutable properties set after
 * construction. serializeVariables hands this object to the variables adapter to write mobile and
 * code, and the response adapter fills Data from the reply.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CreateUserByMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CreateUserByMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CreateUserByMobileMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateUserByMobileMutation : Mutation<CreateUserByMobileMutation.Data> {
  /**
   * This is lateinit, so assign it before serializing, comparing, hashing or printing the
   * mutation, or the read throws UninitializedPropertyAccessException.
   */
  lateinit var mobile: String

  /**
   * Starts at 0, so a mutation sent without setting it carries code 0, which the non-null $code
   * Int! variable accepts.
   */
  var code: Int = 0

  override fun adapter(): Adapter<Data> = CreateUserByMobileMutation_ResponseAdapter.Data.obj(
      )

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUserByMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = "39c37e7ddbf12456d35f151828cd4da3ebb9578fa7b1120c8612c3ec8db74791"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateUserByMobile"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = Mutatation.type
  ).selections(
    selections = CreateUserByMobileMutationSelections.createUserByMobileSelections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateUserByMobileMutation) return false
    if (mobile != other.mobile) return false
    return code == other.code
  }

  /**
   * Combines both fields. Int.hashCode() is the value itself, so a mobile hash of 100 with code
   * 1234 gives 100 * 31 + 1234 = 4334. This keeps objects that equals treats as the same, with the
   * same mobile and code, hashing alike.
   */
  override fun hashCode(): Int = mobile.hashCode() * 31 + code.hashCode()

  override fun toString(): String = "CreateUserByMobileMutation(mobile=$mobile, code=$code)"

  data class CreateUserByMobile(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  data class Data(
    val createUserByMobile: CreateUserByMobile?
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CreateUserByMobile(\$mobile: String!, \$code: Int!) { createUserByMobile(mobile: \$mobile, code: \$code) { status notValidReason notValidReasonCode } }"
  }
}
