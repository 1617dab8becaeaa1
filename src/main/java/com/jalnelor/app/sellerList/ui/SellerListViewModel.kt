/*
 * Exposes paged seller listings and one seller's contact to the UI through LiveData, each fed by a
 * coroutine that collects a repository flow in viewModelScope. Each load overwrites the previous
 * value, and hasNextPage is updated with every list emission. An error in either flow stops
 * collection without publishing anything, so the last value stays. Geolocation submission runs on
 * the IO dispatcher and publishes no result.
 */
package com.jalnelor.app.sellerList.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.GetSellerContactQuery
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.sellerList.data.SellerListRepository
import com.jalnelor.app.sellerList.domain.SellerList
import com.jalnelor.common.data.prefs.HJSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@HiltViewModel
class SellerListViewModel @Inject constructor(
    private val sellerListRepository: SellerListRepository,
    private val commonRepository: Repository,
    private val hjSession: HJSession
) : ViewModel() {

    val sellerListData = MutableLiveData<SellerList>()
    private val contactData = MutableLiveData<GetSellerContactQuery.SellerContact>()
    val contact: LiveData<GetSellerContactQuery.SellerContact> = contactData

    /**
     * True only when the latest page's pageInfo reports another page; a null list or pageInfo
     * gives false.
     */
    var hasNextPage: Boolean = false

    fun getSellerList(tags: List<String>, cities : List<String>, pageNumber: Int) {
        viewModelScope.launch {
            // Requests the page number passed in by the caller.
            sellerListRepository.getSellerList( tags, cities, pageNumber)
                .catch { reason -> }.collect { sellerList ->
                    hasNextPage = (sellerList?.pageInfo?.hasNextPage == true)
                    // Replaces the previous page instead of appending to it.
                    sellerListData.value = sellerList
                }
        }
    }

    fun getSellerContact(contactRequestId: String){
        viewModelScope.launch {
            sellerListRepository.getSellerContact(contactRequestId)
                .catch {}.collect{
                    contactData.value = it
                }
        }
    }

    fun submitGeoLocation(lat: Double, lng: Double){
        viewModelScope.launch(Dispatchers.IO) {
            // The access token is read from the session when this coroutine runs.
            commonRepository.submitUserGeoLocation(lat, lng, hjSession.accessToken)
        }
    }
}
