/*
 * Binds a comment row. The setters for comment, translation status, heading and subheading set
 * bits 0x1, 0x4, 0x8 and 0x10 and request a rebind; executeBindings consumes those bits to update
 * the author name, the body text and colour, the footer text and the translate label. Along the
 * way it derives further bits: 0x80 or 0x100 for a non-empty or empty body, 0x8000 or 0x10000 for
 * not translating or translating, and 0x2000 or 0x4000 for untranslated or translated. Later
 * blocks run only when their inputs apply, and invalidateAll's 0x40 falls within every mask.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.adapters.CommentTranslationStatus;
import com.jalnelor.app.postDetails.data.models.Comment;

public class CommentItemLayoutBindingImpl extends CommentItemLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views with no binding expression, mapped to the array slots that mapBindings fills
     * and the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.translate_label, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.loading_bar, 8);
        sViewsWithIds.put(R.id.share_button, 9);
        sViewsWithIds.put(R.id.menu_label, 10);
        sViewsWithIds.put(R.id.icon, 11);
        sViewsWithIds.put(R.id.like_count, 12);
        sViewsWithIds.put(R.id.flowBaseline, 13);
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.action_row, 15);
    }

    // Bits of the bindings that still have to be applied
    public long dirtyFlags = -1L;

    public CommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 16 views from the inflated tree into an array in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public CommentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots by position into the base constructor's parameters, which store them in
        // the public view fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (CardView) bindings[7], (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13], (ProgressBar) bindings[15], (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[5]
                , (LinearLayoutCompat) bindings[10]);
        // Clears the tags that marked these bound views for mapBindings, now that they are held in
        // fields.
        this.authorName.setTag(null);
        this.timeLabel.setTag(null);
        this.container.setTag(null);
        this.footerText.setTag(null);
        this.translateLabel.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first binding pass refreshes every bound text and the body colour.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setComment(Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Stored only; with no dirty bit it changes no view.
        this.mPosition = Position;
    }

    @Override
    public void setSubheading(String Subheading) {
        this.mSubheading = Subheading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subheading);
        super.requestRebind();
    }

    @Override
    public void setHeading(String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }

    @Override
    public void setTranslationStatus(CommentTranslationStatus TranslationStatus) {
        this.mTranslationStatus = TranslationStatus;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.translationStatus);
        super.requestRebind();
    }

    @Override
    public void setLikes(Integer Likes) {
        // Stored only, like position; no view reads it.
        this.mLikes = Likes;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs mid-pass leaves
            // its bit for the next pass.
            this.dirtyFlags = 0;
        }
        Comment comment = mComment;
        CommentTranslationStatus commentTranslationStatus = mTranslationStatus;
        String heading = mHeading;
        String subheading = mSubheading;
        // 0x4d combines the comment, status, heading and invalidate bits, because the body text
        // depends on all of them.
        long bodyDirty = dirtyFlags & 0x4dL;
        boolean isTranslated = false;
        String body;
        boolean commentGetBodyIsEmpty;
        int bodyColor;
        String authorUsername;

        if (bodyDirty != 0L) {
            if (comment != null) {
                body = comment.getBody();
            } else {
                body = null;
            }
            // A null body counts as non-empty, so it takes the 0x80 path and shows null text
            // instead of the empty-body message.
            if (body != null) {
                commentGetBodyIsEmpty = body.isEmpty();
            } else {
                commentGetBodyIsEmpty = false;
            }
            if (bodyDirty != 0L) {
                if (commentGetBodyIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The colour and author name depend only on the comment itself or invalidation, not on
            // status or heading.
            if ((dirtyFlags & 0x41L) != 0L) {
                dirtyFlags |= commentGetBodyIsEmpty ? 0x1000L : 0x800L;
            }
            long commentDirty = dirtyFlags & 0x41L;
            // An empty body paints timeLabel in brand_highlight; any other body uses
            // comment_body_text.
            bodyColor = commentDirty != 0L ? ViewDataBinding.getColorFromResource(timeLabel, commentGetBodyIsEmpty ? R.color.brand_highlight : R.color.comment_body_text) : 0;
            authorUsername = commentDirty != 0L && comment != null ? comment.getAuthorUsername() : null;
        } else {
            bodyColor = 0;
            commentGetBodyIsEmpty = false;
            authorUsername = null;
            body = null;
        }

        long statusDirty = dirtyFlags & 0x44L;
        boolean isTranslating;
        if (statusDirty != 0L) {
            // Only TRANSLATING sets 0x10000; any other status, including null, sets 0x8000.
            isTranslating = commentTranslationStatus == CommentTranslationStatus.TRANSLATING;
            if (statusDirty != 0L) {
                if (isTranslating) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        } else {
            isTranslating = false;
        }

        String translationLabel;
        // Runs when the body is non-empty (0x80) or the status is not TRANSLATING (0x8000);
        // isTranslated becomes true only for TRANSLATED.
        if ((0x8080L & dirtyFlags) != 0L) {
            if (commentTranslationStatus == CommentTranslationStatus.TRANSLATED) {
                isTranslated = true;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= isTranslated ? 0x400L : 0x200L;
            }
            // Chooses the source of the body text: 0x4000 selects the trimmed heading and 0x2000
            // the trimmed body.
            if ((dirtyFlags & 0x80L) != 0L) {
                if (isTranslated) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                // For example, TRANSLATED gives comment_show_original, while null or any other
                // non-translating status gives comment_translate.
                translationLabel = translateLabel.getResources().getString(isTranslated ? R.string.comment_show_original : R.string.comment_translate);
            } else {
                translationLabel = null;
            }
        } else {
            translationLabel = null;
        }

        long labelDirty = dirtyFlags & 0x44L;
        if (labelDirty != 0L) {
            // TRANSLATING replaces the label with comment_translating; in every other case the
            // label from the 0x8000 branch is kept.
            if (isTranslating) {
                translationLabel = translateLabel.getResources().getString(R.string.comment_translating);
            }
        } else {
            // labelDirty is 0 here, so translateLabel is not written and this null is never
            // applied.
            translationLabel = null;
        }

        String shownBody;
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (comment != null) {
                body = comment.getBody();
            }
            if (body != null) {
                // Trimming strips surrounding whitespace, so "  hi \n" shows as "hi".
                shownBody = body.trim();
            } else {
                shownBody = null;
            }
        } else {
            shownBody = null;
        }
        String trimmedHeading = (dirtyFlags & 0x4000L) != 0L && heading != null ? heading.trim() : null;
        // A translated comment shows the heading instead of its body
        if ((0x80L & dirtyFlags) != 0L) {
            if (isTranslated) {
                shownBody = trimmedHeading;
            }
        } else {
            // Without 0x80 (an empty body, or no body input changed) shownBody goes unused: an
            // empty body shows the placeholder string below.
            shownBody = null;
        }

        long bodyTextDirty = dirtyFlags & 0x4dL;
        // For example, a body of "" shows comment_body_empty, " ok " untranslated shows "ok", and
        // a translated comment with heading " Hola " shows "Hola".
        String bodyText = bodyTextDirty != 0L ? (commentGetBodyIsEmpty ? timeLabel.getResources().getString(R.string.comment_body_empty) : shownBody) : null;

        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.authorName, authorUsername);
            this.timeLabel.setTextColor(bodyColor);
        }
        if (bodyTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.timeLabel, bodyText);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            // Only the subheading bit or invalidation refreshes footerText.
            TextViewBindingAdapter.setText(this.footerText, subheading);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.translateLabel, translationLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setComment((Comment) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.subheading == variableId) {
            setSubheading((String) variable);
        }
        else if (BR.heading == variableId) {
            setHeading((String) variable);
        }
        else if (BR.translationStatus == variableId) {
            setTranslationStatus((CommentTranslationStatus) variable);
        }
        else if (BR.likes == variableId) {
            setLikes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
