/*
 * Shows a bottom-anchored dialog where the user picks a drawing shape, a stroke size from a seek
 * bar and a color from a seven-swatch palette. On done, it sends these to the caller's callback as
 * a ShapeType from the photoeditor library. The init block builds all views and listeners once.
 * Shape taps update selectedShape and restyle the four option labels through updateOptionState.
 * Swatch taps in ColorsAdapter write the dialog's selectedColor and selectedPosition, then rebind
 * the grid. The done button only reads these fields.
 */
package com.jalnelor.app.adPost.presentation.fragments.images

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.setAppTextViewColor
import com.jalnelor.common.utils.setGridLayout
import ja.burhanrashid52.photoeditor.shape.ShapeType

internal class DialogDrawOnImage(
    context: Context,
    private val onDoneCallback: (type: ShapeType, size: Float, opacity: Int, color: Int) -> Unit
) : AppCompatDialog(context) {

    private val doneButton: AppCompatImageView
    private val brushOption: AppCompatTextView
    private val lineOption: AppCompatTextView
    private val ovalOption: AppCompatTextView
    private val rectangleOption: AppCompatTextView
    private val strokeWidthBar: SeekBar

    /**
     * Brush is the starting shape, but no option label is restyled as selected until one is
     * tapped.
     */
    private var selectedShape: ShapeType = ShapeType.Brush
    private val colors = mutableListOf<Int>()
    private val colorsRecycler: RecyclerView
    private val colorsAdapter by lazy { ColorsAdapter() }
    private var selectedColor: Int = Color.BLACK
    /**
     * -1 never equals a bound position, so no swatch is framed while selectedColor is still its
     * starting black.
     */
    private var selectedPosition = -1

    init {
        setContentView(R.layout.dialog_draw_on_image)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }

        findViewById<AppCompatImageView>(R.id.anywhere_dialog_close)
            ?.setOnClickListener {
                dismiss()
            }

        // Each !! throws if dialog_draw_on_image lacks the id. The close button above is optional
        // because it uses a safe call.
        brushOption = findViewById<AppCompatTextView>(R.id.brush_option)!!
        lineOption = findViewById<AppCompatTextView>(R.id.line_option)!!
        ovalOption = findViewById<AppCompatTextView>(R.id.oval_option)!!
        rectangleOption = findViewById<AppCompatTextView>(R.id.rectangle_option)!!

        strokeWidthBar = findViewById<SeekBar>(R.id.stroke_size_seekbar)!!

        // Swatch positions follow this order: BLACK 0, BLUE 1, RED 2, GRAY 3, GREEN 4, WHITE 5,
        // CYAN 6.
        colors.add(Color.BLACK)
        colors.add(Color.BLUE)
        colors.add(Color.RED)
        colors.add(Color.GRAY)
        colors.add(Color.GREEN)
        colors.add(Color.WHITE)
        colors.add(Color.CYAN)

        colorsRecycler = findViewById<RecyclerView>(R.id.colors_recycler)!!
        // The list is filled first, so the size read here is 7.
        colorsRecycler.setGridLayout(colors.size)
        colorsRecycler.adapter = colorsAdapter

        doneButton = findViewById<AppCompatImageView>(R.id.add_text_dialog_done)!!

        // Each of the four option listeners sets one shape and passes true to exactly its own
        // label, so one label is highlighted at a time.
        brushOption.setOnClickListener {
            selectedShape = ShapeType.Brush
            brushOption.updateOptionState(true)
            lineOption.updateOptionState(false)
            ovalOption.updateOptionState(false)
            rectangleOption.updateOptionState(false)
        }

        lineOption.setOnClickListener {
            selectedShape = ShapeType.Line
            brushOption.updateOptionState(false)
            lineOption.updateOptionState(true)
            ovalOption.updateOptionState(false)
            rectangleOption.updateOptionState(false)
        }

        ovalOption.setOnClickListener {
            selectedShape = ShapeType.Oval
            brushOption.updateOptionState(false)
            lineOption.updateOptionState(false)
            ovalOption.updateOptionState(true)
            rectangleOption.updateOptionState(false)
        }

        rectangleOption.setOnClickListener {
            selectedShape = ShapeType.Rectangle
            brushOption.updateOptionState(false)
            lineOption.updateOptionState(false)
            ovalOption.updateOptionState(false)
            rectangleOption.updateOptionState(true)
        }

        doneButton.setOnClickListener {
            // The size is the seek bar's integer progress as a float, so a progress of 12 arrives
            // as 12.0f. Opacity is always 100, whatever the user chose.
            onDoneCallback.invoke(
                selectedShape,
                strokeWidthBar.progress.toFloat(),
                100,
                selectedColor
            )
            // The callback runs before the dialog closes. The selections stay in place, so showing
            // the same instance again starts from the last choice.
            dismiss()
        }
    }

    /**
     * A selected label gets white text on the wi_blue color. An unselected one gets black text on
     * a transparent background, which clears any highlight left from before.
     */
    private fun AppCompatTextView.updateOptionState(isSelected: Boolean) {
        setAppTextViewColor(if (isSelected) Color.WHITE else Color.BLACK)
        setBackgroundColor(if (isSelected) context.getColorCompat(R.color.wi_blue) else Color.TRANSPARENT)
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
                            // bindingAdapterPosition is read when the tap happens, not when the
                            // holder is bound, so it matches the holder's current position.
                            // Rebinding everything then moves the border to that swatch alone.
                            selectedPosition = bindingAdapterPosition
                            colorsAdapter.notifyDataSetChanged()
                        }
                        // The else branch clears the border from reused holders. Without it, a
                        // recycled view could show two framed swatches.
                        foreground = if (selectedPosition == bindingAdapterPosition) {
                            itemView.context.getDrawable(R.drawable.shape_square_border_white)
                        } else null
                    }
            }
        }
    }
}
