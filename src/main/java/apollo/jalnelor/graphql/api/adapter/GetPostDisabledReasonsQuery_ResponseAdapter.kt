package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import apollo.jalnelor.graphql.api.type.PostDisabledReasonCodes
import apollo.jalnelor.graphql.api.type.adapter.PostDisabledReasonCodes_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetPostDisabledReasonsQuery_ResponseAdapter {
  public object Data : Adapter<GetPostDisabledReasonsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPostDisabledReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostDisabledReasonsQuery.Data {
      var _getPostDisabledReasons: List<GetPostDisabledReasonsQuery.GetPostDisabledReason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPostDisabledReasons = GetPostDisabledReason.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostDisabledReasonsQuery.Data(
        getPostDisabledReasons = _getPostDisabledReasons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostDisabledReasonsQuery.Data,
    ) {
      writer.name("getPostDisabledReasons")
      GetPostDisabledReason.obj().list().nullable().toJson(writer, customScalarAdapters, value.getPostDisabledReasons)
    }
  }

  public object GetPostDisabledReason : Adapter<GetPostDisabledReasonsQuery.GetPostDisabledReason> {
    public val RESPONSE_NAMES: List<String> = listOf("reasonBody", "reasonCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostDisabledReasonsQuery.GetPostDisabledReason {
      var _reasonBody: String? = null
      var _reasonCode: PostDisabledReasonCodes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reasonBody = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reasonCode = PostDisabledReasonCodes_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostDisabledReasonsQuery.GetPostDisabledReason(
        reasonBody = _reasonBody!!,
        reasonCode = _reasonCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPostDisabledReasonsQuery.GetPostDisabledReason,
    ) {
      writer.name("reasonBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.reasonBody)
      writer.name("reasonCode")
      PostDisabledReasonCodes_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reasonCode)
    }
  }
}
