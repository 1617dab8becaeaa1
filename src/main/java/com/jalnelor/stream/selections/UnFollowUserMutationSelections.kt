/*
 * Holds the compiled selection for the unFollowUser mutation, a nullable Boolean field whose token
 * and username arguments are bound to same-named operation variables.
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.jalnelor.stream.type.GraphQLBoolean

object UnFollowUserMutationSelections {
    /**
     * This is a single-element list with no sub-selections, since the field returns a scalar.
     */
    val unFollowUserField = listOf(
        CompiledField.Builder(
                    name =  "unFollowUser",
                    type =  GraphQLBoolean.type
                )
        .arguments(listOf(
            CompiledArgument.Builder(
                "token",
                com.apollographql.apollo3.api.CompiledVariable("token")
            ).build(),
            CompiledArgument.Builder(
                "username",
                com.apollographql.apollo3.api.CompiledVariable("username")
            ).build()
                ))
        .build()
    )
}
