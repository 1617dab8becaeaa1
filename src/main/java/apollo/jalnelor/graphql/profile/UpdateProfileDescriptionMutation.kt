/*
 * Replaces a profile's description and reads back the profile's id and stored description. The
 * runtime sends the operation by its name, id and document. It serializes the single description
 * variable through the variables adapter and parses the reply into Data and UpdateProfile through
 * the response adapter.
 */
package apollo.jalnelor.graphql.profile

import apollo.jalnelor.graphql.profile.adapter.UpdateProfileDescriptionMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.UpdateProfileDescriptionMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.UpdateProfileDescriptionMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * description is a plain non-null String because the document declares it String!. It therefore
 * has no Optional wrapper and cannot be left out.
 */
data class UpdateProfileDescriptionMutation(
  val description: String,
) : Mutation<UpdateProfileDescriptionMutation.Data> {
  public override fun id(): String =
      "a3a3d305d102051f944c5a2a8de516f826b6c05c7fe8293fc63e752179726852"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateProfileDescription"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    UpdateProfileDescriptionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      UpdateProfileDescriptionMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = apollo.jalnelor.graphql.profile.type.Mutation.type,
  ).selections(UpdateProfileDescriptionMutationSelections.updateProfileSelections)
    .build()

  /**
   * updateProfile is nullable, so a reply without it still parses. Check it before reading the new
   * description.
   */
  public data class Data(
    public val updateProfile: UpdateProfile?,
  ) : Mutation.Data

  public data class UpdateProfile(
    public val id: String?,
    public val description: String?,
  )

  public companion object {
    /**
     * Built anew on each access. The ${'$'} escapes keep $description literal in the GraphQL text.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateProfileDescription(${'$'}description: String!) { updateProfile(description: ${'$'}description) { id description } }"
  }
}
