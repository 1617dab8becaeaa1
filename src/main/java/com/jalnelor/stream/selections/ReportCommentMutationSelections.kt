/*
 * Holds the compiled selection for the reportComment mutation, a nullable Boolean field whose id,
 * token and type arguments each read the operation variable of the same name.
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.jalnelor.stream.type.GraphQLBoolean

object ReportCommentMutationSelections {
    /**
     * Arguments are listed alphabetically, as in the other selection objects; a scalar Boolean
     * result needs no nested selections.
     */
    val reportCommentField = listOf(
        CompiledField.Builder(
                    name =  "reportComment",
                    type =  GraphQLBoolean.type
                )
        .arguments(listOf(
            CompiledArgument.Builder(
                "id",
                com.apollographql.apollo3.api.CompiledVariable("id")
            ).build(),
            CompiledArgument.Builder(
                "token",
                com.apollographql.apollo3.api.CompiledVariable("token")
            ).build(),
            CompiledArgument.Builder(
                "type",
                com.apollographql.apollo3.api.CompiledVariable("type")
            ).build()
                ))
        .build()
    )
}
