/*
 * Base RecyclerView adapter whose list follows a Flow: collectItems collects it in the owner's
 * lifecycle scope, and for each emitted list the subclass's onItemsChanged sees the old and new
 * lists before items is replaced, so it can notify or diff.
 */
package com.jalnelor.app.forum.submit.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class StateRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(private val itemsFlow: Flow<List<T>>) :
    RecyclerView.Adapter<VH>() {

    var items: List<T> = emptyList()

    /**
     * Collects [itemsFlow] in the owner's lifecycle scope, reporting each change before storing the new list.
     */
    fun collectItems(lifecycleOwner: LifecycleOwner): Job = lifecycleOwner.lifecycleScope.launch {
        itemsFlow.collectLatest {
            // This runs before the assignment so oldList is still the previous list; in the other
            // order both arguments would be the same list.
            onItemsChanged(oldList = items, newList = it)
            items = it
        }
    }

    abstract fun onItemsChanged(oldList: List<T>, newList: List<T>)

}
