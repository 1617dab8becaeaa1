/*
 * Converts the JSON of the profile query response to and from ProfileQuery's nested Kotlin models,
 * with one adapter object per selected object type. Data reads the top-level "profile" key through
 * Profile, which passes its list fields to Location, Contact, Verification, Page and Task and its
 * enum fields to the imported type adapters. Each fromJson matches keys against its responseNames
 * list, fills nullable locals that start as null, then builds the model; each toJson writes every
 * key in the same order as that list. The adapters keep no state between calls, and the reader or
 * writer must already be inside the object, because opening and closing it is left to obj() or the
 * caller.
 */
package apollo.jalnelor.graphql.profile.adapter

import apollo.jalnelor.graphql.profile.ProfileQuery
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

/**
 * Holds only nested adapter objects, reached as ProfileQuery_ResponseAdapter.Data,
 * ProfileQuery_ResponseAdapter.Profile and so on.
 */
object ProfileQuery_ResponseAdapter {
    object Data: Adapter<ProfileQuery.Data> {
        /**
         * A key's position in this list is the number its when branch matches, so with a single
         * entry only index 0 is ever read.
         */
        val responseNames: List<String> = listOf(
            "profile",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
            // Stays null when the response has no "profile" key, so a missing key and an explicit
            // JSON null give the same Data.
            var profile: ProfileQuery.Profile? = null

            // Repeats until selectName returns something other than a listed index; a key seen
            // twice is simply assigned again, so its last occurrence wins.
            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    // nullable() checks for a JSON null first and returns null without calling
                    // Profile; otherwise obj() opens the nested object, runs Profile.fromJson and
                    // closes it.
                    0 -> profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileQuery.Data(
                profile = profile
            )
        }

        /**
         * Writes only the name and value, not the surrounding braces, which mirrors fromJson
         * expecting to be called inside an already opened object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    object Profile: Adapter<ProfileQuery.Profile> {
        /**
         * Each entry's index must match its when branch below, for example "contacts" at index 5
         * is read by branch 5, so adding a field means updating the list and the branches
         * together.
         */
        val responseNames: List<String> = listOf(
            "id",
            "handler",
            "type",
            "description",
            "locations",
            "contacts",
            "verifications",
            "pages",
            "tasks",
            "createdAt",
            "updatedAt",
            "deletedAt",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Profile {
            // Each field changes only if its key appears, so a partial object such as {"id":"p1"}
            // yields a Profile with id "p1" and the other eleven fields null.
            var id: String? = null
            var handler: String? = null
            var type: ProfileType? = null
            var description: String? = null
            var locations: List<ProfileQuery.Location?>? = null
            var contacts: List<ProfileQuery.Contact?>? = null
            var verifications: List<ProfileQuery.Verification?>? = null
            var pages: List<ProfileQuery.Page?>? = null
            var tasks: List<ProfileQuery.Task?>? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var deletedAt: Any? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> handler = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null gives null, and any other value goes to
                    // ProfileType_ResponseAdapter to become a ProfileType.
                    2 -> type = ProfileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read from the outside in: the outer nullable() lets the whole array be null,
                    // list() reads the array, the inner nullable() allows null elements, and obj()
                    // wraps each object; "locations": [null, {"id":"a"}] becomes a list of null
                    // and a Location with id "a" and other fields null.
                    4 -> locations = Location.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    5 -> contacts = Contact.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> verifications = Verification.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> tasks = Task.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // createdAt, updatedAt and deletedAt are kept as the untyped values
                    // NullableAnyAdapter returns; they are not turned into date types here.
                    9 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    10 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    11 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Arguments are passed by name, so the constructor's parameter order does not have to
            // follow responseNames.
            return ProfileQuery.Profile(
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Profile) {
            // Every key is written even when its value is null, so the output always holds all
            // twelve keys in responseNames order, with JSON null for unset fields.
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("handler")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.handler)
            writer.name("type")
            ProfileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("locations")
            // The same chain as in fromJson writes null for a null list, otherwise an array with
            // null for each null element and a braced object for each Location.
            Location.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.locations)
            writer.name("contacts")
            Contact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.contacts)
            writer.name("verifications")
            Verification.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.verifications)
            writer.name("pages")
            Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
            writer.name("tasks")
            Task.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tasks)
            writer.name("createdAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("updatedAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
            writer.name("deletedAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
        }
    }

    object Task: Adapter<ProfileQuery.Task> {
        /**
         * completedAt and completed are read independently, so nothing here makes a true completed
         * imply a non-null completedAt or the reverse.
         */
        val responseNames: List<String> = listOf(
            "taskName",
            "taskDescription",
            "completedAt",
            "completed",
        )

        /**
         * Follows the same pattern as Profile.fromJson, but with only four keys; absent keys leave
         * their fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Task {
            var taskName: String? = null
            var taskDescription: String? = null
            var completedAt: Any? = null
            var completed: Boolean? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> taskName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> taskDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> completedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> completed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileQuery.Task(
                taskName = taskName,
                taskDescription = taskDescription,
                completedAt = completedAt,
                completed = completed
            )
        }

        /**
         * Writes all four keys, null or not, in the order of responseNames.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Task) {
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

    object Verification: Adapter<ProfileQuery.Verification> {
        /**
         * Two of the four entries, type and status, are enums that are decoded by the imported
         * type adapters and not by this object.
         */
        val responseNames: List<String> = listOf(
            "id",
            "type",
            "status",
            "data"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Verification {
            var id: String? = null
            var type: VerificationType? = null
            var status: VerifyStatus? = null
            // data accepts whatever JSON shape arrives, whether object, array or scalar, because
            // NullableAnyAdapter reads it without a fixed type.
            var data: Any? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Null is checked before VerificationType_ResponseAdapter runs, so a JSON null
                    // type gives null and not an enum value.
                    1 -> type = VerificationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // status is handled the same way through VerifyStatus_ResponseAdapter.
                    2 -> status = VerifyStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileQuery.Verification(
                id = id,
                type = type,
                status = status,
                data = data
            )
        }

        /**
         * Keeps the key order id, type, status, data, matching responseNames, so output read back
         * by fromJson lands in the same branches.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Verification) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            VerificationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("status")
            VerifyStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("data")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
        }
    }

    object Page: Adapter<ProfileQuery.Page> {
        /**
         * order at index 3 is the only numeric field in this object, and the three timestamps
         * follow it at indices 4 to 6.
         */
        val responseNames: List<String> = listOf(
            "id",
            "title",
            "content",
            "order",
            "createdAt",
            "updatedAt",
            "deletedAt",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Page {
            var id: String? = null
            var title: String? = null
            var content: String? = null
            var order: Int? = null
            var createdAt: Any? = null
            var updatedAt: Any? = null
            var deletedAt: Any? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter reads a JSON number as Int; both an absent key and a JSON
                    // null leave order null.
                    3 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6 -> deletedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Each Page built here is one element of Profile's pages list and is reached only
            // through the obj() chain in Profile.
            return ProfileQuery.Page(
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
         * All seven keys are written, with the timestamps passed back out through
         * NullableAnyAdapter exactly as they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Page) {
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

    object Location: Adapter<ProfileQuery.Location> {
        /**
         * value at index 1 is the only field here without a fixed type.
         */
        val responseNames: List<String> = listOf(
            "id",
            "value",
            "description",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Location {
            var id: String? = null
            // value is declared Any? because NullableAnyAdapter can return any JSON value for this
            // key.
            var value: Any? = null
            var description: String? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return ProfileQuery.Location(
                id = id,
                value = value,
                description = description
            )
        }

        /**
         * Inside this method value is the Location being written, so value.value reads that
         * Location's own value field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Location) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("value")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object Contact: Adapter<ProfileQuery.Contact> {
        /**
         * type at index 1 is an enum and the other three keys are strings.
         */
        val responseNames: List<String> = listOf(
            "id",
            "type",
            "description",
            "info",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Contact {
            var id: String? = null
            var type: ContactType? = null
            var description: String? = null
            var info: String? = null

            loop@ while(true) {
                when(reader.selectName(responseNames)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null gives null; any other value goes to ContactType_ResponseAdapter
                    // to become a ContactType.
                    1 -> type = ContactType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> info = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Each Contact built here becomes one element of Profile's contacts list, which may
            // also hold null elements.
            return ProfileQuery.Contact(
                id = id,
                type = type,
                description = description,
                info = info
            )
        }

        /**
         * Writes id, type, description and info in responseNames order, with JSON null for any
         * null field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Contact) {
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

}
