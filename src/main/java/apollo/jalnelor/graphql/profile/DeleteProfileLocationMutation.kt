/*
 * Defines the GraphQL mutation that deletes one saved profile location by its ID. It has the same
 * structure as the contact deletion. The variables adapter serializes `id`, and the response
 * adapter fills `Data` with the boolean the server returns. `id()` and `DOCUMENT` together
 * identify the operation to the server.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.DeleteProfileLocationMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.DeleteProfileLocationMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.DeleteProfileLocationMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class DeleteProfileLocationMutation(
	val id: String
) : com.apollographql.apollo3.api.Mutation<DeleteProfileLocationMutation.Data> {
	/**
	 * The response adapter, wrapped by `obj()`, turns the `data` JSON object into `Data`.
	 */
	override fun adapter(): Adapter<Data> = DeleteProfileLocationMutation_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		DeleteProfileLocationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	/**
	 * This persisted-query id is paired with `DOCUMENT`, so editing the query text without a
	 * matching id breaks that pairing.
	 */
	override fun id(): String = "9c1f490d147e045fe8929846943c8bf62af13d045c7e888de8576f13a7b69667"

	override fun document(): String = DOCUMENT

	override fun name(): String = "DeleteProfileLocation"

	/**
	 * The selection tree is rooted at the schema's `Mutation` type and uses the generated
	 * selections for this operation.
	 */
	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Mutation.type
		).selections(DeleteProfileLocationMutationSelections.__selections).build()

	/**
	 * A nullable `Boolean` lets an omitted or null server result stay distinct from `false`.
	 */
	data class Data(
		val deleteLocation: Boolean?
	) : Mutation.Data

	companion object {
		val DOCUMENT: String
			get() = "mutation DeleteProfileLocation(${"$"}id: ID!) { deleteLocation(id: ${"$"}id) }"
	}
}
