/*
 * Describes a GraphQL query that sends one string, input, and reads back a status with an optional
 * isMobile flag and reason. The Apollo runtime takes the text from document(), writes input
 * through serializeVariables, and parses the reply into Data via adapter() and rootField().
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsSignUpInputRegisteredQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsSignUpInputRegisteredQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsSignUpInputRegisteredQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class IsSignUpInputRegisteredQuery : Query<IsSignUpInputRegisteredQuery.Data> {
  /**
   * Must be assigned before the query is used; reading it earlier throws, and toString, equals and
   * hashCode all read it.
   */
  lateinit var input:String

  companion object {
    fun getQueryText():String {
      // Each ${'$'} yields a literal dollar sign, giving "query IsSignUpInputRegistered($input:
      // String!) ..." instead of a Kotlin string interpolation.
      return "query IsSignUpInputRegistered(${'$'}input: String!) { isSignUpInputRegistered(input: ${'$'}input) { status isMobile notValidReason } }"
    }
  }
  override fun name(): String = "IsSignUpInputRegistered"

  /**
   * Fixed value, not computed from getQueryText, so editing the query text leaves it unchanged.
   */
  override fun id(): String = "b6c0b035a217922876bfefac29bcd9209c60d54ea7a6d90de4eaf4958c3485cf"

  override fun document(): String = getQueryText()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IsSignUpInputRegisteredQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = IsSignUpInputRegisteredQuery_ResponseAdapter.Data.obj()

  override fun toString(): String = "IsSignUpInputRegisteredQuery(input=$input)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IsSignUpInputRegisteredQuery) return false
    // Equality and hashCode depend only on input, so two separate instances built for the same
    // string are treated as the same query.
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = apollo.jalnelor.graphql.api.type.Query.type
      ).selections(
          selections = IsSignUpInputRegisteredQuerySelections.selections)
          .build()

  data class Data(
    val isSignUpInputRegistered: IsSignUpInputRegistered?,
  ) : Query.Data

  /**
   * status is non-null here, whereas isMobile and notValidReason may be null in a reply.
   */
  data class IsSignUpInputRegistered(
    val status: Boolean,
    val isMobile: Boolean?,
    val notValidReason: String?,
  )
}
