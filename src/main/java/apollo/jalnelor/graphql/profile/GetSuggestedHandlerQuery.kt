/*
 * Defines a GraphQL query that asks the server for a suggested handler string, optionally based on
 * a user name. The `userName` variable is wrapped in `Optional`, and the variables adapter
 * serializes it. The response adapter reads the single nullable string result into `Data`. Because
 * `userName` is nullable in `DOCUMENT`, the query is valid with or without it.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.GetSuggestedHandlerQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.GetSuggestedHandlerQuery_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.GetSuggestedHandlerQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * `Optional` lets a caller distinguish an omitted `userName` (`Optional.Absent`) from an explicit
 * null (`Optional.Present(null)`). Both forms reach the variables adapter.
 */
data class GetSuggestedHandlerQuery(
	val userName: Optional<String?>
) : Query<GetSuggestedHandlerQuery.Data> {
	override fun adapter(): Adapter<Data> = GetSuggestedHandlerQuery_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		GetSuggestedHandlerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun id(): String = "33a60429531b50003831781243fa77775f56172d113eff44a83fcb5a65ebdc4a"

	override fun document(): String = DOCUMENT

	override fun name(): String = "GetSuggestedHandler"

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Query.type
		).selections(GetSuggestedHandlerQuerySelections.__selections).build()

	/**
	 * `suggestHandler` is null whenever the server returns no suggestion.
	 */
	data class Data(
		val suggestHandler: String?
	) : Query.Data

	companion object {
		/**
		 * `$userName` is declared as `String` without `!`, which is why the Kotlin type of
		 * `userName` allows null.
		 */
		val DOCUMENT: String
			get() = "query GetSuggestedHandler(${"$"}userName: String) { suggestHandler(userName: ${"$"}userName) }"
	}
}
