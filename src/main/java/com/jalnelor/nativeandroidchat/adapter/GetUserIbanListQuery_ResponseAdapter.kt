/*
 * Converts the IBAN-list query's response between JSON and Kotlin models through three nested
 * adapters: Data holds an optional userIBANs object, which holds an optional list of entries, each
 * with an IBAN and a label. Each fromJson loops over selectName against its own RESPONSE_NAMES and
 * hands each matched key to the adapter for that level. The obj(), list() and nullable() wrappers
 * tie the levels together. Each toJson writes the same keys in the same order back out.
 */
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

    /**
     * A missing userIBANs key and an explicit JSON null both leave _userIBANs null, so
     * Data.userIBANs is null in either case and no exception is raised.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        GetUserIbanListQuery.Data(
      userIBANs = reader.run {
        var _userIBANs : GetUserIbanListQuery.UserIBANs? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            // obj() lets the UserIBANs adapter read the nested JSON object, and nullable() accepts
            // a JSON null there before any object reading starts.
            0 -> _userIBANs = UserIBANs.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        _userIBANs
      }
    )

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserIbanListQuery.Data) {
      writer.name("userIBANs")
      UserIBANs.obj().nullable().toJson(writer, customScalarAdapters, value.userIBANs)
    }
  }

  /**
   * Reads the object under userIBANs, whose only expected key is iban_list; its result is passed
   * straight into GetUserIbanListQuery.UserIBANs.
   */
  public object UserIBANs : Adapter<GetUserIbanListQuery.UserIBANs> {
    public val RESPONSE_NAMES: List<String> = listOf("iban_list")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        GetUserIbanListQuery.UserIBANs(
      ibanList = reader.run {
        var _ibanList : List<GetUserIbanListQuery.Iban_list>? = null
        while(true) {
          when (selectName(RESPONSE_NAMES)) {
            // The list itself may be null; its entries are never null.
            0 -> _ibanList = Iban_list.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        _ibanList
      }
    )

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserIbanListQuery.UserIBANs) {
      writer.name("iban_list")
      Iban_list.obj().list().nullable().toJson(writer, customScalarAdapters, value.ibanList)
    }
  }

  /**
   * Maps one list entry; the JSON key "IBAN" becomes the Kotlin property iban, so the key string
   * and the property name differ only in case.
   */
  public object Iban_list : Adapter<GetUserIbanListQuery.Iban_list> {
    public val RESPONSE_NAMES: List<String> = listOf("IBAN", "label")

    /**
     * Both fields are optional: keys that never appear stay null, so an entry object {} yields
     * Iban_list(iban = null, label = null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserIbanListQuery.Iban_list {
      var _iban : kotlin.String? = null
      var _label : kotlin.String? = null
      while(true) {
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

    /**
     * Both keys are always written, even when the value is null, so the output carries "IBAN":
     * null rather than omitting the key.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserIbanListQuery.Iban_list) {
      writer.name("IBAN")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iban)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
