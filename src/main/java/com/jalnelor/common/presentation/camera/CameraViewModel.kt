/*
 * Holds three streams for the camera screen: the latest UI state in a replaying shared flow, and
 * two channels whose flows give each item to only one collector. sendAction queues a CameraAction
 * for resultFlow without making the caller suspend, while emitState publishes state without
 * suspending.
 */
package com.jalnelor.common.presentation.camera

import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.presentation.camera.state.CameraAction
import com.jalnelor.common.presentation.camera.state.CameraUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CameraViewModel : ViewModel(){

    // Replay of most recent state
    private val mutableEvents = MutableSharedFlow<CameraUiState>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events = mutableEvents.asSharedFlow()
    private val actionChannel = Channel<CameraSelector>()
    val actionFlow = actionChannel.receiveAsFlow()
    /**
     * A rendezvous channel, so each send waits until a collector of resultFlow takes the action.
     */
    private val resultChannel = Channel<CameraAction>()
    val resultFlow = resultChannel.receiveAsFlow()


    fun sendAction(action: CameraAction){
        // Launching keeps callers from suspending; a send still waiting is cancelled when
        // viewModelScope is cleared.
        viewModelScope.launch {
            resultChannel.send(action)
        }
    }
    fun emitState(state: CameraUiState) {
        // When a collector has not yet taken the replayed state, that older state is replaced by
        // the new one.
        mutableEvents.tryEmit(state)
    }
}
