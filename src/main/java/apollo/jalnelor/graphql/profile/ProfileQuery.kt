/*
 * Defines a GraphQL query that fetches a single profile by its id, for use with the Apollo Kotlin
 * runtime. The client writes the `id` variable through serializeVariables and sends the query
 * document, name and operation id. It then decodes the JSON response through adapter() into Data.
 * Data wraps a nullable Profile whose lists hold Location, Contact, Verification, Page and Task
 * entries. Every response field and list element is nullable, so a missing value decodes as null
 * rather than failing.
 */
package apollo.jalnelor.graphql.profile

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.profile.adapter.ProfileQuery_ResponseAdapter
import apollo.jalnelor.graphql.profile.adapter.ProfileQuery_VariablesAdapter
import apollo.jalnelor.graphql.profile.selections.ProfileQuerySelections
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

@StabilityInferred(parameters = 1)
public data class ProfileQuery(
  public val id: kotlin.String,
) : Query<ProfileQuery.Data> {
  /**
   * The returned adapter converts the response JSON's data object into Data. Parsing depends on
   * the field set in OPERATION_DOCUMENT.
   */
  public override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Serializes this instance's `id` as the query's only variable. Because the document declares it
   * as ID!, it must be non-null.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = ProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Returns a fixed identifier string for this operation, which the client can send in place of
   * the full document text.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Builds the compiled field tree rooted at "data". Its selections come from
   * ProfileQuerySelections rather than from parsing the document string.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = apollo.jalnelor.graphql.profile.type.Query.type
  )
  .selections(selections = ProfileQuerySelections.__selections)
  .build()

  /**
   * profile is null whenever the server returns null for the profile field.
   */
  @StabilityInferred(parameters = 1)
  public data class Data(
    public val profile: Profile?,
  ) : Query.Data

  /**
   * createdAt, updatedAt and deletedAt are typed Any?, so callers must cast these values
   * themselves.
   */
  @StabilityInferred(parameters = 1)
  public data class Profile(
    public val id: kotlin.String?,
    public val handler: kotlin.String?,
    public val type: ProfileType?,
    public val description: kotlin.String?,
    public val locations: kotlin.collections.List<Location?>?,
    public val contacts: kotlin.collections.List<Contact?>?,
    public val verifications: kotlin.collections.List<Verification?>?,
    public val pages: kotlin.collections.List<Page?>?,
    public val tasks: kotlin.collections.List<Task?>?,
    public val createdAt: kotlin.Any?,
    public val updatedAt: kotlin.Any?,
    public val deletedAt: kotlin.Any?,
  )

  @StabilityInferred(parameters = 1)
  public data class Location(
    public val id: kotlin.String?,
    public val value: kotlin.Any?,
    public val description: kotlin.String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Contact(
    public val id: kotlin.String?,
    public val type: ContactType?,
    public val description: kotlin.String?,
    public val info: kotlin.String?,
  )

  @StabilityInferred(parameters = 1)
  public data class Verification(
    public val id: kotlin.String?,
    public val type: VerificationType?,
    public val status: VerifyStatus?,
    public val `data`: kotlin.Any?,
  )

  @StabilityInferred(parameters = 1)
  public data class Page(
    public val id: kotlin.String?,
    public val title: kotlin.String?,
    public val content: kotlin.String?,
    public val order: kotlin.Int?,
    public val createdAt: kotlin.Any?,
    public val updatedAt: kotlin.Any?,
    public val deletedAt: kotlin.Any?,
  )

  @StabilityInferred(parameters = 1)
  public data class Task(
    public val taskName: kotlin.String?,
    public val taskDescription: kotlin.String?,
    public val completedAt: kotlin.Any?,
    public val completed: kotlin.Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2a71d3484ee83e0aee7c2584aa9d4e3137310a3d7e2a5252df0282b25aea0c56"

    // The ${'$'} template emits a literal dollar sign, so the text sent to the server reads $id.
    // Field names here must match the Kotlin classes and the response adapter.
    public val OPERATION_DOCUMENT: String
      get() = "query Profile(${'$'}id: ID!) { profile(id: ${'$'}id) { id handler type description locations { id value description } contacts { id type description info } verifications { id type status data } pages { id title content order createdAt updatedAt deletedAt } tasks { taskName taskDescription completedAt completed } createdAt updatedAt deletedAt } }"

    // Returned by name() and must match the operation name written in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "Profile"
  }
}
