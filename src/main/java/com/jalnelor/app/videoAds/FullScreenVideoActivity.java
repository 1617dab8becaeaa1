/*
 * Plays one video, named by a URI string passed in the launching Intent, in a full-screen window
 * with a media controller. launch packs the URI under the extra key that onCreate reads back, and
 * a LiveData loading flag bound into the layout stays true until the player reports it is
 * prepared. The controller is told it starts in full screen and calls back through
 * FullScreenListener when that changes.
 */
package com.jalnelor.app.videoAds;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.databinding.FullScreenVideoBinding;

public class FullScreenVideoActivity extends AppCompatActivity implements FullScreenMediaController.FullScreenListener {

    /**
     * Starts true so the layout shows its loading state from the first frame; only onVideoPrepared
     * sets it false.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.TRUE);

    private void onVideoPrepared(MediaPlayer mediaPlayer) {
        this.loading.setValue(Boolean.FALSE);
    }

    public static void launch(Context context, String videoUri) {
        Intent intent = new Intent(context, FullScreenVideoActivity.class);
        // The key must match the one read in onCreate.
        intent.putExtra("video-uri-key", videoUri);
        context.startActivity(intent);
    }

    @Override // com.jalnelor.app.videoAds.FullScreenMediaController.FullScreenListener
    public void onFullScreenStateChanged(boolean fullScreen) {
        // Leaving full screen closes the screen, so the video is only shown here in full screen.
        if (!fullScreen) {
            finish();
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FullScreenVideoBinding fullScreenVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_video);
        // Needed so the binding observes the loading LiveData and updates the view when its value
        // changes.
        fullScreenVideoBinding.setLifecycleOwner(this);
        fullScreenVideoBinding.setLoading(this.loading);
        String videoUri = getIntent().getStringExtra("video-uri-key");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreenVideoBinding.videoView.setVideoURI(Uri.parse(videoUri));
        fullScreenVideoBinding.videoView.seekTo(0);
        // Playback is requested right after setting the URI; the prepared callback registered
        // below is what clears the loading flag.
        fullScreenVideoBinding.videoView.start();
        FullScreenMediaController fullScreenMediaController = new FullScreenMediaController(this, this);
        fullScreenMediaController.setAnchorView(fullScreenVideoBinding.videoView);
        fullScreenMediaController.setFullScreen(true);
        fullScreenVideoBinding.videoView.setMediaController(fullScreenMediaController);
        fullScreenVideoBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override // android.media.MediaPlayer.OnPreparedListener
            public final void onPrepared(MediaPlayer mediaPlayer) {
                FullScreenVideoActivity.this.onVideoPrepared(mediaPlayer);
            }
        });
    }
}
