/*
 * Describes for the Apollo runtime a query that calls userBlockUsers with no arguments and reads a
 * list of user ids and a status flag.
 */
package apollo.jalnelor.graphql.signup.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.type.GraphQLBoolean
import apollo.jalnelor.graphql.signup.type.GraphQLInt
import apollo.jalnelor.graphql.signup.type.UserBlockUsersReturn
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

@StabilityInferred(parameters = 0)
internal object GetUserBlockListQuerySelections {
    /**
     * GraphQLInt.type.list().notNull() means the list itself is required but its elements may be
     * null. For example, [4, null] fits, while a null list does not. status is nullable.
     */
    private val returnSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "usersIds",
            type = GraphQLInt.type.list().notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLBoolean.type
        )
            .build()
    )

    /**
     * No arguments are attached, so the field is selected without any variables.
     */
    public val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userBlockUsers",
            type = UserBlockUsersReturn.type
        )
            .selections(returnSelections)
            .build()
    )
}
