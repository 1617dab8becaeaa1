/*
 * Keeps one Filters object per filter key (MAIN or SEARCH) for the whole process. It pushes
 * replacements to callbacks registered under "fragmentKey_filterKey" strings. A fragment registers
 * for a filter key and publishes by calling setFilters with its own key. It is skipped, while
 * every other fragment registered on that filter key is notified. unregister or clear removes
 * callbacks.
 */
package com.jalnelor.app.fetchAds.ui.filtering

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.jalnelor.app.fetchAds.Listeners.OnFiltersChangeCallback
import com.jalnelor.app.fetchAds.domain.models.Filters
import java.util.Locale

object FiltersPool {
    const val MAIN: Int = 0
    const val SEARCH: Int = 1

    /**
     * Keyed by filter key; getFilters fills a missing entry with an empty Filters.
     */
    private val filters = SparseArray<Filters>()
    private val filtersChangeListeners = HashMap<String, OnFiltersChangeCallback>()


    fun setFilters(fragmentKey: String?, filterKey: Int, filters: Filters) {
        this.filters.put(filterKey, filters)
        for (key in filtersChangeListeners.keys) {
            // Keys are "<fragmentKey>_<filterKey>"; notify other fragments sharing the same filter key
            val frags = arrayOf(key.substringBeforeLast("_"), key.substringAfterLast("_"))
            // A null fragmentKey never equals a parsed key, so calls like GeoCache's reach every
            // listener on the filter key. Splitting on the last underscore lets fragment keys
            // contain underscores: "ad_list_1" gives "ad_list" and "1".
            if (frags[0] != fragmentKey && frags[1].equals((filterKey.toString())))
                filtersChangeListeners[key]?.onNewFilters(filters)
        }
    }

    /**
     * Returns the stored instance, so callers that mutate it change the pooled filters without any
     * listener being told until setFilters is called.
     */
    fun getFilters(key: Int): Filters {
        if (this.filters.indexOfKey(key) < 0) filters.put(key, Filters())
        return filters[key]
    }

    fun clear() {
        filters.clear()
        filtersChangeListeners.clear()
    }

    fun unregister(fragmentKey: String, filterKey: Int) {
        val key = getKey(fragmentKey, filterKey)
        if (filtersChangeListeners.containsKey(key)) filtersChangeListeners.remove(key)
    }

    fun register(
        fragmentKey: String,
        filterKey: Int,
        callback: OnFiltersChangeCallback?
    ) {
        Log.d("FiltersPool", "Registering callback...")
        // A null callback or an empty fragment key registers nothing; a second register with the
        // same keys replaces the earlier callback.
        if (callback != null && !TextUtils.isEmpty(fragmentKey)) {
            val key = getKey(fragmentKey, filterKey)
            filtersChangeListeners[key] = callback
        }
    }

    /**
     * Locale.US keeps the number in ASCII digits, so keys match the ones parsed in setFilters.
     */
    private fun getKey(fragmentKey: String, filterKey: Int): String {
        return String.format(Locale.US, "%s_%d", fragmentKey, filterKey)
    }
}
