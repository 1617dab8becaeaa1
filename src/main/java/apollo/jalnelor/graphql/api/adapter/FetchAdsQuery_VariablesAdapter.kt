/*
 * Writes the variables of a FetchAdsQuery as JSON fields. Each field is written only when its
 * Optional is Present, so a query with every variable Absent produces an empty set of fields. The
 * checks are independent of one another and run in a fixed order, which is the order of the output
 * keys. Adapters are built per field: present() unwraps the Optional, nullable() admits null,
 * list() writes a JSON array, and obj() writes a nested object. Reading is refused, because
 * variables only go out.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.type.adapter.KeyValuesPair_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object FetchAdsQuery_VariablesAdapter : Adapter<FetchAdsQuery> {
    /**
     * Throws on any call, since these variables are never parsed from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchAdsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchAdsQuery) {
        if (value.id is Optional.Present) {
            writer.name("id")
            // id is a nullable list of nullable ints. Present(listOf(3, null)) writes [3, null],
            // Present(null) writes null, and Absent writes no id key.
            NullableIntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.city is Optional.Present) {
            writer.name("city")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
        }
        if (value.cities is Optional.Present) {
            writer.name("cities")
            // Same shape as id, but with strings. Present(emptyList()) writes [], which differs
            // from both null and an omitted key.
            NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.cities)
        }
        if (value.authorUsername is Optional.Present) {
            writer.name("authorUsername")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.authorUsername)
        }
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        // afterPostDate, afterUpdateDate, beforeUpdateDate and beforePostDate are sent as plain
        // ints. Each is checked on its own, so any subset of them can appear.
        if (value.afterPostDate is Optional.Present) {
            writer.name("afterPostDate")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterPostDate)
        }
        if (value.afterUpdateDate is Optional.Present) {
            writer.name("afterUpdateDate")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.afterUpdateDate)
        }
        if (value.beforeUpdateDate is Optional.Present) {
            writer.name("beforeUpdateDate")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.beforeUpdateDate)
        }
        if (value.beforePostDate is Optional.Present) {
            writer.name("beforePostDate")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.beforePostDate)
        }
        if (value.tag is Optional.Present) {
            writer.name("tag")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
        }
        if (value.near is Optional.Present) {
            writer.name("near")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.near)
        }
        // Present(false) writes "onlyWithVideo": false, which is different from passing Absent and
        // leaving the key out.
        if (value.onlyWithVideo is Optional.Present) {
            writer.name("onlyWithVideo")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.onlyWithVideo)
        }
        if (value.orderMainByPostId is Optional.Present) {
            writer.name("orderMainByPostId")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.orderMainByPostId)
        }
        if (value.notTag is Optional.Present) {
            writer.name("notTag")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notTag)
        }
        if (value.generalFilters is Optional.Present) {
            writer.name("generalFilters")
            // The adapter chain reads from the inside out. Each element is written as an object
            // through KeyValuesPair_InputAdapter, elements may be null, the list itself may be
            // null, and present() unwraps the Optional.
            KeyValuesPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.generalFilters)
        }
    }
}
