/*
 * Defines a GraphQL query that fetches one profile by its handler string, plus immutable result
 * classes that mirror its selection set. The query class gives the Apollo runtime the operation
 * id, text and name, writes the single handler variable through the variables adapter, and
 * supplies the response adapter that builds Data from the JSON reply. Data wraps a nullable
 * ProfileOf, which holds nullable lists of Location, Contact, Verification, Page and Task entries.
 * Every result field is nullable, and each result class repeats the same field-by-field equals,
 * 31-based hashCode and toString.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.profile.adapter.ProfileByHandlerQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.ProfileByHandlerQuery_VariablesAdapter
import apollo.jalnelor.graphql.profile.type.ContactType
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
@Suppress(
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RemoveRedundantQualifierName",
)
/**
 * handler is non-null, matching the String! variable in the document. Equality for this class
 * comes from the data-class members, so two queries with the same handler compare equal.
 */
public data class ProfileByHandlerQuery(
  public val handler: String,
) : Query<ProfileByHandlerQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, not a value computed from the document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this instance, so it reads handler from here. Adding a
   * constructor property means updating that adapter and the variable list in OPERATION_DOCUMENT
   * together.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    ProfileByHandlerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Data response adapter is wrapped with obj() from the Apollo api before it is returned.
   * Field names in the reply must match the selections in OPERATION_DOCUMENT for Data to be
   * filled.
   */
  public override fun adapter(): Adapter<Data> =
      ProfileByHandlerQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named "data", typed with this schema's Query
   * type, and carrying the selection tree from ProfileByHandlerQuerySelections rather than
   * re-parsing the document text.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.profile.type.Query.type
    ).selections(apollo.jalnelor.graphql.profile.selections.ProfileByHandlerQuerySelections.__selections
        )
        .build()
  }

  @Suppress("UNCHECKED_CAST")
  public companion object {
    /**
     * Kept as a literal, so it does not follow edits to OPERATION_DOCUMENT on its own.
     */
    public const val OPERATION_ID: String =
        "795a09d7dda1fa659864d2111dfdfe9eb30b1300578fa077685d8c2f89b9a97b"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the text contains $handler.
     * trimIndent then drops the shared indentation and the blank first and last lines.
     */
    public val OPERATION_DOCUMENT: String =
      """
      query ProfileByHandler(${'$'}handler: String!) { profileOf(handler: ${'$'}handler) { id handler type description locations { id value description } contacts { id type description info } verifications { id type status data } pages { id title content order createdAt updatedAt deletedAt } tasks { taskName taskDescription completedAt completed } createdAt updatedAt deletedAt } }
      """.trimIndent()

    /**
     * Matches the operation name written after the query keyword in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "ProfileByHandler"
  }

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val profileOf: ProfileOf?,
  ) : Query.Data {
    /**
     * Two Data values are equal only when their profileOf values are equal. Two null profiles also
     * count as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProfileByHandlerQuery.Data) return false
      if (profileOf != other.profileOf) return false
      return true
    }

    public override fun hashCode(): Int {
      // The nullable hashCode extension gives 0 for null, so a Data whose profileOf is null hashes
      // to 0.
      var result = profileOf.hashCode()
      return result
    }

    public override fun toString(): String  = "Data(profileOf=$profileOf)"
  }

  /**
   * Holds one profile as selected in the document. Because equals, hashCode and toString are
   * written out by hand, adding a field means editing all three, or that field is ignored by them.
   */
  @StabilityInferred(parameters = 0)
  public data class ProfileOf(
    public val id: String?,
    public val handler: String?,
    public val type: ProfileType?,
    public val description: String?,
    public val locations: List<Location?>?,
    public val contacts: List<Contact?>?,
    public val verifications: List<Verification?>?,
    public val pages: List<Page?>?,
    public val tasks: List<Task?>?,
    public val createdAt: Any?,
    public val updatedAt: Any?,
    public val deletedAt: Any?,
  ) {
    /**
     * The list fields compare element by element in order, so the same entries in a different
     * order make two profiles unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProfileOf) return false
      if (id != other.id) return false
      if (handler != other.handler) return false
      if (type != other.type) return false
      if (description != other.description) return false
      if (locations != other.locations) return false
      if (contacts != other.contacts) return false
      if (verifications != other.verifications) return false
      if (pages != other.pages) return false
      if (tasks != other.tasks) return false
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (deletedAt != other.deletedAt) return false
      return true
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash. A null field
     * adds 0; for example, a profile with every field null hashes to 0.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + handler.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + locations.hashCode()
      result = 31 * result + contacts.hashCode()
      result = 31 * result + verifications.hashCode()
      result = 31 * result + pages.hashCode()
      result = 31 * result + tasks.hashCode()
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + updatedAt.hashCode()
      result = 31 * result + deletedAt.hashCode()
      return result
    }

    public override fun toString(): String =
        "ProfileOf(id=$id, handler=$handler, type=$type, description=$description, locations=$locations, contacts=$contacts, verifications=$verifications, pages=$pages, tasks=$tasks, createdAt=$createdAt, updatedAt=$updatedAt, deletedAt=$deletedAt)"
  }

  /**
   * value is typed Any?, so comparing and hashing it relies on whatever object the response
   * adapter produced for it.
   */
  @StabilityInferred(parameters = 0)
  public data class Location(
    public val id: String?,
    public val value: Any?,
    public val description: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false
      if (id != other.id) return false
      if (value != other.value) return false
      if (description != other.description) return false
      return true
    }

    /**
     * With id, value and description all null, the steps give 0, then 31*0+0=0, then 0 again, so
     * the result is 0.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + description.hashCode()
      return result
    }

    public override fun toString(): String = "Location(id=$id, value=$value, description=$description)"
  }

  /**
   * type is a ContactType enum value or null. Enum values compare by identity, so equals needs no
   * extra handling for them.
   */
  @StabilityInferred(parameters = 0)
  public data class Contact(
    public val id: String?,
    public val type: ContactType?,
    public val description: String?,
    public val info: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Contact) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (description != other.description) return false
      if (info != other.info) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + info.hashCode()
      return result
    }

    public override fun toString(): String =
        "Contact(id=$id, type=$type, description=$description, info=$info)"
  }

  /**
   * data is typed Any?, so two verifications with equal id, type and status still differ when
   * their data objects are not equal by their own equals.
   */
  @StabilityInferred(parameters = 0)
  public data class Verification(
    public val id: String?,
    public val type: VerificationType?,
    public val status: VerifyStatus?,
    public val `data`: Any?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Verification) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (status != other.status) return false
      if (data != other.data) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + data.hashCode()
      return result
    }

    public override fun toString(): String =
        "Verification(id=$id, type=$type, status=$status, data=$data)"
  }

  /**
   * order is a nullable Int taken from the reply as it arrives. Nothing in this class sorts pages
   * by it, so the pages list keeps the order of the response.
   */
  @StabilityInferred(parameters = 0)
  public data class Page(
    public val id: String?,
    public val title: String?,
    public val content: String?,
    public val order: Int?,
    public val createdAt: Any?,
    public val updatedAt: Any?,
    public val deletedAt: Any?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Page) return false
      if (id != other.id) return false
      if (title != other.title) return false
      if (content != other.content) return false
      if (order != other.order) return false
      if (createdAt != other.createdAt) return false
      if (updatedAt != other.updatedAt) return false
      if (deletedAt != other.deletedAt) return false
      return true
    }

    /**
     * Follows the same 31-multiplier chain as the other classes. Only non-null fields change the
     * result, since each null adds 0.
     */
    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + content.hashCode()
      result = 31 * result + order.hashCode()
      result = 31 * result + createdAt.hashCode()
      result = 31 * result + updatedAt.hashCode()
      result = 31 * result + deletedAt.hashCode()
      return result
    }

    public override fun toString(): String =
        "Page(id=$id, title=$title, content=$content, order=$order, createdAt=$createdAt, updatedAt=$updatedAt, deletedAt=$deletedAt)"
  }

  /**
   * completed and completedAt are separate fields from the reply. Nothing here makes them agree,
   * so a task can carry completed=true with a null completedAt.
   */
  @StabilityInferred(parameters = 0)
  public data class Task(
    public val taskName: String?,
    public val taskDescription: String?,
    public val completedAt: Any?,
    public val completed: Boolean?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Task) return false
      if (taskName != other.taskName) return false
      if (taskDescription != other.taskDescription) return false
      if (completedAt != other.completedAt) return false
      if (completed != other.completed) return false
      return true
    }

    /**
     * For example, with taskName, taskDescription and completedAt null and completed true, the
     * result stays 0 through three steps. It then becomes 31*0 plus Boolean true's hash of 1231,
     * giving 1231.
     */
    public override fun hashCode(): Int {
      var result = taskName.hashCode()
      result = 31 * result + taskDescription.hashCode()
      result = 31 * result + completedAt.hashCode()
      result = 31 * result + completed.hashCode()
      return result
    }

    public override fun toString(): String =
        "Task(taskName=$taskName, taskDescription=$taskDescription, completedAt=$completedAt, completed=$completed)"
  }
}
