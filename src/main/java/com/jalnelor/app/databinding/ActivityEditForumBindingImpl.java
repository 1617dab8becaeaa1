/*
 * Binds the forum post editing layout; its only expression shows the bound post's display text in
 * textViewX. Thirteen ids map to slots 2 to 14, slot 1 holds that text view, and slot 0 holds the
 * root. setForumPost and invalidateAll set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings clears the bits and rewrites the text when bit 0 or bit 1 was set.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnelor.app.R;

public class ActivityEditForumBindingImpl extends ActivityEditForumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.attachments_list, 4);
        sViewsWithIds.put(R.id.counter_text, 5);
        sViewsWithIds.put(R.id.tagInputLayout, 6);
        sViewsWithIds.put(R.id.editTextL, 7);
        sViewsWithIds.put(R.id.input_layout, 8);
        sViewsWithIds.put(R.id.post_edit_text, 9);
        sViewsWithIds.put(R.id.error_text, 10);
        sViewsWithIds.put(R.id.close_icon_05c8, 11);
        sViewsWithIds.put(R.id.header_text, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.videoView3, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 15 slots, numbered 0 to 14: the root, textViewX and the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityEditForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.hanggrian.socialview.SocialEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textViewX is the only bound view, so its tag is cleared just like the root's.
        this.textViewX.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks full invalidation. It is in mask 0x3, so the post's text is
                // rebound on the next pass.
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
    public void setForumPost(@Nullable com.jalnelor.app.forum.list.domain.models.ForumPost ForumPost) {
        this.mForumPost = ForumPost;
        synchronized(this) {
            // Bit 0 marks the post as changed and is also in mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forumPost);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setForumPost call during binding
        // leaves its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnelor.app.forum.list.domain.models.ForumPost forumPost = mForumPost;
        java.lang.String forumPostText = null;

        // Both the post setter (0x1) and full invalidation (0x2) select this block. For example,
        // after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 0x2, so the text is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves forumPostText null, so textViewX gets empty text instead of
                // throwing.
                if (forumPost != null) {
                    // read forumPost.getDisplayText()
                    forumPostText = forumPost.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textViewX, forumPostText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forumPost
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which tells the caller this layout does not
        // declare that variable.
        if (BR.forumPost == variableId) {
            setForumPost((com.jalnelor.app.forum.list.domain.models.ForumPost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
