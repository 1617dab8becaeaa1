/*
 * Describes the GetSuggestedUsername GraphQL mutation for the Apollo runtime. It pairs the fixed
 * operation id, name and document with the variables adapter for name and gender and with the
 * response adapter for Data. The mutation's result is a bare nullable string, not an object.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.GetSuggestedUsernameMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.GetSuggestedUsernameMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.GetSuggestedUsernameMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks the server for a username suggestion built from the name and gender.
 */
data class GetSuggestedUsernameMutation(
  val name: String,
  val gender: Int
) : Mutation<GetSuggestedUsernameMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables written here must be named name and gender, to match the $name and $gender that
   * OPERATION_DOCUMENT declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      GetSuggestedUsernameMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetSuggestedUsernameMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = Mutatation.type)
          .selections(GetSuggestedUsernameMutationSelections.__root)
          .build()

  /**
   * getSuggestedUsername is a scalar field, so Data holds the string directly, and callers must
   * handle null.
   */
  data class Data(
    val getSuggestedUsername: String?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "10cb778f3c23cac94ebe92f2fc2f79255ec94c7bc1320408fc45ba0b08d5d2d9"

    val OPERATION_DOCUMENT: String
      get() = "mutation GetSuggestedUsername(\$name: String!, \$gender: Int!) { getSuggestedUsername(name: \$name, gender: \$gender) }"

    const val OPERATION_NAME: String = "GetSuggestedUsername"
  }
}
