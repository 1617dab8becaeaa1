package apollo.jalnelor.graphql.api.type

import com.apollographql.apollo3.api.ObjectType

class DeletePostReturn {
    companion object {
        /**
         * GraphQL type name equals the class name here, capital first letter.
         */
        private val type: ObjectType = ObjectType.Builder("DeletePostReturn").build()

        fun getType(): ObjectType = type
    }
}
