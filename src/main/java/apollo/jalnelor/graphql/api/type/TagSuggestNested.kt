/*
 * Describes the schema object type named tagSuggestNested, lowercase unlike the class.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class TagSuggestNested {
    companion object {
        val type: ObjectType = ObjectType.Builder("tagSuggestNested").build()
    }
}
