package com.jalnelor.app.util

import android.content.Context
import android.util.Pair
import com.jalnelor.common.R
import java.util.Random

object WarningMessage {

    /**
     * An empty message array makes nextInt throw IllegalArgumentException.
     */
    fun randomWarning(context: Context): Pair<String, Int> {
        // Get the resources
        val resources = context.resources

        // Get the string array
        val warningMessages = resources.getStringArray(R.array.details_warning)

        // Get the typed array of drawable resource IDs
        val typedArray = resources.obtainTypedArray(R.array.details_warning_img)

        // Pick a random index
        val randomIndex = Random().nextInt(warningMessages.size)

        // Select the warning message and corresponding drawable resource ID
        val randomWarningMessage = warningMessages[randomIndex]
        // Both arrays share one index, so they must stay parallel; a missing image entry yields 0.
        val randomDrawableResourceId = typedArray.getResourceId(randomIndex, 0)

        // Recycle the typed array to prevent memory leaks
        typedArray.recycle()

        return Pair(randomWarningMessage, randomDrawableResourceId)
    }
}
