/*
 * Holds the state of the filter screen: regions read from a bundled JSON asset, cities and
 * neighbourhoods loaded from repository flows, a list of model years, the list mode and the chosen
 * filters. Applied filters go out two ways: a replaying shared flow gets them unchanged, and
 * LiveData gets a copy with hideMap set from the HMS check. They are also saved as JSON in the
 * session and read back at construction. Cities are loaded by province and neighbourhoods by city,
 * and the clear methods reset those lists.
 */
package com.jalnelor.app.main.filter.ui.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.main.filter.data.FiltersRepository
import com.jalnelor.app.main.filter.model.AreaData
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.ListType
import com.jalnelor.app.main.filter.model.MultiSelectionItem
import com.jalnelor.app.main.main.data.MainRepository
import com.jalnelor.app.util.ListMode
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.util.HmsGmsUtil
import com.jalnelor.common.utils.reportException
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import apollo.jalnelor.graphql.api.UserRolesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Calendar

@HiltViewModel
public class FilterViewModel @Inject constructor(private val repository: FiltersRepository,
                             private val hjSession: HJSession,
                             private val mainAdsRepo: MainRepository,
                             private val commonRepository: Repository,
                             @ApplicationContext private val context: Context
) : ViewModel() {

    private val regionsMutable: MutableLiveData<List<MultiSelectionItem>> = MutableLiveData()
    public val regionsLiveData: LiveData<List<MultiSelectionItem>> = regionsMutable

    public var years: MutableList<MultiSelectionItem> = mutableListOf()

    /**
     * replay = 1 keeps the latest filters, so a collector that subscribes later still receives
     * them at once.
     */
    private val filterEvents = MutableSharedFlow<Filters>(replay = 1)
    public val filterEventFlow = filterEvents.asSharedFlow()
    /**
     * Default Filters, emitted first at construction before any saved filters replace them.
     */
    private var currentFilters: Filters = Filters()

    private val modeLiveData: MutableLiveData<ListMode> = MutableLiveData(ListMode.MODE_POSTS)
    public val modeReadOnlyLiveData: LiveData<ListMode> = modeLiveData

    private val filtersMutableLiveData: MutableLiveData<Filters> = MutableLiveData()
    public val filtersLiveData: LiveData<Filters> = filtersMutableLiveData

    val gson = Gson()

    /**
     * Kotlin runs init blocks and property initializers in source order, so this block runs before
     * citiesFlow and the other properties declared below are set and must not use them.
     */
    init {
        filterEvents.tryEmit(currentFilters)
        // postValue is used here, and hideMap is the negation of HmsGmsUtil.isHmsBlocked.
        filtersMutableLiveData.postValue(
            currentFilters.copy(hideMap = !HmsGmsUtil.isHmsBlocked(context)))
        // A null or empty saved string skips parsing. Otherwise the parsed filters replace the
        // defaults in the replay buffer of filterEvents only, not in filtersLiveData.
        val value = hjSession.getString(FILTERS)
        if (!value.isNullOrEmpty()) {
            val filter = gson.fromJson(value, Filters::class.java)
            filter?.let {
                filterEvents.tryEmit(it)
            }
        }
    }

    private val citiesFlow: MutableStateFlow<List<MultiSelectionItem>> = MutableStateFlow(listOf())
    val citiesStateFlow = citiesFlow.asStateFlow()

    private val neighbourhoodsFlow: MutableStateFlow<List<MultiSelectionItem>> = MutableStateFlow(listOf())
    val neighbourhoodsStateFlow = neighbourhoodsFlow.asStateFlow()

    private val booleanLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val booleanReadOnlyLiveData: LiveData<Boolean> = booleanLiveData

    /**
     * Each call starts a new collector. The empty catch swallows errors and leaves the previous
     * list in place. Every item starts unselected, with type NEIGHBORHOOD and the source
     * coordinates.
     */
    fun loadNeighbourhoods(cityId: Int) {
        viewModelScope.launch {
            repository.getNeighbourhood(cityId)
                .catch { }
                .collect { items ->
                    neighbourhoodsFlow.value = items.map {
                        MultiSelectionItem(
                            it.id,
                            selected = false,
                            it.enName,
                            it.name,
                            ListType.NEIGHBORHOOD,
                            it.lat,
                            it.lon
                        )
                    }
                }
        }
    }

    fun loadRegionsJson() {
        viewModelScope.launch {
            try {
                val jsonString: String = context.assets.open("legacy_province.json").bufferedReader().use { it.readText() }
                val gson: Gson = Gson()
                // The TypeToken keeps the generic element type, which erasure would otherwise
                // lose, so Gson builds AreaData objects.
                val listType = object : TypeToken<List<AreaData>>() {}.type
                val result: List<AreaData> = gson.fromJson(jsonString, listType)
                // Region items carry no coordinates, unlike cities and neighbourhoods.
                val regions =             result.map {
                    MultiSelectionItem(
                        it.id,
                        selected = false,
                        it.enName,
                        it.name,
                        ListType.REGION
                    )
                }
                regionsMutable.value = regions
            } catch (ioException: IOException) {
                ioException.printStackTrace()
            }
        }

    }

    fun loadCities(provinceId : Int) {
        viewModelScope.launch {
                    // Cities are fetched for the given province id. Errors are swallowed, so
                    // citiesStateFlow keeps its previous list.
                    val result = repository.getCityById(provinceId)
                    result.catch { }.collect { items ->
                        citiesFlow.value = items.map {
                            MultiSelectionItem(it.id,
                                selected = false,
                                it.enName, it.name, ListType.CITIES,
                                it.lat, it.lon)
                        }
                    }
                }
    }

    public fun applyFilters(filters: Filters) {
        // Uses setValue, so this must be called on the main thread. The LiveData copy overrides
        // hideMap, but the event flow below gets the filters as passed.
        filtersMutableLiveData.value =
            filters.copy(hideMap = !HmsGmsUtil.isHmsBlocked(context))
        filterEvents.tryEmit(filters)
        viewModelScope.launch(Dispatchers.Default) {
            try{

                // save them!
                val temp = Filters(cities = filters.cities, neighborhood = filters.neighborhood, regions = filters.regions, location = filters.location, hideMap = filters.hideMap)
                val json = gson.toJson(temp)
                hjSession.setStoredString(FILTERS, json)
            }catch (e: java.lang.Exception){
                e.reportException()
                e.printStackTrace()
            }
        }
    }


    public fun setBooleanValue(value: Boolean) {
        booleanLiveData.value = value
    }

    public fun submitGeoLocation(lat: Double, long: Double) {
        viewModelScope.launch(Dispatchers.Default) {
            // Sends the session's current access token along with the coordinates.
            commonRepository.submitUserGeoLocation(lat = lat, long = long, hjSession.accessToken)
        }
    }

    public fun setListMode(mode: ListMode) {
        modeLiveData.value = mode
    }

    /**
     * Each call returns a new LiveData that starts in the loading state. Errors become
     * EmitUiStatus.fromThrowable, and each response is posted as it arrives.
     */
    fun checkIfUserCanAddPost(token: String): LiveData<EmitUiStatus<UserRolesQuery.UserRoles>> {
        val result = MutableLiveData<EmitUiStatus<UserRolesQuery.UserRoles>>(EmitUiStatus.loading())
        viewModelScope.launch {
            mainAdsRepo.ifUserCanAddPost(token)
                .catch { error: Throwable ->
                    result.postValue(EmitUiStatus.fromThrowable(error))
                }
                .collectLatest { response ->
                    response.let {
                        result.postValue(it)
                    }
                }
        }

        return result
    }

    /**
     * Resets both dependent lists, for example when the region changes. clearNeighbourhoods resets
     * only the last one, for a city change.
     */
    public fun clearLocations() {
        citiesFlow.value = listOf()
        neighbourhoodsFlow.value = listOf()
    }

    public fun clearNeighbourhoods(){
        neighbourhoodsFlow.value = listOf()
    }

    /**
     * Rebuilds the year list newest first, down to 1970. Ids are counters from 0. If the calendar
     * year were 2000 and the month 8, the top year becomes 2001 and the list holds 32 items, ids 0
     * to 31. In month 6 of that year the list would run from 2000, with 31 items.
     */
    public fun loadYears() {
        years.clear()

        // Get the current year and month
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1  // Calendar months are 0-indexed

        // Check if the current month is July or later
        if (month >= 7) year++

        // Loop from the calculated start year to 1970
        var counter = 0 // start from zero

        val startingYear = 1970
        // The fixed lower bound is compared with the falling year, so the loop stops after adding
        // 1970.
        while (startingYear <= year) {
            years.add(MultiSelectionItem(counter++, false, year.toString(), year.toString(), ListType.MODEL))
            year--
        }

    }

    public companion object {
        /**
         * Session key under which the filter JSON is stored and read back.
         */
        private const val FILTERS = "filters"
    }
}
