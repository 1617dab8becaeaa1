/*
 * Holds the full state of an ad search as one immutable, parcelable value: category tag, sort
 * order, location, display toggles and four keyed multi-selection maps for cities, regions, car
 * models and neighborhoods. Derived properties narrow those maps to their selected entries and
 * turn the tag type into an Arabic display label. Equality comes from the data class, and hashCode
 * is rebuilt by hand from the same constructor properties.
 */
package com.jalnelor.app.main.filter.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalnelor.app.fetchAds.domain.models.CarExtras
import com.jalnelor.app.fetchAds.domain.models.FilterListItem
import com.jalnelor.app.fetchAds.domain.models.SortType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Filters(
    val tag: Tag = Tag(),
    val filterTags: FilterTags = FilterTags(),
    val searchPhrase: String? = null,
    val sortType: SortType? = null,
	val isNearEnabled: Boolean = false,
    val carExtraInfo: CarExtras? = null,
    val isHideShowRooms: Boolean = false,
    val isVideoOnly: Boolean = false,
    val layoutType: LayoutType = LayoutType.LIST,
    val location: Location = Location(),
    val geoCity: String? = null,
    val cities: Map<String, MultiSelectionItem> = LinkedHashMap(),
    val regions: Map<String, MultiSelectionItem> = LinkedHashMap(),
    val carModels: Map<String, MultiSelectionItem> = LinkedHashMap(),
    val neighborhood: Map<String, MultiSelectionItem> = LinkedHashMap(),
	val hideScope: Boolean = false,
	val hideMap: Boolean = false,
    val isOpenAdList: Boolean = false,
    val isFromSearch: Boolean = false,
    val forceRefresh: Boolean = false,
    val isSearchMode: Boolean = false
): Parcelable {
	
    /**
     * Recomputed on every access, not cached; Kotlin's filter returns a LinkedHashMap, so selected
     * cities keep their insertion order.
     */
    val selectedCities: Map<String, MultiSelectionItem>
        get() {
            return cities.filter { it.value.selected }
        }
    val selectedRegions: Map<String, MultiSelectionItem>
        get() {
            return regions.filter { it.value.selected }
        }
    val selectedModels: Map<String, MultiSelectionItem>
        get() {
            return carModels.filter { it.value.selected }
        }
    val selectedNeighborhood: Map<String, MultiSelectionItem>
        get() {
            return neighborhood.filter { it.value.selected }
        }

    /**
     * Matching is exact and case-sensitive, so a tagType of "car" yields TAG_ALL_JALNELOR rather
     * than TAG_CAR.
     */
    val tagTypeName: String
        get() {
            // Unmatched tag types fall back to TAG_ALL_JALNELOR. Note that real estate is matched as
            // "REALESTATE", with no underscore.
            return when(tag.tagType){
                "CAR" -> TAG_CAR
                "REALESTATE"  -> TAG_REAL_STATE
                "FURNITURE" -> TAG_FURNITURE
                "DEVICE" -> TAG_DEVICE
                "ANIMAL" -> TAG_ANIMAL
                "STUFF" -> TAG_STUFF
                "JOBS" -> TAG_JOBS
                else -> TAG_ALL_JALNELOR
            }
        }

    /**
     * Hashes a list of all 21 constructor properties in declaration order, the same properties the
     * generated equals compares, so equal Filters always hash alike.
     */
    override fun hashCode(): Int {
        return listOf(
            tag, filterTags, searchPhrase, sortType, isNearEnabled, carExtraInfo, isHideShowRooms,
            isVideoOnly, layoutType, location, geoCity, cities, regions, carModels, neighborhood,
            hideScope, hideMap, isOpenAdList, isFromSearch, forceRefresh, isSearchMode
        ).hashCode()
    }

    companion object{
        // tag types
        const val TAG_CAR = "حراج السيارات"
        const val TAG_REAL_STATE = "حراج العقار"
        const val TAG_STUFF = "مستلزمات شخصية"
        const val TAG_JOBS = "وظائف"
        const val TAG_DEVICE = "حراج الأجهزة"
        const val TAG_FURNITURE = "اثاث"
        const val TAG_ANIMAL = "مواشي وحيوانات وطيور"
        /**
         * Label used by tagTypeName for any tag type it does not recognise.
         */
        const val TAG_ALL_JALNELOR = "كل الحراج"

        /**
         * Keeps only each item's name, in array order; an empty array gives an empty list.
         */
        fun listToString(array: Array<FilterListItem>): List<String> {
            return array.map { it.name }
        }
    }
}
