/*
 * Shows a full-width dialog anchored to the bottom of the screen, where the user picks a location
 * from a searchable list. The host calls setLoading while it fetches data, then calls
 * showLocations, which builds a new adapter for the given list and type and sets the title and
 * button visibility. showLocations must run before any search text arrives, because the adapter
 * only exists after that call. Each query change or submit goes to the adapter's filter, and picks
 * and type confirmations go straight to the listener.
 */
package com.jalnelor.app.adPost.presentation.fragments.map

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.SearchView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.os.bundleOf
import androidx.compose.runtime.internal.StabilityInferred
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.LocationType
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.app.databinding.DialogSelectLocationBinding
import com.jalnelor.common.utils.addDividerDecoration
import com.jalnelor.common.utils.logEvent
import com.jalnelor.common.utils.logFirebaseEvent
import com.jalnelor.common.utils.setLinearLayout
import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.setViewInvisible
import com.jalnelor.common.utils.showView

@StabilityInferred(parameters = 0)
class SelectLocationDialog constructor(
    context: Context,
    private val listener: OnLocationSelectedListener
) : AppCompatDialog(context), SearchView.OnQueryTextListener {

    private val className = this::class.java.simpleName
    private var binding: DialogSelectLocationBinding
    /**
     * Starts as ZONE and is replaced on each showLocations call; the confirm button reports
     * whatever value it holds when tapped.
     */
    private var locationType: LocationType = LocationType.ZONE
    private lateinit var locationsAdapter: LocationsAdapter

    init {

        binding = DialogSelectLocationBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back presses and outside taps are ignored, so the dialog closes only through the close
        // icon or the host.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val window = this.window
        window?.let {
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
            // The keyboard shrinks the window instead of covering the bottom-anchored list.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        binding.searchView.setOnQueryTextListener(this)
        context.logEvent("new_ad_location_pick_menu_search_initiated")

        binding.textView.setOnClickListener {
            listener.onLocationTypeConfirmed(locationType)
        }

        binding.icon.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Passing false means the query is not submitted, but onQueryTextChange still fires, and its
     * empty query makes the adapter show every location again.
     */
    fun clearSearchQuery() {
        binding.searchView.setQuery("", false)
    }

    fun setLoading(isLoading: Boolean) {

        if (isLoading) {
            binding.progressBar.showView()
            // INVISIBLE keeps the list's space in the layout while the spinner shows, unlike GONE.
            binding.recyclerView.setViewInvisible()
        } else {
            binding.progressBar.setViewGone()
            binding.recyclerView.showView()
        }
    }

    fun showLocations(
        title: String,
        locations: ArrayList<HJLocation>,
        locationType: LocationType,
        hideActions: Boolean
    ) {

        (if (hideActions) binding.icon.setViewGone() else binding.icon.showView())

        this.locationType = locationType
        // ZONE hides the confirm button. CITY only changes its text and leaves visibility as an
        // earlier call set it. Any other type shows the button unless hideActions is true.
        when (locationType) {
            LocationType.ZONE -> {
                binding.textView.setViewGone()
            }

            LocationType.CITY -> {
                binding.textView.text = binding.textView.context.getString(R.string.whole_zone)
            }

            else -> {
                binding.textView.text = binding.textView.context.getString(R.string.whole_city)
                (if (hideActions) binding.textView.setViewGone() else binding.textView.showView())
            }
        }

        binding.progressBar.setViewGone()
        locationsAdapter = LocationsAdapter(locations, locationType, listener)
        binding.textView2.text = title

        binding.recyclerView.apply {
            setLinearLayout()
            addDividerDecoration()
            adapter = locationsAdapter
            showView()
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        locationsAdapter.filter.filter(newText)
        // Returning false leaves the SearchView free to do its own handling as well.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        locationsAdapter.filter.filter(query)
        context.logFirebaseEvent(
            "new_ad_location_pick_menu_search_performed",
            bundleOf(
                "search_term" to query
            )
        )
        return false
    }
}
