/*
 * Describes a GraphQL query that takes a token and returns the user's IBAN entries, each with an
 * IBAN and a label. The Apollo runtime serializes the token through the variables adapter and
 * parses the reply into Data, which holds UserIBANs, which in turn holds a list of Iban_list
 * items. Every level of the result is nullable, so a caller must check for null at each step. All
 * the classes compare and hash by value.
 */
package com.jalnelor.nativeandroidchat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.nativeandroidchat.adapter.GetUserIbanListQuery_ResponseAdapter
import com.jalnelor.nativeandroidchat.adapter.GetUserIbanListQuery_VariablesAdapter
import com.jalnelor.nativeandroidchat.selections.GetUserIbanListQuerySelections

class GetUserIbanListQuery(
    val token: String,
) : Query<GetUserIbanListQuery.Data> {
    /**
     * The list itself may be null, as distinct from an empty list; equals compares the two lists
     * element by element through Iban_list.equals.
     */
    class UserIBANs(
        val ibanList: List<Iban_list>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserIBANs) return false

            if (ibanList != other.ibanList) return false

            return true
        }

        /**
         * A null list hashes to 0, the same as any other null field in these classes.
         */
        override fun hashCode(): Int = ibanList?.hashCode() ?: 0

        override fun toString(): String = "UserIBANs(iban_list=$ibanList)"
    }

    class Data(
        val userIBANs: UserIBANs?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (userIBANs != other.userIBANs) return false

            return true
        }

        override fun hashCode(): Int = userIBANs?.hashCode() ?: 0

        override fun toString(): String = "Data(userIBANs=$userIBANs)"
    }

    /**
     * Both fields are nullable, so an entry can come back without an IBAN, without a label, or
     * without either.
     */
    class Iban_list(
        val iban: String?,
        val label: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Iban_list) return false

            if (iban != other.iban) return false
            if (label != other.label) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0. For example, iban "a" (hash 97) with a null label gives 97 * 31
            // + 0 = 3007, and an entry with both fields null hashes to 0.
            var result = iban?.hashCode() ?: 0
            result = result * 31 + (label?.hashCode() ?: 0)
            return result
        }

        /**
         * The text shows the schema field name IBAN, while the Kotlin property is named iban.
         */
        override fun toString(): String = "Iban_list(IBAN=$iban, label=$label)"
    }

    override fun adapter(): Adapter<Data> = GetUserIbanListQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = GetUserIbanListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun id(): String = "6da54359d745cf91e8d23b4bf5c43d446555c04f64a103542462b7a669c6391f"

    override fun document(): String = Companion.document()

    override fun name(): String = "GetUserIbanList"

    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = com.jalnelor.nativeandroidchat.type.Query.queryType,
            ).selections(GetUserIbanListQuerySelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two queries count as equal when their tokens match, since the token is the only
        // variable.
        if (other !is GetUserIbanListQuery) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int = token.hashCode()

    override fun toString(): String = "GetUserIbanListQuery(token=$token)"

    companion object {
        /**
         * The requested field IBAN is upper case in the document but is exposed as the iban
         * property of Iban_list.
         */
        fun document(): String =
            """
            query GetUserIbanList(${'$'}token: String!) { userIBANs(token: ${'$'}token) { iban_list { IBAN label } } }
            """.trimIndent()
    }
}
