/*
 * Concrete binding for the video story item layout: it maps the inflated tree into an array of
 * views and passes each slot to the parent constructor as a typed field. The layout has no binding
 * variables, so the update cycle tracks only a dirty flag: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class FragmentVideoStoryItem2BindingImpl extends FragmentVideoStoryItem2Binding {
  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array mapBindings fills; the 27 ids take slots 1 to 27
   * and slot 0 is the root, giving the 28 slots requested below. For example R.id.more_button goes
   * to slot 2, which the constructor casts to AppCompatImageView for moreButton.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.player_view, 1);
    viewIdMap.put(R.id.more_button, 2);
    viewIdMap.put(R.id.overlay_layout, 3);
    viewIdMap.put(R.id.start, 4);
    viewIdMap.put(R.id.header_layout, 5);
    viewIdMap.put(R.id.close_button_033a, 6);
    viewIdMap.put(R.id.progress_seek_bar, 7);
    viewIdMap.put(R.id.share_count_text, 8);
    viewIdMap.put(R.id.bottom_bar, 9);
    viewIdMap.put(R.id.userReviews, 10);
    viewIdMap.put(R.id.caption_text, 11);
    viewIdMap.put(R.id.content_layout, 12);
    viewIdMap.put(R.id.likeButton, 13);
    viewIdMap.put(R.id.title_text_063d, 14);
    viewIdMap.put(R.id.subtitle_text, 15);
    viewIdMap.put(R.id.image_view_b, 16);
    viewIdMap.put(R.id.controls_bar, 17);
    viewIdMap.put(R.id.mute_button, 18);
    viewIdMap.put(R.id.username_text, 19);
    viewIdMap.put(R.id.avatar_image, 20);
    viewIdMap.put(R.id.comment_count_text, 21);
    viewIdMap.put(R.id.share_button, 22);
    viewIdMap.put(R.id.text_view27, 23);
    viewIdMap.put(R.id.loadingIndicator, 24);
    viewIdMap.put(R.id.center_guideline, 25);
    viewIdMap.put(R.id.start_guideline, 26);
    viewIdMap.put(R.id.end_guideline, 27);
  }

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  public FragmentVideoStoryItem2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the view tree once and returns the 28-slot array; a slot whose id is not found stays
    // null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
  }

  public FragmentVideoStoryItem2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observed fields, since nothing is observed; each cast must agree with the type of
    // the view at that slot or a ClassCastException is thrown here.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (Guideline) bindings[26]
        , (AppCompatImageView) bindings[20]
        , (ConstraintLayout) bindings[12]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[18]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[22]
        , (AppCompatImageView) bindings[13]
        , (LinearLayoutCompat) bindings[17]
        , (ProgressBar) bindings[24]
        , (MotionLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (AppCompatSeekBar) bindings[7]
        , (AppCompatImageView) bindings[4]
        , (StyledPlayerView) bindings[1]
        , (LinearLayout) bindings[9]
        , (Guideline) bindings[27]
        , (Guideline) bindings[25]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[2]
        );
    // Clears the tag the root carried for mapBindings, then setRootTag stores this binding on the
    // root so DataBindingUtil can find it from the view.
    this.motionContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty at construction so the first pass goes through executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets; hasPendingBindings treats any nonzero value as
        // pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing; no field of this class depends on a variable.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is written because no expression is bound.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no change here ever triggers a rebind.
    return false;
  }
}
