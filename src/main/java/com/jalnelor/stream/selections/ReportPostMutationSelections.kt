/*
 * Holds the compiled selection for the reportPost mutation, a nullable Boolean field whose id,
 * reason and token arguments each read the operation variable of the same name.
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.jalnelor.stream.type.GraphQLBoolean

object ReportPostMutationSelections {
    /**
     * Only the top-level field is described, because its Boolean result has no nested fields to
     * select.
     */
    val reportPostField = listOf(
        CompiledField.Builder(
                    name =  "reportPost",
                    type =  GraphQLBoolean.type
                )
        .arguments(listOf(
            CompiledArgument.Builder(
                "id",
                com.apollographql.apollo3.api.CompiledVariable("id")
            ).build(),
            CompiledArgument.Builder(
                "reason",
                com.apollographql.apollo3.api.CompiledVariable("reason")
            ).build(),
            CompiledArgument.Builder(
                "token",
                com.apollographql.apollo3.api.CompiledVariable("token")
            ).build()
                ))
        .build()
    )
}
