/*
 * Describes a GraphQL query that looks up a seller's contact text and mobile number by a contact
 * request id, for Apollo Kotlin to run. serializeVariables writes contactReqId as the request
 * variable, and adapter() reads the reply into Data, where sellerContact and both of its fields
 * may be null.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetSellerContactQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetSellerContactQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetSellerContactQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetSellerContactQuery(
  val contactReqId: String,
) : Query<GetSellerContactQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns "GetSellerContact", the operation name written in the document, which differs from the
   * class name.
   */
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSellerContactQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSellerContactQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetSellerContactQuerySelections.root).build()

  /**
   * Only contactReqId decides equality, which matches the hashCode below.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetSellerContactQuery) return false
    return contactReqId == other.contactReqId
  }

  override fun hashCode(): Int = contactReqId.hashCode()

  override fun toString(): String = "GetSellerContactQuery(contactReqId=$contactReqId)"

  data class Data(
    val sellerContact: SellerContact?,
  ) : Query.Data

  data class SellerContact(
    val contactText: String?,
    val contactMobile: String?,
  )

  companion object {
    const val OPERATION_ID: String = "b2c11899e961e7a14bc9dc777a9e15863aa208ecf06650385c0eef04ff5bfe0a"

    const val OPERATION_NAME: String = "GetSellerContact"

    /**
     * The query variable $contactReqId is passed to the server argument named contactRequestId,
     * and the escaped \$ keeps Kotlin from reading it as a template.
     */
    val OPERATION_DOCUMENT: String =
        "query GetSellerContact(\$contactReqId: String!) { sellerContact(contactRequestId: \$contactReqId) { contactText contactMobile } }"
  }
}
