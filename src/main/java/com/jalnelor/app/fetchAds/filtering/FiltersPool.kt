/*
 * Keeps one process-wide Filters object per integer key (MAIN, SEARCH) plus change callbacks keyed
 * "fragmentKey_filterKey". getFilters returns the stored instance, creating an empty one on first
 * request; callers edit it and pass it to setFilters, which stores it and notifies matching
 * callbacks. register, unregister and clear manage the callbacks, and clear also drops all
 * filters.
 */
package com.jalnelor.app.fetchAds.filtering

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.jalnelor.app.fetchAds.Listeners.OnFiltersChangeCallback
import com.jalnelor.app.fetchAds.domain.models.Filters
import java.util.HashMap
import java.util.Locale

object FiltersPool {

    const val MAIN = 0
    const val SEARCH = 1

    private val filters = SparseArray<Filters>()

    /**
     * One callback per key from getKey, so registering the same fragment and filter key again
     * replaces the earlier one.
     */
    private val filtersChangeListeners: MutableMap<String, OnFiltersChangeCallback> = HashMap()

    /**
     * To set filters, key can be null which means that all listeners will be notified about the change
     * of Filters, else, the callback for given key will NOT be notified
     */
    fun setFilters(fragmentKey: String?, filterKey: Int, filters: Filters) {
        FiltersPool.filters.put(filterKey, filters)
        for (cbKey in filtersChangeListeners.keys) {
            // Keys come from getKey as "fragmentKey_filterKey"; fragmentKey may hold underscores.
            val mKeys = listOf(cbKey.substringBeforeLast("_"), cbKey.substringAfterLast("_"))
            // A callback is skipped when its fragment part equals the caller's key, and is called
            // only when its filter part matches. Example: with "home_0" registered,
            // setFilters("home", 0, f) skips it, setFilters("list", 0, f) or setFilters(null, 0,
            // f) calls it, and setFilters(null, 1, f) does not.
            if (mKeys[0] != fragmentKey) {
                if (mKeys[1] == filterKey.toString()) {
                    val cb = filtersChangeListeners[cbKey]
                    cb?.onNewFilters(filters)
                }
            }
        }
    }

    fun getFilters(key: Int): Filters {
        val sparseArray = filters
        if (sparseArray.indexOfKey(key) < 0) {
            sparseArray.put(key, Filters())
        }
        return sparseArray[key]
    }

    fun clear() {
        filters.clear()
        filtersChangeListeners.clear()
    }

    fun unregister(fragmentKey: String, filterKey: Int) {
        val cbKey = getKey(fragmentKey, filterKey)
        if (filtersChangeListeners.containsKey(cbKey)) {
            filtersChangeListeners.remove(cbKey)
        }
    }

    fun register(fragmentKey: String, filterKey: Int, callback: OnFiltersChangeCallback?) {
        Log.d("FiltersPool", "Registering callback...")
        if (callback == null) return
        if (TextUtils.isEmpty(fragmentKey)) return
        val cbKey = getKey(fragmentKey, filterKey)
        filtersChangeListeners[cbKey] = callback
    }

    private fun getKey(fragmentKey: String, filterKey: Int): String {
        return String.format(Locale.US, "%s_%d", fragmentKey, filterKey)
    }

}
