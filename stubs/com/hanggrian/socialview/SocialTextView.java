// Stand-in for com.hanggrian.socialview:socialview (not served): text views that colour #hashtags,
// @mentions and links and report clicks on them.
package com.hanggrian.socialview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SocialTextView extends AppCompatTextView implements SocialView {
    private final SocialViewHelper helper;

    public SocialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper = new SocialViewHelper(this, this);
    }

    @Override
    public void setHashtagColor(int color) {
        helper.setHashtagColor(color);
    }

    @Override
    public void setHyperlinkColor(int color) {
        helper.setHyperlinkColor(color);
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        helper.setMentionEnabled(enabled);
    }

    @Override
    public void setOnHashtagClickListener(SocialView.OnClickListener listener) {
        helper.setOnHashtagClickListener(listener);
    }

    @Override
    public void setOnHyperlinkClickListener(SocialView.OnClickListener listener) {
        helper.setOnHyperlinkClickListener(listener);
    }
}
