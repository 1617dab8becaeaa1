/*
 * Turns a constraint layout into a single-choice group. Each child added through the overridden
 * addView methods gets this layout as its click listener, and the selected state of at most one
 * child is tracked in activeView. A click selects the tapped child or, when it is already active,
 * deselects it, and then reports the new id to an optional listener. clear() and setSelection()
 * change the state in code without calling that listener.
 */
package com.jalnelor.app.fetchAds.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadioConstraintLayout extends ConstraintLayout implements View.OnClickListener {

    /**
     * The child currently shown as selected, or null when none is.
     */
    private View activeView;

    public RadioConstraintLayout(final Context context) {
        super(context);
    }

    public RadioConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private OnSelectionChangeListener selectionChangeListener;

    @Override
    public void onClick(final View v) {
        if (activeView != null) {
            activeView.setSelected(false);
        }
        final boolean selected;
        // Children are matched by id. With A active, tapping A leaves nothing selected and reports
        // NO_ID, while tapping B selects B and reports B's id.
        if (activeView != null && (activeView.getId() == v.getId())) {
            selected = false;
            activeView = null;
        } else {
            selected = true;
            activeView = v;
        }
        v.setSelected(selected);
        if (selectionChangeListener != null)
            selectionChangeListener.checked(selected ? v.getId() : View.NO_ID);
    }

    public void setSelectionChangeListener(OnSelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(this);
    }

    @Override
    public void addView(final View child, final ViewGroup.LayoutParams params) {
        super.addView(child, params);
        child.setOnClickListener(this);
    }

    /**
     * Only the visual state is reset, and the listener is not told.
     */
    public void clear() {
        if (activeView != null) {
            activeView.setSelected(false);
            activeView = null;
        }
    }

    public int getCheckedViewId() {
        return activeView != null ? activeView.getId() : View.NO_ID;
    }

    /**
     * NO_ID clears the selection. Any other id selects the matching descendant without notifying
     * the listener.
     */
    public void setSelection(int id) {
        if (id == View.NO_ID) {
            if (activeView != null) {
                activeView.setSelected(false);
                activeView = null;
            }
        } else {
            // If no view has that id, the previous child is already deselected when setSelected on
            // null throws, so the exception is printed and nothing stays selected.
            try {
                final View view = findViewById(id);
                if (activeView != null) {
                    activeView.setSelected(false);
                }
                activeView = view;
                activeView.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnSelectionChangeListener {
        void checked(int id);
    }
}
