/*
 * Declares typed fields for the views of the fragment_image__capture_ layout. These are a CameraX
 * PreviewView, a MotionLayout root, several image buttons, a RecyclerView and a nested binding for
 * an included gallery grid. The static inflate methods let the data binding library build the view
 * tree and the concrete subclass, which passes the resolved views to the constructor. Beyond those
 * final references the class holds no state.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.nativeandroidchat.R;

public abstract class FragmentImageCaptureBinding extends ViewDataBinding {
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final AppCompatImageView shutterButton;

    /**
     * A binding and not a view, so the included layout's views are reached through that binding
     * and not directly here.
     */
    @NonNull
    public final ShowImageFromGalleryGridBinding galleryGridBinding;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView flashButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView switchCameraButton;

    /**
     * Arguments arrive in the order the subclass lists them. Several share the AppCompatImageView
     * type, so swapping two would compile but wire the wrong button.
     */
    public FragmentImageCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PreviewView previewView, MotionLayout motionLayout,
            AppCompatImageView shutterButton, ShowImageFromGalleryGridBinding galleryGridBinding,
            RecyclerView recyclerView, AppCompatImageView flashButton,
            AppCompatImageView closeButton, AppCompatImageView switchCameraButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.motionLayout = motionLayout;
        this.shutterButton = shutterButton;
        this.galleryGridBinding = galleryGridBinding;
        this.recyclerView = recyclerView;
        this.flashButton = flashButton;
        this.closeButton = closeButton;
        this.switchCameraButton = switchCameraButton;
    }

    @NonNull
    public static FragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the library adds the view to root. Either way the returned
        // binding describes the inflated layout, not root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image__capture_, root, attachToRoot,
                component);
    }
}
