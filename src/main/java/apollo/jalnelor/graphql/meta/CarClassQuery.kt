/*
 * Describes a GraphQL query that takes one required string variable, car, and returns a list of
 * entries, each with a tag and a locale holding ar and en strings. The variable goes out through
 * CarClassQuery_VariablesAdapter, and the response comes back through
 * CarClassQuery_ResponseAdapter into Data. CarClassQuerySelections gives the field tree under the
 * root "data" field.
 */
package apollo.jalnelor.graphql.meta

import apollo.jalnelor.graphql.meta.adapter.CarClassQuery_ResponseAdapter
import apollo.jalnelor.graphql.meta.adapter.CarClassQuery_VariablesAdapter
import apollo.jalnelor.graphql.meta.selections.CarClassQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CarClassQuery(
  val car: String,
) : Query<CarClassQuery.Data> {
  override fun document(): String = Companion.document()

  override fun name(): String = "CarClass"

  override fun id(): String = "63835d075aaa7e8cf6e763a09033f130b3e75375e50cf7b294184670ed79b209"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CarClassQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CarClassQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.meta.type.Query.type 
  ).selections(CarClassQuerySelections.__root).build()

  override fun toString(): String = "CarClassQuery(car=$car)"

  /**
   * Two queries are equal exactly when their car values match, and hashCode hashes car alone to
   * stay consistent with that.
   */
  override fun equals(other: Any?): kotlin.Boolean = this === other || (other is CarClassQuery
      && other.car == this.car)

  override fun hashCode(): Int = car.hashCode()

  data class Data(
    val getCarClasses: kotlin.collections.List<GetCarClass>,
  ) : Query.Data

  data class GetCarClass(
    val locale: Locale,
    val tag: String,
  )

  data class Locale(
    val ar: String,
    val en: String,
  )

  companion object {
    /**
     * The backslashes stop Kotlin string interpolation, so the query text holds the literal $car
     * variable.
     */
    fun document(): String = "query CarClass(\$car: String!) { getCarClasses(car: \$car) { locale { ar en } tag } }"
  }
}
