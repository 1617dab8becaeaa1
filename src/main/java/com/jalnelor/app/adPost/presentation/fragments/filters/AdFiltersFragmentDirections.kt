/*
 * Describes the navigation action from the ad filters screen to the ad post review screen. It
 * carries the chosen adType in a Bundle under the key "adType", and the companion factory only
 * wraps the value in the data class.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.TagType
import java.io.Serializable

class AdFiltersFragmentDirections {

    data class AdFiltersFragmentToAdPostReviewFragment(val adType: TagType) : NavDirections {
        override val actionId: Int = R.id.action_adFiltersFragment_to_adPostReviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, so a type that implements both is
                // stored as a parcelable. A type that implements neither throws only when
                // arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(TagType::class.java)) {
                    result.putParcelable("adType", adType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TagType::class.java)) {
                    result.putSerializable("adType", adType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${TagType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionAdFiltersFragmentToAdPostReviewFragment(adType: TagType): NavDirections {
            return AdFiltersFragmentToAdPostReviewFragment(adType)
        }
    }
}
