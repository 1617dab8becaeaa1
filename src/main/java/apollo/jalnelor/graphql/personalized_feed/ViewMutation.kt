/*
 * Describes the View GraphQL mutation, which takes a token and a post_id and answers with a single
 * nullable Boolean named view. The library writes both arguments through serializeVariables,
 * identifies the operation by OPERATION_ID or sends the text from operationText, and parses the
 * answer into Data through adapter(). Two instances with the same token and post_id are equal and
 * hash alike.
 */
package apollo.jalnelor.graphql.personalized_feed

import apollo.jalnelor.graphql.personalized_feed.adapter.ViewMutation_ResponseAdapter
import apollo.jalnelor.graphql.personalized_feed.adapter.ViewMutation_VariablesAdapter
import apollo.jalnelor.graphql.personalized_feed.selections.ViewMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class ViewMutation(
  public val token: String,
  public val post_id: Int,
) : Mutation<ViewMutation.Data> {
  /**
   * The obj() wrapper handles the JSON object's opening and closing, leaving the inner adapter to
   * read only the view field.
   */
  public override fun adapter(): Adapter<Data> = ViewMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ViewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = operationText()

  /**
   * Root field named data of the mutation type, with its selections taken from
   * ViewMutationSelections.__root, describing to the library what the reply contains.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.personalized_feed.type.Mutation.mutationType
  ).selections(ViewMutationSelections.__root).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other === null) return false
    // Compares exact classes, so no other type can be equal to a ViewMutation.
    if (this::class != other::class) return false
    other as ViewMutation

    if (token != other.token) return false
    if (post_id != other.post_id) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = token.hashCode()
    // For a token hashing to 10 and post_id 3 the result is 31 * 10 + 3 = 313; large values wrap
    // within Int.
    result = 31 * result + post_id.hashCode()
    return result
  }

  public override fun toString(): String = "ViewMutation(token=$token, post_id=$post_id)"

  public override fun name(): String = OPERATION_NAME

  public class Data(
    public val view: Boolean?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other === null) return false
      if (this::class != other::class) return false
      other as Data

      if (view != other.view) return false

      return true
    }

    /**
     * A null view maps to hash 0, so two null replies hash and compare alike.
     */
    public override fun hashCode(): Int = view?.hashCode() ?: 0

    public override fun toString(): String = "Data(view=$view)"
  }

  public companion object {
    public const val OPERATION_NAME: String = "View"

    public const val OPERATION_ID: String =
        "acdca257b089c4cf9e5d70c41a94656aad2e53ed1e6822f2876a236e00e80964"

    public fun operationText(): String =
        "mutation View(${'$'}token: String!, ${'$'}post_id: Int!) { view(token: ${'$'}token, post_id: ${'$'}post_id) }"
  }
}
