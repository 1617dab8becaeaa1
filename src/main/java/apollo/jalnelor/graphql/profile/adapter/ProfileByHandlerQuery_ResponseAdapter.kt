/*
 * Translates the JSON result of the profile-by-handler query into ProfileByHandlerQuery model
 * objects and back. Data reads the single profileOf object through ProfileOf, which in turn hands
 * its five list fields to the Location, Contact, Verification, Page and Task adapters, each
 * wrapped as obj().nullable().list().nullable(). Each adapter is an object with no mutable state:
 * fromJson gathers fields into local variables in a selectName loop and then calls the model
 * constructor, and toJson writes every field, null or not, in the order of its RESPONSE_NAMES
 * list. The type and status fields go through adapters imported from the type.adapter package.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.type.ContactType
import apollo.jalnelor.graphql.profile.type.ProfileType
import apollo.jalnelor.graphql.profile.type.VerificationType
import apollo.jalnelor.graphql.profile.type.VerifyStatus
import apollo.jalnelor.graphql.profile.type.adapter.ContactType_ResponseAdapter
import apollo.jalnelor.graphql.profile.type.adapter.ProfileType_ResponseAdapter
import apollo.jalnelor.graphql.profile.type.adapter.VerificationType_ResponseAdapter
import apollo.jalnelor.graphql.profile.type.adapter.VerifyStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "RedundantVisibilityModifier", "UNCHECKED_CAST", "UnnecessaryVariable",
    "UNUSED_VARIABLE")
public object ProfileByHandlerQuery_ResponseAdapter {
  /**
   * fromJson expects the reader to be inside the data object already and never calls beginObject
   * or endObject itself, and toJson likewise writes only the profileOf key and value.
   */
  public object Data : Adapter<ProfileByHandlerQuery.Data> {
    /**
     * The position of each name in this list is the index matched in fromJson, so the two must
     * change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("profileOf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Data {
      // Stays null when the key is absent or its value is JSON null.
      var profileOf: ProfileByHandlerQuery.ProfileOf? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ProfileOf.fromJson, while
          // nullable() turns a JSON null into null without entering the object.
          0 ->
              profileOf = ProfileOf.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ProfileByHandlerQuery.Data(
        profileOf = profileOf
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Data
    ) {
      writer.name("profileOf")
      // A null profileOf becomes JSON null. Otherwise obj() emits the braces and ProfileOf.toJson
      // fills in the fields.
      ProfileOf.obj().nullable().toJson(writer, customScalarAdapters,
          value.profileOf)
    }
  }

  /**
   * Handles one profile object. In this file it is reached through obj(), which supplies the
   * surrounding braces, so calling fromJson directly needs a reader already positioned inside the
   * object.
   */
  public object ProfileOf : Adapter<ProfileByHandlerQuery.ProfileOf> {
    /**
     * The indexes 0 to 11 in fromJson follow this order. For example, selectName returning 4 means
     * the current key is locations, and inserting a name here shifts every later index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "handler", "type", "description",
        "locations", "contacts", "verifications", "pages", "tasks", "createdAt", "updatedAt",
        "deletedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.ProfileOf {
      // All twelve fields start null, so any key the server omits ends up null in the result
      // rather than causing an error.
      var id: String? = null
      var handler: String? = null
      var type: ProfileType? = null
      var description: String? = null
      var locations: List<ProfileByHandlerQuery.Location?>? = null
      var contacts: List<ProfileByHandlerQuery.Contact?>? = null
      var verifications: List<ProfileByHandlerQuery.Verification?>? = null
      var pages: List<ProfileByHandlerQuery.Page?>? = null
      var tasks: List<ProfileByHandlerQuery.Task?>? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null

      // Loops until selectName returns an index outside the cases below. Because fields are
      // matched by name, keys may arrive in any order, and a key sent twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null type becomes null, and non-null values are decoded by
          // ProfileType_ResponseAdapter.
          2 -> type = ProfileType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole array be null, list() walks the elements, the
          // inner nullable() allows null elements, and obj() opens each object for Location. For
          // example, [null, {"id":"a"}] yields a two-element list whose first item is null and
          // whose second is Location(id = "a", value = null, description = null).
          4 ->
              locations = Location.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          // Same nesting as locations, so contacts may be null, an empty list for [], or a list
          // containing null entries.
          5 ->
              contacts = Contact.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          6 ->
              verifications = Verification.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          7 ->
              pages = Page.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          8 ->
              tasks = Task.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)

          // The timestamps are kept as the untyped value NullableAnyAdapter reads, with no
          // conversion to a date type.
          9 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileByHandlerQuery.ProfileOf(
        id = id,
        handler = handler,
        type = type,
        description = description,
        locations = locations,
        contacts = contacts,
        verifications = verifications,
        pages = pages,
        tasks = tasks,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
      )
    }

    /**
     * Writes keys without opening an object, since the braces come from obj() in Data.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.ProfileOf
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("handler")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
      writer.name("type")
      ProfileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("locations")
      // A null list is written as JSON null, and a null element inside it as a null array entry.
      Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.locations)
      writer.name("contacts")
      Contact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.contacts)
      writer.name("verifications")
      Verification.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.verifications)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.pages)
      writer.name("tasks")
      Task.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.tasks)
      writer.name("createdAt")
      // Writes back whatever value fromJson stored for the timestamp, unconverted.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Handles one entry of the locations array. Its value field is untyped, while id and description
   * are strings.
   */
  public object Location : Adapter<ProfileByHandlerQuery.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "value", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Location {
      var id: String? = null
      // value accepts any JSON shape, such as an object, array or scalar, as read by
      // NullableAnyAdapter.
      var value: Any? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing keys leave their fields null, so an empty object {} produces a Location with all
      // three fields null.
      return ProfileByHandlerQuery.Location(
        id = id,
        value = value,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Location
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("value")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Handles one element of the contacts array, pairing a ContactType with the free-text
   * description and info strings.
   */
  public object Contact : Adapter<ProfileByHandlerQuery.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "description", "info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Contact {
      var id: String? = null
      var type: ContactType? = null
      var description: String? = null
      var info: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null type becomes null before ContactType_ResponseAdapter is consulted, and any
          // other value is left to that adapter to decode.
          1 -> type = ContactType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"c1","info":null} gives Contact(id = "c1", type = null, description =
      // null, info = null). After parsing, an explicit null and an absent key look the same.
      return ProfileByHandlerQuery.Contact(
        id = id,
        type = type,
        description = description,
        info = info
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Contact
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      ContactType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("info")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.info)
    }
  }

  /**
   * Handles one element of the verifications array. Type and status are decoded by their own
   * adapters, and data is kept as an untyped value.
   */
  public object Verification : Adapter<ProfileByHandlerQuery.Verification> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "status", "data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Verification {
      var id: String? = null
      var type: VerificationType? = null
      var status: VerifyStatus? = null
      var `data`: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = VerificationType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          2 -> status = VerifyStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          // data is read the same way whatever type or status says, and its key may come before or
          // after theirs.
          3 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileByHandlerQuery.Verification(
        id = id,
        type = type,
        status = status,
        data = data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Verification
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      VerificationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      // Both type and status allow null, and a null status is written as JSON null, not omitted.
      VerifyStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("data")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Handles one element of the pages array: three text fields, an integer order and three untyped
   * timestamps.
   */
  public object Page : Adapter<ProfileByHandlerQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "content", "order", "createdAt",
        "updatedAt", "deletedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Page {
      var id: String? = null
      var title: String? = null
      var content: String? = null
      var order: Int? = null
      var createdAt: Any? = null
      var updatedAt: Any? = null
      var deletedAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null or missing order leaves order = null rather than 0.
          3 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileByHandlerQuery.Page(
        id = id,
        title = title,
        content = content,
        order = order,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
      )
    }

    /**
     * Writes all seven keys in every case, and null fields appear as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Page
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("order")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("deletedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Handles one element of the tasks array. Unlike the other element adapters here, it carries no
   * id field.
   */
  public object Task : Adapter<ProfileByHandlerQuery.Task> {
    private val RESPONSE_NAMES: List<String> = listOf("taskName", "taskDescription", "completedAt",
        "completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileByHandlerQuery.Task {
      var taskName: String? = null
      var taskDescription: String? = null
      var completedAt: Any? = null
      var completed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taskName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> taskDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> completedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // completed is read separately from completedAt, and nothing checks that the two agree,
          // so completed = true with a null completedAt passes through as is.
          3 -> completed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileByHandlerQuery.Task(
        taskName = taskName,
        taskDescription = taskDescription,
        completedAt = completedAt,
        completed = completed
      )
    }

    /**
     * Writes completed last, after completedAt, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileByHandlerQuery.Task
    ) {
      writer.name("taskName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskName)
      writer.name("taskDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taskDescription)
      writer.name("completedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.completedAt)
      writer.name("completed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }
}
