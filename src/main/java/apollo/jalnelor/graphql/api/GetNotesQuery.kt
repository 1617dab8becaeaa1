/*
 * Describes a GraphQL query that sends a token and an optional setRead flag, and returns a status
 * with a list of items. serializeVariables hands both values to the variables adapter. adapter()
 * decodes the reply into Data, Notes and Item, and rootField() gives the selection tree from the
 * schema's Query type. id(), document() and name() identify the operation to the Apollo runtime.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.GetNotesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.GetNotesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.GetNotesQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * setRead is wrapped in Optional so a caller can either leave the variable out entirely
 * (Optional.Absent) or send a value or an explicit null (Optional.Present). This matches the
 * nullable Boolean declared for $setRead in the document.
 */
class GetNotesQuery(
  val token: String,
  val setRead: Optional<Boolean?>
) : Query<GetNotesQuery.Data> {
  data class Data(
    val notes: Notes?
  ) : Query.Data

  data class Notes(
    val status: Boolean?,
    val items: List<Item>?
  )

  /**
   * Only type is non-nullable, so every item must carry it, while every other field may be null.
   */
  data class Item(
    val type: String,
    val displayTitle: String?,
    val displayBody: String?,
    val related_user: String?,
    val related_ads_num: Int?,
    val pm_list_id: Int?,
    val pay_value: Double?,
    val thumbURL: String?,
    val isActive: Boolean?,
    val tag: String?,
    val date: Int?,
    val city: String?,
    val url: String?,
    val searchKeyword: String?,
    val viewType: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "83cd8b81fa7f53ad0a8ae694f2eb45f78e3b4a6d09e786b98bc500d0df03df7d"

    val OPERATION_DOCUMENT: String
      get() = "query GetNotes(\$token: String!, \$setRead: Boolean) { notes(token: \$token, setRead: \$setRead) { status items { type displayTitle displayBody related_user related_ads_num pm_list_id pay_value thumbURL isActive tag date city url searchKeyword viewType } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "GetNotes"

  override fun adapter(): Adapter<Data> = GetNotesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNotesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", apollo.jalnelor.graphql.api.type.Query.type)
    .selections(GetNotesQuerySelections.getRootSelections())
    .build()
  }

  override fun equals(other: Any?): Boolean {
	if (this === other) return true
	if (other !is GetNotesQuery) return false
    if (token != other.token) return false
    // Optional compares by state, so an absent setRead and a present null make two queries
    // unequal, and their hashCode values may differ too.
    if (setRead != other.setRead) return false
    return true
  }

  override fun hashCode(): Int {
	var result = token.hashCode()
    result = result * 31 + setRead.hashCode()
    return result
  }

  override fun toString(): String {
	return "GetNotesQuery(token=$token, setRead=$setRead)"
  }
}
