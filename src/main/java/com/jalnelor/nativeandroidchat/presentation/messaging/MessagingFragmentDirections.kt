/*
 * Builds NavDirections for leaving the messaging screen: one action carries an optional Image as a
 * Bundle argument, the other carries none. The companion functions are the entry points that
 * create them.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.domain.model.Image
import java.io.Serializable

class MessagingFragmentDirections {

  class ActionMessagingFragmentToPhotoEditFragment(

    val image: Image?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_messagingFragment_to_photoEditFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Image type is checked at run time; if it is neither Parcelable nor Serializable, the
        // Bundle stays empty and the image is not passed.
        if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
          result.putParcelable("image", this.image as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Image::class.java)) {
          result.putSerializable("image", this.image as Serializable?)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMessagingFragmentToPhotoEditFragment) return false
      if (image != other.image) return false
      return true
    }

    /**
     * A null image hashes to 0, consistent with equals, which treats two null-image actions as
     * equal.
     */
    override fun hashCode(): Int = image?.hashCode() ?: 0

    override fun toString():
        String = "ActionMessagingFragmentToPhotoEditFragment(image=$image)"
  }

  companion object {
    fun actionWithoutArgs(): NavDirections = ActionOnlyNavDirections(R.id.action_messagingFragment_without_args)

    fun actionToPhotoEdit(image: Image?): NavDirections =
        MessagingFragmentDirections.ActionMessagingFragmentToPhotoEditFragment(image)
  }
}
