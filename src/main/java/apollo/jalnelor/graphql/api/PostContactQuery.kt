/*
 * Describes a GraphQL query that fetches the contact details of one post by its id. Apollo
 * serializes postId through the variables adapter, sends the operation text or its fixed
 * identifier, and parses the reply into Data via adapter(). rootField() roots the selection tree
 * at the Query type for caching.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.PostContactQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.PostContactQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.PostContactQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PostContactQuery(
  val postId: Int,
) : Query<PostContactQuery.Data> {
  override fun adapter(): Adapter<Data> = PostContactQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PostContactQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "e1805aef0d754f5b258a77326b5c94577d18ed55df3d9e261ed7ea67a832594e"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(PostContactQuerySelections.postContactRootFields).build()

  override fun name(): String = OPERATION_NAME

  /**
   * postContact is nullable, so a reply can hold no contact record for the requested postId.
   */
  data class Data(
    val postContact: PostContact?,
  ) : Query.Data

  /**
   * Each field, including shouldEnableWhatsApp, is nullable, so a missing flag is null rather than
   * false.
   */
  data class PostContact(
    val contactText: String?,
    val contactMobile: String?,
    val shouldEnableWhatsApp: Boolean?,
  )

  companion object {
    /**
     * postId is declared Int!, matching the non-null Int property that the variables adapter
     * writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PostContactQuery(\$postId: Int!) { postContact(postId: \$postId) { contactText contactMobile shouldEnableWhatsApp } }"

    const val OPERATION_NAME: String = "PostContactQuery"
  }
}
