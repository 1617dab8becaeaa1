/*
 * Shows a list of locations in a RecyclerView and narrows it with a case-insensitive substring
 * match on each location's name. Filtering always reads an unchanging copy of the input, then
 * clears and refills the displayed list and redraws the RecyclerView. Tapping a row passes that
 * location and the adapter's location type to the listener and logs an analytics event with the
 * location's name.
 */
package com.jalnelor.app.adPost.presentation.fragments.map

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.jalnelor.app.adPost.domain.LocationType
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.databinding.ItemSelectLocationBinding
import com.jalnelor.common.utils.logFirebaseEvent
import java.util.Locale

@StabilityInferred(parameters = 0)
class LocationsAdapter constructor(
    itemList: ArrayList<HJLocation>,
    private val locationType: LocationType,
    private val listener: OnLocationSelectedListener
) : RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>(), Filterable {

    // Unfiltered copy used as the source for filtering
    private val allLocations: ArrayList<HJLocation> = ArrayList(itemList)
    /**
     * This is the caller's list itself, not a copy, so each filter pass clears and refills the
     * list the caller passed in.
     */
    private val displayedLocations: ArrayList<HJLocation> = itemList

    inner class LocationViewHolder(
        private val binding: ItemSelectLocationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(hjLocation: HJLocation, type: LocationType) {

            binding.location = hjLocation
            binding.root.setOnClickListener {
                listener.onLocationSelected(hjLocation, type)
                binding.root.context.logFirebaseEvent(
                    "new_ad_location_pick_menu_autocomplete_clicked",
                    bundleOf(
                        "autocomplete_location_clicked_name" to hjLocation.name
                    )
                )
            }
            // Applies the new location to the views now instead of on the next frame, so a rebound
            // row never briefly shows its old location.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(displayedLocations[position], locationType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view = ItemSelectLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(view)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList: ArrayList<HJLocation> = ArrayList()

                // Emptiness is checked before trimming, so a query of only spaces trims to an
                // empty pattern that every non-null name contains, and only entries with a null
                // name drop out.
                if (constraint.isEmpty()) {
                    filteredList.addAll(allLocations)
                } else {
                    // Example: "  Ber " becomes "ber", which matches "Berlin" and "Alberta", since
                    // both sides are lowercased with the default locale.
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                    for (item in allLocations) {
                        val name = item.name?.lowercase(Locale.getDefault())
                        if (name?.contains(filterPattern) == true) {
                            filteredList.add(item)
                        }
                    }
                }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            /**
             * Runs on the main thread and replaces the displayed rows in place before redrawing
             * the whole list.
             */
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                displayedLocations.clear()
                displayedLocations.addAll(results.values as ArrayList<HJLocation>)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return displayedLocations.size
    }
}
