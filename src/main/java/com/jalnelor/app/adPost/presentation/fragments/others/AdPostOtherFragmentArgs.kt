/*
 * Carries the single required adType navigation argument to and from a Bundle under the key
 * "adType". toBundle picks the Bundle put method from whether TagType is Parcelable or
 * Serializable, and fromBundle reads the value back. fromBundle throws if the key is missing or
 * holds null, so a built instance always has a non-null adType.
 */
package com.jalnelor.app.adPost.presentation.fragments.others

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalnelor.app.adPost.domain.TagType
import java.io.Serializable

data class AdPostOtherFragmentArgs(
  val adType: TagType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The type check picks the put method. An enum implements Serializable, so it takes the second
    // branch.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdPostOtherFragmentArgs {
      // Sets the class loader before reading so that a Parcelable TagType stored in the bundle can
      // be unmarshalled.
      bundle.classLoader = AdPostOtherFragmentArgs::class.java.classLoader
      val __adType : TagType?
      if (bundle.containsKey("adType")) {
        if (Parcelable::class.java.isAssignableFrom(TagType::class.java) ||
            Serializable::class.java.isAssignableFrom(TagType::class.java)) {
          // A value of another type under the same key fails here with a ClassCastException, not
          // with the IllegalArgumentException below.
          __adType = bundle.get("adType") as TagType?
        } else {
          throw UnsupportedOperationException(TagType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__adType == null) {
          throw IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adType\" is missing and does not have an android:defaultValue")
      }
      return AdPostOtherFragmentArgs(__adType)
    }
  }
}
