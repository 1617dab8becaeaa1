/*
 * Describes the NotesQuery GraphQL query, which reads a list of note items and a status flag for a
 * token. Unlike the data-class operations, its token and setRead variables are lateinit properties
 * set after construction. Both must be assigned before serializeVariables, equals, hashCode or
 * toString runs, or Kotlin throws UninitializedPropertyAccessException. The reply is read through
 * NotesQuery_ResponseAdapter into Data, Notes and Item.
 */
package apollo.jalnelor.graphql.api

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.adapter.NotesQuery_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.NotesQuery_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.NotesQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * قائمة الاشعارات للمستخدم
 */
@StabilityInferred(parameters = 0)
class NotesQuery : Query<NotesQuery.Data> {
  lateinit var token: String

  lateinit var setRead: Optional<*>

  override fun adapter(): Adapter<Data> = NotesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      NotesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun id(): String = "1b47af774761d4b5a6d71653d6f67e9a638666897d8c332414a682b248238f5a"

  override fun document(): String = document

  override fun name(): String = "NotesQuery"

  /**
   * The root type is written fully qualified because the short name Query already refers to the
   * imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.api.type.Query.type
  )
      .selections(NotesQuerySelections.notesRootFields)
      .build()

  /**
   * Equality compares token and setRead only, which gives the same behaviour a data class would
   * have.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotesQuery) return false
    if (token != other.token) return false
    if (setRead != other.setRead) return false
    return true
  }

  /**
   * The hash combines the token hash with the setRead hash; for example, a token hash of 2 and a
   * setRead hash of 5 give 2*31+5 = 67.
   */
  override fun hashCode(): Int = token.hashCode() * 31 + setRead.hashCode()

  override fun toString(): String = "NotesQuery(token=$token, setRead=$setRead)"

  @StabilityInferred(parameters = 0)
  data class Data(
    val notes: Notes?
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class Notes(
    val items: List<Item>?,
    val status: Boolean?
  )

  /**
   * Only type is non-null; a missing value in any other field comes back as null.
   */
  @StabilityInferred(parameters = 0)
  data class Item(
    val type: String,
    val related_title: String?,
    val related_user: String?,
    val related_ads_num: Int?,
    val pm_list_id: Int?,
    val pay_value: Double?,
    val status: Int?,
    val city: String?,
    val date: Int?
  )

  companion object {
    /**
     * token is declared as a required String!, while setRead is an optional Boolean.
     */
    val document: String
      get() =
      "query NotesQuery(\$token: String!, \$setRead: Boolean) { notes(token: \$token, setRead: \$setRead) { items { type related_title related_user related_ads_num pm_list_id pay_value status city date } status } }"
  }
}
