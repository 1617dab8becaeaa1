/*
 * Defines the GraphQL mutation that replaces a profile contact's data. It sends a `ContactInput`
 * object together with the contact's ID. The variables adapter writes both variables, and the
 * response adapter reads back the edited contact as `EditContact` inside `Data`. `rootField()` and
 * `DOCUMENT` describe the same selection: `id`, `info` and `description`.
 */
package apollo.jalnelor.graphql.profile

import com.apollographql.apollo3.api.obj
import apollo.jalnelor.graphql.profile.adapter.EditProfileContactMutation_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.EditProfileContactMutation_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.EditProfileContactMutationSelections
import apollo.jalnelor.graphql.profile.type.ContactInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both `input` and `id` are non-null, matching the `ContactInput!` and `ID!` declarations in
 * `DOCUMENT`.
 */
data class EditProfileContactMutation(
	val input: ContactInput,
	val id: String
) : com.apollographql.apollo3.api.Mutation<EditProfileContactMutation.Data> {
	override fun adapter(): Adapter<Data> = EditProfileContactMutation_ResponseAdapter.Data.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		EditProfileContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun id(): String = "943a9234f72914fb1b3da646cdeea52d4138b5b372b6a1d85fe31370a40967a0"

	override fun document(): String = DOCUMENT

	override fun name(): String = "EditProfileContact"

	override fun rootField(): CompiledField = CompiledField.Builder(
			name = "data",
			type = apollo.jalnelor.graphql.profile.type.Mutation.type
		).selections(EditProfileContactMutationSelections.__selections).build()

	/**
	 * `editContact` is null when the server returns no contact for the given ID or input.
	 */
	data class Data(
		val editContact: EditContact?
	) : Mutation.Data

	/**
	 * Each property is nullable, so callers must handle a missing `info` or `description` even
	 * after a successful edit.
	 */
	data class EditContact(
		val id: String?,
		val info: String?,
		val description: String?
	)

	companion object {
		/**
		 * The selection set here must match `EditContact`'s properties, because the response
		 * adapter reads only these fields.
		 */
		val DOCUMENT: String
			get() = "mutation EditProfileContact(${"$"}input: ContactInput!, ${"$"}id: ID!) { editContact(input: ${"$"}input, id: ${"$"}id) { id info description } }"
	}
}
