/*
 * Supplies ViewModel creation extras, using the optional producer when given and the activity's
 * defaults otherwise.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ForumPostDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer, or one that returns null, falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
