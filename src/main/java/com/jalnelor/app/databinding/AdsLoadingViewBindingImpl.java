/*
 * Turns the progress variable into visibility for the loading layout. setProgress stores the
 * value, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the value and shows
 * either the progress bar or the message. Bit 0x2 comes from invalidateAll, so the first pass also
 * applies the visibility that a null progress gives. The flags are read and cleared under a lock
 * and the views are updated from that snapshot, so a change made during a pass leaves a bit for
 * the next one.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdsLoadingViewBindingImpl extends AdsLoadingViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Bit 0x1
   * means progress changed.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final LinearLayout rootLayout;

  public AdsLoadingViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 3-slot array, placed as the constructor's casts show: the root at index
    // 0, the progress bar at 1 and the message text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AdsLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observable fields, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tags of the root and both views are cleared after lookup, leaving only the tag that
    // setRootTag puts on root.
    this.messageText.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset happen in one locked step. A setProgress that runs during this pass
        // sets its bit after the reset, so the change is not lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Read once into a local so that both comparisons below use the same value.
    java.lang.Integer progress = mProgress;
    // Holds the visibility applied to progressBar: 0 is View.VISIBLE and 8 is View.GONE.
    int bindingFlags = 0;
    int progressBarAndroidVisibilityProgressGreatThanZeroVi = 0;

        // safeUnbox turns a null progress into 0, so null behaves exactly like zero.
        int progressJavaLangInteger1 = 0;
        boolean zeroInProgress = false;
        boolean progressGreatThanZero = false;

        // 0x3 covers both a progress change and a full invalidation, and either one recomputes
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // unbox progress
                progressJavaLangInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            // read progress == 0
            zeroInProgress = (progressJavaLangInteger1) == (0);
            // read progress > 0
            progressGreatThanZero = (progressJavaLangInteger1) > (0);
            // Records the result of progress == 0 in the local flags only: 0x8 when true, 0x4 when
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(zeroInProgress) {
                        // read progress == 0
                        dirtyFlags |= 0x8L;
                }
                else {
                        // read progress == 0
                        dirtyFlags |= 0x4L;
                }
            }
            // Records progress > 0 the same way: 0x20 when true, 0x10 when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(progressGreatThanZero) {
                        // read progress > 0
                        dirtyFlags |= 0x20L;
                }
                else {
                        // read progress > 0
                        dirtyFlags |= 0x10L;
                }
            }

                // read progress == 0 ? 0 : 8
                bindingFlags = ((zeroInProgress) ? (0) : (8));
                // read progress > 0 ? 0 : 8
                progressBarAndroidVisibilityProgressGreatThanZeroVi = ((progressGreatThanZero) ? (0) : (8));
        }
    // Some cases: null or 0 shows the bar and hides the message; 40 hides the bar and shows the
    // message; -1 hides both, since it is neither zero nor positive.
    if ((dirtyFlags & 0x3L) != 0) {
        this.messageText.setVisibility(progressBarAndroidVisibilityProgressGreatThanZeroVi);
        this.progressBar.setVisibility(bindingFlags);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2 rather than OR-ing it in, so any pending 0x1 is covered by the full refresh
        // that follows.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void setProgress(@Nullable Integer progress) {
    this.mProgress = progress;
    // The bit is set under the lock before observers are notified and the rebind is requested, so
    // the scheduled pass sees it.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A non-Integer value passed with this id fails the cast with
    // ClassCastException.
    if (BR.progress == variableId) {
      setProgress((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
