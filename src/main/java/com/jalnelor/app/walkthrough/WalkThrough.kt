/*
 * Runs a one-time feature walkthrough. Callers chain addTarget on a Builder and then call start.
 * Each view whose feature key is not yet recorded is shown as a tap target, one after another.
 * Seen state lives in a private shared preferences file as a JSON object string under "features",
 * which maps each feature key to true. The Builder asks Util.isUnseen when a target is added and
 * calls Util.markFeatures as each step of the sequence passes, so a recorded feature is skipped on
 * later walkthroughs.
 */
package com.jalnelor.app.walkthrough

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.jalnelor.app.R
import com.jalnelor.common.utils.reportException
import org.json.JSONException
import org.json.JSONObject

object WalkThrough {
    fun builder(activity: Activity): Builder {
        return Builder(activity)
    }

    class Builder(
        private var activity: Activity
    ) : TapTargetSequence.Listener {
        private val typeface: Typeface? = ResourcesCompat.getFont(activity, R.font.text_font_normal)
        /**
         * One sequence per Builder; targets are appended in addTarget order and shown in that
         * order.
         */
        private var sequence: TapTargetSequence = TapTargetSequence(activity)
        private var targetCount = 0
        private var featureKeys: ArrayList<String> = ArrayList()

        init {
            // Cancelling one target advances to the next instead of ending the whole walkthrough.
            sequence.continueOnCancel(true)
            sequence.listener(this)
        }

        override fun onSequenceCanceled(lastTarget: TapTarget) {

        }

        override fun onSequenceFinish() {

        }

        override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
            // A target's id equals its index in featureKeys, because addTarget assigns targetCount
            // as the id and then adds the key and increments together. For example, the third
            // accepted target gets id 2, and its key is featureKeys[2].
            val lastTargetIndex = lastTarget.id()
            val currentFeature = featureKeys[lastTargetIndex]
            Util.markFeatures(activity.applicationContext, *arrayOf(currentFeature))
        }

        fun addTarget(
            view: View?,
            title: String?,
            description: String?,
            featureKeyResId: Int
        ): Builder {
            // Index 0 is the answer for the single key passed. If the stored JSON cannot be
            // parsed, isUnseen returns false, so the target is not added.
            val shouldHighlight: Boolean =
                Util.isUnseen(activity.applicationContext, activity.getString(featureKeyResId))[0]

            if (shouldHighlight && view != null) {
                val target = TapTarget.forView(view, title, description)
                target.id(targetCount)
                    .cancelable(true)
                    .textTypeface(typeface)
                    .titleTypeface(typeface)
                    .targetCircleColor(com.jalnelor.common.R.color.white)
                    .outerCircleColor(R.color.black_85)
                    .descriptionTextColor(com.jalnelor.common.R.color.white)
                    .tintTarget(false)
                    .textColor(com.jalnelor.common.R.color.white)

                sequence.target(target)
                featureKeys.add(activity.getString(featureKeyResId))
                // Only accepted targets are counted; skipped views leave ids and keys aligned.
                targetCount++
            }
            return this
        }

        fun start() {
            // When every addTarget call was skipped, the sequence is never started.
            if (targetCount == 0) {
                // no targets to walk through
                return
            }
            sequence.start()
        }
    }

    object Util {
        fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences("FeaturesHighlight", Context.MODE_PRIVATE)
        }

        fun getFeatures(context: Context): String {
            val sharedPreferences: SharedPreferences = getPrefs(context)
            // On first use the key is absent, so "{}" is stored and returned, and every feature
            // then counts as unseen.
            var featuresJson = sharedPreferences.getString("features", null)
            if (featuresJson == null) {
                featuresJson = "{}"
                sharedPreferences.edit().putString("features", featuresJson).apply()
            }
            return featuresJson
        }

        fun markFeatures(context: Context, vararg featureArray: String) {
            val featuresJson = getFeatures(context)
            try {
                // Parses the stored object, adds each missing key as true, and writes the whole
                // object back. Keys already present are left untouched. On a parse failure the
                // exception is reported and the preferences stay unchanged.
                val seenFeatures = JSONObject(featuresJson)
                for (feature in featureArray) {
                    if (!seenFeatures.has(feature)) {
                        seenFeatures.put(feature, true)
                    }
                }
                getPrefs(context).edit().putString("features", seenFeatures.toString()).apply()
            } catch (e: JSONException) {
                e.reportException()
            }
        }


        fun isUnseen(context: Context, vararg featureArray: String): BooleanArray {
            val featuresJson = getFeatures(context)
            try {
                val seenFeatures = JSONObject(featuresJson)

                val unseenFeatures = BooleanArray(featureArray.size)
                for (i in featureArray.indices) {
                    val feature = featureArray[i]
                    // features not tracked yet count as unseen
                    unseenFeatures[i] = !seenFeatures.has(feature)
                }

                return unseenFeatures
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Reached only on a parse failure: every entry is false, which treats all features as
            // already seen.
            return BooleanArray(featureArray.size)
        }
    }
}
