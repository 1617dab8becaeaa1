/*
 * Resolves the views of the add-review dialog: a ScrollView root holding a submit button, a
 * checkbox, a text field inside an input layout, four rating radio buttons and two text views.
 * inflate creates the layout and hands it to bind, which looks each view up by ID in a fixed order
 * and keeps them as final fields. The first ID that cannot be found ends the lookup with a
 * NullPointerException carrying that ID's resource name, so a layout missing any of the ten
 * looked-up views never yields a binding.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public final class DialogAddReviewBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public static DialogAddReviewBinding bind(@NonNull View view) {
        // id is set before every lookup, so it names the view whose lookup just failed; if
        // rb_three is absent, for example, the exception names rb_three and the later views are
        // never searched.
        int id;
        missingId: {
            id = R.id.btn_submit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (btnSubmit != null) {
                id = R.id.checkBox;
                AppCompatCheckBox checkBox = ViewBindings.findChildViewById(view, R.id.checkBox);
                if (checkBox != null) {
                    id = R.id.editText;
                    AppCompatEditText editText = ViewBindings.findChildViewById(view, R.id.editText);
                    if (editText != null) {
                        id = R.id.rb_one;
                        AppCompatRadioButton rbOne = ViewBindings.findChildViewById(view, R.id.rb_one);
                        if (rbOne != null) {
                            id = R.id.rb_two;
                            AppCompatRadioButton rbTwo = ViewBindings.findChildViewById(view, R.id.rb_two);
                            if (rbTwo != null) {
                                id = R.id.rb_three;
                                AppCompatRadioButton rbThree = ViewBindings.findChildViewById(view, R.id.rb_three);
                                if (rbThree != null) {
                                    id = R.id.rb_four;
                                    AppCompatRadioButton rbFour = ViewBindings.findChildViewById(view, R.id.rb_four);
                                    if (rbFour != null) {
                                        id = R.id.textInputLayout;
                                        TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.textInputLayout);
                                        if (textInputLayout != null) {
                                            id = R.id.tvMessage;
                                            AppCompatTextView tvMessage = ViewBindings.findChildViewById(view, R.id.tvMessage);
                                            if (tvMessage != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The root is the view passed in, cast to
                                                    // ScrollView, so bind throws ClassCastException if
                                                    // it is given a different root.
                                                    return new DialogAddReviewBinding(
                                                            (ScrollView) view
                                                            , btnSubmit
                                                            , checkBox
                                                            , editText
                                                            , rbOne
                                                            , rbTwo
                                                            , rbThree
                                                            , rbFour
                                                            , textInputLayout
                                                            , tvMessage
                                                            , tvTitle
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Only the first lookup breaks explicitly; a later null falls through the nested
                // ifs to the end of the same block and reaches the same throw.
                break missingId;
            }
        }
        String missingId1 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
    /**
     * Parameter names differ from the IDs in bind: btn_submit becomes submitButton, editText
     * commentInput, rb_one to rb_four ratingOne to ratingFour, textInputLayout inputLayout,
     * tvMessage subtitleText and tvTitle titleText.
     */
    public DialogAddReviewBinding( @NonNull ScrollView rootScroll
            , @NonNull AppCompatButton submitButton
            , @NonNull AppCompatCheckBox checkBox
            , @NonNull AppCompatEditText commentInput
            , @NonNull AppCompatRadioButton ratingOne
            , @NonNull AppCompatRadioButton ratingTwo
            , @NonNull AppCompatRadioButton ratingThree
            , @NonNull AppCompatRadioButton ratingFour
            , @NonNull TextInputLayout inputLayout
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatTextView titleText) {
        this.rootScroll = rootScroll;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.commentInput = commentInput;
        this.ratingOne = ratingOne;
        this.ratingTwo = ratingTwo;
        this.ratingThree = ratingThree;
        this.ratingFour = ratingFour;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatEditText commentInput;

    @NonNull
    public final AppCompatRadioButton ratingOne;

    @NonNull
    public final AppCompatRadioButton ratingTwo;

    @NonNull
    public final AppCompatRadioButton ratingThree;

    @NonNull
    public final AppCompatRadioButton ratingFour;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Returns the ScrollView given to the constructor, which bind takes from the view it was
     * passed.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static DialogAddReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so root is the ScrollView itself
        // rather than the parent, which bind needs; passing parent still lets the inflater build
        // matching layout params.
        @NonNull final View root = inflater.inflate(R.layout.dialog_add_review, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces here as bind's NullPointerException, after the view may already
        // have been added to parent.
        return bind(root);
    }

}
