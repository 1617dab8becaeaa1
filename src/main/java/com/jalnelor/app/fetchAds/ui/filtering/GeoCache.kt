/*
 * Saves the region, city and neighborhood lists of the MAIN filters to default SharedPreferences
 * as one JSON string and restores them into FiltersPool. saveDefaultRegionCity serializes the
 * pooled filters with an expiration five days ahead. loadCachedRegionCity deletes expired data.
 * Otherwise it moves the expiration forward, writes the stored areas back into the pooled MAIN
 * filters and publishes them to every MAIN listener. It returns a region id only when exactly one
 * non-legacy region is cached.
 */
package com.jalnelor.app.fetchAds.ui.filtering

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.fetchAds.domain.models.Area
import com.jalnelor.app.fetchAds.domain.models.Filters
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GeoCache {
    val CACHE_PREFS_KEY = "geo-cache"
    val REGION_KEY = "region"
    val CITY_KEY = "city"
    val NEIGHBORHOOD_KEY = "neighborhood"
    val EXPIRATION_KEY = "expiration-date"
    /**
     * Cache lifetime in milliseconds (5 days, 432,000,000 ms), counted from the last save or
     * successful load.
     */
    val BUFFER_SIZE = TimeUnit.DAYS.toMillis(5)

    /**
     * @return the id of the single cached non-legacy region, or -1 if there is none
     * or the cache is missing, expired or unreadable.
     */
    fun loadCachedRegionCity(context: Context?) : Int {
        if (context == null) {
            return -1
        }
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        val jsonString: String? = sp.getString(CACHE_PREFS_KEY, null)

        if (jsonString != null) {
            try {
                val jsonObject = JSONObject(jsonString)
                Log.v("AreaSave", "jsonObject "+jsonObject)
                val expiration = jsonObject.getLong(EXPIRATION_KEY)
                Log.d("AreaSave", "Current Time "+System.currentTimeMillis())
                Log.d("AreaSave", "Expiration "+expiration)
                // Expired data is deleted and the pooled filters are left untouched.
                if (expiration < System.currentTimeMillis()) {
                    sp.edit().remove(CACHE_PREFS_KEY).apply()
                    return -1
                }
                // Increase the expiration
                jsonObject.put(EXPIRATION_KEY, System.currentTimeMillis() + BUFFER_SIZE)
                // Sliding window: saved on day 0 and read on day 3, the cache now expires on day
                // 8. This write happens before the areas are parsed, so it stays even if a later
                // JSONException is thrown.
                sp.edit().putString(CACHE_PREFS_KEY, jsonObject.toString()).apply()

                // This is the pooled instance itself, so the assignments below change the MAIN
                // filters directly.
                val regionCity: Filters = FiltersPool.getFilters(FiltersPool.MAIN)

                // A missing key leaves the matching field as it already was in the pool; the field
                // is not reset to empty.
                if (jsonObject.has(REGION_KEY)) {
                    val regionArray = jsonObject.getJSONArray(REGION_KEY)
                    val regions = Array(regionArray.length()) {
                        Area(regionArray.getJSONObject(it))
                    }
                    regionCity.regions = regions
                }
                if (jsonObject.has(CITY_KEY)) {
                    val cityArray = jsonObject.getJSONArray(CITY_KEY)
                    val cities = Array(cityArray.length()) {
                        Area(cityArray.getJSONObject(it))
                    }
                    Log.d("AreaSave", "City "+cities.size + " "+cities[0])
                    regionCity.cities = cities
                }
                if (jsonObject.has(NEIGHBORHOOD_KEY)) {
                    val neighborhoodArray = jsonObject.getJSONArray(NEIGHBORHOOD_KEY)
                    val neighborhoods = Array(neighborhoodArray.length()) {
                        Area(neighborhoodArray.getJSONObject(it))
                    }
                    regionCity.neighborhoods = neighborhoods
                }
                // A null fragmentKey means no registered fragment is skipped.
                FiltersPool.setFilters(null, FiltersPool.MAIN, regionCity)
                // Only a single non-legacy region yields its id; zero regions, several regions or
                // one legacy region give -1.
                if (regionCity.regions != null && regionCity.regions.isNotEmpty()) {
                    if (regionCity.regions!!.size == 1) {
                        if (!regionCity.regions!![0].isLegacy) {
                            return regionCity.regions!![0].id
                        }
                    }
                }
                return -1
            } catch (e: JSONException) {
                // Fields assigned before the failure stay set on the pooled filters, and the
                // method falls through to return -1.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        return -1
    }

    /**
     * Does nothing without a context.
     */
    fun saveDefaultRegionCity(context: Context?) {
        Log.v("AreaSave", "Save Default")
        if (context == null) return

        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        try {
            val jsonObject = JSONObject()
            val regionCity = FiltersPool.getFilters(FiltersPool.MAIN)

            // Null or empty lists are left out of the JSON, so a later load keeps whatever those
            // fields hold at that time.
            if (regionCity.regions != null && regionCity.regions.isNotEmpty()) {
                val regionArray = JSONArray()
                for (region in regionCity.regions!!) {
                    regionArray.put(region.toJSON())
                }
                jsonObject.put(REGION_KEY, regionArray)
            }
            if (regionCity.cities != null && regionCity.cities.isNotEmpty()) {
                val cityArray = JSONArray()
                for (city in regionCity.cities!!) {
                    cityArray.put(city.toJSON())
                }
                jsonObject.put(CITY_KEY, cityArray)
            }
            if (regionCity.neighborhoods != null && regionCity.neighborhoods.isNotEmpty()) {
                val neighborhoodArray = JSONArray()
                for (neighborhood in regionCity.neighborhoods!!) {
                    neighborhoodArray.put(neighborhood.toJSON())
                }
                jsonObject.put(NEIGHBORHOOD_KEY, neighborhoodArray)
            }
            // Write expiration date
            val expiration = System.currentTimeMillis() + BUFFER_SIZE
            Log.v("AreaSave", "jsonObject "+jsonObject)

            // Always written, which loadCachedRegionCity relies on: its getLong throws
            // JSONException when the key is missing.
            jsonObject.put(EXPIRATION_KEY, expiration)
            val jsonGeoString = jsonObject.toString()
            // apply() stores the string asynchronously; this method does not wait for the disk
            // write.
            sp.edit().putString(CACHE_PREFS_KEY, jsonGeoString).apply()

        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
