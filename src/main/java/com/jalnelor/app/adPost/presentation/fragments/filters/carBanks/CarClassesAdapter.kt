/*
 * Shows car classes as single-choice rows in a RecyclerView, highlighting the row at
 * selectedPosition and reporting that class to an OnCarClassSelectedListener. A click or
 * setSelectedPosition stores the position and redraws all rows. The selected row's bind then fires
 * the listener and applies the selected colour and background.
 */
package com.jalnelor.app.adPost.presentation.fragments.filters.carBanks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.CarClass
import com.jalnelor.app.databinding.ItemCarClassBinding
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat

class CarClassesAdapter(
    private val isArabic: Boolean, private val listener: OnCarClassSelectedListener
) : RecyclerView.Adapter<CarClassesAdapter.CarClassViewHolder>() {
    private val items = arrayListOf<CarClass>()
    /**
     * -1 means no row is selected, so no row gets the selected style and the listener is not
     * called.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarClassViewHolder {
        val binding =
            ItemCarClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarClassViewHolder(binding)
    }

    /**
     * Replaces the items without notifying, so setSelectedPosition or another notify call is
     * needed to redraw.
     */
    fun setList(list: List<CarClass>) {
        items.clear()
        items.addAll(list)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarClassViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CarClassViewHolder(private val binding: ItemCarClassBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambda keeps the position it had at bind time. Because the listener is called
         * from bind, it runs each time the selected row is bound, for example after every
         * notifyDataSetChanged, and not only on the click itself.
         */
        fun bind(car: CarClass, position: Int) {
            binding.classNameText.text = if (isArabic) car.locale.ar else car.locale.en
            binding.root.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
            }
            if (selectedPosition == position) {
                listener.onCarClassSelected(car)
                binding.classNameText.setTextColor(
                    binding.root.context.getColorCompat(R.color.jalnelor_color_white)
                )
                binding.root.background = binding.root.context.getDrawableCompat(
                    R.drawable.drawable_car_class_selected
                )
            } else {
                binding.classNameText.setTextColor(
                    binding.root.context.getColorCompat(R.color.jalnelor_color_title)
                )
                binding.root.background = binding.root.context.getDrawableCompat(
                    R.drawable.drawable_car_class_normal
                )

            }
        }
    }
}
