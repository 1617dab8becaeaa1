/*
 * Rebuilds the ad filters screen arguments from a navigation Bundle. adType is required and must
 * be non-null, while tagName is optional and is null when its key is absent. A missing or null
 * adType throws an exception instead of falling back to a default.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalnelor.app.adPost.domain.TagType
import java.io.Serializable

data class AdFiltersFragmentArgs(
    val adType: TagType,
    val tagName: String?
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AdFiltersFragmentArgs {
            // The bundle's class loader is set first so that a TagType stored as a Parcelable or
            // Serializable can be resolved with the app's classes when it is read back.
            bundle.classLoader = AdFiltersFragmentArgs::class.java.classLoader

            return AdFiltersFragmentArgs(
                bundle.let {
                    if (!it.containsKey("adType")) {
                        throw IllegalArgumentException("Required argument \"adType\" is missing and does not have an android:defaultValue")
                    }
                    when {
                        // The test is on the TagType class, not on the value, so it gives the same
                        // result on every call. A stored null falls through to the
                        // IllegalArgumentException below.
                        Parcelable::class.java.isAssignableFrom(TagType::class.java) ||
                                Serializable::class.java.isAssignableFrom(TagType::class.java) -> it.get(
                            "adType"
                        ) as TagType?
                        else -> throw UnsupportedOperationException(
                            "${TagType::class.java.name} must implement Parcelable or Serializable " +
                                    "or must be an Enum."
                        )
                    } ?: throw IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.")
                },
                if (bundle.containsKey("tagName")) bundle.getString("tagName") else null
            )
        }
    }
}
