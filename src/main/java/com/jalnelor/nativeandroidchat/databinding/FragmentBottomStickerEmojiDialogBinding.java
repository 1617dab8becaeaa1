/*
 * A bare ViewBinding: getRoot returns whatever LinearLayout a caller last stored in the public
 * rootView field, and null before any assignment.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomStickerEmojiDialogBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
