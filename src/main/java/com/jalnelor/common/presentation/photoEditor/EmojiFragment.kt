/*
 * Bottom-sheet picker that shows the emojis from a string-array resource in a five-column grid and
 * reports which one was tapped. All setup happens in setupDialog: it inflates the layout, loads
 * the list, attaches a state callback to the sheet's behavior, and then binds an EmojiAdapter. The
 * adapter's click handler calls editorListener and dismisses the sheet. Callers set editorListener
 * before calling showEmojiPicker; if it is still null, a tap only closes the sheet.
 */
package com.jalnelor.common.presentation.photoEditor

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalnelor.common.R
import com.jalnelor.common.presentation.adapter.EmojiAdapter
import com.jalnelor.common.utils.getEmojiByUnicode

class EmojiFragment : BottomSheetDialogFragment() {
    var editorListener: EditorListener? = null
    var emojis = arrayListOf<String>()

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Once the sheet has been swiped down to hidden, the fragment is dismissed as
                // well.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    private fun loadEmojis() {
        emojis = createEmojiList()!!
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_emoji, null)
        dialog.setContentView(contentView)
        loadEmojis()
        // The inflated view's parent is the sheet container inside a CoordinatorLayout, and that
        // container's layout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(bottomSheetCallback)
        }

        var recyclerEmoji: RecyclerView = contentView.findViewById(R.id.recycler_emoji)
        recyclerEmoji.layoutManager = GridLayoutManager(activity, 5)

        recyclerEmoji.adapter =
            EmojiAdapter(emojis, ::onEmojiClicked)

        recyclerEmoji.setHasFixedSize(true)
        // One view is cached per emoji, so scrolling back to a row does not rebind it; the memory
        // cost grows with the length of the array.
        recyclerEmoji.setItemViewCacheSize(emojis.size)
    }

    private fun createEmojiList(): ArrayList<String> {
        val list = ArrayList<String>()
        // If there is no context or no array, this returns an empty list, and the grid stays
        // empty.
        context?.resources?.getStringArray(R.array.emoji_list)?.forEach { currentEmoji ->
            list.add(getEmojiByUnicode(currentEmoji))
        }
        return list
    }

    private fun onEmojiClicked(emoji: String) {
        editorListener?.onEmojiSelected(emoji)
        dismiss()
    }

    fun showEmojiPicker(fragmentManager: FragmentManager) {
        show(fragmentManager, EmojiFragment::class.simpleName)
    }
}
