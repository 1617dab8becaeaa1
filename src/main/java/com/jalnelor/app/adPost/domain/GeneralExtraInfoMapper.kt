package com.jalnelor.app.adPost.domain

import apollo.jalnelor.graphql.api.type.KeyValuePair
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the extra-info maps of a post or a filter into the GraphQL key/value inputs or their JSON text, one entry per
 * map key, in the map's order.
 */
object GeneralExtraInfoMapper {

    fun toKeyValuePair(extras: Map<String, String?>?): ArrayList<KeyValuePair> =
        ArrayList(extras.orEmpty().map { (key, value) -> KeyValuePair(key = key, value = value) })

    /**
     * The query takes these pairs as one text argument: a JSON array of {"key", "values"} objects.
     */
    fun toKeyValuesPair(extras: Map<String, List<String>>): String =
        JSONArray(extras.map { (key, values) -> JSONObject().put("key", key).put("values", JSONArray(values)) }).toString()
}
