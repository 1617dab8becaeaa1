package com.jalnelor.common.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Collects flow while owner is at least STARTED: collection stops when the owner stops, starts
 * again (a StateFlow giving its current value first) when it starts again, and ends for good when
 * the owner is destroyed.
 */
fun <T> LifecycleOwner.collectWhileStarted(flow: Flow<T>, block: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

/** Collects on the fragment's view lifecycle; call it once the view exists. */
fun <T> collectStateFlowWithFragment(flow: Flow<T>, fragment: Fragment, block: (T) -> Unit) {
    fragment.viewLifecycleOwner.collectWhileStarted(flow, block)
}

fun <T> collectFlowWithFragment(flow: Flow<T>, fragment: Fragment, block: (T) -> Unit) {
    fragment.viewLifecycleOwner.collectWhileStarted(flow, block)
}

fun <T> Fragment.collectSharedFlowWithFragment(flow: SharedFlow<T>, block: (T) -> Unit) {
    viewLifecycleOwner.collectWhileStarted(flow, block)
}

fun <T> collectStateFlowWithActivity(flow: Flow<T>, activity: LifecycleOwner, block: (T) -> Unit) {
    activity.collectWhileStarted(flow, block)
}

fun <T> Flow<T>.collectFlowWithActivity(activity: LifecycleOwner, block: (T) -> Unit) {
    activity.collectWhileStarted(this, block)
}

fun <T> Flow<T>.collectWithLifecycle(owner: LifecycleOwner, block: (T) -> Unit) {
    owner.collectWhileStarted(this, block)
}

fun <T> Flow<T>.collectOnViewCreated(fragment: Fragment, block: (T) -> Unit) {
    fragment.viewLifecycleOwner.collectWhileStarted(this, block)
}

/** Runs block while the fragment's view is at least STARTED, again after each restart. */
fun Fragment.collectInViewLifecycle(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}
