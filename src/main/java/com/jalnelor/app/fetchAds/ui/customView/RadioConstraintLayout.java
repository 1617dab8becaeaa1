/*
 * Makes a ConstraintLayout behave like a radio group over its children. Both addView overrides
 * make the layout the click listener of each added child, and onClick selects the clicked child
 * and deselects the one held in checkedView. setSelection and clearSelection change the same
 * checkedView without telling anyone; only a click reports to the SelectionChangeListener, passing
 * View.NO_ID when nothing ends up checked.
 */
package com.jalnelor.app.fetchAds.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RadioConstraintLayout extends ConstraintLayout implements View.OnClickListener {
    private View checkedView;
    private SelectionChangeListener selectionListener;

    public interface SelectionChangeListener {
        void onSelectionChanged(int checkedId);
    }

    public RadioConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, index, layoutParams);
        // Overwrites any click listener the child already had, so its clicks reach onClick here.
        view.setOnClickListener(this);
    }

    public int getCheckedViewId() {
        View view = this.checkedView;
        return view != null ? view.getId() : View.NO_ID;
    }

    @Override
    public void onClick(View view) {
        boolean selected;
        // The old child is deselected before the branch below; when the same child was clicked it
        // stays deselected, because selected comes out false. Children are matched by id, so two
        // children sharing an id count as one.
        View previousView = this.checkedView;
        if (previousView != null) {
            previousView.setSelected(false);
        }
        // Clicking the already checked child unchecks it
        if (this.checkedView == null || view.getId() != this.checkedView.getId()) {
            this.checkedView = view;
            selected = true;
        } else {
            this.checkedView = null;
            selected = false;
        }
        view.setSelected(selected);
        SelectionChangeListener selectionChangeListener = this.selectionListener;
        if (selectionChangeListener != null) {
            if (!selected) {
                view = null;
            }
            selectionChangeListener.onSelectionChanged(view == null ? View.NO_ID : view.getId());
        }
    }

    /**
     * Checks a child without calling the listener; NO_ID only clears. If no child has the id,
     * findViewById returns null and setSelected throws; the exception is printed, and by then the
     * old child is deselected and checkedView is null.
     */
    public void setSelection(int id) {
        if (id == View.NO_ID) {
            View view = this.checkedView;
            if (view != null) {
                view.setSelected(false);
                this.checkedView = null;
                return;
            }
            return;
        }
        try {
            View child = findViewById(id);
            View previousView = this.checkedView;
            if (previousView != null) {
                previousView.setSelected(false);
            }
            this.checkedView = child;
            child.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectionChangeListener(SelectionChangeListener selectionChangeListener) {
        this.selectionListener = selectionChangeListener;
    }

    public void clearSelection() {
        View view = this.checkedView;
        if (view != null) {
            view.setSelected(false);
            this.checkedView = null;
        }
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, layoutParams);
        view.setOnClickListener(this);
    }
}
