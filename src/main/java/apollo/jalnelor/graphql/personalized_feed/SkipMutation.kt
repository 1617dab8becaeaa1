/*
 * Describes the Skip GraphQL mutation, which sends a token and a post_id and reads back one
 * nullable Boolean named skip. The client library calls serializeVariables to write both
 * arguments, sends the text from operationText or the OPERATION_ID, and decodes the reply through
 * adapter() into Data. Instances compare and hash by both arguments, so two requests with equal
 * values count as the same operation.
 */
package apollo.jalnelor.graphql.personalized_feed

import apollo.jalnelor.graphql.personalized_feed.adapter.SkipMutation_ResponseAdapter
import apollo.jalnelor.graphql.personalized_feed.adapter.SkipMutation_VariablesAdapter
import apollo.jalnelor.graphql.personalized_feed.selections.SkipMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class SkipMutation(
  public val token: String,
  public val post_id: Int,
) : Mutation<SkipMutation.Data> {
  /**
   * obj() wraps the field reader so the surrounding JSON object is opened and closed around it;
   * the Data adapter itself only walks the fields.
   */
  public override fun adapter(): Adapter<Data> = SkipMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SkipMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = operationText()

  /**
   * Tells the library the response shape: a root field named data of the schema's mutation type,
   * carrying the selections held in SkipMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.personalized_feed.type.Mutation.mutationType
  ).selections(SkipMutationSelections.__root).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other === null) return false
    // Exact class comparison, so only another SkipMutation can match.
    if (this::class != other::class) return false
    other as SkipMutation

    if (token != other.token) return false
    if (post_id != other.post_id) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = token.hashCode()
    // Folds both arguments with the usual 31 multiplier; for a token hashing to 2 and post_id 5
    // this gives 31 * 2 + 5 = 67, with Int overflow wrapping around.
    result = 31 * result + post_id.hashCode()
    return result
  }

  public override fun toString(): String = "SkipMutation(token=$token, post_id=$post_id)"

  public override fun name(): String = OPERATION_NAME

  public class Data(
    public val skip: Boolean?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other === null) return false
      if (this::class != other::class) return false
      other as Data

      if (skip != other.skip) return false

      return true
    }

    public override fun hashCode(): Int {
      // A null skip hashes to 0, in line with equals, which treats two null results as equal.
      var result = skip?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "Data(skip=$skip)"
  }

  public companion object {
    public const val OPERATION_NAME: String = "Skip"

    public const val OPERATION_ID: String =
        "7124ace7b2c411e20241e88548856ffb52dc9e93660d91161c1f7496d084d652"

    public fun operationText(): String =
        "mutation Skip(${'$'}token: String!, ${'$'}post_id: Int!) { skip(token: ${'$'}token, post_id: ${'$'}post_id) }"
  }
}
