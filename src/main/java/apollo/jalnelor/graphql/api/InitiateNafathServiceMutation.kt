/*
 * Describes one GraphQL mutation whose two variables are assigned after construction through
 * lateinit properties rather than constructor parameters. Once govId and nafathServiceCase are
 * set, a client sends the operation through name(), document(), id() and serializeVariables. It
 * decodes the reply through adapter() into Data, whose optional InitiateNafathService holds a
 * passphrase, a next step and a selection number. Equality, hashing and toString of the mutation
 * read both lateinit properties, so both must be set before those are called on any instance that
 * is not compared with itself.
 */
package apollo.jalnelor.graphql.api

import apollo.jalnelor.graphql.api.adapter.InitiateNafathServiceMutation_ResponseAdapter
import apollo.jalnelor.graphql.api.adapter.InitiateNafathServiceMutation_VariablesAdapter
import apollo.jalnelor.graphql.api.selections.InitiateNafathServiceMutationSelections
import apollo.jalnelor.graphql.api.type.Mutatation
import apollo.jalnelor.graphql.api.type.nafathServiceCase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InitiateNafathServiceMutation() : Mutation<InitiateNafathServiceMutation.Data> {
  /**
   * govId is typed Any and is compared and hashed through its own equals and hashCode. It fills
   * the GovId variable in DOCUMENT. Reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var govId: Any

  /**
   * The property shares its name with its type nafathServiceCase. It has the same rule as govId:
   * it must be assigned before equals, hashCode or toString read it.
   */
  lateinit var nafathServiceCase: nafathServiceCase

  class Data(val initiateNafathService: InitiateNafathService?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is Data) return false

      if (initiateNafathService != other.initiateNafathService) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + (initiateNafathService?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(initiateNafathService=${initiateNafathService})"
  }

  /**
   * All three reply fields are non-null, unlike the reason fields in the other reply classes.
   */
  class InitiateNafathService(
    val passphrase: String,
    val nextStep: String,
    val displaySelectionNumber: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other === null) return false

      if (other !is InitiateNafathService) return false

      if (passphrase != other.passphrase) return false

      if (nextStep != other.nextStep) return false

      if (displaySelectionNumber != other.displaySelectionNumber) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = result * 31 + (passphrase.hashCode())
      result = result * 31 + (nextStep.hashCode())
      // An Int hashes to itself, so displaySelectionNumber=42 adds exactly 42 at this last step.
      result = result * 31 + (displaySelectionNumber.hashCode())
      return result
    }

    override fun toString(): String =
        "InitiateNafathService(passphrase=${passphrase}, nextStep=${nextStep}, displaySelectionNumber=${displaySelectionNumber})"
  }

  override fun name(): String = "InitiateNafathService"

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InitiateNafathServiceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutatation.type)
    .selections(InitiateNafathServiceMutationSelections.selections)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      InitiateNafathServiceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun equals(other: Any?): Boolean {
    // This identity check returns true before either lateinit property is read, so comparing an
    // unset instance with itself does not throw.
    if (this === other) return true

    if (other === null) return false

    if (other !is InitiateNafathServiceMutation) return false

    // From here on, both this and other must have govId and nafathServiceCase assigned.
    if (govId != other.govId) return false

    if (nafathServiceCase != other.nafathServiceCase) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Reads both lateinit properties, so hashing an instance before assignment throws.
    result = result * 31 + (govId.hashCode())
    result = result * 31 + (nafathServiceCase.hashCode())
    return result
  }

  override fun toString(): String =
      "InitiateNafathServiceMutation(govId=${govId}, nafathServiceCase=${nafathServiceCase})"

  companion object {
    const val OPERATION_ID: String =
        "30d756805015005b3a33a5a14e32974caef690e4232526bdda2384ee5ddc82ff"

    /**
     * The dollar signs are escaped so $govId and $nafathServiceCase stay literal GraphQL
     * variables. Both are declared non-null with !.
     */
    const val DOCUMENT: String =
        "mutation InitiateNafathService(\$govId: GovId!, \$nafathServiceCase: nafathServiceCase!) " +
        "{ initiateNafathService(govId: \$govId, nafathServiceCase: \$nafathServiceCase) " +
        "{ passphrase nextStep displaySelectionNumber } }"
  }
}
