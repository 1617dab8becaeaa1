/*
 * Describes the oldTokenLogin GraphQL mutation for the Apollo Kotlin runtime. An instance carries
 * the oldToken variable, serializeVariables writes it out as JSON, and the reply is decoded
 * through adapter() into Data. Data holds one nullable OldTokenLogin object whose seven fields are
 * the ones selected in document(). rootField() gives the same selections as a compiled tree, so
 * document(), the selections object and the response adapter must list the same fields for a reply
 * to parse.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.OldTokenLoginMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.OldTokenLoginMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.OldTokenLoginMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * oldTokenLogin
 */
public data class OldTokenLoginMutation(
  public var oldToken: String
) : Mutation<OldTokenLoginMutation.Data> {
  /**
   * obj() wraps the Data adapter so that it reads and writes Data as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = OldTokenLoginMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      OldTokenLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Fixed operation identifier, returned with no computation, which Apollo can send in place of
   * the full document text.
   */
  public override fun id(): String =
      "4590a39fa52b0c1b765527878c3867a8bba5f8d751fcaf0f16ea6770bf05e881"

  public override fun document(): String = Companion.document()

  public override fun name(): String = "oldTokenLogin"

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
      .selections(OldTokenLoginMutationSelections.root).build()

  /**
   * The field is nullable, so a reply in which oldTokenLogin comes back null, as with a field
   * error, still parses into a Data.
   */
  public data class Data(
    /**
     * oldTokenLogin
     */
    public val oldTokenLogin: OldTokenLogin?
  ) : Mutation.Data

  /**
   * oldTokenLogin
   *
   * @param accessToken
   * @param ATvalidUntil
   * @param refreshToken
   * @param RTvalidUntil
   * @param status
   * @param ul
   * @param username
   */
  public data class OldTokenLogin(
    public val accessToken: String,
    public val ATvalidUntil: Int,
    public val refreshToken: String,
    public val RTvalidUntil: Int,
    public val status: Int,
    public val ul: Int,
    public val username: String
  )

  @Suppress("LocalVariableName")
  public companion object {
    public fun document(): String =
        "mutation oldTokenLogin(\$oldToken: String!) { oldTokenLogin(oldToken: \$oldToken) { accessToken ATvalidUntil refreshToken RTvalidUntil status ul username } }"
  }
}
