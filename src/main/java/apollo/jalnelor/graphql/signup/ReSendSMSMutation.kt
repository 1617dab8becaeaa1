/*
 * Describes the ReSendSMS GraphQL mutation, which sends a token and a mobile string and reads back
 * a status flag with an optional reason text. The Apollo runtime writes both variables through
 * serializeVariables, sends document() or id() under name(), and decodes the reply with adapter()
 * into Data. The reSendSMS field of Data is null when the server returns no object. rootField()
 * exposes the same selection set as a compiled tree.
 */
package apollo.jalnelor.graphql.signup

import apollo.jalnelor.graphql.signup.adapter.ReSendSMSMutation_ResponseAdapter
import apollo.jalnelor.graphql.signup.adapter.ReSendSMSMutation_VariablesAdapter
import apollo.jalnelor.graphql.signup.selections.ReSendSMSMutationSelections
import apollo.jalnelor.graphql.signup.type.Mutatation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * re-send sms
 */
public data class ReSendSMSMutation(
  public var token: String,
  public var mobile: String
) : Mutation<ReSendSMSMutation.Data> {
  public override fun adapter(): Adapter<Data> = ReSendSMSMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      ReSendSMSMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public override fun id(): String =
      "cf591eb069b3a35c1871ad337c8ac4f80955c908ae7c5c455292ca82ff1be42a"

  public override fun document(): String = Companion.document()

  /**
   * Differs in case from the root field reSendSMS because it must equal the operation name written
   * after mutation in document(), which is what a server uses to pick the operation.
   */
  public override fun name(): String = "ReSendSMS"

  public override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
      .selections(ReSendSMSMutationSelections.root).build()

  /**
   * Callers check reSendSMS for null before reading it; within it, notValidReason may be null even
   * when status is present.
   */
  public data class Data(
    /**
     * re-send sms
     */
    public val reSendSMS: ReSendSMS?
  ) : Mutation.Data

  /**
   * re-send sms
   *
   * @param status
   * @param notValidReason
   */
  public data class ReSendSMS(
    public val status: Boolean,
    public val notValidReason: String?
  )

  @Suppress("LocalVariableName")
  public companion object {
    public fun document(): String =
        "mutation ReSendSMS(\$token: String!, \$mobile: String!) { reSendSMS(token: \$token, mobile: \$mobile) { status notValidReason } }"
  }
}
