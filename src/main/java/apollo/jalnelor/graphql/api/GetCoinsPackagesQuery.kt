/*
 * Describes a GraphQL read of coin packages that takes no arguments, for the Apollo client
 * runtime. The client takes the operation text, name and id from the companion constants and
 * writes no variables. It turns the JSON reply into Data through the generated response adapter.
 * rootField ties that same reply to the schema's Query type and its generated selection tree.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetCoinsPackagesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.GetCoinsPackagesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
    "UNCHECKED_CAST", "NESTED_CLASS_IN_EXTERNAL_INTERFACE", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName"
)
class GetCoinsPackagesQuery : Query<GetCoinsPackagesQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query takes no variables.
  }

  /**
   * obj() wraps the generated object adapter as an Adapter<Data> that reads the whole "data"
   * object into one Data instance.
   */
  public override fun adapter(): Adapter<Data> = GetCoinsPackagesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  )
  .selections(GetCoinsPackagesQuerySelections.__root)
  .build()

  /**
   * With no variables, any two instances are interchangeable, so all are equal, and hashCode uses
   * only the class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other is GetCoinsPackagesQuery

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * getCoinsPackages may be null as well as empty, and the two are distinct values that callers
   * must tell apart.
   */
  public data class Data(
    public val getCoinsPackages: List<GetCoinsPackage>?,
  ) : Query.Data

  /**
   * Only freeCoins may be missing; packageId, priceInSAR and totalCoins are non-null and match the
   * fields selected in OPERATION_DOCUMENT.
   */
  public data class GetCoinsPackage(
    public val packageId: String,
    public val freeCoins: Int?,
    public val priceInSAR: Double,
    public val totalCoins: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c383f0438969c523039f94006dfc95fbeaf808d0e01f3ddd4c105dee320e8d10"

    public val OPERATION_DOCUMENT: String
      get() = "query GetCoinsPackages { getCoinsPackages { packageId freeCoins priceInSAR totalCoins } }"

    public const val OPERATION_NAME: String = "GetCoinsPackages"
  }
}
