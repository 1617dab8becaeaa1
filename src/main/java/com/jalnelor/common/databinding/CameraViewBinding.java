package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.common.R;

/**
 * Holds typed references to the views of the camera_view layout. inflate() inflates without
 * attaching, adds the root to parent only on request, then calls bind(). bind() looks up each
 * required child by id in a fixed order and builds the object only if all nine are found. The
 * first missing id is turned into its resource name and thrown as a NullPointerException, so a
 * layout edit that removes or renames one of these ids fails when bind() runs rather than later.
 */
public final class CameraViewBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView backButton;

  public final PreviewView cameraPreview;

  public final TextView titleText;

  public final ConstraintLayout controlsLayout;

  public final AppCompatImageView captureButton;

  public final AppCompatImageView flashButton;

  public final RecyclerView thumbnailList;

  public final AppCompatButton sendButton;

  public final AppCompatImageView switchCameraButton;

  public CameraViewBinding(ConstraintLayout rootLayout,
      AppCompatImageView backButton, PreviewView cameraPreview,
      TextView titleText, ConstraintLayout controlsLayout,
      AppCompatImageView captureButton, AppCompatImageView flashButton,
      RecyclerView thumbnailList, AppCompatButton sendButton,
      AppCompatImageView switchCameraButton) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.cameraPreview = cameraPreview;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.thumbnailList = thumbnailList;
    this.sendButton = sendButton;
    this.switchCameraButton = switchCameraButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind(), which is stored as rootLayout.
    return rootLayout;
  }

  public static CameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still uses parent for layout params but returns the
    // inflated root itself, so the binding wraps the right view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.camera_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CameraViewBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The field titleText comes from the layout id cameraTitleText, so renaming either one must
      // keep this pairing.
      id = R.id.cameraTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.captureButton;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      AppCompatImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.thumbnailList;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      AppCompatImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      // rootView itself becomes rootLayout; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CameraViewBinding((ConstraintLayout) rootView, backButton, cameraPreview,
          titleText, controlsLayout, captureButton, flashButton, thumbnailList, sendButton,
          switchCameraButton);
    }
    // If flashButton is missing, for example, id still holds R.id.flashButton and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
