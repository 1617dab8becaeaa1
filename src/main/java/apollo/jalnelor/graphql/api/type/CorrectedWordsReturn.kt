/*
 * Exposes an ObjectType named "correctedWordsReturn", lowercase unlike the class name.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class CorrectedWordsReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("correctedWordsReturn").build()

    }
}
