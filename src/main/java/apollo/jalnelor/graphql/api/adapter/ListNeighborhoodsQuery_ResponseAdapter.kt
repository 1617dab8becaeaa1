/*
 * Maps the neighborhood list response between JSON and Kotlin models. Data reads or writes the
 * ListNeighborhoods array and passes each element to ListNeighborhood. ListNeighborhood collects
 * id, name, English name, latitude and longitude in any key order, then builds the model,
 * requiring id and name. Writing uses the same adapters in the same order, so written output has
 * the layout that fromJson expects.
 */
package apollo.jalnelor.graphql.api.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ListNeighborhoodsQuery_ResponseAdapter {
  public object Data :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.Data> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.Data {
      var _listNeighborhoods: List<apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.ListNeighborhood>? =
          null

      while (true) {
        // Index 0 is the key ListNeighborhoods with a capital L. Any other result, including a
        // differently cased key, ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null; its entries are never null.
          0 -> _listNeighborhoods = ListNeighborhood.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.Data(
        ListNeighborhoods = _listNeighborhoods
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.Data) {
      writer.name("ListNeighborhoods")
      // A null value writes JSON null for the whole field. A non-null list writes an array with
      // one object per neighborhood, each framed by obj().
      ListNeighborhood.obj().list().nullable().toJson(writer, customScalarAdapters, value.ListNeighborhoods)
    }

    private val RESPONSE_NAMES: List<String> = listOf("ListNeighborhoods")
  }

  public object ListNeighborhood :
      com.apollographql.apollo3.api.Adapter<apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.ListNeighborhood> {
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.ListNeighborhood {
      var _id: Int? = null
      var _name: String? = null
      var _enName: String? = null
      var _lat: Double? = null
      var _lon: Double? = null

      while (true) {
        // For example, {"name":"X","id":12,"lon":51.4} selects 1, 0 and 4 and then stops. That
        // gives id 12, name X and lon 51.4, while enName and lat stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = com.apollographql.apollo3.api.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _enName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lat = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lon = com.apollographql.apollo3.api.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and name carry !!. If either key is absent, construction throws
      // NullPointerException instead of producing a partial neighborhood.
      return apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.ListNeighborhood(
        id = _id!!,
        name = _name!!,
        enName = _enName,
        lat = _lat,
        lon = _lon
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        `value`: apollo.jalnelor.graphql.api.ListNeighborhoodsQuery.ListNeighborhood) {
      // Keys are written in the same order as RESPONSE_NAMES. The nullable adapters write null for
      // enName, lat or lon when they are absent.
      writer.name("id")
      com.apollographql.apollo3.api.IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("enName")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.enName)
      writer.name("lat")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lon")
      com.apollographql.apollo3.api.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
    }

    /**
     * Each position must match its when branch. Swapping two names would store one field's value
     * into another variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "enName", "lat", "lon")
  }
}
