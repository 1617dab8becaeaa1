/*
 * Holds the picker's chosen URIs and publishes the growing list through LiveData. It also hands
 * batches of selected media to one collector through a flow.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PhotoViewModel: ViewModel() {
    val selectedUris= arrayListOf<Uri>()
   private val mutableSelectedMedia= MutableLiveData< ArrayList<Uri>>()
    val selectedMediaLive: LiveData<ArrayList<Uri>> =mutableSelectedMedia

    /**
     * A rendezvous channel buffers nothing. Each send suspends in viewModelScope until the flow's
     * collector takes the list, and receiveAsFlow delivers each list to only one collector.
     */
    private val mediaChannel = Channel<List<SelectedMedia>>(Channel.RENDEZVOUS)
    val mediaFlow: Flow<List<SelectedMedia>> = mediaChannel.receiveAsFlow()

    fun addSelectedUris(list:List<Uri>){
       list.forEach {
           // Duplicate URIs are skipped. After each new URI, LiveData is set to the same shared
           // list object, and setting value must happen on the main thread.
           if(!selectedUris.contains(it)){
               selectedUris.add(it)
               mutableSelectedMedia.value = selectedUris
           }
       }
    }

    fun sendMedia(list:List<SelectedMedia>){
        viewModelScope.launch {
            mediaChannel.send(list)
        }

    }
}
