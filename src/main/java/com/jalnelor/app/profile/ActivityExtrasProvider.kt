package com.jalnelor.app.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Supplied extras come first; with no extrasProducer, or a null result, the activity's
        // defaults are used.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            extras = activity.defaultViewModelCreationExtras
        }
        return extras
    }
}
