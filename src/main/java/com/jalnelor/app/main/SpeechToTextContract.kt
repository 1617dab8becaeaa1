package com.jalnelor.app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.contract.ActivityResultContract
import com.jalnelor.app.R
import com.jalnelor.common.utils.getAppLanguage
import java.util.Locale

/**
 * Launches the platform speech-to-text (RECOGNIZE_SPEECH) in the app's language
 * and returns the first recognized result.
 */
class SpeechToTextContract : ActivityResultContract<Unit, String?>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        val lang = context.getAppLanguage()
        val locale = Locale(lang)
        // The app locale goes into the language extras, so the recognition language and the
        // preference match.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, locale)
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, locale)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.speak_now))
        return intent
    }

    /**
     * Returns null when the result list is missing or empty. Only the first candidate is kept.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK) return null // includes RESULT_CANCELED
        return intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
    }
}
