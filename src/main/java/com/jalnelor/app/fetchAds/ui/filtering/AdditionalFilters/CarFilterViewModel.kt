/*
 * Holds the state behind a car filter screen. getCarClasses collects car classes from the
 * repository on an IO coroutine and publishes each emitted list to carClasses on the main thread.
 * setExtraCarFilterList turns a Filters object into the labelled toggle entries, and it stores the
 * context that getStringFromRes later reads, so it must run before any label lookup.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.CarLocale
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.domain.models.ExtraCarFilter
import com.jalnelor.app.fetchAds.domain.models.ExtraFilterType
import com.jalnelor.app.fetchAds.domain.models.Filters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class CarFilterViewModel : ViewModel() {

    var extraCarFilterlist = listOf<ExtraCarFilter>()
    val carClasses = MutableLiveData<List<MultiSelect<CarLocale>>>()
    /**
     * Assigned only in setExtraCarFilterList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mcontext: Context

    fun getCarClasses(car: String) {

        // The flow is collected on IO, but each emission is switched to Main because
        // LiveData.value may only be set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Errors from the repository are swallowed; carClasses simply stays unchanged
            val data = Repository.getCarClasses(car)
                .catch { error -> }
            data.collect { carModels ->
                withContext(Dispatchers.Main) {
                    carClasses.value = carModels
                }
            }
        }
    }

    /**
     * Replaces the whole list on each call, so earlier entries and their selected flags are
     * discarded.
     */
    fun setExtraCarFilterList(context: Context, filters: Filters) {
        mcontext = context
        // Eight entries in a fixed order, each starting selected as its Filters flag says; LATEST
        // counts as selected whenever sortType is non-null, whatever sort it holds.
        extraCarFilterlist = mutableListOf(
            ExtraCarFilter(
                getStringFromRes(R.string.sort_latest),
                ExtraFilterType.LATEST,
                filters.sortType != null
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.image_only),
                ExtraFilterType.IMAGEONLY,
                filters.isImageOnly
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.ad_type_lease),
                ExtraFilterType.TANAZUL,
                filters.isTanazul
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.no_car_show),
                ExtraFilterType.NOCARSHOW,
                filters.isHideShowRooms
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.fuel_type_diesel),
                ExtraFilterType.DIESEL,
                filters.isDiesel
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.car_new_only),
                ExtraFilterType.NEWCAR,
                filters.isNewCarOnly
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.car_used),
                ExtraFilterType.USEDCAR,
                filters.isUsedCarOnly
            ),
            ExtraCarFilter(
                getStringFromRes(R.string.car_crashed),
                ExtraFilterType.DAMAGED,
                filters.isDamagedCars
            )
        )
    }

    /**
     * Resolves a label through the context saved by setExtraCarFilterList.
     */
    private fun getStringFromRes(idRes: Int): String {
        return mcontext.resources.getString(idRes)
    }

}
