/*
 * Converts the JSON response of the initiateNafathService mutation to and from Kotlin objects.
 * Data reads the one top-level field, which may be null, and passes its object to
 * InitiateNafathService through obj() and nullable(), the first entering and leaving the nested
 * object, the second mapping JSON null to null. Every field of InitiateNafathService is required:
 * two strings and an int, all read and written with non-null adapters in one fixed order.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import apollo.jalnelor.graphql.api.InitiateNafathServiceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InitiateNafathServiceMutation_ResponseAdapter {
  public object Data : Adapter<InitiateNafathServiceMutation.Data> {
    /**
     * The single entry matches index 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("initiateNafathService")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateNafathServiceMutation.Data {
      var _initiateNafathService: InitiateNafathServiceMutation.InitiateNafathService? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initiateNafathService =
              InitiateNafathService.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the field yields Data holding null, not an error.
      return InitiateNafathServiceMutation.Data(_initiateNafathService)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateNafathServiceMutation.Data,
    ) {
      writer.name("initiateNafathService")
      InitiateNafathService.obj().nullable().toJson(writer, customScalarAdapters, value.initiateNafathService)
    }
  }

  public object InitiateNafathService : Adapter<InitiateNafathServiceMutation.InitiateNafathService>
      {
    /**
     * selectName returns positions in this list, so index 2 means displaySelectionNumber.
     */
    public val RESPONSE_NAMES: List<String> = listOf("passphrase", "nextStep",
        "displaySelectionNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitiateNafathServiceMutation.InitiateNafathService {
      var _passphrase: String? = null
      var _nextStep: String? = null
      var _displaySelectionNumber: Int? = null
      // Fields may arrive in any order; each is stored when its name comes up, and the loop ends
      // once no listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _passphrase = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nextStep = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displaySelectionNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its field never arrived, so
      // {"passphrase":"a","nextStep":"b"} without displaySelectionNumber fails the parse.
      return InitiateNafathServiceMutation.InitiateNafathService(passphrase = _passphrase!!,
          nextStep = _nextStep!!, displaySelectionNumber = _displaySelectionNumber!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InitiateNafathServiceMutation.InitiateNafathService,
    ) {
      writer.name("passphrase")
      StringAdapter.toJson(writer, customScalarAdapters, value.passphrase)
      writer.name("nextStep")
      StringAdapter.toJson(writer, customScalarAdapters, value.nextStep)
      writer.name("displaySelectionNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.displaySelectionNumber)
    }
  }
}
