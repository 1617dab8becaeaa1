/*
 * Shows a dialog pinned to the bottom of the screen that collects a line of text and a color from
 * a fixed seven-swatch palette, then passes both to the caller's callback. The init block sets up
 * the window, the palette and the listeners once. ColorsAdapter reads the dialog's colors,
 * selectedColor and selectedPosition directly. A swatch tap writes those two fields and rebinds
 * every swatch, so only the tapped one is framed. reset() puts the text field and the selection
 * back to their starting values.
 */
package com.jalnelor.app.adPost.presentation.fragments.images

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.common.utils.clearText
import com.jalnelor.common.utils.getTrimmedText
import com.jalnelor.common.utils.setGridLayout

internal class DialogAddText(
    context: Context,
    private val onDoneCallback: (text: CharSequence, color: Int) -> Unit
) : AppCompatDialog(context) {

    private val doneButton: AppCompatImageView
    private val editField: AppCompatEditText

    private val colors = mutableListOf<Int>()
    private val colorsRecycler: RecyclerView
    private val colorsAdapter by lazy { ColorsAdapter() }
    /**
     * This is the color sent to the callback. It is black until a swatch is tapped, yet no swatch
     * is framed at the start, because selectedPosition begins at -1.
     */
    private var selectedColor: Int = Color.BLACK
    /**
     * -1 never equals a bound adapter position, so while it holds, every swatch is drawn without
     * the border.
     */
    private var selectedPosition = -1

    init {
        setContentView(R.layout.dialog_add_text)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Without a window background, only the layout's own drawing shows, across the full
            // width set above.
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            // The window resizes when the keyboard opens, so the dialog at the bottom stays above
            // it and the edit field stays visible.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The safe call lets a layout without this close view still work. The views fetched below
        // with !! throw if their ids are missing.
        findViewById<AppCompatImageView>(R.id.anywhere_dialog_close)
            ?.setOnClickListener {
                dismiss()
            }

        // The order of the list gives each color its adapter position: BLACK is 0, RED is 2, CYAN
        // is 6.
        colors.add(Color.BLACK)
        colors.add(Color.BLUE)
        colors.add(Color.RED)
        colors.add(Color.GRAY)
        colors.add(Color.GREEN)
        colors.add(Color.WHITE)
        colors.add(Color.CYAN)

        colorsRecycler = findViewById<RecyclerView>(R.id.colors_recycler)!!
        // The list is filled before this line, so the value passed here is 7 and not 0.
        colorsRecycler.setGridLayout(colors.size)
        colorsRecycler.adapter = colorsAdapter

        doneButton = findViewById<AppCompatImageView>(R.id.add_text_dialog_done)!!
        editField = findViewById<AppCompatEditText>(R.id.add_text_dialog_edit_field)!!

        doneButton.setOnClickListener {
            val enteredText = editField.getTrimmedText()
            // If the text is blank after trimming, nothing is sent and the dialog stays open.
            if (enteredText.isEmpty()) return@setOnClickListener

            onDoneCallback.invoke(enteredText, selectedColor)
            dismiss()
        }
    }

    fun reset() {
        editField.clearText()
        selectedPosition = -1
        selectedColor = Color.BLACK
        // This rebinds every swatch with selectedPosition -1, so the border left from the last
        // choice is cleared.
        colorsAdapter.notifyDataSetChanged()
    }

    inner class ColorsAdapter : RecyclerView.Adapter<ColorsAdapter.ColorsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_color, parent, false)
            return ColorsViewHolder(view)
        }

        override fun onBindViewHolder(holder: ColorsViewHolder, position: Int) {
            holder.bind(colors[position])
        }

        override fun getItemCount() = colors.size

        inner class ColorsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun bind(color: Int) {
                itemView.findViewById<View>(R.id.intersection_shape)
                    ?.run {
                        setBackgroundColor(color)
                        setOnClickListener {
                            selectedColor = color
                            selectedPosition = bindingAdapterPosition
                            colorsAdapter.notifyDataSetChanged()
                        }
                        // Recycled holders may still carry the border, so foreground is set to
                        // null on every other bind. For example, tapping RED stores position 2,
                        // and after the rebind only holder 2 gets the drawable.
                        foreground = if (selectedPosition == bindingAdapterPosition) {
                            itemView.context.getDrawable(R.drawable.shape_square_border_white)
                        } else null
                    }
            }
        }
    }
}
