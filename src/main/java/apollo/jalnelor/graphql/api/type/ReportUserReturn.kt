/*
 * Holds the schema object type descriptor named ReportUserReturn, with no interfaces.
 */
package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class ReportUserReturn {
    companion object {
        val type: ObjectType = ObjectType.Builder("ReportUserReturn").build()
    }
}
