/*
 * Persists the MAIN filter set's regions, cities and neighborhoods as one JSON string in the
 * default SharedPreferences and restores them later. saveDefaultRegionCity writes the lists with
 * an expiration five days ahead. loadCachedRegionCity discards an expired entry; otherwise it
 * pushes the expiration forward again, copies any stored lists into FiltersPool's MAIN filters and
 * notifies all MAIN listeners. The expiration therefore slides: each successful load keeps the
 * cache alive for another five days.
 */
package com.jalnelor.app.fetchAds.filtering

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.fetchAds.models.Area
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

object GeoCache {

    val CACHE_PREFS_KEY = "geo-cache"
    val REGION_KEY = "region"
    val CITY_KEY = "city"
    val NEIGHBORHOOD_KEY = "neighborhood"
    val EXPIRATION_KEY = "expiration-date"

    /**
     * Five days, or 432,000,000 ms. If the cache is saved at time T, a load at T+3 days succeeds
     * and moves the expiration to T+8 days, while a first load after T+5 days deletes the entry.
     */
    val BUFFER_SIZE = TimeUnit.DAYS.toMillis(5L)

    /**
     * Loads geo data from storage
     * @return -1 if failed to load, else the id of the single non-legacy region, or -1 if there is none
     */
    fun loadCachedRegionCity(context: Context?): Int {
        if (context == null) {
            return -1
        }

        // First we check if the cache is valid.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // No stored entry means nothing was saved or the entry was removed after expiring, and
        // both cases return -1.
        val geoCacheString = prefs.getString(CACHE_PREFS_KEY, null) ?: return -1

        val jsonString: String
        jsonString = geoCacheString

        try {
            val jsonObject = JSONObject(jsonString)
            Log.v("AreaSave", "jsonObject $jsonObject")
            val expirationDate = jsonObject.getLong(EXPIRATION_KEY)
            Log.d("AreaSave", "Current Time ${System.currentTimeMillis()}")
            Log.d("AreaSave", "Expiration $expirationDate")
            if (expirationDate < System.currentTimeMillis()) {
                prefs.edit().remove(CACHE_PREFS_KEY).apply()
                return -1
            }

            // jsonObject is valid
            // We extend the lifespan of the cache.
            jsonObject.put(EXPIRATION_KEY, System.currentTimeMillis() + BUFFER_SIZE)
            // Written back with apply, which is asynchronous, before the area arrays are read. A
            // JSONException in those arrays still leaves the extended expiration saved.
            prefs.edit().putString(CACHE_PREFS_KEY, jsonObject.toString()).apply()

            // We copy area data
            val filters = FiltersPool.getFilters(FiltersPool.MAIN)
            // Only lists present in the JSON overwrite the pool's. Absent ones, which the save
            // leaves out when empty, keep whatever the MAIN filters already hold.
            if (jsonObject.has(REGION_KEY)) {
                val array = jsonObject.getJSONArray(REGION_KEY)
                filters.regions = Array(array.length(), { ix -> Area(array.getJSONObject(ix)) })
            }
            if (jsonObject.has(CITY_KEY)) {
                val array = jsonObject.getJSONArray(CITY_KEY)
                val count = array.length()
                val area = Array(array.length(), { ix -> Area(array.getJSONObject(ix)) })
                Log.d("AreaSave", "City $count ${area.get(0)}")
                filters.cities = area
            }
            if (jsonObject.has(NEIGHBORHOOD_KEY)) {
                val array = jsonObject.getJSONArray(NEIGHBORHOOD_KEY)
                filters.neighborhoods = Array(array.length(), { ix -> Area(array.getJSONObject(ix)) })
            }
            // A null fragment key means every callback registered for MAIN receives the restored
            // filters.
            FiltersPool.setFilters(null, FiltersPool.MAIN, filters)

            // Returns an id only for exactly one non-legacy region. For example, [{id 7, not
            // legacy}] gives 7, while two regions or one legacy region give -1.
            return if (filters.regions != null
                    && filters.regions.isNotEmpty()
                    && filters.regions.size == 1
                    && !filters.regions[0].isLegacy) {
                filters.regions[0].id
            } else {
                -1
            }
        } catch (e: JSONException) {
            // Malformed JSON is reported to Crashlytics and falls through to -1, and the stored
            // string is not removed.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return -1
    }

    fun saveDefaultRegionCity(context: Context?) {
        Log.v("AreaSave", "Save Default")
        if (context == null) {
            return
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        try {
            val json = JSONObject()
            val filters = FiltersPool.getFilters(FiltersPool.MAIN)
            // Null or empty lists are left out rather than written as empty arrays.
            if (filters.regions != null
                    && filters.regions.isNotEmpty()) {
                val array = JSONArray()
                for (a in filters.regions) {
                    array.put(a.toJSON())
                }
                json.put(REGION_KEY, array)
            }
            if (filters.cities != null
                    && filters.cities.isNotEmpty()) {
                val array = JSONArray()
                for (a in filters.cities) {
                    array.put(a.toJSON())
                }
                json.put(CITY_KEY, array)
            }
            if (filters.neighborhoods != null
                    && filters.neighborhoods.isNotEmpty()) {
                val array = JSONArray()
                for (a in filters.neighborhoods) {
                    array.put(a.toJSON())
                }
                json.put(NEIGHBORHOOD_KEY, array)
            }
            val expirationDate = System.currentTimeMillis() + BUFFER_SIZE

            Log.v("AreaSave", "jsonObject $json")
            json.put(EXPIRATION_KEY, expirationDate)
            val jsonString = json.toString()
            prefs.edit().putString(CACHE_PREFS_KEY, jsonString).apply()
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }
}
