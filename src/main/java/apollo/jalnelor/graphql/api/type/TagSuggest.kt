/*
 * Holds the schema object type descriptor named TagSuggest, with no interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class TagSuggest {
    companion object {
        val type: ObjectType = ObjectType.Builder("TagSuggest").build()
    }
}
