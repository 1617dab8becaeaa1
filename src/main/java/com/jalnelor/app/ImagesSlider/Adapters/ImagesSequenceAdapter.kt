/*
 * Builds fixed-size thumbnails for an array of image URLs and dims every thumbnail except the
 * selected one. Each item is an ImageView created in code, so no layout file is inflated.
 * selectedPosition starts at initialPosition and changes only through setSelectedPosition, which
 * triggers a full rebind so that bind can compare each row with the new selection.
 */
package com.jalnelor.app.ImagesSlider.Adapters

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.HjUtilities
import com.jalnelor.app.R
import com.jalnelor.common.utils.loadImageWithErrorCallback

class ImagesSequenceAdapter(
    private val images: Array<String>,
    private val initialPosition: Int
) : RecyclerView.Adapter<ImagesSequenceAdapter.ViewHolder>() {

    /**
     * Not range-checked: a value outside 0 until images.size leaves every thumbnail at 0.8 alpha.
     */
    private var selectedPosition = initialPosition
    private var clickListener    : View.OnClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = ImageView(parent.context)
        // Sizes are converted from dp and truncated to whole pixels, giving a 100 by 120 dp tile
        // with a 12 dp margin on each side.
        val margin = HjUtilities.dpToPx(12, parent.context).toInt()
        val width = HjUtilities.dpToPx(100, parent.context).toInt()
        val height = HjUtilities.dpToPx(120, parent.context).toInt()

        val layoutParams = RecyclerView.LayoutParams(
            width,
            height
        )

        layoutParams.setMargins(margin, margin, margin, margin)
        view.layoutParams = layoutParams
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.setBackgroundResource(R.drawable.grid_border)

        // Using the background as the outline and clipping to it cuts the cropped image to the
        // shape of grid_border.
        view.outlineProvider = ViewOutlineProvider.BACKGROUND
        view.clipToOutline = true

        // One listener is shared by all items and is read only when a view is created, so
        // setClickListener must run before views are created to reach them.
        view.setOnClickListener(clickListener)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = images[position]
        holder.bind(item)
    }

    override fun getItemCount() = images.size

    fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView as ImageView

        fun bind(url: String) {
            // The image is requested at 600 by 600.
            imageView.loadImageWithErrorCallback(url, 600, 600)
            // Example: with selectedPosition 2, the row at position 2 gets alpha 1 and rows 0, 1
            // and 3 get 0.8.
            if (adapterPosition == selectedPosition) {
                imageView.alpha = 1f
            } else {
                imageView.alpha = 0.8f
            }
        }
    }
}
