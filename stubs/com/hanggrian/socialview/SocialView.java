// Stand-in for com.hanggrian.socialview:socialview (not served): text views that colour #hashtags,
// @mentions and links and report clicks on them.
package com.hanggrian.socialview;

public interface SocialView {

    void setHashtagColor(int color);

    void setHyperlinkColor(int color);

    void setMentionEnabled(boolean enabled);

    void setOnHashtagClickListener(OnClickListener listener);

    void setOnHyperlinkClickListener(OnClickListener listener);

    interface OnClickListener {
        /** text is the clicked item without its # or @ sign. */
        void onClick(SocialView view, CharSequence text);
    }
}
