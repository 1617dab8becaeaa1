/*
 * Defines a GraphQL query, with no variables, that fetches the server's `bannerPostData` value. It
 * mirrors the avatar query. There are no variables to serialize, equality is by class alone, and
 * the response adapter puts the untyped result into `Data`.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.GetBannerPostUrlQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.selections.GetBannerPostUrlQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class GetBannerPostUrlQuery : com.apollographql.apollo3.api.Query<
		GetBannerPostUrlQuery.Data> {
	override fun adapter(): Adapter<Data> = GetBannerPostUrlQuery_ResponseAdapter.Data.obj()

	/**
	 * No variables are declared in `DOCUMENT`, so there is nothing to serialize.
	 */
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		//NO-OP
	}

	override fun id(): String = "856e7b6197eae3975e55f56535fbc45a402535ed600c497186b97075a0a579d3"

	override fun document(): String = DOCUMENT

	override fun name(): String = "GetBannerPostUrl"

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Query.type
		).selections(GetBannerPostUrlQuerySelections.__selections).build()

	/**
	 * Any two instances compare equal, since the query carries no state.
	 */
	override fun equals(other: Any?): Boolean {
		if (other == null) return false
		return other::class == this::class
	}

	/**
	 * Every instance returns the class's hash, which keeps `hashCode` aligned with `equals`.
	 */
	override fun hashCode(): Int = this::class.hashCode()

	/**
	 * `Any?` leaves the decoded value untyped, and callers cast it to the shape they expect.
	 */
	data class Data(
		val bannerPostData: Any?
	) : Query.Data

	companion object {
		val DOCUMENT: String
			get() = "query GetBannerPostUrl { bannerPostData }"
	}
}
