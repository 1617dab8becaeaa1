/*
 * Holds typed references to the views of photo_edit_layout, including two included sub-layouts
 * that it wraps in their own binding classes. inflate builds the tree and hands its root to bind,
 * which looks up sixteen children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. For tool_bar and draw_line_sheet it finds the included view
 * and passes it to that binding class's bind, so toolBar and drawLineSheet are binding objects
 * rather than views. The root is cast only after every lookup succeeds.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalnelor.common.databinding.DrawLineSheetFragmentBinding;
import com.jalnelor.common.databinding.PhotoEditHeaderToolBinding;
import com.jalnelor.nativeandroidchat.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ConstraintLayout linearToolsAndStickers;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatEditText messageEditText;

    @NonNull
    public final RecyclerView photoRecyclerView;

    @NonNull
    public final AppCompatImageView photoView;

    @NonNull
    public final AppCompatTextView stickerMessageText;

    /**
     * A binding for the view found under tool_bar, used through its own fields rather than as a
     * View.
     */
    @NonNull
    public final PhotoEditHeaderToolBinding toolBar;

    /**
     * Declared as the PhotoEditor library's view class, so the view with id photo_editor_view must
     * be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final PhotoEditorView photoEditorView;

    /**
     * Likewise, the view under player_view must be an ExoPlayer StyledPlayerView.
     */
    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView sendImage;

    /**
     * A binding for the view found under draw_line_sheet; its root is that included view.
     */
    @NonNull
    public final DrawLineSheetFragmentBinding drawLineSheet;

    @NonNull
    public final LinearLayoutCompat emojiContainerLayout;

    /**
     * Stores the given views and bindings without checks. bind is what guarantees that each came
     * from one photo_edit_layout tree.
     */
    public PhotoEditLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerLayout,
            @NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout linearToolsAndStickers,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull AppCompatEditText messageEditText,
            @NonNull RecyclerView photoRecyclerView,
            @NonNull AppCompatImageView photoView,
            @NonNull AppCompatTextView stickerMessageText,
            @NonNull PhotoEditHeaderToolBinding toolBar,
            @NonNull PhotoEditorView photoEditorView,
            @NonNull StyledPlayerView playerView,
            @NonNull AppCompatTextView captionText,
            @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView sendImage,
            @NonNull DrawLineSheetFragmentBinding drawLineSheet,
            @NonNull LinearLayoutCompat emojiContainerLayout) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.icon = icon;
        this.linearToolsAndStickers = linearToolsAndStickers;
        this.bottomLayout = bottomLayout;
        this.messageEditText = messageEditText;
        this.photoRecyclerView = photoRecyclerView;
        this.photoView = photoView;
        this.stickerMessageText = stickerMessageText;
        this.toolBar = toolBar;
        this.photoEditorView = photoEditorView;
        this.playerView = playerView;
        this.captionText = captionText;
        this.closeImage = closeImage;
        this.sendImage = sendImage;
        this.drawLineSheet = drawLineSheet;
        this.emojiContainerLayout = emojiContainerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the cast root given to the constructor; for instances from bind this is the
        // layout's outermost view.
        return rootView;
    }

    /**
     * Inflates without attaching, so parent only supplies layout params, then adds the view when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static PhotoEditLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoEditLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            // Lookups run in this order. The first null leaves the block with id set to that
            // lookup, so later views are never checked.
            id = R.id.header_layout;
            // Each assignment casts the lookup result to the declared type, so a view of the wrong
            // class under this id throws ClassCastException instead of reaching the null check.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.linear_tools_and_stickers;
            ConstraintLayout linearToolsAndStickers = ViewBindings.findChildViewById(rootView, id);
            if (linearToolsAndStickers == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.message_edit_text;
            AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.photo_recycler_view;
            RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photoRecyclerView == null) {
                break missingId;
            }

            // photo_view is a separate image view from photoEditorView; both are required, so the
            // layout must contain each.
            id = R.id.photo_view;
            AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            id = R.id.sticker_message_text;
            AppCompatTextView stickerMessageText = ViewBindings.findChildViewById(rootView, id);
            if (stickerMessageText == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            // Found as a plain View because only the nested binding's bind needs its concrete
            // type.
            View toolBarView = ViewBindings.findChildViewById(rootView, id);
            if (toolBarView == null) {
                break missingId;
            }
            // The included view is bound only after the null check, and any exception from the
            // nested bind passes out of this method uncaught.
            PhotoEditHeaderToolBinding toolBar = PhotoEditHeaderToolBinding.bind(toolBarView);

            id = R.id.photo_editor_view;
            PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (photoEditorView == null) {
                break missingId;
            }

            id = R.id.player_view;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.send_image;
            AppCompatImageView sendImage = ViewBindings.findChildViewById(rootView, id);
            if (sendImage == null) {
                break missingId;
            }

            id = R.id.draw_line_sheet;
            // Same pattern as tool_bar: find the included view, check it for null, then wrap it.
            View drawLineSheetView = ViewBindings.findChildViewById(rootView, id);
            if (drawLineSheetView == null) {
                break missingId;
            }
            DrawLineSheetFragmentBinding drawLineSheet = DrawLineSheetFragmentBinding.bind(drawLineSheetView);

            id = R.id.emoji_container_layout;
            LinearLayoutCompat emojiContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojiContainerLayout == null) {
                break missingId;
            }

            // All sixteen lookups succeeded. The root cast happens only here, so a root that is
            // not a ConstraintLayout passes every lookup and then throws ClassCastException.
            return new PhotoEditLayoutBinding(
                    (ConstraintLayout) rootView,
                    headerLayout,
                    icon,
                    linearToolsAndStickers,
                    bottomLayout,
                    messageEditText,
                    photoRecyclerView,
                    photoView,
                    stickerMessageText,
                    toolBar,
                    photoEditorView,
                    playerView,
                    captionText,
                    closeImage,
                    sendImage,
                    drawLineSheet,
                    emojiContainerLayout);
        }
        // Builds the message from the id of the failed lookup; for example, a missing send_image
        // gives a name ending in id/send_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
