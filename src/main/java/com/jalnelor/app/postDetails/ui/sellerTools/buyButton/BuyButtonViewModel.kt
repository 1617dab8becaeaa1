package com.jalnelor.app.postDetails.ui.sellerTools.buyButton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.type.buyButtonNames

import com.jalnelor.app.postDetails.data.repository.PostDetailsRepository
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.data.MojazRepository
import com.jalnelor.app.postDetails.ui.sellerTools.buyButton.domain.model.MojazResponse
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BuyButtonViewModel @Inject constructor(
    private val repo: MojazRepository,
    private val postDetailsRepository: PostDetailsRepository,
    private val hjSession: HJSession
): ViewModel() {


    fun addLink(postId:Int, link:String):LiveData<EmitUiStatus<Boolean>> {
       // Each call returns a new LiveData that already holds loading, so observers see loading
       // before the flow emits.
       val result:MutableLiveData<EmitUiStatus<Boolean>> =  MutableLiveData(EmitUiStatus.loading())
        // viewModelScope runs on the main dispatcher, which setting value requires. Work stops
        // when the ViewModel is cleared.
        viewModelScope.launch {
            // Upstream errors become a failure status instead of escaping the coroutine.
            postDetailsRepository.addBuyButton(postId, link, buyButtonNames.BUY)
                .catch { e->
                    result.value = EmitUiStatus.fromThrowable(e)
                }
                .collectLatest {
                    result.value = it
                }
        }
        return result
    }

    fun getMojazReport(lang:String, vin:String?, iqama:String?, userId:Int, postId:Int): LiveData<EmitUiStatus<MojazResponse>> {

        // Same pattern as addLink. Key and value may be null and are passed on unchanged.
        val result = MutableLiveData<EmitUiStatus<MojazResponse>>(EmitUiStatus.loading())
        viewModelScope.launch {
            repo.getMojazReport(lang, vin, iqama, userId, postId, hjSession)
                .catch { e->
                    result.value = EmitUiStatus.fromThrowable(e)
                }
                .collect {
                    result.value = it
                }
        }
        return result
    }

}
