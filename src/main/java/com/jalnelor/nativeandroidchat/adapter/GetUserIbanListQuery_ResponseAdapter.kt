package com.jalnelor.nativeandroidchat.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.jalnelor.nativeandroidchat.GetUserIbanListQuery

public object GetUserIbanListQuery_ResponseAdapter {
  public object Data : Adapter<GetUserIbanListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("userIBANs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIbanListQuery.Data {
      var _userIBANs: GetUserIbanListQuery.UserIBANs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userIBANs = UserIBANs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserIbanListQuery.Data(
        userIBANs = _userIBANs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserIbanListQuery.Data,
    ) {
      writer.name("userIBANs")
      UserIBANs.obj().nullable().toJson(writer, customScalarAdapters, value.userIBANs)
    }
  }

  public object UserIBANs : Adapter<GetUserIbanListQuery.UserIBANs> {
    public val RESPONSE_NAMES: List<String> = listOf("iban_list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIbanListQuery.UserIBANs {
      var _ibanList: List<GetUserIbanListQuery.Iban_list>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ibanList = Iban_list.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserIbanListQuery.UserIBANs(
        ibanList = _ibanList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserIbanListQuery.UserIBANs,
    ) {
      writer.name("iban_list")
      Iban_list.obj().list().nullable().toJson(writer, customScalarAdapters, value.ibanList)
    }
  }

  public object Iban_list : Adapter<GetUserIbanListQuery.Iban_list> {
    public val RESPONSE_NAMES: List<String> = listOf("IBAN", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIbanListQuery.Iban_list {
      var _iban: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iban = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserIbanListQuery.Iban_list(
        iban = _iban,
        label = _label
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserIbanListQuery.Iban_list,
    ) {
      writer.name("IBAN")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iban)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
