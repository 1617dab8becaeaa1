/*
 * Describes the CanCreateBroadcast GraphQL query, which takes no variables and asks
 * canCreateBroadcast for its status and reason. The Apollo runtime sends document() or id() and
 * writes variables through serializeVariables. It parses the reply with adapter() into Data and
 * uses rootField() to map the same selections from the root Query type.
 */
package apollo.jalnelor.graphql.story

import apollo.jalnelor.graphql.story.adapter.CanCreateBroadcastQuery_ResponseAdapter
import apollo.jalnelor.graphql.story.selections.CanCreateBroadcastQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CanCreateBroadcastQuery: Query<CanCreateBroadcastQuery.Data> {
  override fun adapter(): Adapter<Data> = CanCreateBroadcastQuery_ResponseAdapter.Data.obj()

  /**
   * The body is empty because the query declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // no variables
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = getDocument()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.story.type.Query.type
    ).selections(CanCreateBroadcastQuerySelections.__root).build()
  }

  /**
   * With no variables, every instance sends the same request, so any two instances of this class
   * compare equal, and hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      CanCreateBroadcastQuery::class == other::class

  override fun hashCode(): Int = CanCreateBroadcastQuery::class.hashCode()

  override fun name(): String = OPERATION_NAME

  /**
   * status is non-null while reason may be null; a null canCreateBroadcast in Data means the reply
   * held no object for that field.
   */
  data class CanCreateBroadcast(
    val status: Boolean,
    val reason: String?
  )

  data class Data(
    val canCreateBroadcast: CanCreateBroadcast?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "2e38580798b94ee4bee5b4c372fe90789bd3d8c38ca25c39ea33b079a6d3cede"

    fun getDocument(): String = DOCUMENT_DOCUMENT

    const val OPERATION_NAME: String = "CanCreateBroadcast"

    private const val DOCUMENT_DOCUMENT: String =
        "query CanCreateBroadcast { canCreateBroadcast { status reason } }"
  }
}
