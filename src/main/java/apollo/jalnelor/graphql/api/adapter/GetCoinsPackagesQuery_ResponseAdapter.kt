/*
 * Converts the coins-packages query response into GetCoinsPackagesQuery.Data, which holds a
 * nullable list of GetCoinsPackage entries, and writes it back. Data reads the list through obj()
 * and list(), so each array element is passed to GetCoinsPackage. That adapter reads four fields
 * by their index in its RESPONSE_NAMES and builds the entry. Neither adapter opens the object it
 * reads or writes, and neither keeps state beyond its constant name list.
 */
package apollo.jalnelor.graphql.api.adapter

import apollo.jalnelor.graphql.api.GetCoinsPackagesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCoinsPackagesQuery_ResponseAdapter {
    object Data : Adapter<GetCoinsPackagesQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsPackagesQuery.Data {
            var _coinsPackages: List<GetCoinsPackagesQuery.GetCoinsPackage>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list itself may be null; its entries are never null.
                    0 -> _coinsPackages = GetCoinsPackage.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCoinsPackagesQuery.Data(
                getCoinsPackages = _coinsPackages
            )
        }

        /**
         * Writes null when the list is null, otherwise an array with one object per package, each
         * begun and ended by obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsPackagesQuery.Data) {
            writer.name("getCoinsPackages")
            GetCoinsPackage.obj().list().nullable().toJson(writer, customScalarAdapters, value.getCoinsPackages)
        }

        val RESPONSE_NAMES: List<String> = listOf("getCoinsPackages")
    }

    /**
     * packageId, priceInSAR and totalCoins are required and use the non-null adapters, while
     * freeCoins is optional.
     */
    object GetCoinsPackage : Adapter<GetCoinsPackagesQuery.GetCoinsPackage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCoinsPackagesQuery.GetCoinsPackage {
            var _packageId: String? = null
            var _freeCoins: Int? = null
            var _priceInSAR: Double? = null
            var _totalCoins: Int? = null
            while (true) {
                // Branches follow RESPONSE_NAMES: 0 is packageId, 1 is freeCoins, 2 is priceInSAR
                // and 3 is totalCoins.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _packageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _freeCoins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _priceInSAR = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _totalCoins = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A package missing packageId, priceInSAR or totalCoins leaves that local null, so the
            // !! throws a NullPointerException and the whole list fails to read; a missing
            // freeCoins just yields null.
            return GetCoinsPackagesQuery.GetCoinsPackage(
                packageId = _packageId!!,
                freeCoins = _freeCoins,
                priceInSAR = _priceInSAR!!,
                totalCoins = _totalCoins!!
            )
        }

        /**
         * freeCoins is written as JSON null when absent, while the three required fields are
         * always written with a value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCoinsPackagesQuery.GetCoinsPackage) {
            writer.name("packageId")
            StringAdapter.toJson(writer, customScalarAdapters, value.packageId)
            writer.name("freeCoins")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeCoins)
            writer.name("priceInSAR")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.priceInSAR)
            writer.name("totalCoins")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCoins)
        }

        val RESPONSE_NAMES: List<String> = listOf("packageId", "freeCoins", "priceInSAR", "totalCoins")
    }
}
