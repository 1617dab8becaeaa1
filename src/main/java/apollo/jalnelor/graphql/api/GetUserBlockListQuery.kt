/*
 * Describes a GraphQL query with no arguments that fetches userBlockUsers, a list of user ids and
 * a nullable status flag, for Apollo Kotlin to run. The runtime sends OPERATION_DOCUMENT with an
 * empty variables step, and adapter() parses the reply into Data.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetUserBlockListQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.selections.GetUserBlockListQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetUserBlockListQuery : Query<GetUserBlockListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This is left empty because the query declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetUserBlockListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = apollo.jalnelor.graphql.api.type.Query.type
  ).selections(GetUserBlockListQuerySelections.__root).build()

  /**
   * With no fields to compare, any two instances of this class are equal. hashCode uses the class
   * hash, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && this::class == other::class
  }

  override fun hashCode(): Int = GetUserBlockListQuery::class.hashCode()

  data class Data(
    val userBlockUsers: UserBlockUsers?,
  ) : Query.Data

  /**
   * usersIds itself is never null in a parsed reply, but its entries may be.
   */
  data class UserBlockUsers(
    val usersIds: List<Int?>,
    val status: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "c0233ada1b9f8db81be56ced7c3d218bd5084cf39a239cf2720ce69a6db4149b"

    const val OPERATION_NAME: String = "GetUserBlockList"

    val OPERATION_DOCUMENT: String =
        "query GetUserBlockList { userBlockUsers { usersIds status } }"
  }
}
