/*
 * Describes a GraphQL query that sends one passphrase and gets back a status of the
 * nafathServiceStatus type plus a nextStep string. The request is built from id(), document() and
 * name(). serializeVariables writes the passphrase as a JSON variable, and adapter() decodes the
 * reply into Data and GetNafathServiceStatus. Because passphrase is mutable, equality and hashing
 * follow whatever value it holds at the time of the call.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetNafathServiceStatusQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetNafathServiceStatusQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetNafathServiceStatusQuerySelections
import apollo.jalnelor.graphql.api.type.nafathServiceStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetNafathServiceStatusQuery(
  var passphrase: String
) : Query<GetNafathServiceStatusQuery.Data> {
  data class Data(
    val getNafathServiceStatus: GetNafathServiceStatus?
  ) : Query.Data

  /**
   * Both fields are non-nullable, so a reply lacking either one has no representation here; only
   * the enclosing getNafathServiceStatus field in Data may be null.
   */
  data class GetNafathServiceStatus(
    val status: nafathServiceStatus,
    val nextStep: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a61aa216381fabdcd220f59e4e0c5482ad9826fd2d46a31a347e870fe53dc03f"

    val OPERATION_DOCUMENT: String
      get() = "query GetNafathServiceStatus(\$passphrase: String!) { getNafathServiceStatus(passphrase: \$passphrase) { status nextStep } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetNafathServiceStatus"

  override fun adapter(): Adapter<Data> = GetNafathServiceStatusQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNafathServiceStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
    .selections(GetNafathServiceStatusQuerySelections.getRootSelections())
    .build()
  }

  /**
   * Equality rests on passphrase alone and reads its current value, so two equal instances stop
   * being equal once one of them is reassigned.
   */
  override fun equals(other: Any?): Boolean {
	if (this === other) return true
	if (other !is GetNafathServiceStatusQuery) return false
    if (passphrase != other.passphrase) return false
    return true
  }

  override fun hashCode(): Int {
	// Because passphrase is a var, reassigning it changes the hash of an instance already held in a
	// hashed collection.
	var result = passphrase.hashCode()
    return result
  }

  override fun toString(): String {
	return "GetNafathServiceStatusQuery(passphrase=$passphrase)"
  }
}
