/*
 * Shows a list of car classes as rows in a RecyclerView that can be toggled on and off. setData
 * marks the rows whose title appears in a given selection. Each tap flips a row's selected flag
 * and reports its title through onItemSelected, and unselect or clear reset the rows. Selection
 * state lives on the MultiSelect items themselves, not in the adapter.
 */
package com.jalnelor.app.fetchAds.ui.filtering.AdditionalFilters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.adPost.domain.CarLocale
import com.jalnelor.app.adPost.domain.MultiSelect
import com.jalnelor.app.databinding.ExtraCarClassItemLayoutBinding

class CarClassesFilterAdapter : RecyclerView.Adapter<CarClassesFilterAdapter.CarTypeViewHolder>() {
    /**
     * After setData this holds the caller's own list, so toggles and clear() change that same
     * list.
     */
    var carClassList: MutableList<MultiSelect<CarLocale>> = ArrayList()
    /**
     * Called with the tapped item's title after its flag has been flipped; the default does
     * nothing.
     */
    var onItemSelected: (String) -> Unit = {}
    /**
     * Set on the first onCreateViewHolder call; reading it before any holder is created throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTypeViewHolder {
        context = parent.context
        val layoutParam = ExtraCarClassItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarTypeViewHolder(layoutParam)
    }

    override fun onBindViewHolder(holder: CarTypeViewHolder, position: Int) {
        holder.bind(carClassList[position],position)
    }


    /**
     * Only sets selected to true on matches; items already selected but absent from
     * selectedCarClassList stay selected. Example: titles A, B, C with selection [B] marks B and
     * leaves A and C as they were.
     */
    fun setData(carClass: MutableList<MultiSelect<CarLocale>>, selectedCarClassList: List<String>) {
        if (selectedCarClassList.isNotEmpty()){
            carClass.filter { selectedCarClassList.contains(it.title) }.forEach{
                it.selected = true
            }
        }
        this.carClassList = carClass
        notifyDataSetChanged()
    }
    fun unselect(){
        carClassList.filter {
            it.selected
        }.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return carClassList.size
    }
    /**
     * Empties the shared list, so the caller's reference sees an empty list too.
     */
    fun clear() {
        this.carClassList.clear()
        notifyDataSetChanged()
    }

    inner class CarTypeViewHolder(val binding: ExtraCarClassItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(carClass: MultiSelect<CarLocale>,position:Int) {

            binding.isSelected = carClass.selected
            binding.tvname.text = carClass.data.en
            // The row shows data.en but identifies itself to onItemSelected by title.
            binding.root.setOnClickListener {
                carClass.selected = !carClass.selected
                onItemSelected.invoke(carClass.title)
                notifyItemChanged(position)
            }
        }
    }

}
