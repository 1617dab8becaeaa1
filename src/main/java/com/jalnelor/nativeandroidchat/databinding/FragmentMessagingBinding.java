/*
 * Holds typed references to the views of the fragment_messaging layout. Besides app bar, list,
 * input, reply and recording areas, these include a Compose host, a video player view, a zoomable
 * PhotoView and a custom AudioRecordViewLayout. A nested binding covers the included voice
 * recording layout. Two nullable variable fields sit next to abstract setters that concrete
 * bindings implement. The static inflate methods delegate to the data binding library, which
 * creates the concrete subclass and passes resolved views to the constructor.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.nativeandroidchat.R;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel;
import com.jalnelor.nativeandroidchat.presentation.messaging.recorder.AudioRecordViewLayout;

public abstract class FragmentMessagingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Hosts Jetpack Compose content inside this view hierarchy; what it shows is set elsewhere.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * PhotoView is an ImageView from the PhotoView library that supports pinch zoom and panning.
     */
    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ConstraintLayout recordLayout;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView callButton;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final ShapeableImageView contactAvatar;

    @NonNull
    public final AppCompatImageView blockButton;

    /**
     * ExoPlayer's StyledPlayerView only renders a player once one is attached to it.
     */
    @NonNull
    public final StyledPlayerView videoPlayerView;

    @NonNull
    public final AudioRecordViewLayout audioRecordView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final RecyclerView messagesRecyclerView;

    @NonNull
    public final AppCompatImageView attachButton;

    /**
     * A nested binding for the included voice recording layout, not a single view.
     */
    @NonNull
    public final VoiceRecordingLayoutBinding voiceRecordingLayout;

    @NonNull
    public final ConstraintLayout replyLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final TextView typingText;

    @NonNull
    public final AppCompatTextView blockedText;

    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView sendButton;

    @Nullable
    public MessagingViewModel mViewModel;

    /**
     * Starts null like mViewModel and is likewise not assigned anywhere in this class.
     */
    @Nullable
    public MessagingFragment.EventHandler mEventHandler;

    /**
     * Each resolved view is stored once. The order must match the subclass call exactly, because
     * neighbours share types: backButton, callButton and menuButton are all AppCompatImageView.
     */
    public FragmentMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout inputLayout, AppBarLayout appBarLayout,
            ComposeView composeView, PhotoView photoView, FrameLayout mediaContainer,
            ShapeableImageView avatarImage, ConstraintLayout recordLayout, AppCompatImageView backButton,
            AppCompatImageView callButton, AppCompatImageView menuButton,
            ShapeableImageView contactAvatar, AppCompatImageView blockButton,
            StyledPlayerView videoPlayerView, AudioRecordViewLayout audioRecordView,
            ConstraintLayout bottomBar, RecyclerView messagesRecyclerView,
            AppCompatImageView attachButton, VoiceRecordingLayoutBinding voiceRecordingLayout,
            ConstraintLayout replyLayout, TextView titleText, TextView subtitleText,
            AppCompatTextView dateText, AppCompatTextView timeText, TextView typingText,
            AppCompatTextView blockedText, View divider, AppCompatImageView sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.appBarLayout = appBarLayout;
        this.composeView = composeView;
        this.photoView = photoView;
        this.mediaContainer = mediaContainer;
        this.avatarImage = avatarImage;
        this.recordLayout = recordLayout;
        this.backButton = backButton;
        this.callButton = callButton;
        this.menuButton = menuButton;
        this.contactAvatar = contactAvatar;
        this.blockButton = blockButton;
        this.videoPlayerView = videoPlayerView;
        this.audioRecordView = audioRecordView;
        this.bottomBar = bottomBar;
        this.messagesRecyclerView = messagesRecyclerView;
        this.attachButton = attachButton;
        this.voiceRecordingLayout = voiceRecordingLayout;
        this.replyLayout = replyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.typingText = typingText;
        this.blockedText = blockedText;
        this.divider = divider;
        this.sendButton = sendButton;
    }

    /**
     * Abstract, so the concrete binding decides how the view model is stored and when views
     * refresh.
     */
    public abstract void setViewModel(@Nullable MessagingViewModel viewModel);

    /**
     * Abstract for the same reason as setViewModel; null is permitted.
     */
    public abstract void setEventHandler(@Nullable MessagingFragment.EventHandler eventHandler);

    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the library adds the inflated view to root. The returned
        // binding always wraps the inflated layout, never root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messaging, root, attachToRoot,
                component);
    }
}
