/*
 * Writes the variables of a FavPostsQuery: the token every time, then limit and page only when
 * they are set. Reading is refused, because the variables only go from client to server.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.FavPostsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FavPostsQuery_VariablesAdapter : Adapter<FavPostsQuery> {
    /**
     * Never used for parsing; calling it throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavPostsQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavPostsQuery) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        // With limit Absent and page Present(2), the output has token, then "page": 2, and no
        // limit key at all.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
    }
}
