/*
 * Builds the navigation actions that lead away from the main ad post screen. Actions without data
 * wrap only an action id in ActionOnlyNavDirections. The two actions that carry data are private
 * data classes. Their arguments getter builds a new Bundle on every read and stores adType under
 * "adType". Callers reach all of them through the companion factories, because the outer
 * constructor is private.
 */
package com.jalnelor.app.adPost.presentation.fragments.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.TagType
import java.io.Serializable

class MainAdPostFragmentDirections private constructor() {
  companion object {
    public fun actionToStepOne(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToStepOne)

    /**
     * With the default null tagName, the Bundle still gets a "tagName" key holding null.
     */
    public fun toAdFilters(adType: TagType, tagName: String? = null): NavDirections =
        MainAdPostFragmentToAdFiltersFragment(adType, tagName)

    public fun actionToStepTwo(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToStepTwo)

    public fun actionToAdPostOther(adType: TagType): NavDirections =
        MainAdPostToAdPostOtherFragment(adType)
  }

  private data class MainAdPostFragmentToAdFiltersFragment(
    public val adType: TagType,
    public val tagName: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.mainAdPost_to_adFiltersFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The class check runs at read time and tries Parcelable before Serializable, so a type
        // that implements both is stored as a Parcelable. An enum TagType takes the Serializable
        // branch, since every enum is Serializable. A type that implements neither makes reading
        // arguments throw.
        if (Parcelable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putParcelable("adType", this.adType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putSerializable("adType", this.adType as Serializable)
        } else {
          throw UnsupportedOperationException(TagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This key is written even when tagName is null, so it is always present.
        result.putString("tagName", this.tagName)
        return result
      }
  }

  private data class MainAdPostToAdPostOtherFragment(
    public val adType: TagType
  ) : NavDirections {
    public override val actionId: Int = R.id.mainAdPost_to_adPostOtherFragment

    /**
     * Encodes adType the same way as the filters action, but adds no tagName entry.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putParcelable("adType", this.adType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TagType::class.java)) {
          result.putSerializable("adType", this.adType as Serializable)
        } else {
          throw UnsupportedOperationException(TagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
