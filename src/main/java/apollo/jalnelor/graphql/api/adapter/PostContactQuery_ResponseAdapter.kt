/*
 * Converts the JSON response of PostContactQuery into its Data and PostContact models and writes
 * them back out. Data.fromJson reads the single postContact field. It hands the nested object to
 * PostContact through obj().nullable(), which opens and closes that object around
 * PostContact.fromJson. Each fromJson loops on selectName against its RESPONSE_NAMES, so the
 * branch numbers must stay in the same order as that list.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred

import apollo.jalnelor.graphql.api.PostContactQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object PostContactQuery_ResponseAdapter {
  /**
   * @return [PostContactQuery.Data]
   */
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<PostContactQuery.Data> {
    /**
     * Index 0 is the only branch in fromJson; adding a name needs a matching branch there.
     */
    public val RESPONSE_NAMES: List<String> = listOf("postContact")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostContactQuery.Data {
      // Stays null if the response has no postContact key or carries a JSON null there.
      var postContact: PostContactQuery.PostContact? = null
      // selectName gives the position in RESPONSE_NAMES of the next matching field, and any other
      // result ends the loop; a repeated field keeps the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> postContact =
              PostContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PostContactQuery.Data(
        postContact = postContact
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostContactQuery.Data,
    ) {
      writer.name("postContact")
      PostContact.obj().nullable().toJson(writer, customScalarAdapters, value.postContact)
    }
  }

  /**
   * @return [PostContactQuery.PostContact]
   */
  @StabilityInferred(parameters = 0)
  public object PostContact : Adapter<PostContactQuery.PostContact> {
    public val RESPONSE_NAMES: List<String> = listOf("contactText", "contactMobile",
        "shouldEnableWhatsApp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PostContactQuery.PostContact {
      // All three start as null, so a field that never shows up is passed to the model as null
      // rather than raising an error.
      var contactText: String? = null
      var contactMobile: String? = null
      var shouldEnableWhatsApp: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contactText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> contactMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> shouldEnableWhatsApp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      return PostContactQuery.PostContact(
        contactText = contactText,
        contactMobile = contactMobile,
        shouldEnableWhatsApp = shouldEnableWhatsApp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PostContactQuery.PostContact,
    ) {
      // toJson writes every field, nulls included, in the same order as RESPONSE_NAMES, so a
      // written object can be read back by fromJson.
      writer.name("contactText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactText)

      writer.name("contactMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactMobile)

      writer.name("shouldEnableWhatsApp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shouldEnableWhatsApp)
    }
  }
}
