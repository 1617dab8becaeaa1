/*
 * Binding base for the fragment_video_uploader layout. Besides final references to eight views, it
 * holds four bindable variables: LiveData streams for upload state, upload progress and a
 * video-preparing flag, plus an event handler. The setters are abstract, so the concrete subclass
 * decides how a new value is stored and when the layout refreshes, while the getters return the
 * protected fields as they stand. Static inflate and bind overloads fill in the default component
 * when none is given and end in inflateInternal or bind with R.layout.fragment_video_uploader.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.videoAds.VideoUploaderFragment;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FragmentVideoUploaderBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final LinearLayout pickerContainer;
    @NonNull
    public final CardView previewContainer;
    @NonNull
    public final VideoView previewVideoView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This field is one of the layout's views, separate from the constructor's _root argument that
     * ViewDataBinding keeps as the binding root and returns from getRoot().
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final IconTextView successUploadText;
    @NonNull
    public final ProgressBar videoProgressBar;
    // variables
    @Bindable
    @Nullable
    protected LiveData<VideoUploaderFragment.State> mState;
    @Bindable
    @Nullable
    protected LiveData<Integer> mUploadProgress;
    /**
     * Unlike the other three variables, the handler is a plain object rather than LiveData, so
     * replacing it takes a new setter call.
     */
    @Bindable
    @Nullable
    protected VideoUploaderFragment.EventHandler mEventHandler;
    /**
     * LiveData variables used in layout expressions update the views only after a LifecycleOwner
     * is set on the binding.
     */
    @Bindable
    @Nullable
    protected LiveData<Boolean> mPreparingVideo;

    /**
     * The view parameters follow alphabetical name order, and the subclass must pass each one in
     * its matching position.
     */
    protected FragmentVideoUploaderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatImageView clearButton, @NonNull LinearLayout pickerContainer
        , @NonNull CardView previewContainer, @NonNull VideoView previewVideoView
        , @NonNull ProgressBar progressBar, @NonNull LinearLayout root
        , @NonNull IconTextView successUploadText, @NonNull ProgressBar videoProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.pickerContainer = pickerContainer;
        this.previewContainer = previewContainer;
        this.previewVideoView = previewVideoView;
        this.progressBar = progressBar;
        this.root = root;
        this.successUploadText = successUploadText;
        this.videoProgressBar = videoProgressBar;
    }
    /**
     * Abstract, so storing the value, notifying observers and scheduling a rebind are all up to
     * the subclass.
     */
    public abstract void setState(@Nullable LiveData<VideoUploaderFragment.State> State);
    @Nullable
    public LiveData<VideoUploaderFragment.State> getState() {
        // Returns the field as last stored, which is null until a setter assigns it.
        return mState;
    }
    /**
     * Takes the progress stream itself, not a single number, so later values can arrive without
     * another setter call.
     */
    public abstract void setUploadProgress(@Nullable LiveData<Integer> UploadProgress);
    @Nullable
    public LiveData<Integer> getUploadProgress() {
        // Null unless a progress stream has been assigned.
        return mUploadProgress;
    }
    /**
     * Passing null is allowed by the annotation, so the subclass must cope with a missing handler.
     */
    public abstract void setEventHandler(@Nullable VideoUploaderFragment.EventHandler EventHandler);
    @Nullable
    public VideoUploaderFragment.EventHandler getEventHandler() {
        return mEventHandler;
    }
    /**
     * Like the other setters, the method is abstract and its effect on the layout depends on the
     * subclass.
     */
    public abstract void setPreparingVideo(@Nullable LiveData<Boolean> PreparingVideo);
    @Nullable
    public LiveData<Boolean> getPreparingVideo() {
        // Returns the flag stream as stored, null until one is assigned.
        return mPreparingVideo;
    }
    @NonNull
    public static FragmentVideoUploaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root may be null. When attachToRoot is false, the inflated tree is returned without
        // being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoUploaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All overloads converge here or on the detached variant below with this layout id.
        return ViewDataBinding.<FragmentVideoUploaderBinding>inflateInternal(inflater, R.layout.fragment_video_uploader, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoUploaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoUploaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached, with its layout_
        // attributes unapplied until it is added to a container.
        return ViewDataBinding.<FragmentVideoUploaderBinding>inflateInternal(inflater, R.layout.fragment_video_uploader, null, false, component);
    }
    @NonNull
    public static FragmentVideoUploaderBinding bind(@NonNull View view) {
        // For views already inflated from fragment_video_uploader, for example by a fragment's own
        // inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVideoUploaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping this layout id to a FragmentVideoUploaderBinding
        // subclass.
        return (FragmentVideoUploaderBinding)bind(component, view, R.layout.fragment_video_uploader);
    }
}
