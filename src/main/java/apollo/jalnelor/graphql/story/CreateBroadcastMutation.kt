/*
 * Describes the createBroadcast GraphQL mutation, which passes an optional image URL and reads
 * back a nullable Boolean. serializeVariables hands this instance to the variables adapter, and
 * adapter() parses the reply into Data. rootField() maps the selections from the root Mutation
 * type. Two instances are equal when their imgUrl values are equal.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.CreateBroadcastMutation_ResponseAdapter
import apollo.jalnelor.graphql.story.adapter.CreateBroadcastMutation_VariablesAdapter
import apollo.jalnelor.graphql.story.selections.CreateBroadcastMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * imgUrl is an Optional, which lets a caller tell a value that is left absent apart from an
 * explicit null for the nullable String variable.
 */
class CreateBroadcastMutation(
  val imgUrl: Optional<String?>
) : Mutation<CreateBroadcastMutation.Data> {
  override fun adapter(): Adapter<Data> = CreateBroadcastMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBroadcastMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this@CreateBroadcastMutation)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = getDocument()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.story.type.Mutation.type
    ).selections(CreateBroadcastMutationSelections.__root).build()
  }

  /**
   * Equality rests on imgUrl alone, and hashCode uses the same field, so two mutations with equal
   * Optional values compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateBroadcastMutation) return false

    if (imgUrl != other.imgUrl) return false

    return true
  }

  override fun hashCode(): Int {
    return imgUrl.hashCode()
  }

  override fun name(): String = OPERATION_NAME

  override fun toString(): String = "CreateBroadcastMutation(imgUrl=$imgUrl)"

  data class Data(
    val createBroadcast: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "1bc5bc1dfdf7f132d6c1b9511b198a3d13179f4d7b6ac2a881b96548e52f7a6f"

    fun getDocument(): String = DOCUMENT_DOCUMENT

    const val OPERATION_NAME: String = "createBroadcast"

    /**
     * The client variable imgUrl is bound to the server argument imageUrl; each ${'$'} puts a
     * literal dollar sign into the Kotlin string.
     */
    private const val DOCUMENT_DOCUMENT: String =
        "mutation createBroadcast(${'$'}imgUrl: String) { createBroadcast(imageUrl: ${'$'}imgUrl) }"
  }
}
