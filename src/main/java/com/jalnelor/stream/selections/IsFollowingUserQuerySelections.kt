/*
 * Holds the compiled selection for the isFollowingUser query field, a nullable Boolean that takes
 * token and username from operation variables named the same.
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.jalnelor.stream.type.GraphQLBoolean

object IsFollowingUserQuerySelections {
    /**
     * This is a single-element list, and no sub-selections are set because the result is a scalar.
     */
    val isFollowingUserField = listOf(
        CompiledField.Builder(
                    name =  "isFollowingUser",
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
