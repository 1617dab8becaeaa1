/*
 * Supplies CreationExtras for view model creation: a non-null producer's result is always used,
 * otherwise the activity's default extras are used.
 */
package com.jalnelor.app.postDetails.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PostsListActivityCreationExtras6(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
