/*
 * Describes the CreateUserByMobile mutation, built from an immutable mobile string and an integer
 * code. The variables adapter writes both values, and the response adapter decodes the reply into
 * Data. The Mutatation root type and the generated selections form the root field. Equality,
 * hashing and text output all use exactly these two values.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.CreateUserByMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.CreateUserByMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.CreateUserByMobileMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CreateUserByMobileMutation(
  val mobile: String,
  val code: Int
) : Mutation<CreateUserByMobileMutation.Data> {
  override fun adapter(): Adapter<Data> = CreateUserByMobileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUserByMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String =
      OPERATION_ID

  override fun document(): String = getDocument()

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(
    selections = CreateUserByMobileMutationSelections.rootSelections
  ).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateUserByMobileMutation) return false
    if (mobile != other.mobile) return false
    if (code != other.code) return false
    return true
  }

  /**
   * Computes 31 * mobile.hashCode() + code, since an Int's hash is its own value. For example, a
   * mobile hash of 10 and a code of 1234 give 31 * 10 + 1234 = 1544. Larger values wrap around on
   * Int overflow.
   */
  override fun hashCode(): Int {
    var result = mobile.hashCode()
    result = 31 * result + code.hashCode()
    return result
  }

  override fun toString(): String = "CreateUserByMobileMutation(mobile=$mobile, code=$code)"

  /**
   * createUserByMobile is nullable, so a reply with a null field still decodes into Data.
   */
  data class Data(
    val createUserByMobile: CreateUserByMobile?
  ) : Mutation.Data

  /**
   * It has the same three fields, with the same nullability, as CreateSMSCode.
   */
  data class CreateUserByMobile(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?
  )

  companion object {
    const val OPERATION_ID: String = "39c37e7ddbf12456d35f151828cd4da3ebb9578fa7b1120c8612c3ec8db74791"

    const val OPERATION_NAME: String = "CreateUserByMobile"

    /**
     * The selection set must match CreateUserByMobileMutationSelections.rootSelections and the three fields
     * of CreateUserByMobile.
     */
    fun getDocument(): String = "mutation CreateUserByMobile(\$mobile: String!, \$code: Int!) { createUserByMobile(mobile: \$mobile, code: \$code) { status notValidReason notValidReasonCode } }"
  }
}
