/*
 * Describes one GraphQL mutation that sends a govId and a nafathServiceCase value and reads back a
 * passphrase, a next step and a display selection number. Apollo calls serializeVariables to write
 * the two constructor values as request variables, and sends either document() or id(). It then
 * decodes the reply through adapter() into Data, whose single nullable field holds an
 * InitiateNafathService. rootField() ties Mutatation.type to the generated selections so the
 * response can be walked field by field.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.InitiateNafathServiceMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.InitiateNafathServiceMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.InitiateNafathServiceMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation
import apollo.jalnelor.graphql.signup.type.nafathServiceCase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two instances with the same govId and case compare equal. Because govId is
 * typed Any, that comparison rests on the runtime value's own equals.
 */
public data class InitiateNafathServiceMutation(
  public val govId: Any,
  public val nafathServiceCase: nafathServiceCase,
) : Mutation<InitiateNafathServiceMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InitiateNafathServiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = InitiateNafathServiceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutatation.type
  ).selections(
    InitiateNafathServiceMutationSelections.rootSelections
  ).build()

  /**
   * This field is nullable while the nested fields are all non-null, so this is the only place
   * where an absent result can appear.
   */
  public data class Data(
    public val initiateNafathService: InitiateNafathService?,
  ) : Mutation.Data

  public data class InitiateNafathService(
    public val passphrase: String,
    public val nextStep: String,
    public val displaySelectionNumber: Int,
  )

  /**
   * Inside the document string, ${'$'} emits a literal dollar sign. Without it, Kotlin would read
   * $govId as a string template and try to interpolate a Kotlin variable instead of keeping the
   * GraphQL variable name.
   */
  public companion object {
    public const val OPERATION_ID: String = "30d756805015005b3a33a5a14e32974caef690e4232526bdda2384ee5ddc82ff"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation InitiateNafathService($govId: GovId!, $nafathServiceCase: nafathServiceCase!) {
     *   initiateNafathService(govId: $govId, nafathServiceCase: $nafathServiceCase) {
     *     passphrase
     *     nextStep
     *     displaySelectionNumber
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String =
        "mutation InitiateNafathService(${'$'}govId: GovId!, ${'$'}nafathServiceCase: nafathServiceCase!) { initiateNafathService(govId: ${'$'}govId, nafathServiceCase: ${'$'}nafathServiceCase) { passphrase nextStep displaySelectionNumber } }"

    public const val OPERATION_NAME: String = "InitiateNafathService"
  }
}
