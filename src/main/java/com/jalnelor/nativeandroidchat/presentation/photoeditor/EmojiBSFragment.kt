/*
 * Bottom-sheet fragment that shows a five-column grid of emoji and reports the tapped one to a
 * PhotoEditorListener. setupDialog inflates the layout, fills the emoji list from a string array
 * resource through decodeEmoji, hooks a sheet callback and builds the adapter; a tap calls
 * onTextSelected on the listener and then closes the sheet.
 */
package com.jalnelor.nativeandroidchat.presentation.photoeditor

import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.nativeandroidchat.R
import com.jalnelor.nativeandroidchat.presentation.photoeditor.adapter.EmojiAdapter
import com.jalnelor.nativeandroidchat.utils.decodeEmoji

class EmojiBSFragment : BottomSheetDialogFragment() {
    private var emojis: ArrayList<String> = ArrayList()
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            // Dragging the sheet fully down reaches STATE_HIDDEN, and dismissing then removes the
            // fragment along with its hidden sheet.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        }

    var listener: PhotoEditorListener? = null
    private fun loadEmojis(): ArrayList<String> {
        val result = ArrayList<String>()
        // Without an attached context the list stays empty, giving an empty grid.
        context?.let { ctx ->
            ctx.resources?.getStringArray(R.array.a)?.forEach {
                result.add(decodeEmoji(it))
            }
        }
        return result
    }

    private fun reloadEmojis() {
        emojis = loadEmojis()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_bottom_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        // Must run before the adapter is built, since the adapter receives the list object emojis
        // holds at that point.
        reloadEmojis()
        // The cast expects the content view's parent to sit in a CoordinatorLayout, whose params
        // carry the sheet behavior the callback is added to.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
        val rvEmoji = contentView.findViewById<RecyclerView>(R.id.recycler_emoji)!!
        rvEmoji.layoutManager = GridLayoutManager(activity, 5)
        rvEmoji.adapter = EmojiAdapter(emojis, ::onEmojiClicked)
        rvEmoji.setHasFixedSize(true)
        // Caching as many item views as there are emoji keeps every created row around instead of
        // recycling it.
        rvEmoji.setItemViewCacheSize(emojis.size)
    }

    private fun onEmojiClicked(emojiUnicode: String) {
        listener?.onTextSelected(
            emojiUnicode
        )
        // With no listener set, a tap only closes the sheet.
        dismiss()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, EmojiBSFragment::class.simpleName)
    }
}
