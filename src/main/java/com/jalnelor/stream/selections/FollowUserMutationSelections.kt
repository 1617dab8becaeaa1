/*
 * Holds the compiled selection for the followUser mutation, a nullable Boolean field whose token
 * and username arguments are bound to operation variables with the same names.
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.jalnelor.stream.type.GraphQLBoolean

object FollowUserMutationSelections {
    /**
     * This is a single-element list with no sub-selections, since the field returns a scalar.
     */
    val followUserField = listOf(
        CompiledField.Builder(
                    name =  "followUser",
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
