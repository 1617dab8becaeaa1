/*
 * Converts the JSON response of the corrected-tags query into GetCorrectedTagsQuery models and
 * back. Reading starts at Data, which hands the metaTagsUtil object to MetaTagsUtil, which hands
 * each element of the info array to Info; writing follows the same chain downward. Each nested
 * adapter reads and writes only the fields of one object, while the obj() wrapper opens and closes
 * the JSON object around it, and list() and nullable() handle arrays and JSON null. No field here
 * is asserted, so a missing key only leaves its property null.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object GetCorrectedTagsQuery_ResponseAdapter {

  object Data : Adapter<GetCorrectedTagsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCorrectedTagsQuery.Data {
      var _metaTagsUtil: GetCorrectedTagsQuery.MetaTagsUtil? = null
      while (true) {
        // selectName gives the position of the current key within RESPONSE_NAMES, so branch 0
        // means "metaTagsUtil"; any other result ends the loop and the model is built from what
        // was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because obj() handles the nested object's braces, MetaTagsUtil.fromJson sees only its
          // fields; nullable() turns a JSON null into a null property.
          0 -> _metaTagsUtil = MetaTagsUtil.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCorrectedTagsQuery.Data(
        metaTagsUtil = _metaTagsUtil
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCorrectedTagsQuery.Data) {
      // The key written must match the entry in RESPONSE_NAMES so that output from toJson can be
      // read back by fromJson.
      writer.name("metaTagsUtil")
      MetaTagsUtil.obj().nullable().toJson(writer, customScalarAdapters, value.metaTagsUtil)
    }

    /**
     * Each index in this list is a branch number in fromJson, so a new field needs both an
     * appended name and a matching branch.
     */
    val RESPONSE_NAMES = listOf("metaTagsUtil")
  }

  object MetaTagsUtil : Adapter<GetCorrectedTagsQuery.MetaTagsUtil> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCorrectedTagsQuery.MetaTagsUtil {
      var _info: List<GetCorrectedTagsQuery.Info>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array itself may be null, but its elements have no nullable() wrapper; for
          // [{"id":1},{"id":2}] Info.fromJson runs twice and yields a two-element list.
          0 -> _info = Info.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCorrectedTagsQuery.MetaTagsUtil(
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCorrectedTagsQuery.MetaTagsUtil) {
      writer.name("info")
      Info.obj().list().nullable().toJson(writer, customScalarAdapters, value.info)
    }

    val RESPONSE_NAMES = listOf("info")
  }

  object Info : Adapter<GetCorrectedTagsQuery.Info> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCorrectedTagsQuery.Info {
      var _id: Int? = null
      var _name: String? = null
      var _level: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three fields use nullable adapters, so an absent key and a JSON null both give
          // null; {"name":"x","level":2} becomes Info(id=null, name="x", level=2).
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _level = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCorrectedTagsQuery.Info(
        id = _id,
        name = _name,
        level = _level
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCorrectedTagsQuery.Info) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("level")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)
    }

    /**
     * Position 0 is id, 1 is name and 2 is level, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "name", "level")
  }
}
