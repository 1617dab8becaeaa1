/*
 * Describes a GraphQL mutation that sends a label and an IBAN string and gets back one boolean,
 * associateUserIBAN. The Apollo runtime takes the operation text from document(), writes the two
 * variables through the variables adapter, and reads the reply into Data through the response
 * adapter. Equality and hashing work by value: over both variables for the operation, and over the
 * single flag for Data.
 */
package com.jalnelor.nativeandroidchat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.jalnelor.nativeandroidchat.adapter.AssociateIbanToGovIdMutation_ResponseAdapter
import com.jalnelor.nativeandroidchat.adapter.AssociateIbanToGovIdMutation_VariablesAdapter
import com.jalnelor.nativeandroidchat.selections.AssociateIbanToGovIdMutationSelections
import com.jalnelor.nativeandroidchat.type.Mutatation

class AssociateIbanToGovIdMutation(
    val label: String,
    val ibanNumber: String,
) : Mutation<AssociateIbanToGovIdMutation.Data> {
    class Data(
        val associateUserIBAN: Boolean,
    ) : Mutation.Data {
        /**
         * Two Data values are equal exactly when their associateUserIBAN flags match, which keeps
         * equals consistent with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return associateUserIBAN == other.associateUserIBAN
        }

        override fun hashCode(): Int = associateUserIBAN.hashCode()

        override fun toString(): String = "Data(associateUserIBAN=$associateUserIBAN)"
    }

    override fun adapter(): Adapter<Data> = AssociateIbanToGovIdMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = AssociateIbanToGovIdMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * A fixed string that identifies this operation to the Apollo runtime. It is not computed from
     * the variables, so every instance returns the same id.
     */
    override fun id(): String = "88fb3da810a91e00aac68e7fa9f466a5675d20d40992173ae074eebcdd497108"

    override fun document(): String = Companion.document()

    override fun name(): String = "AssociateIbanToGovId"

    /**
     * The root field is named data and typed as the schema's mutation type. Its nested selections
     * come from AssociateIbanToGovIdMutationSelections.__root.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder(
                name = "data",
                type = Mutatation.mutationType,
            ).selections(AssociateIbanToGovIdMutationSelections.__root)
            .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssociateIbanToGovIdMutation) return false

        if (label != other.label) return false
        if (ibanNumber != other.ibanNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // The fields are folded in order with a multiplier of 31, so swapping the label and IBAN
        // values usually changes the hash. Equal operations always hash alike, because equals
        // compares the same two fields.
        result = result * 31 + ibanNumber.hashCode()
        return result
    }

    override fun toString(): String = "AssociateIbanToGovIdMutation(label=$label, ibanNumber=$ibanNumber)"

    companion object {
        /**
         * The $ibanNumber variable is bound to the server argument named IBAN. ${'$'} emits a
         * literal dollar sign inside the raw string, and trimIndent removes the indentation and
         * the blank first and last lines.
         */
        fun document(): String =
            """
            mutation AssociateIbanToGovId(${'$'}label: String!, ${'$'}ibanNumber: String!) { associateUserIBAN(label: ${'$'}label, IBAN: ${'$'}ibanNumber) }
            """.trimIndent()
    }
}
