/*
 * Describes the notes query as Apollo compiled selections. The notes root field takes setRead and
 * token from the operation variables and returns a NotesList whose items are shaped by
 * noteItemFields. Lists are declared leaf first because object properties initialize in textual
 * order.
 */
package apollo.jalnelor.graphql.api.selections

import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLFloat
import apollo.jalnelor.graphql.api.type.GraphQLInt
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.Note
import apollo.jalnelor.graphql.api.type.NotesList
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NotesQuerySelections {
  /**
   * Only type is notNull. Every other note field, including the Int date and the Float pay_value,
   * may be null, so readers must not assume it is present.
   */
  private val noteItemFields: List<CompiledField> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("related_title", GraphQLString.type).build(),
    CompiledField.Builder("related_user", GraphQLString.type).build(),
    CompiledField.Builder("related_ads_num", GraphQLInt.type).build(),
    CompiledField.Builder("pm_list_id", GraphQLInt.type).build(),
    CompiledField.Builder("pay_value", GraphQLFloat.type).build(),
    CompiledField.Builder("status", GraphQLInt.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("date", GraphQLInt.type).build()
  )

  /**
   * This status is the list-level Boolean, separate from the Int status inside each item.
   */
  private val notesListFields: List<CompiledField> = listOf(
    CompiledField.Builder("items", Note.type.list()).selections(noteItemFields).build(),
    CompiledField.Builder("status", GraphQLBoolean.type).build()
  )

  /**
   * Both arguments are bound to variables of the same name, and their values come from the
   * operation at run time. As field arguments they also distinguish cached results, so a call with
   * setRead true and one with false are separate field entries.
   */
  val notesRootFields: List<CompiledField> = listOf(
    CompiledField.Builder("notes", NotesList.type)
      .arguments(listOf(
        CompiledArgument.Builder("setRead", CompiledVariable("setRead")).build(),
        CompiledArgument.Builder("token", CompiledVariable("token")).build()
      ))
      .selections(notesListFields)
      .build()
  )
}
