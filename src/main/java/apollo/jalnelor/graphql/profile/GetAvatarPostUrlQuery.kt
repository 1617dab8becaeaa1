/*
 * Defines a GraphQL query, with no variables, that fetches a value the server returns as
 * `avatarPostData`. Because the class has no properties, it overrides `equals` and `hashCode` by
 * class identity. This lets Apollo treat every instance as the same operation. The response
 * adapter places the untyped result in `Data`.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.GetAvatarPostUrlQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.selections.GetAvatarPostUrlQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class GetAvatarPostUrlQuery : com.apollographql.apollo3.api.Query<
		GetAvatarPostUrlQuery.Data> {
	override fun adapter(): Adapter<Data> = GetAvatarPostUrlQuery_ResponseAdapter.Data.obj()

	/**
	 * The query declares no variables, so nothing is written.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		//NO-OP
	}

	override fun id(): String = "9b94c876e4e6b49cede8dab865ac35af256d155e3b2595f2e498453d1de51bc4"

	override fun document(): String = DOCUMENT

	override fun name(): String = "GetAvatarPostUrl"

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Query.type
		).selections(GetAvatarPostUrlQuerySelections.__selections).build()

	/**
	 * With no fields to compare, two instances are equal exactly when both are this class.
	 */
	override fun equals(other: Any?): Boolean {
		if (other == null) return false
		return other::class == this::class
	}

	/**
	 * The hash is taken from the class, so it is consistent with `equals`: every instance hashes
	 * the same.
	 */
	override fun hashCode(): Int = this::class.hashCode()

	/**
	 * The field is typed `Any?`, so callers must cast whatever the adapter decodes for it.
	 */
	data class Data(
		val avatarPostData: Any?
	) : Query.Data

	companion object {
		val DOCUMENT: String
			get() = "query GetAvatarPostUrl { avatarPostData }"
	}
}
