/*
 * Describes a GraphQL query, not a mutation, that sends only a token and reports whether a mobile
 * change is allowed. The client flow matches the mutations: name(), document() and id() describe
 * the request, and serializeVariables passes this query to the generated variables adapter. The
 * response is decoded through adapter() into Data, which holds an optional
 * IsAllowedToChangeMobile. Every class compares and hashes by value.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.IsAllowedToChangeMobileQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.IsAllowedToChangeMobileQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.IsAllowedToChangeMobileQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class IsAllowedToChangeMobileQuery(
  val token: String,
) : Query<IsAllowedToChangeMobileQuery.Data> {
  /**
   * isAllowedToChangeMobile may be null; equals and hashCode treat null as a regular value.
   */
  class Data(val isAllowedToChangeMobile: IsAllowedToChangeMobile?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is Data) return false

      if (isAllowedToChangeMobile != other.isAllowedToChangeMobile) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + (isAllowedToChangeMobile?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Data(isAllowedToChangeMobile=${isAllowedToChangeMobile})"
  }

  /**
   * status is Boolean? here, unlike the mutation replies, so null, true and false are three
   * distinct cases, and null never equals false.
   */
  class IsAllowedToChangeMobile(
    val status: Boolean?,
    val notValidReason: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is IsAllowedToChangeMobile) return false

      if (status != other.status) return false

      if (notValidReason != other.notValidReason) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // A null status and a null reason give 0. status=true with a null reason gives
      // 1231*31=38161.
      result = result * 31 + (status?.hashCode() ?: 0)
      result = result * 31 + (notValidReason?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "IsAllowedToChangeMobile(status=${status}, notValidReason=${notValidReason})"
  }

  override fun name(): String = "IsAllowedToChangeMobile"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = IsAllowedToChangeMobileQuery_ResponseAdapter.Data.obj()

  /**
   * The schema Query type is named by its full package because the simple name Query already
   * refers to the imported Apollo interface this class implements.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
      .selections(IsAllowedToChangeMobileQuerySelections.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      IsAllowedToChangeMobileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other === null) return false

    if (other !is IsAllowedToChangeMobileQuery) return false

    if (token != other.token) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + (token.hashCode())
    return result
  }

  override fun toString(): String = "IsAllowedToChangeMobileQuery(token=${token})"

  companion object {
    const val OPERATION_ID: String =
        "ea1c910da0164bbf4fcd855a339d0944db68a3d62b8a2d00193958e9006ced88"

    /**
     * The single $token variable is escaped so Kotlin does not read it as a string template.
     */
    const val DOCUMENT: String =
        "query IsAllowedToChangeMobile(\$token: String!) " +
        "{ isAllowedToChangeMobile(token: \$token) { status notValidReason } }"
  }
}
