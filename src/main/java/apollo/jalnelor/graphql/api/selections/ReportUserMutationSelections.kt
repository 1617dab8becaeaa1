/*
 * Describes the reportUser mutation as Apollo compiled selections. One root field takes five
 * arguments bound to same-named operation variables, and beneath it sit the status, notValidReason
 * and notValidReasonCode fields of its ReportUserReturn result. The status field list is built
 * first and then attached to the root field, which is the only public member.
 */
package apollo.jalnelor.graphql.api.selections

import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import apollo.jalnelor.graphql.api.type.GraphQLString
import apollo.jalnelor.graphql.api.type.ReportUserReturn
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 1)
internal object ReportUserMutationSelections {
    /**
     * Must remain above rootFields because object properties initialize in declaration order;
     * below it, this list would still be null when rootFields is built. Only status is non-null in
     * the response.
     */
    private val statusFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "status",
                type = GraphQLBoolean.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "notValidReason",
                type = GraphQLString.type
            ).build(), 
            CompiledField.Builder(
                name = "notValidReasonCode",
                type = GraphQLString.type
            ).build()
            )

    /**
     * Arguments run alphabetically from alsoBlock to username, and each CompiledVariable names the
     * operation variable that supplies the value. ReportUserReturn has no notNull, so the field
     * itself may be null, while status is required whenever the object is present.
     */
    val rootFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "reportUser",
                type = ReportUserReturn.type
            ).arguments(listOf(
                    CompiledArgument.Builder("alsoBlock", CompiledVariable("alsoBlock")).build(), 
                    CompiledArgument.Builder("extraReason", CompiledVariable("extraReason")).build(), 
                    CompiledArgument.Builder("reason", CompiledVariable("reason")).build(), 
                    CompiledArgument.Builder("token", CompiledVariable("token")).build(), 
                    CompiledArgument.Builder("username", CompiledVariable("username")).build()
                    )).selections(statusFields).build()
            )
}
