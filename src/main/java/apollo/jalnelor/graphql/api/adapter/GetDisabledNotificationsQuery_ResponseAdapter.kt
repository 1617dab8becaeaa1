/*
 * Converts the disabled-notifications query response between JSON and
 * GetDisabledNotificationsQuery models. Data reads an optional getDisabledNotifications object and
 * passes it to the GetDisabledNotifications adapter. That adapter reads a required status flag, an
 * optional list of strings and two optional reason texts. status is the only field asserted when
 * the model is built; the other three stay null when absent. Both directions use the key names
 * listed in each RESPONSE_NAMES.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.GetDisabledNotificationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object GetDisabledNotificationsQuery_ResponseAdapter {

  object Data : Adapter<GetDisabledNotificationsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDisabledNotificationsQuery.Data {
      var _notifications: GetDisabledNotificationsQuery.GetDisabledNotifications? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The local is named _notifications while the property is getDisabledNotifications; the
          // JSON key matched is the one in RESPONSE_NAMES.
          0 -> _notifications = GetDisabledNotifications.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDisabledNotificationsQuery.Data(
        getDisabledNotifications = _notifications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisabledNotificationsQuery.Data) {
      writer.name("getDisabledNotifications")
      GetDisabledNotifications.obj().nullable().toJson(writer, customScalarAdapters, value.getDisabledNotifications)
    }

    val RESPONSE_NAMES = listOf("getDisabledNotifications")
  }

  object GetDisabledNotifications : Adapter<GetDisabledNotificationsQuery.GetDisabledNotifications> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDisabledNotificationsQuery.GetDisabledNotifications {
      var _status: Boolean? = null
      var _disabledNotifications: List<String>? = null
      var _notValidReason: String? = null
      var _notValidReasonCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch order follows RESPONSE_NAMES: 0 status, 1 disabledNotifications, 2
          // notValidReason, 3 notValidReasonCode.
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but StringAdapter is not wrapped in nullable(), so each entry is
          // read as a non-null string; ["a","b"] gives a two-item list.
          1 -> _disabledNotifications = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _notValidReasonCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only status is asserted: a response holding just {"disabledNotifications":[]} reads every
      // key and then throws on status!!.
      return GetDisabledNotificationsQuery.GetDisabledNotifications(
        status = _status!!,
        disabledNotifications = _disabledNotifications,
        notValidReason = _notValidReason,
        notValidReasonCode = _notValidReasonCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDisabledNotificationsQuery.GetDisabledNotifications) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("disabledNotifications")
      // This is the same adapter chain as in fromJson, so a null list is written as JSON null and
      // a present one as an array of strings.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.disabledNotifications)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
      writer.name("notValidReasonCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReasonCode)
    }

    val RESPONSE_NAMES = listOf("status", "disabledNotifications", "notValidReason", "notValidReasonCode")
  }
}
