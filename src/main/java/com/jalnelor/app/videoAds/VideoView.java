package com.jalnelor.app.videoAds;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video view that the player layouts and the ad detail cells name: the framework VideoView
 * (path, prepared listener, media controller, start) under the app's class name.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
