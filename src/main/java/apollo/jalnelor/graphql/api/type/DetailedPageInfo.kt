/*
 * Provides an ObjectType named "DetailedPageInfo" through the companion object.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class DetailedPageInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder("DetailedPageInfo").build()

    }
}
