/*
 * Converts the JSON response of ValidatePostQuery into its Data and ValidatePost classes and back,
 * using Apollo's streaming JsonReader and JsonWriter. Data reads the one top-level field and
 * passes the nested object to ValidatePost. That call is wrapped with obj() and nullable(), so a
 * JSON null gives a null validatePost. ValidatePost reads its two nullable fields in whatever
 * order they arrive and leaves any absent field null. Writing follows the same nesting and emits
 * every field, even when its value is null.
 */
package apollo.jalnelor.graphql.api.adapter

import androidx.compose.runtime.internal.StabilityInferred
import apollo.jalnelor.graphql.api.ValidatePostQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
public object ValidatePostQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<ValidatePostQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches depend on it: 0 means
     * "validatePost". Any other result ends the read.
     */
    public val responseNames: List<String> = listOf("validatePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidatePostQuery.Data {
      // Starts as null, so a response without this field still builds a Data with validatePost =
      // null.
      var _validatePost: ValidatePostQuery.ValidatePost? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj() reads the nested braces through ValidatePost, and nullable() turns a JSON null
          // into a Kotlin null instead of descending.
          0 -> _validatePost = ValidatePost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return ValidatePostQuery.Data(
            validatePost = _validatePost
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidatePostQuery.Data,
    ) {
      writer.name("validatePost")
      // The name must be written before its value, and a null validatePost is written as an
      // explicit JSON null rather than skipped.
      ValidatePost.obj().nullable().toJson(writer, customScalarAdapters, value.validatePost)
    }
  }

  @StabilityInferred(parameters = 0)
  public object ValidatePost : Adapter<ValidatePostQuery.ValidatePost> {
    /**
     * Positions must match the when branches below: 0 is status and 1 is notValidReason.
     */
    public val fieldNames: List<String> = listOf("status", "notValidReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidatePostQuery.ValidatePost {
      var _status: Boolean? = null
      var _notValidReason: String? = null
      // Keeps reading until selectName returns something other than 0 or 1. The object is then
      // built after the loop, from whatever was collected.
      loop@ while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> _status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _notValidReason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are nullable, so no presence check is made. For example, an object holding
      // only notValidReason yields status = null.
      return ValidatePostQuery.ValidatePost(
        status = _status,
        notValidReason = _notValidReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidatePostQuery.ValidatePost,
    ) {
      // Fields are written in the same order as fieldNames.
      writer.name("status")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("notValidReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notValidReason)
    }
  }
}
