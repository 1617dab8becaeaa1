/*
 * Describes the deleteComment mutation field in Apollo's compiled-selection form. Its
 * blockCommentator, id and token arguments each read the operation variable of the same name. It
 * selects status, notValidReason and notValidReasonCode from a DeleteCommentReturn object. The
 * private result list is built first, and the public field hands it to selections().
 */
package com.jalnelor.stream.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.jalnelor.stream.type.DeleteCommentReturn
import com.jalnelor.stream.type.GraphQLBoolean
import com.jalnelor.stream.type.GraphQLString

object DeleteCommentMutationSelections {
    /**
     * This must stay declared above __deleteComment, because object properties initialize in
     * declaration order; moved below, selections() would receive null. status is non-null, while
     * both reason fields may be null.
     */
    private val resultFields: List<CompiledSelection> = listOf(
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

    val __deleteComment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteComment",
            type = DeleteCommentReturn.type
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    "blockCommentator",
                    com.apollographql.apollo3.api.CompiledVariable("blockCommentator")
                ).build(),
                CompiledArgument.Builder(
                    "id",
                    com.apollographql.apollo3.api.CompiledVariable("id")
                ).build(),
                CompiledArgument.Builder(
                    "token",
                    com.apollographql.apollo3.api.CompiledVariable("token")
                ).build()
            ))
            .selections(resultFields)
            .build()
    )
}
