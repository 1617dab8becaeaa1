/*
 * Defines the CodeForIdWithoutMobile mutation, which sends a token and a mobile string to
 * generateCodeForOldIdWithoutMobile and reads back only a status flag. The Apollo client names it
 * via id(), document() and name(), writes both strings with serializeVariables(), parses the reply
 * into Data with adapter(), and uses rootField() for the field tree under Mutatation.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.CodeForIdWithoutMobileMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.CodeForIdWithoutMobileMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.CodeForIdWithoutMobileMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PrivatePropertyName",
  "UNUSED_VARIABLE",
  "UNUSED_ANONYMOUS_PARAMETER",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED"
)
public data class CodeForIdWithoutMobileMutation(
  public val token: String,
  public val mobile: String,
) : Mutation<CodeForIdWithoutMobileMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Both token and mobile are non-null Strings without Optional wrappers, matching the String!
   * variables in OPERATION_DOCUMENT, so neither can be left out when building the mutation.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    CodeForIdWithoutMobileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = CodeForIdWithoutMobileMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as Mutatation; its children are whatever
   * generateCodeSelections lists.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  )
  .selections(CodeForIdWithoutMobileMutationSelections.generateCodeSelections)
  .build()

  /**
   * The result field can hold null, so callers check it before reading status.
   */
  public data class Data(
    public val generateCodeForOldIdWithoutMobile: GenerateCodeForOldIdWithoutMobile?,
  ) : Mutation.Data

  public data class GenerateCodeForOldIdWithoutMobile(
    public val status: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2abd11badfffbf84b0c1f8cbd8db2f2fd666a00709021cb16bf81ba67e87f4c2"

    public val OPERATION_DOCUMENT: String =
        "mutation CodeForIdWithoutMobile(${'$'}token: String!, ${'$'}mobile: String!) { generateCodeForOldIdWithoutMobile(token: ${'$'}token, mobile: ${'$'}mobile) { status } }"

    public val OPERATION_NAME: String = "CodeForIdWithoutMobile"
  }
}
