/*
 * Reads and writes the response of the delete-rating-info query. Data holds one optional
 * getDeleteRatingInfo object, which the GetDeleteRatingInfo adapter turns into a model with five
 * required fields. Unlike the outer object, which may be null or missing, every inner field is
 * read with a non-null adapter and asserted with !! when the model is built. A response that omits
 * any of them therefore fails with a NullPointerException instead of yielding a partial object.
 * toJson writes the same keys as RESPONSE_NAMES, so written output reads back through fromJson.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetDeletingRatingInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object GetDeletingRatingInfoQuery_ResponseAdapter {

  object Data : Adapter<GetDeletingRatingInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeletingRatingInfoQuery.Data {
      // The local name differs from both the JSON key and the property, but branch 0 still binds
      // it to "getDeleteRatingInfo" through RESPONSE_NAMES.
      var _deleteRatingInfo: GetDeletingRatingInfoQuery.GetDeleteRatingInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteRatingInfo = GetDeleteRatingInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDeletingRatingInfoQuery.Data(
        getDeleteRatingInfo = _deleteRatingInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeletingRatingInfoQuery.Data) {
      writer.name("getDeleteRatingInfo")
      GetDeleteRatingInfo.obj().nullable().toJson(writer, customScalarAdapters, value.getDeleteRatingInfo)
    }

    val RESPONSE_NAMES = listOf("getDeleteRatingInfo")
  }

  object GetDeleteRatingInfo : Adapter<GetDeletingRatingInfoQuery.GetDeleteRatingInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDeletingRatingInfoQuery.GetDeleteRatingInfo {
      // Each local starts as null so that the !! checks below can detect a key that never appeared
      // in the object.
      var _canDelete: Boolean? = null
      var _operationTicketId: Int? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      var _totalUpRatingsToBeDeleted: Int? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES: 0 canDelete, 1 operationTicketId, 2
        // notValidReason, 3 notValidReasonCode, 4 totalUpRatingsToBeDeleted.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canDelete = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _operationTicketId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notValidReasonCode = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalUpRatingsToBeDeleted = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is asserted, so a reply such as {"canDelete":true,"operationTicketId":7}
      // passes the read loop and then throws here on notValidReason.
      return GetDeletingRatingInfoQuery.GetDeleteRatingInfo(
        canDelete = _canDelete!!,
        operationTicketId = _operationTicketId!!,
        notValidReason = _notValidReason!!,
        notValidReasonCode = _notValidReasonCode!!,
        totalUpRatingsToBeDeleted = _totalUpRatingsToBeDeleted!!
      )
    }

    /**
     * Values are written through plain non-null adapters, matching the non-null model properties,
     * in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDeletingRatingInfoQuery.GetDeleteRatingInfo) {
      writer.name("canDelete")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canDelete)
      writer.name("operationTicketId")
      IntAdapter.toJson(writer, customScalarAdapters, value.operationTicketId)
      writer.name("notValidReason")
      StringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
      writer.name("totalUpRatingsToBeDeleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalUpRatingsToBeDeleted)
    }

    /**
     * Reordering this list without renumbering the branches in fromJson would store values in the
     * wrong properties.
     */
    val RESPONSE_NAMES = listOf("canDelete", "operationTicketId", "notValidReason", "notValidReasonCode", "totalUpRatingsToBeDeleted")
  }
}
