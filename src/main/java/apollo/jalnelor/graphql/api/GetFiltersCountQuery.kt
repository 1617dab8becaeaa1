/*
 * Describes one GraphQL query that asks for the count of each value of a tag filter key, narrowed
 * by optional general filters. The query class supplies its fixed id and text and writes its three
 * variables through the variables adapter. It reads the response through the response adapter into
 * Data, which holds a nullable list of value and count rows. Equality and hashing cover every
 * variable, so instances built with equal arguments compare and hash equal.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetFiltersCountQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetFiltersCountQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetFiltersCountQuerySelections
import apollo.jalnelor.graphql.api.type.KeyValuesPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetFiltersCountQuery(
        val tag: String,
        val key: String,
        val generalFilters: Optional<List<KeyValuesPair?>?>
) : Query<GetFiltersCountQuery.Data> {
  /**
   * Responses are parsed by the generated Data adapter, wrapped by obj() to read a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetFiltersCountQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFiltersCountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the root of the compiled selection tree, named data and typed as the schema's Query
   * type, from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetFiltersCountQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetFiltersCountQuery) return false

    if (tag != other.tag) return false
    if (key != other.key) return false
    // Optional.Absent and a present null are different values, so they compare unequal here.
    if (generalFilters != other.generalFilters) return false

    return true
  }

  override fun hashCode(): Int {
    var result = tag.hashCode()
    result = 31 * result + key.hashCode()
    result = 31 * result + generalFilters.hashCode()
    return result
  }

  override fun name(): String = "GetFiltersCount"

  override fun toString(): String = "GetFiltersCountQuery(tag=$tag, key=$key, generalFilters=$generalFilters)"

  companion object {
    const val OPERATION_ID: String =
        "f1215bf1e3774f8275bb89ff39fc28d9d52ad0f460173118300b1ff4331df4c1"

    /**
     * Only value and count are selected per row, matching GetTagFiltersValuesForFiltering; each
     * dollar sign is escaped so Kotlin does not interpolate it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFiltersCount(\$tag: String!, \$key: String!, \$generalFilters: [KeyValuesPair]) { getTagFiltersValuesForFiltering(generalInfoFilters: \$generalFilters, key: \$key, tag: \$tag) { value count } }"
  }

  class Data(
          val tagFiltersValues: List<GetTagFiltersValuesForFiltering>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (tagFiltersValues != other.tagFiltersValues) return false
      return true
    }

    override fun hashCode(): Int {
      // A null list hashes to 0, while an empty list hashes to 1 under the List contract.
      if(tagFiltersValues == null) return 0
      return tagFiltersValues.hashCode()
    }

    override fun toString(): String = "Data(getTagFiltersValuesForFiltering=$tagFiltersValues)"
  }

  class GetTagFiltersValuesForFiltering(
          val value: String?,
          val count: Int?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetTagFiltersValuesForFiltering) return false

      if (value != other.value) return false
      if (count != other.count) return false

      return true
    }

    override fun hashCode(): Int {
      // Null fields add 0; value null and count 5 give 31 * 0 + 5 = 5.
      var result = value?.hashCode() ?: 0
      result = 31 * result + (count?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GetTagFiltersValuesForFiltering(value=$value, count=$count)"
  }
}
