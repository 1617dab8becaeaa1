/*
 * Describes the FetchMeta GraphQL query, which looks up the meta record for a track id and reads
 * back its source, require, sentAt and queryTrackId fields. Unlike the mutations, the trackId
 * variable is a lateinit property that is assigned after construction, not a constructor argument.
 * The class therefore writes equals, hashCode and toString by hand around that property. All of
 * them, and serializeVariables, depend on trackId being set first.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.FetchMetaQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.FetchMetaQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.FetchMetaQuerySelections
import apollo.jalnelor.graphql.api.type.MetaSourceTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchMetaQuery : Query<FetchMetaQuery.Data> {
  override fun document(): String = getDocument()

  override fun id(): String = "1c9b933bdb153e5bf3d424150c8ace2a9ef781d1bb4ae4c80da712e6fda2a858"

  override fun name(): String = "FetchMeta"

  // The schema's own Query type, not the Apollo Query interface implemented above.
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(FetchMetaQuerySelections.__meta_query).build()

  override fun adapter(): Adapter<Data> = FetchMetaQuery_ResponseAdapter.Data.obj()

  override
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      FetchMetaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Two instances are equal when their trackId values match. Reading an unset trackId throws
   * UninitializedPropertyAccessException, so comparing a fresh instance fails.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchMetaQuery) return false
    return trackId == other.trackId
  }

  /**
   * Hashing only trackId keeps this consistent with equals.
   */
  override fun hashCode(): Int = trackId.hashCode()

  override fun toString(): String = "FetchMetaQuery(trackId=$trackId)"

  data class Data(
    val meta: Meta?,
  ) : Query.Data

  /**
   * sentAt is typed Any?, so callers must check or cast its runtime type themselves.
   */
  data class Meta(
    val source: MetaSourceTypeEnum?,
    val require: String?,
    val sentAt: Any?,
    val queryTrackId: String?,
  )

  companion object {
    fun getDocument(): String =
        "query FetchMeta(\$trackId: String!) { meta(queryTrackId: \$trackId) { source require sentAt queryTrackId } }"
  }

  /**
   * Assign this before execution: $trackId is declared non-null in the document, and this property
   * is the only place the class holds its value.
   */
  lateinit var trackId: String
}
