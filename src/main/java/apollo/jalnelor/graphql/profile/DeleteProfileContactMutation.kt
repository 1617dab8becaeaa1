/*
 * Defines the GraphQL mutation that deletes one profile contact by its ID. An instance holds the
 * `id` variable. The variables adapter writes that value out, and the response adapter reads the
 * reply back into `Data`. `document()` gives the query text and `rootField()` gives the compiled
 * selection tree, which the Apollo runtime uses for caching and parsing.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.DeleteProfileContactMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.DeleteProfileContactMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.DeleteProfileContactMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class DeleteProfileContactMutation(
	val id: String
) : com.apollographql.apollo3.api.Mutation<DeleteProfileContactMutation.Data> {
	/**
	 * `obj()` wraps the field-level response adapter so it reads a whole JSON object into `Data`.
	 */
	override fun adapter(): Adapter<Data> = DeleteProfileContactMutation_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		DeleteProfileContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * This fixed hash string is the operation id that Apollo sends for persisted queries, so it
	 * must stay paired with `DOCUMENT`.
	 */
	override fun id(): String = "cdba258669e7875453c9e43102fab82f19644d49b34695c94bb34b93b743834c"

	override fun document(): String = DOCUMENT

	override fun name(): String = "DeleteProfileContact"

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Mutation.type
		).selections(DeleteProfileContactMutationSelections.__selections).build()

	/**
	 * The reply is `null` when the server omits the field or returns null for it.
	 */
	data class Data(
		val deleteContact: Boolean?
	) : Mutation.Data

	companion object {
		/**
		 * `${"$"}` puts a literal dollar sign into a Kotlin string template, so the text reads
		 * `$id: ID!`.
		 */
		val DOCUMENT: String
			get() = "mutation DeleteProfileContact(${"$"}id: ID!) { deleteContact(id: ${"$"}id) }"
	}
}
