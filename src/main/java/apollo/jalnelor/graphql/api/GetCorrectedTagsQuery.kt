/*
 * Describes a GraphQL read that sends an optional list of tag strings and gets back, under
 * metaTagsUtil, a list of entries that each hold an id, a name and a level. The Apollo runtime
 * writes tags through the generated variables adapter and reads the reply through the response
 * adapter into Data. It uses rootField's selection tree for the schema Query type. Two queries
 * with equal tags are equal.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetCorrectedTagsQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetCorrectedTagsQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetCorrectedTagsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
    "UNCHECKED_CAST", "NESTED_CLASS_IN_EXTERNAL_INTERFACE", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"
)
/**
 * tags is Optional so a caller can leave the variable out or send an explicit null or list; the
 * GraphQL type [String!] allows a null list but not null elements.
 */
public class GetCorrectedTagsQuery(
  public val tags: Optional<List<String>?>,
) : Query<GetCorrectedTagsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCorrectedTagsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetCorrectedTagsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(GetCorrectedTagsQuerySelections.__root)
  .build()

  /**
   * If other is not a GetCorrectedTagsQuery, the safe call yields null, which never equals the
   * non-null Optional, so the result is false.
   */
  override fun equals(other: Any?): Boolean = tags == (other as? GetCorrectedTagsQuery)?.tags

  override fun hashCode(): Int = tags.hashCode()

  override fun toString(): String = "GetCorrectedTagsQuery(tags=$tags)"

  public data class Data(
    public val metaTagsUtil: MetaTagsUtil?,
  ) : Query.Data

  public data class MetaTagsUtil(
    public val info: List<Info>?,
  )

  /**
   * Every field is nullable, so an entry can arrive with any of id, name or level missing.
   */
  public data class Info(
    public val id: Int?,
    public val name: String?,
    public val level: Int?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "dbd12f1f293439f18470a93abb99a16820105b52c2bb632af974c00e714e9a2e"

    /**
     * ${'$'} puts a literal dollar sign in the text, because a bare $ would start a Kotlin string
     * template; the result reads query GetCorrectedTags($tags: [String!]).
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCorrectedTags(${'$'}tags: [String!]) { metaTagsUtil(tags: ${'$'}tags) { info { id name level } } }"

    public const val OPERATION_NAME: String = "GetCorrectedTags"
  }
}
