/*
 * Holds state for an extra-filter screen: a list of toggle filters rebuilt from a Filters
 * snapshot, and the status of a filter-count request. getFiltersCount sets the status to loading
 * and then forwards each status that the repository flow emits. A failure in that flow becomes a
 * success with an empty list. updateFilters builds two toggles and updateAllFilters builds three,
 * and each toggle's flag comes from a Filters field.
 */
package com.jalnelor.app.main.filter.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.GetFiltersCountQuery
import com.jalnelor.app.R
import com.jalnelor.app.main.filter.data.FiltersRepository
import com.jalnelor.app.main.filter.model.ExtraCarFilter
import com.jalnelor.app.main.filter.model.ExtraFilterType
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.GeneralInfoFilters
import com.jalnelor.common.di.base.EmitUiStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ExtraFilterViewModel @Inject constructor(
    private val repository: FiltersRepository
) : ViewModel() {

    private val _filters = MutableStateFlow<List<ExtraCarFilter>>(emptyList())
    val filters = _filters.asStateFlow()

    private val _filterCount = MutableStateFlow<EmitUiStatus<List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering>>>(value = EmitUiStatus.idle())
    /**
     * The backing StateFlow means a new collector gets the latest status at once, and equal
     * consecutive values are conflated.
     */
    val filterCount: SharedFlow<EmitUiStatus<List<GetFiltersCountQuery.GetTagFiltersValuesForFiltering>>> =
        _filterCount.asSharedFlow()

    fun getFiltersCount(tag: String, key: String, generalFilters: GeneralInfoFilters?) {
        // Each call starts its own coroutine and earlier ones are not cancelled, so whichever one
        // writes last sets the status.
        viewModelScope.launch(Dispatchers.Default) {
            _filterCount.value = EmitUiStatus.loading()
            repository.getFiltersCount(tag, key, generalFilters)
                .catch {
                    // Only errors from the upstream repository flow are caught here, and
                    // collectors see an empty success rather than an error status.
                    _filterCount.value = EmitUiStatus.success(emptyList())
                }
                .collectLatest {
                    _filterCount.value = it
                }
        }
    }

    fun updateFilters(filters: Filters) {
        // The LATEST toggle is on when any sortType is set, so a null sortType gives false. The
        // whole list is replaced whatever it held before.
        _filters.update {
            listOf(
                ExtraCarFilter(R.string.with_price, ExtraFilterType.LATEST, filters.sortType != null),
                ExtraCarFilter(R.string.with_video, ExtraFilterType.VEDIO, filters.isVideoOnly),
            )
        }
    }

    fun updateAllFilters(filters: Filters) {
        // Same as updateFilters, plus a third toggle taken from isHideShowRooms.
        _filters.update {
            listOf(
                ExtraCarFilter(R.string.with_price, ExtraFilterType.LATEST, filters.sortType != null),
                ExtraCarFilter(R.string.with_video, ExtraFilterType.VEDIO, filters.isVideoOnly),
                ExtraCarFilter(R.string.hide_commercial_show_rooms, ExtraFilterType.NOCARSHOW, filters.isHideShowRooms),
            )
        }
    }
}
