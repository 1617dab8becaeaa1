/*
 * Adds a full-screen toggle button to the standard MediaController. The button is created and
 * placed when setAnchorView runs. Each click flips isFullScreen, swaps the icon and reports the
 * new state to the optional listener.
 */
package com.jalnelor.app.videoAds;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.jalnelor.app.R;

public class FullScreenMediaController extends android.widget.MediaController {

    private FullScreenListener listener;
    private ImageButton fullScreenButton;
    private boolean isFullScreen;

    public FullScreenMediaController(Context context, FullScreenListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Only updates the flag and icon and does not notify the listener; fullScreenButton must
     * already exist, so this must be called after setAnchorView.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;

        int res = fullScreen ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen;
        fullScreenButton.setImageResource(res);
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);

        fullScreenButton = new ImageButton(super.getContext());

        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Pins the button to the vertical centre of the right edge, 80 pixels in.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        params.rightMargin = 80;

        addView(fullScreenButton, params);
        setFullScreen(false);

        fullScreenButton.setOnClickListener(v -> {
            // The state is flipped before the listener call, so the listener receives the new
            // value.
            setFullScreen(!isFullScreen);
            if (listener != null) {
                listener.onFullScreenStateChanged(isFullScreen);
            }
        });
    }

    public interface FullScreenListener {
        void onFullScreenStateChanged(boolean fullScreen);
    }

}
