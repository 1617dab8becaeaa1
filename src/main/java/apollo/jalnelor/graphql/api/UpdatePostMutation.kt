/*
 * Defines a GraphQL mutation that sends a token and an integer id, and models the reply as Data
 * holding a nullable UpdatePost with a status flag, an optional reason and an optional reason
 * code. The Apollo runtime writes the two constructor values through serializeVariables, sends the
 * operation text or its id, then parses the reply with adapter() into Data. The selections behind
 * rootField() describe the same reply shape, so they have to stay in line with OPERATION_DOCUMENT.
 * All three classes use value equality over their fields.
 */
package apollo.jalnelor.graphql.api

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.api.adapter.UpdatePostMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.UpdatePostMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.UpdatePostMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

class UpdatePostMutation(
  val token: String,
  val id: Int,
) : Mutation<UpdatePostMutation.Data> {
  // response adapter
  override fun adapter(): Adapter<Data> = UpdatePostMutation_ResponseAdapter.Data.obj()

  /**
   * Delegates to the variables adapter with this instance, so the keys it writes must match the
   * $token and $id placeholders in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePostMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  // operation id
  override fun id(): String = OPERATION_ID

  // operation document
  override fun document(): String = OPERATION_DOCUMENT

  // root field
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(UpdatePostMutationSelections.selections).build()

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdatePostMutation) return false
    if (token != other.token) return false
    if (id != other.id) return false
    return true
  }

  /**
   * Computes 31 * tokenHash + id. For example, id 12 adds 12 after the token hash is scaled, and
   * overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = token.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("UpdatePostMutation(")
    append("token=$token, ")
    append("id=$id")
    append(")")
  }

  /**
   * Root of the parsed reply; updatePost is null when the server returns null for that field.
   */
  class Data(
    val updatePost: UpdatePost?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (updatePost != other.updatePost) return false
      return true
    }

    override fun hashCode(): Int {
      var result = updatePost?.hashCode() ?: 0
      return result
    }

    override fun toString(): String = buildString {
      append("Data(")
      append("updatePost=$updatePost")
      append(")")
    }
  }

  /**
   * Only status is non-null; either text field may be absent independently of the other.
   */
  class UpdatePost(
    val status: Boolean,
    val notValidReason: String?,
    val notValidReasonCode: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpdatePost) return false
      if (status != other.status) return false
      if (notValidReason != other.notValidReason) return false
      if (notValidReasonCode != other.notValidReasonCode) return false
      return true
    }

    /**
     * Each nullable field contributes 0 when null, so a null reason and a null code still yield a
     * stable hash.
     */
    override fun hashCode(): Int {
      var result = status.hashCode()
      result = 31 * result + (notValidReason?.hashCode() ?: 0)
      result = 31 * result + (notValidReasonCode?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("UpdatePost(")
      append("status=$status, ")
      append("notValidReason=$notValidReason, ")
      append("notValidReasonCode=$notValidReasonCode")
      append(")")
    }
  }

  companion object {
    /**
     * Fixed string returned by id() in place of the full document text.
     */
    const val OPERATION_ID: String = "d0cbe0bde32e1c83f56e1a213e8530456ddb8c653f044653716d83dad6f589d5"

    const val OPERATION_DOCUMENT: String = "mutation UpdatePostMutation(\$token: String!, \$id: Int!) { updatePost(token: \$token, id: \$id) { status notValidReason notValidReasonCode } }"

    /**
     * Unlike the id and document, this name is what name() reports and matches the operation name
     * inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdatePostMutation"
  }
}
