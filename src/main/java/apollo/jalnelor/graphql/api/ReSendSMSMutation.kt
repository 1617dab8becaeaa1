/*
 * Describes the ReSendSMS GraphQL mutation, which sends a token and a mobile number and reads back
 * a status flag with an optional reason. serializeVariables hands both strings to the variables
 * adapter, and adapter() parses the reply into Data. rootField roots the selection tree at the
 * Mutatation type, using ReSendSMSMutationSelections.reSendSMS rather than a root selection.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.adapter.ReSendSMSMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.ReSendSMSMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.ReSendSMSMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables are non-null, matching String! in the document. equals checks token and then
 * mobile.
 */
class ReSendSMSMutation(
  val token: String,
  val mobile: String,
) : Mutation<ReSendSMSMutation.Data> {

  override fun id(): String = "cf591eb069b3a35c1871ad337c8ac4f80955c908ae7c5c455292ca82ff1be42a"

  override fun document(): String = document

  override fun name(): String = "ReSendSMS"

  override fun adapter(): Adapter<Data> = ReSendSMSMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ReSendSMSMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
  name = "data",
  type = Mutatation.type
  ).selections(ReSendSMSMutationSelections.reSendSMS).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ReSendSMSMutation) {
      return false
    }
    if (this.token != other.token) {
      return false
    }
    if (this.mobile != other.mobile) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var cache = token.hashCode()
    // token "a" and mobile "b" hash to 31 * 97 + 98 = 3105. Swapping the two values gives 31 * 98
    // + 97 = 3135, so the order of the fields matters.
    cache = 31 * cache + mobile.hashCode()
    return cache
  }

  override fun toString(): String = "ReSendSMSMutation(token=$token, mobile=$mobile)"

  /**
   * reSendSMS may be null even though status inside it is not, so callers check the outer object
   * before reading status.
   */
  @StabilityInferred(parameters=1)
  data class Data(
    val reSendSMS: ReSendSMS?,
  ) : Mutation.Data

  @StabilityInferred(parameters=1)
  data class ReSendSMS(
    val status: Boolean,
    val notValidReason: String?,
  )

  companion object {
    val document: String
      get() = "mutation ReSendSMS(\$token: String!, \$mobile: String!) { reSendSMS(token: \$token, mobile: \$mobile) { status notValidReason } }"
  }
      }
