/*
 * Declares the views and variables of a comment item layout as an abstract data binding. The
 * concrete subclass implements each setter so that it stores the matching m-field and, for most
 * variables, schedules a rebind. The getters here return those fields unchanged, and each variable
 * is null until its setter runs. The inflate methods create the view tree from comment_item_layout
 * and return the binding the library builds for it.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.adapters.CommentTranslationStatus;
import com.jalnelor.app.postDetails.data.models.Comment;

public abstract class CommentItemLayoutBinding extends ViewDataBinding {
    /**
     * View references are final and are set once by the constructor from views the subclass has
     * already located.
     */
    public final AppCompatTextView authorName;
    public final CardView card;
    public final AppCompatTextView timeLabel;
    public final ConstraintLayout container;
    public final AppCompatTextView footerText;
    public final AppCompatImageView avatar;
    public final AppCompatImageView icon;
    public final ProgressBar loadingBar;
    public final AppCompatTextView actionLabel;
    public final AppCompatImageView translateButton;
    public final AppCompatTextView translateLabel;
    public final AppCompatTextView shareLabel;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView replyLabel;
    public final AppCompatTextView menuLabel;
    public final LinearLayoutCompat actionRow;
    /**
     * Fields backing the getters; they are public and not observed, so writing one directly skips
     * the dirty bit the subclass setter would set.
     */
    public Comment mComment;
    public Integer mPosition;
    public String mSubheading;
    public String mHeading;
    public CommentTranslationStatus mTranslationStatus;
    public Integer mLikes;

    public CommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView authorName, CardView card, AppCompatTextView timeLabel
            , ConstraintLayout container, AppCompatTextView footerText, AppCompatImageView avatar
            , AppCompatImageView icon, ProgressBar loadingBar, AppCompatTextView actionLabel
            , AppCompatImageView translateButton, AppCompatTextView translateLabel
            , AppCompatTextView replyLabel, AppCompatTextView menuLabel
            , AppCompatTextView shareLabel, AppCompatImageView shareIcon, LinearLayoutCompat actionRow) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorName = authorName;
        this.card = card;
        this.timeLabel = timeLabel;
        this.container = container;
        this.footerText = footerText;
        this.avatar = avatar;
        this.icon = icon;
        this.loadingBar = loadingBar;
        this.actionLabel = actionLabel;
        this.translateButton = translateButton;
        this.translateLabel = translateLabel;
        this.replyLabel = replyLabel;
        this.menuLabel = menuLabel;
        this.shareLabel = shareLabel;
        this.shareIcon = shareIcon;
        this.actionRow = actionRow;
    }

    public static CommentItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true the inflated view is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates comment_item_layout through the data-binding library, so the binding is created
        // together with the views, then casts it to this type.
        return (CommentItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.comment_item_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * In the subclass the comment drives the author name, the body text and the body colour.
     */
    public abstract void setComment(Comment Comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

    /**
     * Position and likes are stored in the subclass without triggering any view update.
     */
    public abstract void setPosition(Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

    /**
     * Subheading feeds footerText and heading can replace the body when the comment is translated.
     */
    public abstract void setSubheading(String Subheading);

  @Nullable
  public String getSubheading() {
    return mSubheading;
  }

    public abstract void setHeading(String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

    /**
     * The status chooses the translate label text and whether the heading replaces the body.
     */
    public abstract void setTranslationStatus(CommentTranslationStatus TranslationStatus);

  @Nullable
  public CommentTranslationStatus getTranslationStatus() {
    return mTranslationStatus;
  }

    public abstract void setLikes(Integer Likes);

  @Nullable
  public Integer getLikes() {
    return mLikes;
  }
}
