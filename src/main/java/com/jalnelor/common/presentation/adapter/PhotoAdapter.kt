/*
 * Shows a grid of images and videos from mediaList in one of two modes: single select, where one
 * row is highlighted, or multi select, with checkboxes and a cap of 10. Taps set up in bind go to
 * toggleSelection, which flips the item's isImageSelected, records selectedPosition, reports
 * through onSelectionChanged or onMultiSelectChanged and redraws the affected rows. The cap reads
 * selectedPaths, which this adapter never adds to, so callers must keep it in step with the
 * selection. context, layoutRes and both callbacks must be set before the first row is created or
 * tapped.
 */
package com.jalnelor.common.presentation.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.target
import coil3.size.Scale
import coil3.video.videoFrameMillis
import com.google.android.material.snackbar.Snackbar
import com.jalnelor.common.R
import com.jalnelor.common.presentation.photoEditor.MediaTypes
import com.jalnelor.common.presentation.photoEditor.SelectedMedia
import com.jalnelor.common.utils.loadUri

class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    // List to store the selected photos
    var selectedPaths = arrayListOf<Uri>()
    var mediaList = arrayListOf<SelectedMedia>()
    /**
     * Written only by toggleSelection and pruned there, so it holds only uris whose last toggle
     * selected them.
     */
    private var selectionMap = hashMapOf<Uri, Boolean>()
    lateinit var context: Context
    /**
     * Row layout inflated for every holder; it has to be set to a real layout before the list is
     * shown.
     */
    var layoutRes = 0
    /**
     * In single-select mode, the index of the highlighted row; it starts at 0, so the first row is
     * highlighted before any tap.
     */
    var selectedPosition = 0
    /**
     * Read on every bind: true shows checkboxes and applies the cap, false highlights by
     * selectedPosition instead.
     */
    var multiSelect: Boolean = false
    lateinit var onSelectionChanged: (position: Int, uri: Uri, text: String?) -> Unit
    lateinit var onMultiSelectChanged: (uri: SelectedMedia, position: Int) -> Unit


    // Function to toggle the selection state of a collage
    private fun toggleSelection(uri: SelectedMedia, position: Int) {
        // The item is replaced by a copy with the flag flipped; the holder's captured
        // selectedMedia stays stale until the row is rebound by notifyItemChanged.
        val selectedTest = uri.copy(isImageSelected = !uri.isImageSelected)
        mediaList[position] = selectedTest
        val previousPosition = selectedPosition
        selectedPosition = position
        if (multiSelect) {
            onMultiSelectChanged(selectedTest, position)
        } else {
            // Single select reports the original item's uri and text, not the flipped copy.
            onSelectionChanged(position, uri.uri, uri.text)
        }
        // Stores the same flipped value that selectedTest carries.
        selectionMap[uri.uri] = !uri.isImageSelected

        // Keep only the selected entries
        val newMap = LinkedHashMap<Uri, Boolean>()
        for (entry in selectionMap) {
            if (entry.value) {
                newMap[entry.key] = entry.value
            }
        }
        selectionMap = newMap

        // Notify that the specific item has been changed
        notifyItemChanged(position)
        // In single select, bind highlights by selectedPosition, so the old row must be redrawn to
        // lose its background; for example, tapping row 3 after row 1 rebinds rows 3 and 1.
        if (!multiSelect && previousPosition != position) {
            notifyItemChanged(previousPosition)
        }
    }

    fun updateMediaUri(uri : Uri, position: Int){
        // With a non-empty list, only the uri of the item at position changes and its other fields
        // are kept; with an empty list, position is ignored and a new item is appended at index 0.
        if(mediaList.isNotEmpty()){
            val updated = mediaList[position].copy(uri = uri)
            mediaList[position] = updated
            return notifyItemChanged(position)
        }
        mediaList.add(SelectedMedia(uri = uri))
        return notifyItemInserted(itemCount - 1)
    }

    companion object{
        const val spanCount = 8
    }

    inner class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemRoot = view
        private val photoView: ImageView = view.findViewById(R.id.collageIv)
        private val checkBox: CheckBox = view.findViewById(R.id.checkBox)
        private val container: ConstraintLayout = view.findViewById(R.id.containerLayout)
        fun bind(selectedMedia: SelectedMedia, position: Int) {
            // Load the bitmap into the ImageView
            when (selectedMedia.type) {
                MediaTypes.IMAGE -> photoView.loadUri(selectedMedia.uri)
                MediaTypes.VIDEO -> photoView.loadThumbnail(selectedMedia.uri.path)
            }
            // Listeners are set again on every bind, so they capture this item and position rather
            // than those of the holder's earlier row.
            if (multiSelect) {
                /**
                 * click on checkbox to select or deselect media
                 */
                checkBox.setOnClickListener {
                    // Check if the collage is already selected, else prevent adding
                    if (selectedPaths.size >= 10) {
                        // At the cap a tap can only deselect: a uri already in selectedPaths is
                        // toggled off and any other is refused.
                        if (selectedPaths.contains(selectedMedia.uri)) {
                            // If it's already selected, allow removal
                            toggleSelection(selectedMedia, position)
                        } else {
                            // The click has already flipped the box, so it is reset to the item's
                            // stored state.
                            checkBox.isChecked = selectedMedia.isImageSelected
                            // Show a Snackbar when trying to add more than 10
                            showLimitSnackbar()
                        }
                    } else {
                        toggleSelection(selectedMedia, position)
                    }
                }

                /**
                 * click on image action
                 */
                photoView.setOnClickListener {
                    // Check if the collage is already selected, else prevent adding
                    if (selectedPaths.size >= 10) {
                        // Same rule as the checkbox path, but the image tap flips no box, so there
                        // is nothing to reset.
                        if (selectedPaths.contains(selectedMedia.uri)) {
                            // If it's already selected, allow removal
                            toggleSelection(selectedMedia, position)
                        } else {
                            // Show a Snackbar when trying to add more than 10
                            showLimitSnackbar()
                        }
                    } else {
                        toggleSelection(selectedMedia, position)
                    }
                }

                // Set after the listeners, so a recycled holder shows this item's state instead of
                // the previous row's.
                checkBox.isChecked = selectedMedia.isImageSelected
            } else {
                // hide checkbox
                checkBox.visibility = View.GONE

                photoView.setOnClickListener {
                    toggleSelection(selectedMedia, position)
                }
            }
            // Multi select highlights every selected item; single select highlights only the row
            // at selectedPosition, whatever its isImageSelected flag.
            val drawableRes = if (multiSelect) {
                if (selectedMedia.isImageSelected)
                    R.drawable.m
                else
                    R.drawable.n
            } else {
                if (selectedPosition == position)
                    R.drawable.m
                else
                    R.drawable.n
            }
            container.background = ContextCompat.getDrawable(context, drawableRes)
        }

        private fun showLimitSnackbar() {
            // Anchored on the row's root view and uses the adapter's context for the message text.
            val snackbar = Snackbar.make(
                context,
                itemRoot.rootView,
                context.getText(R.string.G),
                Snackbar.LENGTH_LONG
            )
            snackbar.show()
        }
    }

    private fun ImageView.loadThumbnail(url: String?) {
        // Asks Coil for the frame one second into the video at this path, fills a 400 by 400 size
        // and shows drawable o on failure.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .apply {
                videoFrameMillis(1000)
                size(400, 400)
                scale(Scale.FILL)
                error(R.drawable.o)
            }
            .build()
        // Enqueued on the app-wide loader, so the image arrives asynchronously after bind returns.
        SingletonImageLoader.get(this@loadThumbnail.context).enqueue(request)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // viewType is ignored, so every row uses the same layoutRes.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return PhotoViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        /**
         * set action on holder
         */
        val item = mediaList[position]
        holder.bind(item, position)
    }

    override fun getItemCount() = mediaList.size
}
