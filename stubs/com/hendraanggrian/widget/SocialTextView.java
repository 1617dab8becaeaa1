// Stand-in for the older com.hendraanggrian socialview widget (not served): the same widget as the
// newer com.hanggrian.socialview.SocialTextView, which the bindings of both generations hold it as.
package com.hendraanggrian.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SocialTextView extends com.hanggrian.socialview.SocialTextView {

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
