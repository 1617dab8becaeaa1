/*
 * Describes the reportComment mutation as one root field with id, token and type arguments, each
 * read from the operation variable of the same name. It returns a nullable Boolean with no
 * sub-fields.
 */
package apollo.jalnelor.graphql.api.selections

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

@StabilityInferred(parameters = 1)
internal object ReportCommentMutationSelections {
    /**
     * Arguments appear in alphabetical order, as in the other mutation selections here. Here,
     * "type" among the arguments is an argument name; the field's GraphQL type is the builder's
     * type parameter.
     */
    val rootFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "reportComment",
                type = GraphQLBoolean.type
            ).arguments(listOf(
                    CompiledArgument.Builder("id", CompiledVariable("id")).build(), 
                    CompiledArgument.Builder("token", CompiledVariable("token")).build(), 
                    CompiledArgument.Builder("type", CompiledVariable("type")).build()
                    )).build()
            )
}
