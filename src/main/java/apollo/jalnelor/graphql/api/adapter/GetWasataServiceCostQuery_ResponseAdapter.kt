/*
 * Reads and writes the JSON of a service-cost response. Data holds one optional nested object, and
 * the GetWasataServiceCost adapter reads its two optional integers. The outer adapter delegates
 * through obj().nullable(), which accepts a JSON null and otherwise frames the nested object
 * around the inner reader. Both readers pick fields by their index in RESPONSE_NAMES, so list
 * order and when branches must match.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetWasataServiceCostQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetWasataServiceCostQuery_ResponseAdapter {
  public object Data : Adapter<GetWasataServiceCostQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getWasataServiceCost")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWasataServiceCostQuery.Data {
      var getWasataServiceCost: GetWasataServiceCostQuery.GetWasataServiceCost? = null
      // When the key is absent, the result is Data with a null cost object rather than an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getWasataServiceCost =
              GetWasataServiceCost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWasataServiceCostQuery.Data(
        getWasataServiceCost = getWasataServiceCost
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWasataServiceCostQuery.Data,
    ) {
      writer.name("getWasataServiceCost")
      GetWasataServiceCost.obj().nullable().toJson(writer, customScalarAdapters,
          value.getWasataServiceCost)
    }
  }

  public object GetWasataServiceCost : Adapter<GetWasataServiceCostQuery.GetWasataServiceCost> {
    public val RESPONSE_NAMES: List<String> = listOf("shippingCost", "commissionPercentage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWasataServiceCostQuery.GetWasataServiceCost {
      var shippingCost: Int? = null
      var commissionPercentage: Int? = null
      // A repeated key keeps its last value. Any selectName result other than 0 or 1 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shippingCost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> commissionPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required. An empty object {} yields both values null, and an object with only
      // shippingCost leaves commissionPercentage null. Nothing here supplies defaults.
      return GetWasataServiceCostQuery.GetWasataServiceCost(
        shippingCost = shippingCost,
        commissionPercentage = commissionPercentage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetWasataServiceCostQuery.GetWasataServiceCost,
    ) {
      // Both keys are always written, and null values are written as JSON null.
      writer.name("shippingCost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.shippingCost)
      writer.name("commissionPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.commissionPercentage)
    }
  }
}
