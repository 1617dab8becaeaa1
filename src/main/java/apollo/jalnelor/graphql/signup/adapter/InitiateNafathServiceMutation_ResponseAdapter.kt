/*
 * Converts the JSON response of this mutation into InitiateNafathServiceMutation.Data and back.
 * Data reads the one top-level field and passes its nested object to InitiateNafathService through
 * obj().nullable(), so that field may be JSON null while the object inside must be complete. Every
 * field of the nested object is required, unlike the optional reason fields in the other adapters
 * here. Keys are matched by name on reading and written in a fixed order.
 */
package apollo.jalnelor.graphql.signup.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.signup.InitiateNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object InitiateNafathServiceMutation_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<InitiateNafathServiceMutation.Data> {
    /**
     * Index 0 of this list is the only branch the loop below handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("initiateNafathService")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateNafathServiceMutation.Data {
      var _initiateNafathService: InitiateNafathServiceMutation.InitiateNafathService? = null
      // The caller must already be inside the data object, since no beginObject is called here;
      // the loop stops on any result other than 0, and a missing field yields null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateNafathService = InitiateNafathService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InitiateNafathServiceMutation.Data(
        initiateNafathService = _initiateNafathService
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateNafathServiceMutation.Data) {
      writer.name("initiateNafathService")
      InitiateNafathService.obj().nullable().toJson(writer, customScalarAdapters, value.initiateNafathService)
    }
  }

  @StabilityInferred(parameters = 0)
  object InitiateNafathService : Adapter<InitiateNafathServiceMutation.InitiateNafathService> {
    /**
     * The three positions map to branches 0, 1 and 2;
     * {"displaySelectionNumber":5,"passphrase":"p","nextStep":"n"} is read as 2, then 0, then 1,
     * then exits.
     */
    val RESPONSE_NAMES: List<String> = listOf("passphrase", "nextStep", "displaySelectionNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateNafathServiceMutation.InitiateNafathService {
      var _passphrase: String? = null
      var _nextStep: String? = null
      var _displaySelectionNumber: Int? = null
      // Non-nullable adapters are used for all three fields, and a key that repeats keeps its last
      // value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _passphrase = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nextStep = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displaySelectionNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three values are required: if any key is missing, its !! throws NullPointerException
      // and no object is built.
      return InitiateNafathServiceMutation.InitiateNafathService(
        passphrase = _passphrase!!,
        nextStep = _nextStep!!,
        displaySelectionNumber = _displaySelectionNumber!!
      )
    }

    /**
     * Names and values only; the braces come from the obj() wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateNafathServiceMutation.InitiateNafathService) {
      writer.name("passphrase")
      StringAdapter.toJson(writer, customScalarAdapters, value.passphrase)
      writer.name("nextStep")
      StringAdapter.toJson(writer, customScalarAdapters, value.nextStep)
      writer.name("displaySelectionNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.displaySelectionNumber)
    }
  }
}
