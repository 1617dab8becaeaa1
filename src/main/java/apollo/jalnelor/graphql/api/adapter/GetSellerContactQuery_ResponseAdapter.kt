/*
 * Converts the JSON response of the seller contact query into GetSellerContactQuery objects and
 * back. Data reads the single top-level sellerContact field and passes its value to SellerContact.
 * That adapter is wrapped with obj(), which handles the object braces, and with nullable(), so a
 * JSON null becomes a null sellerContact. SellerContact then fills in its two optional strings.
 * Writing follows the same path in reverse and emits every field, whether or not it is null.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.GetSellerContactQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object GetSellerContactQuery_ResponseAdapter {
  public object Data : Adapter<GetSellerContactQuery.Data> {
    /**
     * selectName returns the index of a name in this list, so the when branches below depend on
     * the order of these entries.
     */
    private val RESPONSE_NAMES: List<String> = listOf("sellerContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerContactQuery.Data {
      var sellerContact: GetSellerContactQuery.SellerContact? = null
      // Fields are read in whatever order they arrive. A field the JSON never sends keeps its
      // initial null. The loop stops once selectName returns anything other than a listed index.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sellerContact = SellerContact.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSellerContactQuery.Data(
        sellerContact = sellerContact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerContactQuery.Data
    ) {
      writer.name("sellerContact")
      SellerContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.sellerContact)
    }
  }

  public object SellerContact : Adapter<GetSellerContactQuery.SellerContact> {
    private val RESPONSE_NAMES: List<String> = listOf("contactText", "contactMobile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSellerContactQuery.SellerContact {
      var contactText: String? = null
      var contactMobile: String? = null
      // Both fields are optional strings, so an object such as {"contactMobile":"x"} yields
      // contactText = null and contactMobile = "x".
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contactMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetSellerContactQuery.SellerContact(
        contactText = contactText,
        contactMobile = contactMobile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSellerContactQuery.SellerContact
    ) {
      writer.name("contactText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactText)

      writer.name("contactMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactMobile)
    }
  }
}
