/*
 * Fetches ad prices and videos for given post ids and exposes each result as LiveData. Each method
 * returns a new MutableLiveData at once and starts a coroutine that collects a Repository flow. It
 * maps each emitted list of query results into model objects and publishes the mapped list on the
 * main thread.
 */
package com.jalnelor.app.fetchAds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apollo.jalnelor.graphql.api.PostPricesQuery
import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.models.PostPriceRsm
import com.jalnelor.app.fetchAds.models.PostVideoRsm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdsViewModel : ViewModel(){
    private val TAG = AdsViewModel::class.simpleName

    fun getPostsPrices(ids: ArrayList<Int>)
            : LiveData<List<PostPriceRsm>> {

        val data = MutableLiveData<List<PostPriceRsm>>()

        // Collection runs on the IO dispatcher; viewModelScope cancels it when the ViewModel is
        // cleared, so no value is set after that.
        viewModelScope.launch (Dispatchers.IO) {
           Repository.getPostPrices(ids).collect (
               object : FlowCollector<List<PostPricesQuery.PostsPrice?>?> {
                   override suspend fun emit(value: List<PostPricesQuery.PostsPrice?>?) {

                       val prices = ArrayList<PostPriceRsm>()

                       // A null emission still publishes a value: an empty list.
                       if(value != null) {
                           for(price in value) {
                               // a missing post id is stored as 0
                               prices.add(PostPriceRsm(price!!.formattedPrice(), price!!.inputPrice(), price!!.postId() ?: 0))
                           }
                       }

                       // Setting LiveData.value is only allowed on the main thread, so the write
                       // switches dispatcher here.
                       withContext(Dispatchers.Main) {
                           data.value = prices
                       }
                   }
               }
           )
        }

        // Observers see no value until the flow first emits; each call starts its own collection
        // and returns its own LiveData.
        return data
    }

    fun getPostsVideos(ids: List<Int>)
        : LiveData<List<PostVideoRsm>> {

        val data = MutableLiveData<List<PostVideoRsm>>()

        viewModelScope.launch (Dispatchers.IO) {

            // Each emission replaces the whole published list rather than appending to it.
            Repository.getPostsVideo(ids).collect (
                object : FlowCollector<List<PostsVideoQuery.PostsVideo?>?> {
                    override suspend fun emit(value: List<PostsVideoQuery.PostsVideo?>?) {

                        val prices = ArrayList<PostVideoRsm>()

                        if(value != null) {
                            for(video in value) {
                                // a missing post id is stored as 0
                                prices.add(PostVideoRsm(video!!.videoUrl(), video!!.thumbUrl(), video!!.postId() ?: 0))
                            }
                        }

                        withContext(Dispatchers.Main) {
                            data.value = prices
                        }
                    }
                }
            )
        }

        return data

    }
}
