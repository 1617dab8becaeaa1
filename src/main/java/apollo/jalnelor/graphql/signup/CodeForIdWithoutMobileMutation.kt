/*
 * Defines the CodeForIdWithoutMobile mutation, which sends a token and a mobile number and reads
 * back only a status flag. serializeVariables writes the current property values through the
 * variables adapter. id(), document() and name() come from the companion constants. adapter()
 * parses the response into Data through the Data adapter wrapped by obj().
 */
package apollo.jalnelor.graphql.signup

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.signup.adapter.CodeForIdWithoutMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.CodeForIdWithoutMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.CodeForIdWithoutMobileMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * token and mobile are var, so they can change after construction. serializeVariables sends
 * whatever they hold when it runs, and equals and hashCode change with them.
 */
data class CodeForIdWithoutMobileMutation(
  var token: String,
  var mobile: String
) : Mutation<CodeForIdWithoutMobileMutation.Data> {
  override fun adapter(): Adapter<Data> = CodeForIdWithoutMobileMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CodeForIdWithoutMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = document

  override fun name(): String = OPERATION_NAME

  /**
   * The root field uses the generated selections, which must match the fields in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type).selections(CodeForIdWithoutMobileMutationSelections.rootSelections).build()

  /**
   * generateCodeForOldIdWithoutMobile is nullable, so Data holds null if the server returns null
   * for it.
   */
  data class Data(
    val generateCodeForOldIdWithoutMobile: GenerateCodeForOldIdWithoutMobile?
  ) : Mutation.Data

  /**
   * Only status is selected, so the result carries no reason field.
   */
  data class GenerateCodeForOldIdWithoutMobile(
    val status: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "2abd11badfffbf84b0c1f8cbd8db2f2fd666a00709021cb16bf81ba67e87f4c2"

    /**
     * The \$token and \$mobile names here must match the keys written by the variables adapter.
     */
    val document: String
      get() = "mutation CodeForIdWithoutMobile(\$token: String!, \$mobile: String!) { generateCodeForOldIdWithoutMobile(token: \$token, mobile: \$mobile) { status } }"

    const val OPERATION_NAME: String = "CodeForIdWithoutMobile"
  }
}
